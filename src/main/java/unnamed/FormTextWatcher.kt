package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity
import kotlinx.android.synthetic.main.activity_update_user_info.updateProfileButton

/** Any edit of a profile field makes the profile worth saving: the update button is enabled. */
class FormTextWatcher(private val activity: UpdateUserInfoActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.updateProfileButton.isEnabled = true
    }
}
