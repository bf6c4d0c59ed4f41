// Stands in for the views that the kotlin-android-extensions plugin (no longer published for a
// current Kotlin) generated for layout fragment_register_s1. Used by unnamed/RegisterFragment.kt.
@file:Suppress("ObjectPropertyName", "unused")

package kotlinx.android.synthetic.main.fragment_register_s1

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brisarix.mypoint.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each read requires the fragment's view and searches it again; `!!` throws NullPointerException
 * if the id is missing.
 */
val Fragment.btn_continue: Button
    get() = requireView().findViewById<Button>(R.id.btn_continue)!!

/**
 * A CheckBox, so callers can read isChecked straight from it.
 */
val Fragment.checkbox_terms_conditions: CheckBox
    get() = requireView().findViewById<CheckBox>(R.id.checkbox_terms_conditions)!!

/**
 * Same name as the Activity property edt_phone_number in activity_update_user_info, but the
 * receiver differs, so both packages can be imported into one file without clashing.
 */
val Fragment.edt_phone_number: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.edt_phone_number)!!

/**
 * TextInputEditText is the Material subclass of EditText; a plain EditText under this id makes the
 * read throw ClassCastException.
 */
val Fragment.edt_pin_code: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.edt_pin_code)!!

val Fragment.edt_confirm_pin_code: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.edt_confirm_pin_code)!!

val Fragment.tip_phone_number: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.tip_phone_number)!!

val Fragment.tip_pin_code: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.tip_pin_code)!!

val Fragment.tip_confirm_pin_code: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.tip_confirm_pin_code)!!

val Fragment.text_terms_conditions: TextView
    get() = requireView().findViewById<TextView>(R.id.text_terms_conditions)!!

val Fragment.tvLoginSuggest: TextView
    get() = requireView().findViewById<TextView>(R.id.tvLoginSuggest)!!
