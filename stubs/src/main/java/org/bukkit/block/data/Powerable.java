// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface Powerable extends BlockData {
    boolean isPowered();

    void setPowered(boolean powered);
}
