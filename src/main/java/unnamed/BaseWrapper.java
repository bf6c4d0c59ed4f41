/*
 * Adds no members and inherits everything from AbstractWrapper.
 */
package unnamed;

public class BaseWrapper extends AbstractWrapper {
}
