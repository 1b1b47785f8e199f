// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

import java.util.Set;

import org.bukkit.block.BlockFace;

public interface MultipleFacing extends BlockData {
    boolean hasFace(BlockFace face);

    void setFace(BlockFace face, boolean has);

    Set<BlockFace> getAllowedFaces();
}
