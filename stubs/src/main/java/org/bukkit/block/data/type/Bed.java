// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;

public interface Bed extends Directional {
    Part getPart();

    void setPart(Part part);

    enum Part { HEAD, FOOT }
}
