/*
 * Delivery rules for a message: a priority, frequency-capping settings and a persistence flag,
 * with JSON output and value equality.
 */
package unnamed;

import com.moengage.core.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryControl {
   public final long priority;
   public final FrequencyCapping frequencyCapping;
   public final boolean persistent;

   public DeliveryControl(long priority, FrequencyCapping freq, boolean isPersistent) {
      this.priority = priority;
      this.frequencyCapping = freq;
      this.persistent = isPersistent;
   }

   /**
    * Builds an object with the keys "priority", "fc_meta" and "persistent". If any step throws,
    * the exception is logged and null is returned, so callers must handle a null result.
    */
   public static JSONObject toJson2(DeliveryControl deliveryControl) {
      JSONObject json2 = null;

      try {
         JSONObject json = new JSONObject();
         json.put("priority", deliveryControl.priority).put("fc_meta", FrequencyCapping.toJson(deliveryControl.frequencyCapping)).put("persistent", deliveryControl.persistent);
         json2 = json;
         return json2;
      } catch (Exception e) {
         Logger.logException("DeliveryControl toJson() : ", e);
         return json2;
      }
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && DeliveryControl.class == o.getClass()) {
         DeliveryControl other = (DeliveryControl) o;
         if(this.priority != other.priority) {
            return false;
         } else if(this.persistent != other.persistent) {
            return false;
         } else {
            boolean isEqual;
            // Treats two null frequencyCapping values as equal and a single null as unequal.
            if(this.frequencyCapping != null) {
               isEqual = this.frequencyCapping.equals(other.frequencyCapping);
            } else if(other.frequencyCapping != null) {
               isEqual = false;
            } else {
               isEqual = true;
            }
            return isEqual;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Hashes the same three fields that equals compares, so objects that are equal share a hash.
      return java.util.Objects.hash(priority, frequencyCapping, persistent);
   }

   public String toString() {
      try {
         JSONObject json = toJson2(this);
         if(json != null) {
            // Pretty-prints with an indent of four spaces. When toJson2 returns null, the method
            // falls back to Object's identity-based string.
            return json.toString(4);
         }
      } catch (JSONException e) {
      }

      return super.toString();
   }
}
