package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences file, where the account, tokens and settings are kept.
 */
class PrefsWrapper(context: Context) :
    SharedPreferences by context.getSharedPreferences("mypoint_prefs", Context.MODE_PRIVATE)
