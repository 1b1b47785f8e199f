/*
 * Drives the crafted survival stick through the stub server: left clicks cycle the chosen
 * property, and right clicks step its value and report it in the action bar. Blocks without
 * properties, protected or waterlogged blocks and a missing permission are refused. Selections are
 * kept per player and per block position, numbers wrap past their top, and a plain stick is
 * ignored.
 */
package Selnorel.debugStickCraft;

import static Selnorel.debugStickCraft.DebugStickCraftTest.serverWithStick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class SurvivalDebugStickListenerTest {

    /**
     * Returns only the output of the last run, which is all the wrap checks look at.
     */
    private static String repeat(Server server, int times, String line) {
        String last = "";
        for (int i = 0; i < times; i++) last = server.run(line);
        return last;
    }

    @Test
    void leftSelectsPropertyAndRightChangesIt() throws Exception {
        Server server = serverWithStick("Steve", false);
        server.run("setblock 0 0 0 OAK_DOOR", "setblock 1 0 0 OAK_DOOR");
        // Six left clicks walk through open, powered, half, hinge and facing and then back to
        // open, so the cycle has five entries; the door stays closed throughout.
        for (String property : new String[] {"open", "powered", "half", "hinge", "facing", "open"}) {
            String out = server.run("left Steve 0 0 0");
            assertTrue(out.startsWith("[Steve action bar] §e[oak_door] §7выбрано: §a" + property + "\n"), out);
            assertTrue(out.contains("open=false"), out);
        }
        // The sixth left click left open selected, so this right click flips it to true.
        assertEquals("[Steve action bar] §aopen: §7true\n"
                + "cancelled=true minecraft:oak_door[facing=north,half=bottom,hinge=left,open=true,powered=false]\n",
                server.run("right Steve 0 0 0"));

        // The selection belongs to the block position and to the player.
        assertTrue(server.run("right Steve 1 0 0").contains("facing=east,half=bottom,hinge=left,open=false"));
        // Alex has no selection of his own, so, like Steve on the second door, his click turns
        // facing rather than open; the door keeps Steve's open=true.
        server.run("join Alex", "craft Alex" + DebugStickCraftTest.RECIPE);
        assertTrue(server.run("right Alex 0 0 0").contains("facing=east,half=bottom,hinge=left,open=true"));
    }

    @Test
    void refusals() throws Exception {
        Server server = serverWithStick("Steve", false);
        server.run("join Admin op", "craft Admin" + DebugStickCraftTest.RECIPE,
                "setblock 0 0 0 STONE", "setblock 1 0 0 BEDROCK", "setblock 2 0 0 OAK_STAIRS waterlogged=true", "setblock 4 0 0 OAK_STAIRS");

        // Stone has no states, so both buttons only warn in the action bar.
        assertTrue(server.run("left Steve 0 0 0").startsWith("[Steve action bar] §eЭтот блок не имеет изменяемых свойств"));
        assertTrue(server.run("right Steve 0 0 0").startsWith("[Steve action bar] §eЭтот блок не имеет изменяемых свойств"));
        // With the crafted stick even an op is refused bedrock, unlike the vanilla stick, which
        // the op may use on it.
        assertEquals("[Admin action bar] §cЭтот блок нельзя изменять!\ncancelled=true minecraft:bedrock\n",
                server.run("right Admin 1 0 0"));
        // The waterlogged stair is refused to Steve and keeps facing north.
        assertTrue(server.run("right Steve 2 0 0").startsWith("[Steve action bar] §cНельзя изменять блоки с водой!\ncancelled=true minecraft:oak_stairs[facing=north"));
        // The op may change the same waterlogged stair.
        assertTrue(server.run("right Admin 2 0 0").contains("cancelled=true minecraft:oak_stairs[facing=east"));
        // A dry stair can be changed by a plain player.
        assertTrue(server.run("right Steve 4 0 0").contains("cancelled=true minecraft:oak_stairs[facing=east"));

        server.run("perm Steve debugstick.use false", "setblock 3 0 0 OAK_DOOR");
        // With debugstick.use revoked, the click is cancelled and the fresh door stays at its
        // defaults.
        assertEquals("[Steve action bar] §cУ вас нет прав на использование палочки отладки!\n"
                + "cancelled=true minecraft:oak_door[facing=north,half=bottom,hinge=left,open=false,powered=false]\n",
                server.run("right Steve 3 0 0"));
    }

    @Test
    void numericValuesWrapAround() throws Exception {
        Server server = serverWithStick("Steve", false);
        // Two left clicks move the selection to delay on the repeater and to note on the note
        // block; wheat and the cauldron each have a single state, so they need none.
        server.run("setblock 0 0 0 REPEATER", "left Steve 0 0 0", "left Steve 0 0 0",
                "setblock 1 0 0 WHEAT", "setblock 2 0 0 NOTE_BLOCK", "left Steve 2 0 0", "left Steve 2 0 0", "setblock 3 0 0 WATER_CAULDRON");

        // Delay runs from 1 to 4: three clicks reach 4, and a fourth wraps to the minimum, 1, not
        // to 0.
        assertTrue(repeat(server, 3, "right Steve 0 0 0").contains("delay: §74\n"));
        assertTrue(server.run("right Steve 0 0 0").contains("delay: §71\ncancelled=true minecraft:repeater[delay=1,"));
        // Age 0..7 takes seven clicks to reach 7, and the eighth wraps to 0.
        assertTrue(repeat(server, 7, "right Steve 1 0 0").contains("[age=7]"));
        assertTrue(server.run("right Steve 1 0 0").contains("age: §70\ncancelled=true minecraft:wheat[age=0]"));
        // Note goes from 0 to 24 in 24 clicks, then wraps to 0.
        assertTrue(repeat(server, 24, "right Steve 2 0 0").contains("note=24"));
        assertTrue(server.run("right Steve 2 0 0").contains("note: §70\ncancelled=true minecraft:note_block[instrument=piano,note=0,"));
        // The cauldron starts at level 1; three steps go 2, 3 and back to 1.
        assertTrue(repeat(server, 3, "right Steve 3 0 0").contains("level: §71\ncancelled=true minecraft:water_cauldron[level=1]"));
    }

    @Test
    void faceProperties() throws Exception {
        Server server = serverWithStick("Admin", true);
        server.run("setblock 0 0 0 OAK_FENCE", "setblock 1 0 0 COBBLESTONE_WALL");

        // Without a selection, the fence's right click flips north and the wall's flips up.
        assertTrue(server.run("right Admin 0 0 0").contains("north: §7true\ncancelled=true minecraft:oak_fence[east=false,north=true,"));
        assertTrue(server.run("right Admin 1 0 0").contains("up: §7false\ncancelled=true minecraft:cobblestone_wall[east=none,north=none,south=none,up=false,"));
        server.run("left Admin 1 0 0");
        // After one left click, the wall's north steps from none to low; two more clicks go to
        // tall and back to none, so three-option states wrap too.
        assertTrue(server.run("right Admin 1 0 0").contains("north: §7LOW\ncancelled=true minecraft:cobblestone_wall[east=none,north=low,"));
        assertTrue(repeat(server, 2, "right Admin 1 0 0").contains("north: §7NONE\ncancelled=true minecraft:cobblestone_wall[east=none,north=none,"));
    }

    @Test
    void selectionFromAnotherBlockTypeFails() throws Exception {
        Server server = serverWithStick("Steve", false);
        server.run("setblock 0 0 0 OAK_DOOR", "left Steve 0 0 0", "setblock 0 0 0 OAK_LOG");
        // The selection was made on a door that was then replaced by a log; the change fails, the
        // event is cancelled and the log keeps axis=y.
        assertEquals("[Steve action bar] §cНе удалось изменить свойство\ncancelled=true minecraft:oak_log[axis=y]\n",
                server.run("right Steve 0 0 0"));
    }

    @Test
    void itemWithoutTagIsLeftAlone() throws Exception {
        Server server = serverWithStick("Steve", false);
        server.run("give Steve STICK", "setblock 0 0 0 OAK_DOOR");
        // The plain stick lacks the plug-in's tag, so the click stays uncancelled and the door is
        // untouched.
        assertEquals("cancelled=false minecraft:oak_door[facing=north,half=bottom,hinge=left,open=false,powered=false]\n",
                server.run("left Steve 0 0 0"));
    }
}
