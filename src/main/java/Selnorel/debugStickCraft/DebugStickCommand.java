package Selnorel.debugStickCraft;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Gives the survival debug stick to the sending player. Only holders of debugstick.admin get it;
 * everyone else crafts it. Arguments are ignored.
 */
public class DebugStickCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("§cЭту команду может использовать только игрок!");
            return true;
        }

        if (!player.hasPermission("debugstick.admin")) {
            player.sendMessage("§cУ вас нет прав на получение палочки отладки!");
            return true;
        }

        player.getInventory().addItem(DebugStickCraft.createSurvivalDebugStick());
        player.sendMessage("§aВы получили палочку отладки!");
        return true;
    }
}
