/*
 * Stateless singleton converter whose accept passes the value, and the writer cast to FieldWriter,
 * to RegisterableLifecycleModule.register, then rethrows anything thrown there unchecked through
 * sneakyThrow.
 */
package unnamed;

public final class SilentDispatcher implements ValueConverter {
    public static final SilentDispatcher instance = new SilentDispatcher();

    private SilentDispatcher() {
    }

    @Override
    public final void accept(Object value, Object writer) {
        try {
            RegisterableLifecycleModule.register(value, (FieldWriter) writer);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
