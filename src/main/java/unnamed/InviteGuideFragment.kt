package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity

/**
 * How inviting friends works, step by step (fragment_invite_guide, a StepView per step). Back
 * returns to the invite screen.
 */
class InviteGuideFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_invite_guide, container, false)

    override fun setupViews() {
        (activity as BaseActivity).setTitleText(getString(R.string.invite_guide_title))
        requireView().findViewById<View>(R.id.backButton)!!.setOnClickListener { requireActivity().onBackPressed() }
    }
}
