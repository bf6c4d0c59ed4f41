/*
 * Folding function used to merge coroutine contexts. It adds one element to an accumulated
 * context, replacing any existing element with the same key. If a ContinuationInterceptor is
 * present, it is rebuilt at the outer end of the CombinedContext chain. INSTANCE is stateless and
 * can be shared.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextMerger extends Lambda implements Function2 {
   public static final ContextMerger INSTANCE = new ContextMerger();

   // Adds the element to the accumulated context, keeping the interceptor element last.
   @Override
   public Object invoke(Object first, Object second) {
      CoroutineContext acc = (CoroutineContext) first;
      CoroutineContext.Element element = (CoroutineContext.Element) second;
      CoroutineContext result = element;
      Intrinsics.checkNotNullParameter(acc, "");
      Intrinsics.checkNotNullParameter(result, "element");
      // Removing the key first stops a duplicate. Adding a Job to a context that already has a Job
      // keeps only the new one.
      CoroutineContext remaining = acc.minusKey(element.getKey());
      // If nothing else remains, the element alone is returned.
      if (remaining != EmptyCoroutineContext.INSTANCE) {
         ContinuationInterceptor interceptor = remaining.get(ContinuationInterceptor.Key);
         if (interceptor == null) {
            result = new CombinedContext(remaining, element);
         } else {
            CoroutineContext withoutInterceptor = remaining.minusKey(ContinuationInterceptor.Key);
            // If the interceptor was the only other entry, the result is the element followed by
            // the interceptor. Otherwise the interceptor is reattached outside the rest.
            if (withoutInterceptor == EmptyCoroutineContext.INSTANCE) {
               result = new CombinedContext(result, interceptor);
            } else {
               result = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
            }
         }
      }

      return result;
   }

   public ContextMerger() {
      super(2);
   }
}
