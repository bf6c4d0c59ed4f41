/*
 * Mutable pair of a logging level, defaulting to Log.DEBUG, and a release-build flag, defaulting
 * to false. The no-argument constructor keeps both defaults.
 */
package unnamed;

import android.util.Log;

public class LogSettings {

    public int level = Log.DEBUG;
    public boolean isEnabledForReleaseBuild = false;

    public LogSettings() {
    }

    public LogSettings(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }

    @Override
    public String toString() {
        return "(" + "level=" + level + ", isEnabledForReleaseBuild=" + isEnabledForReleaseBuild + ")";
    }

}
