// Stands in for the view accessors that the retired kotlin-android-extensions plugin generated
// for layout activity_update_user_info. Each property looks its view up on the Activity by the
// pinned id. Used by com.brisarix.mypoint.modules.account.update.info.UpdateUserInfoActivity.
package kotlinx.android.synthetic.main.activity_update_user_info

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.brisarix.mypoint.R

val Activity.backButton: AppCompatImageButton
    get() = findViewById<AppCompatImageButton>(R.id.backButton)!!

val Activity.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)!!

val Activity.imvProfileImage: ImageView
    get() = findViewById<ImageView>(R.id.imvProfileImage)!!

val Activity.imvEditImageProfile: ImageView
    get() = findViewById<ImageView>(R.id.imvEditImageProfile)!!

val Activity.edtFullName: EditText
    get() = findViewById<EditText>(R.id.edtFullName)!!

val Activity.edtNickName: EditText
    get() = findViewById<EditText>(R.id.edtNickName)!!

val Activity.edt_phone_number: EditText
    get() = findViewById<EditText>(R.id.edt_phone_number)!!

val Activity.edtUserID: EditText
    get() = findViewById<EditText>(R.id.edtUserID)!!

val Activity.edtEmail: EditText
    get() = findViewById<EditText>(R.id.edtEmail)!!

val Activity.edtAddress: EditText
    get() = findViewById<EditText>(R.id.edtAddress)!!

/** A TextView, not an EditText: the activity assigns `tvDOBValue.text = "dd/MM/yyyy"`. */
val Activity.tvDOBValue: TextView
    get() = findViewById<TextView>(R.id.tvDOBValue)!!

/** A TextView, not an EditText: the activity assigns `tvGenderValue.text = label`. */
val Activity.tvGenderValue: TextView
    get() = findViewById<TextView>(R.id.tvGenderValue)!!

val Activity.tvAddress_City: TextView
    get() = findViewById<TextView>(R.id.tvAddress_City)!!

val Activity.tvAddress_District: TextView
    get() = findViewById<TextView>(R.id.tvAddress_District)!!

val Activity.updateProfileButton: Button
    get() = findViewById<Button>(R.id.updateProfileButton)!!
