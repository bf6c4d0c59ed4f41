/*
 * An Extension implementation that declares no members of its own.
 */
package unnamed;

public class NoOpDefault implements Extension {
}
