/*
 * Singleton source whose only method returns the value obtained from FlagStore.INSTANCE through
 * two chained calls.
 */
package unnamed;

public final class RemoteConfigSource implements xn1 {
    public static final RemoteConfigSource INSTANCE = new RemoteConfigSource();

    @Override
    public final Object zza() {
        Flag<Long> flag = CachedFlag.entry;
        return FlagStore.INSTANCE.zza().zzb();
    }
}
