/*
 * Bit values that combine into a cache-control int.
 */
package unnamed;

public enum CacheControlFlag {
    NO_CACHE(0x1),
    NO_STORE(0x2);

    public final int value;

    CacheControlFlag(int value) {
        this.value = value;
    }

    public static boolean allowsCaching(int cacheControl) {
        // Only the NO_CACHE bit is tested, so 0x2 (NO_STORE alone) still returns true.
        return (cacheControl & NO_CACHE.value) == 0;
    }
}
