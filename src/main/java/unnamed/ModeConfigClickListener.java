package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.brisarix.mypoint.entity.ModeConfig;

import kotlin.Unit;

/**
 * Switches the troubleshooting mode after the user confirms in ChangeModeDialog: the server's
 * config is stored under mode_config, which points the API client at the developer address, or,
 * when that config is already on, it is removed and the app goes back to its own server. The
 * screen is then rebuilt so its mode row shows the new state.
 */
public final class ModeConfigClickListener implements Callback<ModeConfig, Unit> {
    private final Activity activity;

    public ModeConfigClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(ModeConfig config) {
        new ChangeModeDialog(activity).show(() -> {
            AccountPrefs prefs = AccountPrefs.getInstance(activity);
            ModeConfig current = prefs.getModeConfig();
            if (current != null && config.equals(current)) {
                prefs.editor.remove("mode_config").commit();
            } else {
                prefs.editor.putString("mode_config", new Gson().toJson(config)).commit();
            }
            activity.recreate();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
