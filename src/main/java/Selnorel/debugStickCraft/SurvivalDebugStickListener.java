/*
 * Handles clicks made with the survival debug stick item so that players can step through and
 * change a block's state properties. onDebugStickUse screens each click by item, permission,
 * action, block type and water, then takes one of two paths. A left click asks
 * DebugStickPropertyManager to move the player's selected property on the clicked block. A right
 * click reads that selection and hands it to changePropertyValue, which advances the value, writes
 * the block data back and reports the result. The selection itself is held by
 * DebugStickPropertyManager, so this class keeps no per-player state.
 */
package Selnorel.debugStickCraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.bukkit.Axis;
import org.bukkit.Instrument;
import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.AnaloguePowerable;
import org.bukkit.block.data.Attachable;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Hatchable;
import org.bukkit.block.data.Levelled;
import org.bukkit.block.data.Lightable;
import org.bukkit.block.data.MultipleFacing;
import org.bukkit.block.data.Openable;
import org.bukkit.block.data.Orientable;
import org.bukkit.block.data.Powerable;
import org.bukkit.block.data.Rail;
import org.bukkit.block.data.Rotatable;
import org.bukkit.block.data.Snowable;
import org.bukkit.block.data.Waterlogged;
import org.bukkit.block.data.type.Bed;
import org.bukkit.block.data.type.Campfire;
import org.bukkit.block.data.type.Chest;
import org.bukkit.block.data.type.DaylightDetector;
import org.bukkit.block.data.type.Door;
import org.bukkit.block.data.type.Gate;
import org.bukkit.block.data.type.Hopper;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.block.data.type.NoteBlock;
import org.bukkit.block.data.type.Piston;
import org.bukkit.block.data.type.RedstoneWire;
import org.bukkit.block.data.type.Repeater;
import org.bukkit.block.data.type.Sapling;
import org.bukkit.block.data.type.Slab;
import org.bukkit.block.data.type.Stairs;
import org.bukkit.block.data.type.Switch;
import org.bukkit.block.data.type.TechnicalPiston;
import org.bukkit.block.data.type.Tripwire;
import org.bukkit.block.data.type.Wall;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Its only field is the static list of refused blocks, so everything a click changes is either the
 * block itself or what DebugStickPropertyManager stores.
 */
public class SurvivalDebugStickListener implements Listener {

    /**
     * Block types the stick refuses for every player, admins included, because this check runs
     * before isAdmin is worked out. It is tested after the event is already cancelled, so clicking
     * these blocks with the stick does nothing else either.
     */
    private static final Set<Material> BLOCKED_BLOCKS = Set.of(
            Material.WATER,
            Material.LAVA,
            Material.COMMAND_BLOCK,
            Material.CHAIN_COMMAND_BLOCK,
            Material.REPEATING_COMMAND_BLOCK,
            Material.BARRIER,
            Material.STRUCTURE_BLOCK,
            Material.STRUCTURE_VOID,
            Material.JIGSAW,
            Material.END_PORTAL,
            Material.END_PORTAL_FRAME,
            Material.END_GATEWAY,
            Material.SPAWNER,
            Material.BEDROCK
    );

