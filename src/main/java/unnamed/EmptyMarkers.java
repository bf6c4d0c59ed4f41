package unnamed;

/**
 * Each marker is its own instance, so identity tells them apart.
 */
public final class EmptyMarkers {
  public static final Object CONDITION_FALSE_MARKER = new MarkerObject("CONDITION_FALSE");
  public static final Object LIST_EMPTY_MARKER = new MarkerObject("LIST_EMPTY");
}
