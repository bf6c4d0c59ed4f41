/*
 * Factory whose get() hands back ProvidedValue.INSTANCE after a non-null check; Holder keeps one
 * shared factory, created when Holder is first used.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ProviderFactory implements Factory {

    /**
     * Holds the shared factory instance.
     */
    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public Object get() {
        ProvidedValue value = ProvidedValue.INSTANCE;
        // A null instance throws here rather than being returned.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

}
