package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity

private const val UPDATE_INFO_ASKED_KEY = "ACCOUNT_ID_KEY_FOR_UPDATE_INFO"

/** True until the member (by user name) has been asked once to complete the profile. */
fun AccountPrefs.shouldShowUpdateInfo(account: String): Boolean =
    prefs.getStringSet(UPDATE_INFO_ASKED_KEY, null)?.contains(account) != true

/** Records that the member (by user name) has been asked to complete the profile. */
fun AccountPrefs.setUpdateInfoShown(account: String) {
    val asked = HashSet(prefs.getStringSet(UPDATE_INFO_ASKED_KEY, null) ?: emptySet())
    asked.add(account)
    editor.putStringSet(UPDATE_INFO_ASKED_KEY, asked)
    editor.commit()
}

/**
 * Asks a member without a nickname to complete the profile: the confirm button opens the profile
 * screen. The member is asked once; showing the dialog records it.
 */
class UpdateUserInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val prefs = AccountPrefs.getInstance(context)
        prefs.setUpdateInfoShown(prefs.getAccountData()?.userName ?: "error")
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_two_buttons, null)
        view.findViewById<TextView>(R.id.dialog_title)!!.text = getString(R.string.update_info_title)
        view.findViewById<TextView>(R.id.dialog_msg)!!.text = getString(R.string.update_info_message)
        view.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btn_ok)!!.setOnClickListener {
            startActivity(Intent(context, UpdateUserInfoActivity::class.java))
            dismiss()
        }
        return AlertDialog.Builder(context).setView(view).create()
    }
}
