// Stand-in for the Paper server API: block data, served by BlockDataHandler.
package org.bukkit.block.data.type;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.block.data.Powerable;

public interface NoteBlock extends Powerable {
    Instrument getInstrument();

    void setInstrument(Instrument instrument);

    Note getNote();

    void setNote(Note note);
}
