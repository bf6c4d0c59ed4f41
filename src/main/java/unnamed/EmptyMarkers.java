/*
 * Holds two shared Symbol instances, named CONDITION_FALSE and LIST_EMPTY, for use as distinct
 * marker values.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class EmptyMarkers {
  public static final Object CONDITION_FALSE_MARKER = new Symbol("CONDITION_FALSE");
  public static final Object LIST_EMPTY_MARKER = new Symbol("LIST_EMPTY");
}
