package unnamed;

/**
 * A message that extensions add values of other types to.
 */
public abstract class ExtensionBase<M extends ExtensionBase<M>> {
}
