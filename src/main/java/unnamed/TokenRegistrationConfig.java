/*
 * Holds one mutable flag saying whether token registration is enabled.
 */
package unnamed;

public final class TokenRegistrationConfig {
   public boolean isTokenRegistrationEnabled;

   /**
    * Prints only the flag, for example "(isTokenRegistrationEnabled=true)".
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("(isTokenRegistrationEnabled=");
      builder.append(this.isTokenRegistrationEnabled);
      builder.append(')');
      return builder.toString();
   }

   public TokenRegistrationConfig(boolean isTokenRegistrationEnabled) {
      this.isTokenRegistrationEnabled = isTokenRegistrationEnabled;
   }
}
