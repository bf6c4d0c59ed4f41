/*
 * Empty generic type that pairs an ExtensionBase subtype M with a type T.
 */
package unnamed;

public final class ExtensionType<M extends ExtensionBase<M>, T>
{
}
