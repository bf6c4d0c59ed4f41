/*
 * Stateless supplier whose get returns value() of whatever FlagValues.INSTANCE.supplier currently
 * supplies.
 */
package unnamed;

public final class FlagSupplier implements Supplier {
   public static final FlagSupplier INSTANCE = new FlagSupplier();

   @Override
   public final Object get() {
      CachedFlag<Long> flag = FlagDefinitions.longFlag;
      return FlagValues.INSTANCE.supplier.get().value();
   }
}
