/*
 * Result converter that discards whatever Result it receives and always returns null.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

public final class NullResultConverter implements PendingResultUtil.ResultConverter {
   @Override
   public final Object convert(Result result) {
      return null;
   }
}
