/*
 * An empty interface that only extends MarkerInterface and adds no members.
 */
package unnamed;

public interface ExtendedMarkerInterface extends unnamed.MarkerInterface { }
