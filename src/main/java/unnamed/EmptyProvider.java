package unnamed;

public final class EmptyProvider implements InstanceProvider {
   public static final InstanceProvider INSTANCE = new EmptyProvider();
}
