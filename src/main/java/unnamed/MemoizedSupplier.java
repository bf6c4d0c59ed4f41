package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A supplier which caches the instance retrieved during the first call to {@code get()} and
 * returns that value on subsequent calls to {@code get()}.
 * The supplier is thread-safe. The delegate's {@code get()} method will be invoked at most
 * once unless the underlying {@code get()} throws an exception.  The supplier's serialized form
 * does not contain the cached value, which will be recalculated when {@code get()} is called on the
 * reserialized instance.
 * <p>When the supplier throws an exception, it does not cache any value; instead, the
 * exception is propagated to each caller that invokes {@code get()}.
 */
public final class MemoizedSupplier<T> implements Supplier<T>, Serializable {
    
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs 
  // on volatile read of "initialized".
  @NullableDecl
  public transient T value;

  public MemoizedSupplier(Supplier<T> delegate) {
    if (delegate == null) {
        // Throwing null raises a NullPointerException, so a null delegate is rejected at
        // construction.
        throw null;
    }
    this.delegate = delegate;
  }

  @Override
  public T get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          T t = delegate.get();
          value = t;
          // This is written after value, so a reader that sees true through the volatile read also
          // sees value.
          initialized = true;
          // Returning the local avoids a second read of the field.
          return t;
        }
      }
    }

    return value;
  }

  @Override
  public String toString() {
    // This shows the cached value once computed, and otherwise the delegate, without calling
    // get().
    Object delegate = initialized
        ? "<supplier that returned "
                + value
                + ">"
        : this.delegate;
    return "Suppliers.memoize("
            + delegate
            + ")";
  }
}
