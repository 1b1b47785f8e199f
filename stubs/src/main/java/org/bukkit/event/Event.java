// Stand-in for the Paper server API: the base type of events.
package org.bukkit.event;

public abstract class Event {
}
