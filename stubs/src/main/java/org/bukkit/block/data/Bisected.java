// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface Bisected extends BlockData {
    Half getHalf();

    void setHalf(Half half);

    enum Half { TOP, BOTTOM }
}
