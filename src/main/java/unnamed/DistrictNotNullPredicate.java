/*
 * One-argument callback that returns true for a non-null District and false for null. Any other
 * non-null type throws ClassCastException.
 */
package unnamed;

import com.brisarix.mypoint.entity.District;
import kotlin.jvm.internal.Lambda;

public final class DistrictNotNullPredicate extends Lambda implements Callback {
   public static final DistrictNotNullPredicate INSTANCE = new DistrictNotNullPredicate();

   @Override
   public Object invoke(Object it) {
      boolean present;
      if ((District) it != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public DistrictNotNullPredicate() {
      super(1);
   }
}
