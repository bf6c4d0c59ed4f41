package unnamed;

import com.moengage.integrationverifier.internal.repository.RegistrationContext;

/**
 * Holds a single shared instance.
 */
public final class SharedState {
  /**
   * This is null until assigned, and any class in the program can read or replace it.
   */
  public static RegistrationContext sharedInstance;
}
