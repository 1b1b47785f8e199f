// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface AnaloguePowerable extends BlockData {
    int getPower();

    void setPower(int power);

    int getMaximumPower();
}
