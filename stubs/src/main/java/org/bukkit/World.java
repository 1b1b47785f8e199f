// Stand-in for the Paper server API: a world, known by its unique id.
package org.bukkit;

import java.util.UUID;

public class World {

    private final UUID uid = UUID.randomUUID();

    public UUID getUID() {
        return uid;
    }
}
