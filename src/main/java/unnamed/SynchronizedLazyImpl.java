/*
 * Lazy value that computes its result at most once, under a lock. The sentinel
 * InstanceHolder.INSTANCE in value means "not yet computed". The first getValue runs the
 * initializer, stores the result and drops the initializer. Serialization replaces the object with
 * an InitializedLazyImpl holding the computed value, which forces computation.
 */
package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements ValueProvider4<T>, Serializable {
   public ThunkFunction<? extends T> initializer;
   public volatile Object value;
   public final Object lock;

   public SynchronizedLazyImpl(ThunkFunction initializer, Object lock, int $mask) {
      super();
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      int maskBit = $mask & 2;
      this.initializer = (ThunkFunction)initializer;
      this.value = InstanceHolder.INSTANCE;
      // The instance itself is always the monitor. The lock argument and $mask are not stored.
      this.lock = this;
   }

   @Override
   public T getValue() {
      Object result;
      Object current = this.value;
      // The volatile read is the lock-free fast path. The check is repeated inside the lock so
      // that only one thread runs the initializer.
      if (current != InstanceHolder.INSTANCE) {
         result = current;
      } else {
         synchronized(this.lock) {
            Object locked = this.value;
            if (locked == InstanceHolder.INSTANCE) {
               ThunkFunction<? extends T> pending = this.initializer;
               Intrinsics.checkNotNull(pending);
               locked = pending.invoke();
               this.value = locked;
               // The initializer is cleared once value holds the result, releasing whatever it
               // captured.
               this.initializer = null;
            }

            result = locked;
         }
      }

      return (T) result;
   }

   @Override
   public String toString() {
      // toString does not trigger computation while value still holds the sentinel.
      return this.value != InstanceHolder.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   private final Object writeReplace() {
      return new InitializedLazyImpl(this.getValue());
   }
}
