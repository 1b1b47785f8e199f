// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data;

public interface Ageable extends BlockData {
    int getAge();

    void setAge(int age);

    int getMaximumAge();
}
