// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface Hatchable extends BlockData {
    int getHatch();

    void setHatch(int hatch);

    int getMaximumHatch();
}
