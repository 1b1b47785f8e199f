// Stand-in for the Paper server API: the axes of a block.
package org.bukkit;

public enum Axis { X, Y, Z }
