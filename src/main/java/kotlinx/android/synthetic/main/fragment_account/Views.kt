// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout fragment_account. Each property looks its view up in the Fragment's view (which must
// exist) by the pinned id. Used by unnamed.AccountFragment.
package kotlinx.android.synthetic.main.fragment_account

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brisarix.mypoint.R

/**
 * Each read calls requireView, which throws IllegalStateException while the fragment has no view,
 * that is, before onCreateView returns one or after onDestroyView. findViewById then searches the
 * tree again, and `!!` turns a missing id into a NullPointerException.
 */
val Fragment.btn_close_referral: Button
    get() = requireView().findViewById<Button>(R.id.btn_close_referral)!!

/**
 * No caching: a method that uses a view several times can hold it in a local instead of walking
 * the tree at each read.
 */
val Fragment.btn_confirm_referral: Button
    get() = requireView().findViewById<Button>(R.id.btn_confirm_referral)!!

val Fragment.cl_referral: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.cl_referral)!!

val Fragment.constraint_charts: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.constraint_charts)!!

val Fragment.edt_referral_code: EditText
    get() = requireView().findViewById<EditText>(R.id.edt_referral_code)!!

val Fragment.imvAccountAvatar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.imvAccountAvatar)!!

/**
 * Typed TextView: the view under this id must be a TextView, or the read throws
 * ClassCastException.
 */
val Fragment.imvCurrency: TextView
    get() = requireView().findViewById<TextView>(R.id.imvCurrency)!!

/**
 * Declared as LinearLayout, so the layout must use that class or a subclass of it under this id.
 */
val Fragment.llUserInfo: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.llUserInfo)!!

val Fragment.member_badge: ImageView
    get() = requireView().findViewById<ImageView>(R.id.member_badge)!!

/**
 * Read afresh each time, so a view recreated after onDestroyView is found again without any reset.
 */
val Fragment.tvAccountPoint: TextView
    get() = requireView().findViewById<TextView>(R.id.tvAccountPoint)!!

val Fragment.tvChangePoint: TextView
    get() = requireView().findViewById<TextView>(R.id.tvChangePoint)!!

val Fragment.tvCheckIn: TextView
    get() = requireView().findViewById<TextView>(R.id.tvCheckIn)!!

val Fragment.tvEmail: TextView
    get() = requireView().findViewById<TextView>(R.id.tvEmail)!!

val Fragment.tvFavourite: TextView
    get() = requireView().findViewById<TextView>(R.id.tvFavourite)!!

val Fragment.tvGetPoint: TextView
    get() = requireView().findViewById<TextView>(R.id.tvGetPoint)!!

val Fragment.tvGivePoint: TextView
    get() = requireView().findViewById<TextView>(R.id.tvGivePoint)!!

val Fragment.tvInputReferral: TextView
    get() = requireView().findViewById<TextView>(R.id.tvInputReferral)!!

val Fragment.tvInviteFriend: TextView
    get() = requireView().findViewById<TextView>(R.id.tvInviteFriend)!!

val Fragment.tvLogout: TextView
    get() = requireView().findViewById<TextView>(R.id.tvLogout)!!

val Fragment.tvMyPointIntro: TextView
    get() = requireView().findViewById<TextView>(R.id.tvMyPointIntro)!!

val Fragment.tvMyVoucher: TextView
    get() = requireView().findViewById<TextView>(R.id.tvMyVoucher)!!

val Fragment.tvPointChangeHistory: TextView
    get() = requireView().findViewById<TextView>(R.id.tvPointChangeHistory)!!

val Fragment.tvPointRanking: TextView
    get() = requireView().findViewById<TextView>(R.id.tvPointRanking)!!

val Fragment.tvSetting: TextView
    get() = requireView().findViewById<TextView>(R.id.tvSetting)!!

val Fragment.tvStoreRating: TextView
    get() = requireView().findViewById<TextView>(R.id.tvStoreRating)!!

val Fragment.tvSupport: TextView
    get() = requireView().findViewById<TextView>(R.id.tvSupport)!!

/**
 * Like every property here, valid only while the fragment's view exists; reading it from a
 * callback that outlives the view throws.
 */
val Fragment.tvUserName: TextView
    get() = requireView().findViewById<TextView>(R.id.tvUserName)!!
