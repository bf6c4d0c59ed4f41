/*
 * Holds a single shared instance in a static field, initially null.
 */
package unnamed;

public final class SingletonHolder {

    public static SingletonHolder instance;
}
