// Stand-in for the Paper server API: a note block's note, 0 to 24.
package org.bukkit;

public class Note {

    private final byte id;

    public Note(int id) {
        this.id = (byte) id;
    }

    public byte getId() {
        return id;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
