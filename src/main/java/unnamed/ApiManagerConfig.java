/*
 * Holds one fixed tag string, set once in the constructor and never changed.
 */
package unnamed;

public final class ApiManagerConfig {
    public final String tag;

    public ApiManagerConfig() {
        this.tag = "RTT_1.2.00_ApiManager";
    }
}
