// Stand-in for the Paper server: one handler serves every BlockData interface from a block's states kept as text.
package org.bukkit.block.data;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.bukkit.Material;
import org.bukkit.Note;
import org.bukkit.block.BlockFace;

/**
 * getX/isX/setX read and write state x, getMaximumX and getMinimumX are its largest and smallest
 * option, and a face given as an argument (hasFace, getHeight, setFace, setHeight) names the face's
 * own state.
 */
public final class BlockDataHandler implements InvocationHandler {

    private static final Map<String, String> OPTION_SETS = Map.of("getFaces", "facing", "getAxes", "axis", "getShapes", "shape");

    private final Material material;
    private final Class<?>[] types;
    private final Map<String, List<String>> options;
    private final Map<String, String> values;

    private BlockDataHandler(Material material, Class<?>[] types, Map<String, List<String>> options, Map<String, String> values) {
        this.material = material;
        this.types = types;
        this.options = options;
        this.values = values;
    }

    /**
     * states: "name=option|option,..." with the default first; "1..4" stands for 1|2|3|4. data: "name=option,..."
     * for the states that start at another option.
     */
    public static BlockData create(Material material, String states, String data, Class<?>... types) {
        Map<String, List<String>> options = new TreeMap<>();
        Map<String, String> values = new TreeMap<>();
        for (String state : states.split(",")) {
            if (state.isEmpty()) continue;
            String[] parts = state.split("=");
            String[] range = parts[1].split("\\.\\.");
            List<String> list = range.length == 2
                    ? IntStream.rangeClosed(Integer.parseInt(range[0]), Integer.parseInt(range[1])).mapToObj(String::valueOf).toList()
                    : List.of(parts[1].split("\\|"));
            options.put(parts[0], list);
            values.put(parts[0], list.get(0));
        }
        BlockDataHandler handler = new BlockDataHandler(material, types, options, values);
        for (String state : data.split(",")) {
            if (state.isEmpty()) continue;
            String[] parts = state.split("=");
            handler.put(parts[0], parts[1]);
        }
        return handler.proxy();
    }

    private BlockData proxy() {
        return (BlockData) Proxy.newProxyInstance(BlockData.class.getClassLoader(), types, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "getAsString", "toString":
                return "minecraft:" + material.name().toLowerCase() + (values.isEmpty() ? "" : values.entrySet().stream()
                        .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
            case "clone":
                return new BlockDataHandler(material, types, options, new TreeMap<>(values)).proxy();
            case "getMaterial":
                return material;
            case "hashCode":
                return System.identityHashCode(proxy);
            // Equality is identity and hashCode follows it, so two copies with the same states are
            // not equal, unlike Bukkit's block data, which compares states.
            case "equals":
                return proxy == args[0];
            case "getAllowedFaces":
                Set<BlockFace> faces = new LinkedHashSet<>();
                for (BlockFace face : BlockFace.values()) {
                    if (options.containsKey(face.name().toLowerCase())) faces.add(face);
                }
                return faces;
            default:
                break;
        }
        if (OPTION_SETS.containsKey(name)) {
            Class<?> element = (Class<?>) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            Set<Object> set = new LinkedHashSet<>();
            for (String option : options.get(OPTION_SETS.get(name))) set.add(parse(element, option));
            return set;
        }
        if (name.startsWith("getMaximum") || name.startsWith("getMinimum")) {
            IntStream numbers = options.get(state(name.substring(10))).stream().mapToInt(Integer::parseInt);
            return (name.startsWith("getMaximum") ? numbers.max() : numbers.min()).getAsInt();
        }
        boolean setter = name.startsWith("set");
        String state = args != null && args[0] instanceof BlockFace face && (!setter || args.length == 2)
                ? face.name().toLowerCase() : state(name.replaceFirst("^(get|is|has|set)", ""));
        if (!setter) return parse(method.getReturnType(), values.get(state));
        Object value = args[args.length - 1];
        String text = value instanceof Enum<?> e ? e.name().toLowerCase() : value instanceof Note note ? String.valueOf(note.getId()) : String.valueOf(value);
        put(state, text);
        return null;
    }

    /**
     * Sets state to text, refusing a text that is not one of its options.
     */
    private void put(String state, String text) {
        if (!options.getOrDefault(state, List.of()).contains(text)) {
            throw new IllegalArgumentException(material + " has no " + state + "=" + text);
        }
        values.put(state, text);
    }

    private static String state(String camelCase) {
        return camelCase.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
    }

    private static Object parse(Class<?> type, String text) {
        if (type == boolean.class) return Boolean.parseBoolean(text);
        if (type == int.class) return Integer.parseInt(text);
        if (type == Note.class) return new Note(Integer.parseInt(text));
        return Arrays.stream(type.getEnumConstants()).filter(c -> ((Enum<?>) c).name().equalsIgnoreCase(text)).findFirst().orElseThrow();
    }
}
