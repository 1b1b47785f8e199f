// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data.type;

import org.bukkit.block.data.Directional;

public interface TechnicalPiston extends Directional {
    Type getType();

    void setType(Type type);

    enum Type { NORMAL, STICKY }
}
