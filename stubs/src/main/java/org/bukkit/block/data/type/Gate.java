// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Openable;
import org.bukkit.block.data.Powerable;

public interface Gate extends Directional, Openable, Powerable {
    boolean isInWall();

    void setInWall(boolean inWall);
}
