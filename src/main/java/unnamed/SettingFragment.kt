/*
 * Shows the settings screen and routes each tapped entry: theme and notification settings only
 * show a toast, while interested categories and PIN change require a login. setupViews looks up
 * five views in the inflated layout and attaches their click handlers, so the view from
 * onCreateView must already exist. When sessionManager reports no login, both guarded actions
 * launch LoginActivity through loginLauncher instead. Otherwise categories open
 * SetFavouriteCategoryActivity and PIN change adds VerifyCurrentPinFragment to the BaseActivity
 * host.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.modules.voucher.favourite.category.SetFavouriteCategoryActivity

class SettingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records it again.
        trackScreen(ScreenRoute.SETTING.title)
    }

    override fun setupViews() {
        (activity as BaseActivity).setTitleText(getString(R.string.setting_string))
        // The !! throws NullPointerException if fragment_setting lacks this id, rather than
        // leaving the view unbound.
        val tvChangeTheme = requireView().findViewById<AppCompatTextView>(R.id.tv_change_theme)!!
        val tvNotificationSetting =
            requireView().findViewById<AppCompatTextView>(R.id.tvNotificationSetting)!!
        val tvChangePinCode = requireView().findViewById<AppCompatTextView>(R.id.tvChangePinCode)!!
        val ivBackButton = requireView().findViewById<AppCompatImageButton>(R.id.backButton)!!
        val tvInterestedCategories =
            requireView().findViewById<AppCompatTextView>(R.id.tvInterestedCategory)!!

        tvChangeTheme.setOnClickListener {
            onChangeThemeClick(it)
        }

        tvNotificationSetting.setOnClickListener {
            onNotificationSettingClick(it)
        }

        tvChangePinCode.setOnClickListener {
            onChangePinClick(it)
        }

        ivBackButton.setOnClickListener {
            onBackClick(it)
        }
        tvInterestedCategories.setOnClickListener {
            openFavouriteCategory(it)
        }
    }

    private fun openFavouriteCategory(view: View) {
        try {
            // Any exception from starting either activity is caught and printed, so a failed
            // launch leaves the screen unchanged instead of crashing.
            if (sessionManager.hasLogin()) {
                startActivity(
                    Intent(requireContext(), SetFavouriteCategoryActivity::class.java)
                )
            } else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onChangeThemeClick(view: View) {
        Toast.makeText(
            requireContext(),
            "Tính năng sẽ được cập nhật trong phiên bản tới !",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onNotificationSettingClick(view: View) {
        Toast.makeText(
            requireContext(),
            "Tính năng sẽ được cập nhật trong phiên bản tới !",
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun onChangePinClick(view: View) {
        try {
            if (sessionManager.hasLogin()) {
                // The IS_CHANGE_PASSWORD flag set to true is the only argument given to the PIN
                // fragment.
                val fmNext = VerifyCurrentPinFragment().apply {
                    arguments = bundleOf("IS_CHANGE_PASSWORD" to true)
                }

                (requireActivity() as BaseActivity).addFragment(
                    fmNext
                )
            } else {
                loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBackClick(view: View) {
        // Delegates to the host activity's back handling rather than popping anything from this
        // fragment.
        requireActivity().onBackPressed()
    }
}