    /**
     * HIGHEST priority makes this run after handlers of lower priority. ignoreCancelled skips
     * clicks that one of them has already cancelled, so a handler that cancels first keeps the
     * stick from acting at all.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onDebugStickUse(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // Any other item leaves the event untouched and normal interaction goes on. This test
        // comes first so the permission message only reaches players holding the stick.
        if (!DebugStickCraft.isSurvivalDebugStick(event.getItem())) return;

        // Denial cancels the event for every action, clicks on air included, so the stick does
        // nothing for players without the node.
        if (!player.hasPermission("debugstick.use")) {
            event.setCancelled(true);
            player.sendActionBar("§cУ вас нет прав на использование палочки отладки!");
            return;
        }

        Action action = event.getAction();
        // Clicks on air and physical actions such as stepping on plates return here without
        // cancelling the event.
        if (action != Action.RIGHT_CLICK_BLOCK && action != Action.LEFT_CLICK_BLOCK) return;

        Block block = event.getClickedBlock();
        if (block == null) return;

        // The event is cancelled before the block checks so that even a refused click neither
        // starts breaking the block on left click nor uses or opens it on right click.
        event.setCancelled(true);

        if (BLOCKED_BLOCKS.contains(block.getType())) {
            player.sendActionBar("§cЭтот блок нельзя изменять!");
            return;
        }

        // Ops count as admins even without the node; the flag only decides the waterlogged check
        // below.
        boolean isAdmin = player.isOp() || player.hasPermission("debugstick.admin");
        BlockData blockData = block.getBlockData();

        // This check applies to waterlogged blocks, such as stairs, slabs and fences that hold water
        // right now. Only ops and holders of debugstick.admin get past it.
        if (!isAdmin && blockData instanceof Waterlogged waterlogged && waterlogged.isWaterlogged()) {
            player.sendActionBar("§cНельзя изменять блоки с водой!");
            return;
        }

        // A left click only moves the selection and never edits the block; a right click edits the
        // value of whatever is selected.
        if (action == Action.LEFT_CLICK_BLOCK) {
            // cycleProperty returns the name now selected, or null when it finds nothing
            // changeable on this block. The label shows the lower-cased material name, for example
            // oak_stairs.
            String nextProperty = DebugStickPropertyManager.cycleProperty(player, block);
            if (nextProperty != null) {
                player.sendActionBar("§e[" + block.getType().name().toLowerCase() +
                        "] §7выбрано: §a" + nextProperty);
            } else {
                player.sendActionBar("§eЭтот блок не имеет изменяемых свойств");
            }
        } else {
            // The selection is read without advancing it; null gets the same message as on left
            // click.
            String selectedProperty = DebugStickPropertyManager.getSelectedProperty(player, block);
            if (selectedProperty == null) {
                player.sendActionBar("§eЭтот блок не имеет изменяемых свойств");
                return;
            }

            // blockData is the snapshot taken above; changePropertyValue mutates that object and
            // writes it back to the block.
            boolean changed = changePropertyValue(block, blockData, selectedProperty, player, isAdmin);

            // False covers an unknown name, a name the block data type doesn't support and a
            // caught exception; success messages are sent by changePropertyValue itself.
            if (!changed) {
                player.sendActionBar("§cНе удалось изменить свойство");
            }
        }
    }

    /**
     * Advances the named property by one step and writes it back with setBlockData(data, false),
     * which skips the physics update, so neighbours don't react and unsupported states stay in
     * place. Booleans flip, enum and list values step to the next entry and wrap, and numbers
     * count up and wrap. It returns true only after a write, and each success shows the new value
     * in the action bar.
     */
    private boolean changePropertyValue(Block block, BlockData blockData, String property, Player player, boolean isAdmin) {
        // The outer try turns any exception, such as a setter rejecting a value or a modulo by the
        // size of an empty list, into an error message and false.
        try {
            // Face names are tried first: a property such as "north" toggles that face when the
            // block allows it. A name that is no BlockFace makes valueOf throw, which is
            // swallowed, and a face the block doesn't allow falls through, so in both cases the
            // checks below still get a chance.
            if (blockData instanceof MultipleFacing mf) {
                try {
                    BlockFace face = BlockFace.valueOf(property.toUpperCase());
                    if (mf.getAllowedFaces().contains(face)) {
                        boolean current = mf.hasFace(face);
                        mf.setFace(face, !current);
                        block.setBlockData(mf, false);
                        player.sendActionBar("§a" + property + ": §7" + !current);
                        return true;
                    }
                } catch (IllegalArgumentException ignored) {}
            }

            // Walls hold "up" as a flag and each side as a height, so they get their own handling
            // before the general switch.
            if (blockData instanceof Wall wall) {
                if (property.equals("up")) {
                    wall.setUp(!wall.isUp());
                    block.setBlockData(wall, false);
                    player.sendActionBar("§aup: §7" + wall.isUp());
                    return true;
                }
                try {
                    BlockFace face = BlockFace.valueOf(property.toUpperCase());
                    // Only the four sides carry a height; any other face name falls through to the
                    // switch.
                    if (face == BlockFace.NORTH || face == BlockFace.EAST ||
                            face == BlockFace.SOUTH || face == BlockFace.WEST) {
                        // Heights are stepped in their declaration order, and the last one wraps
                        // back to the first.
                        List<Wall.Height> heights = Arrays.asList(Wall.Height.values());
                        int currentIndex = heights.indexOf(wall.getHeight(face));
                        int nextIndex = (currentIndex + 1) % heights.size();
                        wall.setHeight(face, heights.get(nextIndex));
                        block.setBlockData(wall, false);
                        player.sendActionBar("§a" + property + ": §7" + heights.get(nextIndex));
                        return true;
                    }
                } catch (IllegalArgumentException ignored) {}
            }

            // Each case is the property name as a string. A case whose data type doesn't match
            // returns false, and a name with no case leaves the switch and ends in false as well.
            switch (property) {
                case "facing" -> {
                    if (blockData instanceof Directional directional) {
                        // getFaces gives a set, so it is copied into a list to get indexes, and
                        // the next face follows that list's order. Were the current facing
                        // missing, indexOf would give -1 and the step would land on index 0, the
                        // first face.
                        List<BlockFace> faces = new ArrayList<>(directional.getFaces());
                        int currentIndex = faces.indexOf(directional.getFacing());
                        int nextIndex = (currentIndex + 1) % faces.size();
                        directional.setFacing(faces.get(nextIndex));
                        block.setBlockData(directional, false);
                        player.sendActionBar("§afacing: §7" + faces.get(nextIndex));
                        return true;
                    }
                    return false;
                }
                case "rotation" -> {
                    if (blockData instanceof Rotatable rotatable) {
                        BlockFace current = rotatable.getRotation();
                        // The sixteen rotations run clockwise from north, one per click: SOUTH at
                        // index 8 becomes SOUTH_SOUTH_WEST, and NORTH_NORTH_WEST at 15 wraps to
                        // NORTH.
                        BlockFace[] rotations = {
                                BlockFace.NORTH, BlockFace.NORTH_NORTH_EAST, BlockFace.NORTH_EAST,
                                BlockFace.EAST_NORTH_EAST, BlockFace.EAST, BlockFace.EAST_SOUTH_EAST,
                                BlockFace.SOUTH_EAST, BlockFace.SOUTH_SOUTH_EAST, BlockFace.SOUTH,
                                BlockFace.SOUTH_SOUTH_WEST, BlockFace.SOUTH_WEST, BlockFace.WEST_SOUTH_WEST,
                                BlockFace.WEST, BlockFace.WEST_NORTH_WEST, BlockFace.NORTH_WEST,
                                BlockFace.NORTH_NORTH_WEST
                        };
                        int currentIndex = Arrays.asList(rotations).indexOf(current);
                        int nextIndex = (currentIndex + 1) % rotations.length;
                        rotatable.setRotation(rotations[nextIndex]);
                        block.setBlockData(rotatable, false);
                        player.sendActionBar("§arotation: §7" + rotations[nextIndex]);
                        return true;
                    }
                    return false;
                }
                case "open" -> {
                    if (blockData instanceof Openable openable) {
                        openable.setOpen(!openable.isOpen());
                        block.setBlockData(openable, false);
                        player.sendActionBar("§aopen: §7" + openable.isOpen());
                        return true;
                    }
                    return false;
                }
                case "powered" -> {
                    if (blockData instanceof Powerable powerable) {
                        powerable.setPowered(!powerable.isPowered());
                        block.setBlockData(powerable, false);
                        player.sendActionBar("§apowered: §7" + powerable.isPowered());
                        return true;
                    }
                    return false;
                }
                case "lit" -> {
                    if (blockData instanceof Lightable lightable) {
                        lightable.setLit(!lightable.isLit());
                        block.setBlockData(lightable, false);
                        player.sendActionBar("§alit: §7" + lightable.isLit());
                        return true;
                    }
                    return false;
                }
                case "axis" -> {
                    if (blockData instanceof Orientable orientable) {
                        // Axes are stepped the same way as facing, in the order of the list copied
                        // from getAxes.
                        List<Axis> axes = new ArrayList<>(orientable.getAxes());
                        int currentIndex = axes.indexOf(orientable.getAxis());
                        int nextIndex = (currentIndex + 1) % axes.size();
                        orientable.setAxis(axes.get(nextIndex));
                        block.setBlockData(orientable, false);
                        player.sendActionBar("§aaxis: §7" + axes.get(nextIndex));
                        return true;
                    }
                    return false;
                }
                case "half" -> {
                    if (blockData instanceof Bisected bisected) {
                        // Only this block's half flips. For a two-block door or plant, the other
                        // block is left as it was.
                        bisected.setHalf(bisected.getHalf() == Bisected.Half.TOP ? Bisected.Half.BOTTOM : Bisected.Half.TOP);
                        block.setBlockData(bisected, false);
                        player.sendActionBar("§ahalf: §7" + bisected.getHalf());
                        return true;
                    }
                    return false;
                }
                case "attached" -> {
                    if (blockData instanceof Attachable attachable) {
                        attachable.setAttached(!attachable.isAttached());
                        block.setBlockData(attachable, false);
                        player.sendActionBar("§aattached: §7" + attachable.isAttached());
                        return true;
                    }
                    return false;
                }
                case "shape" -> {
                    // Rails are tested before stairs, since both use "shape". getShapes lists the
                    // shapes this rail allows, so each kind of rail cycles only through its own
                    // set.
                    if (blockData instanceof Rail rail) {
                        List<Rail.Shape> shapes = new ArrayList<>(rail.getShapes());
                        int currentIndex = shapes.indexOf(rail.getShape());
                        int nextIndex = (currentIndex + 1) % shapes.size();
                        rail.setShape(shapes.get(nextIndex));
                        block.setBlockData(rail, false);
                        player.sendActionBar("§ashape: §7" + shapes.get(nextIndex));
                        return true;
                    } else if (blockData instanceof Stairs stairs) {
                        List<Stairs.Shape> shapes = Arrays.asList(Stairs.Shape.values());
                        int currentIndex = shapes.indexOf(stairs.getShape());
                        int nextIndex = (currentIndex + 1) % shapes.size();
                        stairs.setShape(shapes.get(nextIndex));
                        block.setBlockData(stairs, false);
                        player.sendActionBar("§ashape: §7" + shapes.get(nextIndex));
                        return true;
                    }
                    return false;
                }
                case "type" -> {
                    // Three data types share "type" and the first match wins: slab, then chest,
                    // then piston head. The chest type changes on this block alone, with no
                    // partner chest set up.
                    if (blockData instanceof Slab slab) {
                        List<Slab.Type> types = Arrays.asList(Slab.Type.values());
                        int currentIndex = types.indexOf(slab.getType());
                        int nextIndex = (currentIndex + 1) % types.size();
                        slab.setType(types.get(nextIndex));
                        block.setBlockData(slab, false);
                        player.sendActionBar("§atype: §7" + types.get(nextIndex));
                        return true;
                    } else if (blockData instanceof Chest chest) {
                        List<Chest.Type> types = Arrays.asList(Chest.Type.values());
                        int currentIndex = types.indexOf(chest.getType());
                        int nextIndex = (currentIndex + 1) % types.size();
                        chest.setType(types.get(nextIndex));
                        block.setBlockData(chest, false);
                        player.sendActionBar("§atype: §7" + types.get(nextIndex));
                        return true;
                    } else if (blockData instanceof TechnicalPiston tp) {
                        // Piston heads have two types, so the value flips between them.
                        tp.setType(tp.getType() == TechnicalPiston.Type.NORMAL ?
                                TechnicalPiston.Type.STICKY : TechnicalPiston.Type.NORMAL);
                        block.setBlockData(tp, false);
                        player.sendActionBar("§atype: §7" + tp.getType());
                        return true;
                    }
                    return false;
                }
                case "delay" -> {
                    if (blockData instanceof Repeater repeater) {
                        int delay = repeater.getDelay();
                        // The delay runs from 1 to the maximum and never reaches 0. With a maximum
                        // of 4, delay 4 gives 4 % 4 + 1 = 1, and delay 2 gives 3.
                        int newDelay = (delay % repeater.getMaximumDelay()) + 1;
                        repeater.setDelay(newDelay);
                        block.setBlockData(repeater, false);
                        player.sendActionBar("§adelay: §7" + newDelay);
                        return true;
                    }
                    return false;
                }
                case "level" -> {
                    if (blockData instanceof Levelled levelled) {
                        int level = levelled.getLevel();
                        // This counts up and wraps to the minimum after the maximum. With levels 0 to
                        // 15, 15 becomes 0 and 3 becomes 4; a water cauldron's 3 becomes 1.
                        int newLevel = Math.max((level + 1) % (levelled.getMaximumLevel() + 1), levelled.getMinimumLevel());
                        levelled.setLevel(newLevel);
                        block.setBlockData(levelled, false);
                        player.sendActionBar("§alevel: §7" + newLevel);
                        return true;
                    }
                    return false;
                }
                case "age" -> {
                    if (blockData instanceof Ageable ageable) {
                        int age = ageable.getAge();
                        // The age counts from 0 up to the maximum and then wraps. With a maximum
                        // of 7, age 7 gives 0 and age 3 gives 4.
                        int newAge = (age + 1) % (ageable.getMaximumAge() + 1);
                        ageable.setAge(newAge);
                        block.setBlockData(ageable, false);
                        player.sendActionBar("§aage: §7" + newAge);
                        return true;
                    }
                    return false;
                }
                case "snowy" -> {
                    if (blockData instanceof Snowable snowable) {
                        snowable.setSnowy(!snowable.isSnowy());
                        block.setBlockData(snowable, false);
                        player.sendActionBar("§asnowy: §7" + snowable.isSnowy());
                        return true;
                    }
                    return false;
                }
                case "hatch" -> {
                    if (blockData instanceof Hatchable hatchable) {
                        int hatch = hatchable.getHatch();
                        // Same count-and-wrap as age; with a maximum of 2, hatch 2 goes back to 0.
                        int newHatch = (hatch + 1) % (hatchable.getMaximumHatch() + 1);
                        hatchable.setHatch(newHatch);
                        block.setBlockData(hatchable, false);
                        player.sendActionBar("§ahatch: §7" + newHatch);
                        return true;
                    }
                    return false;
                }
                case "power" -> {
                    if (blockData instanceof AnaloguePowerable ap) {
                        int power = ap.getPower();
                        // The power counts from 0 to the maximum; with 15 as the top, 15 becomes 0
                        // and 6 becomes 7.
                        int newPower = (power + 1) % (ap.getMaximumPower() + 1);
                        ap.setPower(newPower);
                        block.setBlockData(ap, false);
                        player.sendActionBar("§apower: §7" + newPower);
                        return true;
                    } else if (blockData instanceof RedstoneWire wire) {
                        int power = wire.getPower();
                        int newPower = (power + 1) % (wire.getMaximumPower() + 1);
                        wire.setPower(newPower);
                        block.setBlockData(wire, false);
                        player.sendActionBar("§apower: §7" + newPower);
                        return true;
                    }
                    return false;
                }
                case "part" -> {
                    if (blockData instanceof Bed bed) {
                        // Only this block's part flips between head and foot; its partner block is
                        // not changed.
                        bed.setPart(bed.getPart() == Bed.Part.HEAD ? Bed.Part.FOOT : Bed.Part.HEAD);
                        block.setBlockData(bed, false);
                        player.sendActionBar("§apart: §7" + bed.getPart());
                        return true;
                    }
                    return false;
                }
                case "signal_fire" -> {
                    if (blockData instanceof Campfire campfire) {
                        campfire.setSignalFire(!campfire.isSignalFire());
                        block.setBlockData(campfire, false);
                        player.sendActionBar("§asignal_fire: §7" + campfire.isSignalFire());
                        return true;
                    }
                    return false;
                }
                case "inverted" -> {
                    if (blockData instanceof DaylightDetector detector) {
                        detector.setInverted(!detector.isInverted());
                        block.setBlockData(detector, false);
                        player.sendActionBar("§ainverted: §7" + detector.isInverted());
                        return true;
                    }
                    return false;
                }
                case "hinge" -> {
                    if (blockData instanceof Door door) {
                        door.setHinge(door.getHinge() == Door.Hinge.LEFT ? Door.Hinge.RIGHT : Door.Hinge.LEFT);
                        block.setBlockData(door, false);
                        player.sendActionBar("§ahinge: §7" + door.getHinge());
                        return true;
                    }
                    return false;
                }
                case "in_wall" -> {
                    if (blockData instanceof Gate gate) {
                        gate.setInWall(!gate.isInWall());
                        block.setBlockData(gate, false);
                        player.sendActionBar("§ain_wall: §7" + gate.isInWall());
                        return true;
                    }
                    return false;
                }
                case "enabled" -> {
                    if (blockData instanceof Hopper hopper) {
                        hopper.setEnabled(!hopper.isEnabled());
                        block.setBlockData(hopper, false);
                        player.sendActionBar("§aenabled: §7" + hopper.isEnabled());
                        return true;
                    }
                    return false;
                }
                case "persistent" -> {
                    if (blockData instanceof Leaves leaves) {
                        leaves.setPersistent(!leaves.isPersistent());
                        block.setBlockData(leaves, false);
                        player.sendActionBar("§apersistent: §7" + leaves.isPersistent());
                        return true;
                    }
                    return false;
                }
                case "instrument" -> {
                    if (blockData instanceof NoteBlock noteBlock) {
                        // Every Instrument constant is stepped in declaration order, and the last
                        // wraps to the first.
                        List<Instrument> instruments = Arrays.asList(Instrument.values());
                        int currentIndex = instruments.indexOf(noteBlock.getInstrument());
                        int nextIndex = (currentIndex + 1) % instruments.size();
                        noteBlock.setInstrument(instruments.get(nextIndex));
                        block.setBlockData(noteBlock, false);
                        player.sendActionBar("§ainstrument: §7" + instruments.get(nextIndex));
                        return true;
                    }
                    return false;
                }
                case "note" -> {
                    if (blockData instanceof NoteBlock noteBlock) {
                        Note note = noteBlock.getNote();
                        byte noteId = note.getId();
                        // Note ids run from 0 to 24, so 24 becomes 0 and 12 becomes 13.
                        int newNoteId = (noteId + 1) % 25;
                        Note newNote = new Note(newNoteId);
                        noteBlock.setNote(newNote);
                        block.setBlockData(noteBlock, false);
                        player.sendActionBar("§anote: §7" + newNote);
                        return true;
                    }
                    return false;
                }
                case "extended" -> {
                    if (blockData instanceof Piston piston) {
                        // Only the extended flag changes; no piston head is placed or removed with
                        // it.
                        piston.setExtended(!piston.isExtended());
                        block.setBlockData(piston, false);
                        player.sendActionBar("§aextended: §7" + piston.isExtended());
                        return true;
                    }
                    return false;
                }
                case "stage" -> {
                    if (blockData instanceof Sapling sapling) {
                        int stage = sapling.getStage();
                        // With a maximum stage of 1, the stage flips between 0 and 1.
                        int newStage = (stage + 1) % (sapling.getMaximumStage() + 1);
                        sapling.setStage(newStage);
                        block.setBlockData(sapling, false);
                        player.sendActionBar("§astage: §7" + newStage);
                        return true;
                    }
                    return false;
                }
                case "face" -> {
                    if (blockData instanceof Switch switchBlock) {
                        // Switch faces are stepped in declaration order, wrapping from the last
                        // back to the first.
                        List<Switch.Face> faces = Arrays.asList(Switch.Face.values());
                        int currentIndex = faces.indexOf(switchBlock.getFace());
                        int nextIndex = (currentIndex + 1) % faces.size();
                        switchBlock.setFace(faces.get(nextIndex));
                        block.setBlockData(switchBlock, false);
                        player.sendActionBar("§aface: §7" + faces.get(nextIndex));
                        return true;
                    }
                    return false;
                }
                case "disarmed" -> {
                    if (blockData instanceof Tripwire tripwire) {
                        tripwire.setDisarmed(!tripwire.isDisarmed());
                        block.setBlockData(tripwire, false);
                        player.sendActionBar("§adisarmed: §7" + tripwire.isDisarmed());
                        return true;
                    }
                    return false;
                }
            }
        } catch (Exception e) {
            // The exception text is shown to the player. Because this returns false, the caller
            // then sends its own failure message as well.
            player.sendActionBar("§cОшибка: " + e.getMessage());
            return false;
        }

        // This is reached only when neither the face checks nor any switch case matched the name.
        return false;
    }
}
