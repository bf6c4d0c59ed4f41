/*
 * Supplies a value read from k81.o.zza().r() on each call, cast to int.
 */
package unnamed;

public final class IntFlagProvider implements xn1 {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();

    @Override
    public final Object zza() {
        yn1<Long> cachedFlag = zn1.b;
        return (int) k81.o.zza().r();
    }
}
