package unnamed;

/**
 * Supplies the value() of the object returned by ClientConfigHolder.INSTANCE.get().
 */
public final class ServiceLongFlag implements Supplier {
  public static final ServiceLongFlag INSTANCE = new ServiceLongFlag();

  @Override
  public final Object get() {
    CachedFlag<Long> flag = FlagDefinitions.LONG_DEFINITION;
    return ClientConfigHolder.INSTANCE.get().value();
  }
}
