/*
 * A shared one-argument callback that casts its argument to String, rejects null through a Kotlin
 * parameter check, and returns it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityLineMapper extends Lambda implements Callback {
   public static final IdentityLineMapper instance = new IdentityLineMapper();

   @Override
   public Object invoke(Object value) {
      String line = (String) value;
      Intrinsics.checkNotNullParameter(line, "line");
      return line;
   }

   public IdentityLineMapper() {
      super(1);
   }
}
