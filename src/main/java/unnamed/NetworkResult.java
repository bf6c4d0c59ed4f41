/*
 * Pairs an ApiAction with its ApiResult in final fields, and the constructor rejects null for
 * either. The equals, hashCode and toString methods each use both fields, so two instances holding
 * equal action and result compare equal and hash alike.
 */
package unnamed;

import com.moengage.integrationverifier.internal.model.ApiAction;
import com.moengage.integrationverifier.internal.model.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResult {
   public final ApiAction requestType;
   public final ApiResult apiResult;

   public NetworkResult(ApiAction requestType, ApiResult apiResult) {
      Intrinsics.checkNotNullParameter(requestType, "requestType");
      Intrinsics.checkNotNullParameter(apiResult, "apiResult");
      this.requestType = requestType;
      this.apiResult = apiResult;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the other object must be a
      // NetworkResult whose two fields both match through Intrinsics.areEqual.
      if (this != other) {
         if (other instanceof NetworkResult) {
            NetworkResult that = (NetworkResult)other;
            if (Intrinsics.areEqual(this.requestType, that.requestType) && Intrinsics.areEqual(this.apiResult, that.apiResult)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      ApiAction requestType = this.requestType;
      int apiResultHash = 0;
      // The hash is 31 times the action hash plus the result hash. For example, hashes 2 and 5
      // give 2 * 31 + 5 = 67.
      int result = ((requestType != null) ? requestType.hashCode() : 0) * 31;
      ApiResult apiResult = this.apiResult;
      if (apiResult != null) {
         apiResultHash = apiResult.hashCode();
      }

      return result + apiResultHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NetworkResult(requestType=");
      builder.append(this.requestType);
      builder.append(", apiResult=");
      builder.append(this.apiResult);
      builder.append(")");
      return builder.toString();
   }
}
