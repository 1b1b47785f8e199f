// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface Attachable extends BlockData {
    boolean isAttached();

    void setAttached(boolean attached);
}
