// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface BlockData extends Cloneable {
    String getAsString();

    BlockData clone();

    org.bukkit.Material getMaterial();
}
