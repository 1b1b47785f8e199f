// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

import java.util.Set;

public interface Rail extends Waterlogged {
    Shape getShape();

    void setShape(Shape shape);

    Set<Shape> getShapes();

    enum Shape { NORTH_SOUTH, EAST_WEST, ASCENDING_EAST, ASCENDING_WEST, ASCENDING_NORTH, ASCENDING_SOUTH, SOUTH_EAST, SOUTH_WEST, NORTH_WEST, NORTH_EAST }
}
