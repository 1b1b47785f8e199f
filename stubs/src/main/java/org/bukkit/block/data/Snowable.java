// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface Snowable extends BlockData {
    boolean isSnowy();

    void setSnowy(boolean snowy);
}
