package Selnorel.debugStickCraft;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public final class DebugStickCraft extends JavaPlugin {

    private static DebugStickCraft instance;

    @Override
    public void onEnable() {
        // Set first: createSurvivalDebugStick, called during recipe setup, builds its tag key
        // through getInstance().
        instance = this;
        registerDebugStickRecipe();
        getServer().getPluginManager().registerEvents(new DebugStickListener(this), this);
        getServer().getPluginManager().registerEvents(new SurvivalDebugStickListener(), this);
        getServer().getPluginManager().registerEvents(new RecipeUnlockListener(this), this);
        // getCommand returns null when the command is not declared in plugin.yml. In that case the
        // executor is skipped and startup continues.
        if (getCommand("debugstick") != null) { getCommand("debugstick").setExecutor(new DebugStickCommand()); }
        getLogger().info("DebugStickCraft плагин запущен!");
        getLogger().info("Рецепт будет автоматически открыт для всех игроков!");
    }

    @Override
    public void onDisable() {
        getLogger().info("DebugStickCraft плагин остановлен!");
    }

    /**
     * Регистрирует рецепт крафта палочки отладки без удаления ванильного рецепта
     */
    private void registerDebugStickRecipe() {
        // Any failure here is logged and swallowed, so the listeners and the command still
        // register without the recipe.
        try {
            // Создаем результат крафта (наша кастомная палочка отладки)
            ItemStack debugStick = createSurvivalDebugStick();

            // Создаем ключ для рецепта
            NamespacedKey key = new NamespacedKey(this, "debug_stick_craft");

            // Создаем форму рецепта
            ShapedRecipe recipe = new ShapedRecipe(key, debugStick);

            // Задаем форму крафта
            // G = Glowstone Dust, D = Diamond, S = Stick
            recipe.shape(" GD", " SG", "S  ");

            // Устанавливаем ингредиенты
            recipe.setIngredient('G', Material.GLOWSTONE_DUST);
            recipe.setIngredient('D', Material.DIAMOND);
            recipe.setIngredient('S', Material.STICK);

            // Регистрируем рецепт
            Bukkit.addRecipe(recipe);

            // Автоматически открываем рецепт для всех онлайн игроков
            Bukkit.getOnlinePlayers().forEach(player -> {
                // Only players online at this moment are covered.
                if (!player.hasDiscoveredRecipe(key)) {
                    player.discoverRecipe(key);
                }
            });

            getLogger().info("Рецепт крафта палочки отладки зарегистрирован!");

        } catch (Exception e) {
            getLogger().severe("Ошибка при регистрации рецепта: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Создает палочку отладки для выживания
     * @return переделанная палочка отладки
     */
    public static ItemStack createSurvivalDebugStick() {
        ItemStack item = new ItemStack(Material.STICK, 1);
        ItemMeta meta = item.getItemMeta();

        // With null meta the plain, untagged stick is returned, and isSurvivalDebugStick reports
        // false for it.
        if (meta != null) {
            // §r clears the italic style a custom name shows by default.
            meta.setDisplayName("§rDebug Stick");
            meta.setLore(List.of(
                    "§7ЛКМ по блоку: смена свойства",
                    "§7ПКМ по блоку: смена значения",
                    "§cОграничено для выживания"
            ));

            // Добавляем зачарование для блеска (но скрываем его)
            meta.addEnchant(Enchantment.UNBREAKING, 1, true);
            // The true flag lets the level bypass enchantment limits. Hiding the enchantment
            // leaves only the glint.
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

            // Помечаем как нашу модифицированную палочку
            meta.getPersistentDataContainer().set(
                    new NamespacedKey(getInstance(), "survival_debug_stick"),
                    PersistentDataType.BYTE,
                    (byte) 1
            );

            item.setItemMeta(meta);
        }

        return item;
    }

    /**
     * Проверяет, является ли предмет нашей палочкой отладки для выживания
     * @param item предмет для проверки
     * @return true, если это наша палочка отладки
     */
    public static boolean isSurvivalDebugStick(ItemStack item) {
        // An item without meta cannot carry the tag, and a null item never reaches getItemMeta.
        if (item == null || !item.hasItemMeta()) return false;
        ItemMeta meta = item.getItemMeta();
        // Only the presence of the BYTE entry counts; its value of 1 is never read.
        return meta.getPersistentDataContainer().has(
                new NamespacedKey(getInstance(), "survival_debug_stick"),
                PersistentDataType.BYTE
        );
    }

    /**
     * Получает экземпляр плагина
     * @return экземпляр плагина DebugStickCraft
     */
    public static DebugStickCraft getInstance() {
        return instance;
    }
}
