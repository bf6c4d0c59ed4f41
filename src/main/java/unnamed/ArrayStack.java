/*
 * Holds a fixed-size object array, a top index starting at zero, and the coroutine context it was
 * built with.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ArrayStack {
   public Object[] items;
   public int top;
   public final CoroutineContext pool;

   public ArrayStack(CoroutineContext pool, int size) {
      this.pool = pool;
      this.items = new Object[size];
   }
}
