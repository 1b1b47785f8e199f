// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;
import org.bukkit.block.data.Powerable;

public interface Switch extends Directional, Powerable {
    Face getFace();

    void setFace(Face face);

    enum Face { FLOOR, WALL, CEILING }
}
