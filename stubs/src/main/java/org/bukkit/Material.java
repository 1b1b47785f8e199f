// Stand-in for the Paper server API: the materials the plug-in names and sample blocks whose states are kept as text, first option the default.
package org.bukkit;

import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.BlockDataHandler;
import org.bukkit.block.data.Levelled;
import org.bukkit.block.data.MultipleFacing;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.Waterlogged;
import org.bukkit.block.data.type.Door;
import org.bukkit.block.data.type.NoteBlock;
import org.bukkit.block.data.type.Repeater;
import org.bukkit.block.data.type.Stairs;
import org.bukkit.block.data.type.Wall;

/**
 * Names only the materials the plug-in and its tests use, unlike Bukkit's Material, which lists
 * every block and item.
 */
public enum Material {
    AIR, STONE, STICK, GLOWSTONE_DUST, DIAMOND, DEBUG_STICK, BEDROCK, BARRIER,
    COMMAND_BLOCK, CHAIN_COMMAND_BLOCK, REPEATING_COMMAND_BLOCK, STRUCTURE_BLOCK, STRUCTURE_VOID, JIGSAW,
    END_PORTAL, END_PORTAL_FRAME, END_GATEWAY, SPAWNER,
    WATER("level=0..15", Levelled.class),
    LAVA("level=0..15", Levelled.class),
    WATER_CAULDRON("level=1..3", Levelled.class),
    OAK_DOOR("facing=north|east|south|west,half=bottom|top,hinge=left|right,open=false|true,powered=false|true", Door.class),
    OAK_STAIRS("facing=north|east|south|west,half=bottom|top,"
            + "shape=straight|inner_left|inner_right|outer_left|outer_right,waterlogged=false|true", Stairs.class),
    OAK_LOG("axis=y|x|z", Orientable.class),
    REPEATER("delay=1..4,facing=north|east|south|west,locked=false|true,powered=false|true", Repeater.class),
    NOTE_BLOCK("instrument=piano|bass_drum|snare_drum|sticks|bass_guitar|flute|bell|guitar|chime|xylophone|"
            + "iron_xylophone|cow_bell|didgeridoo|bit|banjo|pling,note=0..24,powered=false|true", NoteBlock.class),
    WHEAT("age=0..7", Ageable.class),
    OAK_FENCE("east=false|true,north=false|true,south=false|true,waterlogged=false|true,west=false|true",
            MultipleFacing.class, Waterlogged.class),
    COBBLESTONE_WALL("east=none|low|tall,north=none|low|tall,south=none|low|tall,up=true|false,"
            + "waterlogged=false|true,west=none|low|tall", Wall.class);

    private final String states;
    private final Class<?>[] dataTypes;

    Material() {
        this("", BlockData.class);
    }

    Material(String states, Class<?>... dataTypes) {
        this.states = states;
        this.dataTypes = dataTypes;
    }

    public BlockData createBlockData() {
        return createBlockData("");
    }

    /**
     * data: "name=value,..." for the states that differ from the default.
     */
    public BlockData createBlockData(String data) {
        return BlockDataHandler.create(this, states, data, dataTypes);
    }
}
