/*
 * Holds one static ServiceHolder reference that callers set and read directly.
 */
package unnamed;

public class ServiceHolder {
    public static ServiceHolder instance;
}
