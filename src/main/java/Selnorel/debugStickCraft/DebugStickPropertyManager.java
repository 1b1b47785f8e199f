package Selnorel.debugStickCraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.NamespacedKey;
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
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * Tracks, per player and per block position, which property name the debug stick is set to.
 */
public class DebugStickPropertyManager {
    /**
     * Built at class load, so the class must first be used after onEnable has set the plugin
     * instance.
     */
    private static final NamespacedKey SELECTED_PROPERTY_KEY = new NamespacedKey(DebugStickCraft.getInstance(), "selected_property");

    /**
     * Получает текущее выбранное свойство для игрока+блока
     */
    public static String getSelectedProperty(Player player, Block block) {
        // Selections live in the player's persistent data as one STRING entry per block position.
        PersistentDataContainer container = player.getPersistentDataContainer();

        String blockKey = getBlockKey(block);
        // When nothing is stored, the first available property is returned but not saved.
        if (!container.has(new NamespacedKey(DebugStickCraft.getInstance(), blockKey), PersistentDataType.STRING)) {
            // По умолчанию первое доступное свойство
            List<String> properties = getAvailableProperties(block.getBlockData());
            if (!properties.isEmpty()) {
                return properties.get(0);
            }
        }

        // Reached without an entry only when the block has no properties, and the result is then
        // null.
        return container.get(new NamespacedKey(DebugStickCraft.getInstance(), blockKey), PersistentDataType.STRING);
    }

    /**
     * Устанавливает выбранное свойство для игрока+блока
     */
    public static void setSelectedProperty(Player player, Block block, String property) {
        PersistentDataContainer container = player.getPersistentDataContainer();
        String blockKey = getBlockKey(block);
        // Each new position adds another entry to the player's data; nothing here removes them.
        container.set(new NamespacedKey(DebugStickCraft.getInstance(), blockKey), PersistentDataType.STRING, property);
    }

    /**
     * Переключает на следующее доступное свойство блока
     */
    public static String cycleProperty(Player player, Block block) {
        List<String> properties = getAvailableProperties(block.getBlockData());
        // Null when the block offers no property.
        if (properties.isEmpty()) return null;

        String current = getSelectedProperty(player, block);
        // indexOf gives -1 when the stored name is absent from the list, for example after the
        // block changed type, so the next index is 0. With [facing, open, half] and current half:
        // (2 + 1) % 3 = 0, back to facing. A name listed twice always resumes after its first
        // occurrence.
        int index = properties.indexOf(current);
        int nextIndex = (index + 1) % properties.size();
        String next = properties.get(nextIndex);

        setSelectedProperty(player, block, next);
        return next;
    }

    /**
     * Получает все доступные свойства для блока используя реальные интерфейсы Bukkit
     */
    public static List<String> getAvailableProperties(BlockData blockData) {
        // List order sets both the default (the first entry) and the cycling order. Names can
        // repeat when a block matches several checks, such as "power" or "type".
        List<String> properties = new ArrayList<>();

        // Проверяем каждый интерфейс и добавляем соответствующие свойства

        if (blockData instanceof MultipleFacing mf) {
            for (BlockFace face : mf.getAllowedFaces()) {
                // Allowed faces differ per block, and each face name becomes its own property.
                properties.add(face.name().toLowerCase()); // "north", "east", "south", "west", "up", "down" - каждый как отдельное свойство
            }
        }

        // Directional - для блоков с ориентацией
        if (blockData instanceof Directional) {
            properties.add("facing");
        }

        // Rotatable - для блоков с ротацией
        if (blockData instanceof Rotatable) {
            properties.add("rotation");
        }

        // Openable - для дверей, ворот etc
        if (blockData instanceof Openable) {
            properties.add("open");
        }

        // Powerable - для блоков с возможностью подачи питания
        if (blockData instanceof Powerable) {
            properties.add("powered");
        }

        // Lightable - для блоков которые могут зажигаться
        if (blockData instanceof Lightable) {
            properties.add("lit");
        }

        // Orientable - для блоков с осью (брёвна)
        if (blockData instanceof Orientable) {
            properties.add("axis");
        }

        // Bisected - для двухблочных предметов (двери)
        if (blockData instanceof Bisected) {
            properties.add("half");
        }

        // Attachable - для блоков которые держатся
        if (blockData instanceof Attachable) {
            properties.add("attached");
        }

        // Rail - для рельс
        if (blockData instanceof Rail) {
            properties.add("shape");
        }

        // Stairs - для ступенек
        if (blockData instanceof Stairs) {
            properties.add("shape");
        }

        // Slab - для полублоков
        if (blockData instanceof Slab) {
            properties.add("type");
        }

        // Repeater - для редстоун повторителей
        if (blockData instanceof Repeater) {
            properties.add("delay");
        }

        // Levelled - для жидкости и т.д.
        if (blockData instanceof Levelled) {
            properties.add("level");
        }

        // Ageable - для возраста блоков
        if (blockData instanceof Ageable) {
            properties.add("age");
        }

        // Snowable - для блоков покрытых снегом
        if (blockData instanceof Snowable) {
            properties.add("snowy");
        }

        // Hatchable - для вылупляющихся блоков
        if (blockData instanceof Hatchable) {
            properties.add("hatch");
        }

        // AnaloguePowerable - для аналоговых сигналов редстоуна
        if (blockData instanceof AnaloguePowerable) {
            properties.add("power");
        }

        // Типы блоков для специфических свойств
        if (blockData instanceof Bed) {
            properties.add("part");
        }

        if (blockData instanceof Campfire) {
            properties.add("signal_fire");
        }

        if (blockData instanceof Chest) {
            properties.add("type");
        }

        if (blockData instanceof DaylightDetector) {
            properties.add("inverted");
        }

        if (blockData instanceof Door) {
            properties.add("hinge");
        }

        if (blockData instanceof Gate) {
            properties.add("in_wall");
        }

        if (blockData instanceof Hopper) {
            properties.add("enabled");
        }

        if (blockData instanceof Leaves) {
            properties.add("persistent");
        }

        if (blockData instanceof NoteBlock) {
            properties.add("instrument");
            properties.add("note");
        }

        if (blockData instanceof Piston) {
            properties.add("extended");
        }

        if (blockData instanceof RedstoneWire) {
            properties.add("power");
        }

        if (blockData instanceof Sapling) {
            properties.add("stage");
        }

        if (blockData instanceof Switch) {
            properties.add("face");
        }

        if (blockData instanceof TechnicalPiston) {
            properties.add("type");
        }

        if (blockData instanceof Tripwire) {
            properties.add("disarmed");
        }

        if (blockData instanceof Wall) {
            // Для стен есть разные типы соединений
            properties.add("up");

            // Каждое направление как отдельное свойство
            for (BlockFace face : Arrays.asList(BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST)) {
                properties.add(face.name().toLowerCase());
            }
        }
        
        return properties;
    }

    private static String getBlockKey(Block block) {
        // The world's id and x, y and z form the key, so each world keeps its own selections.
        // Example: (10, 64, -3) gives "block_<world id>_10_64_-3".
        return "block_" + block.getWorld().getUID() + "_" + block.getX() + "_" + block.getY() + "_" + block.getZ();
    }
}
