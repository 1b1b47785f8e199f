/*
 * Controls use of the vanilla debug stick on block clicks. A single PlayerInteractEvent handler
 * checks the use permission first, then lets operators and holders of the admin node through. For
 * everyone else it cancels the event when the clicked block's material or its block-data string is
 * on a deny list. Each refusal cancels the event, sends one message and returns, so a click yields
 * at most one message.
 */
package Selnorel.debugStickCraft;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class DebugStickListener implements Listener {

    private final Plugin plugin;

    // Список заблокированных блоков
    private static final Set<Material> BLOCKED_BLOCKS = Set.of(
            Material.WATER, Material.LAVA, Material.COMMAND_BLOCK,
            Material.CHAIN_COMMAND_BLOCK, Material.REPEATING_COMMAND_BLOCK,
            Material.BARRIER, Material.STRUCTURE_BLOCK, Material.STRUCTURE_VOID,
            Material.JIGSAW, Material.END_PORTAL, Material.END_PORTAL_FRAME,
            Material.END_GATEWAY, Material.SPAWNER, Material.BEDROCK
    );

    // Заблокированные свойства блоков
    private static final Set<String> BLOCKED_PROPERTIES = Set.of(
            "waterlogged=true", "level", "fluid_level"
    );

    public DebugStickListener(Plugin plugin) {this.plugin = plugin;}


    /**
     * The permission check runs before the op/admin bypass, so any player for whom
     * hasPermission("debugstick.use") is false is refused before that bypass is reached.
     */
    @EventHandler
    public void onDebugStickUse(PlayerInteractEvent event) {
        Player player = event.getPlayer();

        // Проверяем, что игрок держит палочку отладки
        if (event.getItem() == null || event.getItem().getType() != Material.DEBUG_STICK) return;

        // Проверяем права доступа
        if (!player.hasPermission("debugstick.use")) {
            // This runs before the action filter, so it cancels every use of the stick, including
            // clicks on air.
            event.setCancelled(true);
            player.sendMessage("§cУ вас нет прав на использование палочки отладки!");
            return;
        }

        // Администраторы имеют полный доступ
        if (player.isOp() || player.hasPermission("debugstick.admin")) {
            return; // Разрешаем все действия для операторов
        }

        // Получаем информацию о блоке
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK && event.getAction() != Action.LEFT_CLICK_BLOCK) return;

        Block block = event.getClickedBlock();
        if (block == null) return;

        Material blockType = block.getType();

        // Проверяем, заблокирован ли тип блока
        if (BLOCKED_BLOCKS.contains(blockType)) {
            event.setCancelled(true);
            player.sendMessage("§cЭтот блок нельзя изменять палочкой отладки!");
            return;
        }

        // Получаем данные блока
        BlockData blockData = block.getBlockData();
        // getAsString gives the full state text, e.g. "minecraft:composter[level=3]". The checks
        // below match substrings of it, so that example is refused because it contains "level".
        String blockDataString = blockData.getAsString();

        // Проверяем заблокированные свойства
        for (String blockedProp : BLOCKED_PROPERTIES) {
            if (blockDataString.contains(blockedProp)) {
                event.setCancelled(true);
                player.sendMessage("§cНельзя изменять это свойство блока!");
                return;
            }
        }

        // Дополнительные проверки для специфических блоков
        if (blockDataString.contains("minecraft:water") || blockDataString.contains("lava")) {
            // This is also a substring match: any state text containing "lava" is refused, not
            // only the exact lava block id.
            event.setCancelled(true);
            player.sendMessage("§cНельзя изменять блоки с жидкостями!");
            return;
        }

    }
}
