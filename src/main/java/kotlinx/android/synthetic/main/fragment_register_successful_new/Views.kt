// Stands in for the views that the kotlin-android-extensions plugin (no longer published for a
// current Kotlin) generated for layout fragment_register_successful_new. Used by
// unnamed/ReferralCodeFragment.kt.
@file:Suppress("ObjectPropertyName", "unused")

package kotlinx.android.synthetic.main.fragment_register_successful_new

import android.widget.Button
import androidx.fragment.app.Fragment
import com.brisarix.mypoint.R
import com.google.android.material.textfield.TextInputEditText

val Fragment.btn_continue: Button
    get() = requireView().findViewById<Button>(R.id.btn_continue)!!

val Fragment.btn_skip: Button
    get() = requireView().findViewById<Button>(R.id.btn_skip)!!

val Fragment.edt_referral_code: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.edt_referral_code)!!
