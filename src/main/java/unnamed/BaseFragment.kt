package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.BaseResponse

/**
 * The app's screens inside an activity: the arguments are read in onCreate, then setupViews,
 * observeViewModel and watchNetwork run once the view exists. They share the session, the
 * message dialog, the login screen launcher and the handling of call results with BaseActivity.
 */
abstract class BaseFragment : Fragment() {
    val sessionManager: AccountPrefs by lazy { AccountPrefs.getInstance(requireContext()) }
    val dialogHelper: AlertDialogHelper by lazy { AlertDialogHelper(requireContext()) }

    /** Opens the login screen; the screens read the new session from sessionManager on return. */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == android.app.Activity.RESULT_OK) {
                VoucherCache.clearCache()
            }
        }

    open fun readArguments(bundle: Bundle) {}

    open fun setupViews() {}

    open fun observeViewModel() {}

    open fun watchNetwork() {}

    /** True when the fragment handled the back press itself. */
    open fun handleBackPress(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { readArguments(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        watchNetwork()
    }

    override fun onResume() {
        super.onResume()
        // Popups set for a screen are keyed by its class name, as BaseActivity does for activities
        PopupManager.getInstance().showPopupForScreen(requireActivity(), javaClass.name)
    }

    fun trackScreen(screenName: String) {
        (activity as? BaseActivity)?.trackScreen(screenName)
    }

    fun showLoading(show: Boolean) {
        (activity as? BaseActivity)?.showProgress(show)
    }

    /** See BaseActivity.startFlow: the loading dialog is hidden whatever the outcome; a finished call's response reaches onSuccess. */
    fun handleResult(
        result: Result<*>?,
        onSuccess: (BaseResponse?) -> Unit,
        onFinish: (() -> Unit)? = null,
        onError: ((Any?) -> Unit)? = null,
        onFailure: ((Any?) -> Unit)? = null
    ) {
        BaseActivity.startFlow(requireActivity() as BaseActivity, result, { onSuccess(it as BaseResponse?) }, onFinish, onError, onFailure)
    }
}
