/*
 * Shared supplier whose get returns the value produced by the flag supplier stored in
 * FlagsRoot.flags, read again on every call.
 */
package unnamed;

public final class FlagValueSupplier implements Supplier {
	public final static FlagValueSupplier INSTANCE = new FlagValueSupplier();
	
    @Override
    public final Object get() {
        CachedFlag<Long> flag = FlagDefinitions.longFlag;
        return FlagsRoot.flags.flagSupplier.get().get();
    }
}
