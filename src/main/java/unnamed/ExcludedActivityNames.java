/*
 * Fixed set of three fully qualified activity class names, built once when the class loads, for
 * callers to test names against.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ExcludedActivityNames {

     public static final Set<String> classNames = SetsKt.setOf(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity"});
}
