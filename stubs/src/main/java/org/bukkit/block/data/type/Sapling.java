// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface Sapling extends BlockData {
    int getStage();

    void setStage(int stage);

    int getMaximumStage();
}
