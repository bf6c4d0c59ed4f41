package unnamed;

/**
 * Supplies a value by calling get on the provider of RemoteConfigHolder.INSTANCE, then get again
 * on its result.
 */
public final class RemoteLongFlag implements Supplier {
  public static final RemoteLongFlag INSTANCE = new RemoteLongFlag();

  @Override
  public final Object get() {
    CachedFlag<Long> flag = FlagDefinitions.LONG_DEFINITION;
    return RemoteConfigHolder.INSTANCE.provider.get().get();
  }
}
