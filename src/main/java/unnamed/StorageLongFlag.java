package unnamed;

/**
 * Supplies a value by calling get on the provider of ServerConfigHolder.INSTANCE, then get again
 * on its result.
 */
public final class StorageLongFlag implements Supplier {
  public static final StorageLongFlag INSTANCE = new StorageLongFlag();

  @Override
  public final Object get() {
    CachedFlag<Long> flag = FlagDefinitions.LONG_DEFINITION;
    return ServerConfigHolder.INSTANCE.provider.get().get();
  }
}
