/*
 * Process-wide holder that serves AppConfig through a provider chain: ConfigFactory wrapped in
 * InstanceProvider2 and then in ParcelHelper2.doubleCheck.
 */
package unnamed;

public final class ConfigHolder implements Provider2<AppConfig> {

   /**
    * Created during class initialisation, so the provider chain is built the first time
    * ConfigHolder is used.
    */
   public static final ConfigHolder INSTANCE = new ConfigHolder();
   public final Provider2<AppConfig> delegate;

   /**
    * Calls get().isEnabled() and returns true whatever that call returns.
    */
   public static boolean validate() {
      INSTANCE.get().isEnabled();
      return true;
   }

   @Override
   public final AppConfig get() {
      return delegate.get();
   }

   public ConfigHolder() {
      ConfigFactory delegateCreator = new ConfigFactory();
      InstanceProvider2 delegate = new InstanceProvider2(delegateCreator);
      this.delegate = ParcelHelper2.doubleCheck(delegate);
   }

}
