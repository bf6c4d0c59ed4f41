/*
 * Holds one shared kotlinx Symbol named RESUME_TOKEN for use as a marker value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokenHolder {
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
