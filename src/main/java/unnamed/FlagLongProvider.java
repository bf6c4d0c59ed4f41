/*
 * Supplies a flag value on each zza call by reading through jb1.o.n.zza().
 */
package unnamed;

public final class FlagLongProvider implements xn1 {
    public static final FlagLongProvider INSTANCE = new FlagLongProvider();

    @Override
    public final Object zza() {
        yn1<Long> cachedFlag = zn1.b;
        return jb1.o.n.zza().zza();
    }
}
