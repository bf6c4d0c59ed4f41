package unnamed;

public final class ContextMerger extends Lambda implements BinaryFunction {
   public static final ContextMerger INSTANCE = new ContextMerger();

   // Adds the element to the accumulated context, keeping the interceptor element last.
   @Override
   public Object invoke(Object first, Object second) {
      ExecutionContext acc = (ExecutionContext) first;
      ExecutionContext.Element element = (ExecutionContext.Element) second;
      ExecutionContext result = element;
      Intrinsics.checkNotNullParameter(acc, "");
      Intrinsics.checkNotNullParameter(result, "element");
      ExecutionContext remaining = acc.minusKey(element.getKey());
      if (remaining != EmptyExecutionContext.INSTANCE) {
         ContextInterceptor interceptor = remaining.get(ContextInterceptor.KEY);
         if (interceptor == null) {
            result = new CombinedExecutionContext(remaining, element);
         } else {
            ExecutionContext withoutInterceptor = remaining.minusKey(ContextInterceptor.KEY);
            if (withoutInterceptor == EmptyExecutionContext.INSTANCE) {
               result = new CombinedExecutionContext(result, interceptor);
            } else {
               result = new CombinedExecutionContext(new CombinedExecutionContext(withoutInterceptor, element), interceptor);
            }
         }
      }

      return result;
   }

   public ContextMerger() {
      super(2);
   }
}
