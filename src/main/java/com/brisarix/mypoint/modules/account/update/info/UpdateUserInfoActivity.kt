/*
 * Runs a profile editing screen that loads the signed-in user's worker site from the server, fills
 * the form, and sends the edited values back. initViews registers observers on three results of
 * the view model and then requests the user info. Submitting calls updateProfile. On success, the
 * screen either uploads the picked avatar first or goes straight to a user info reload. The
 * updateSubmitted flag makes that reload show a success alert instead of refilling the form. The
 * picker and bottom-sheet callbacks keep the selected province and district codes, which are sent
 * with the next update.
 */
package com.brisarix.mypoint.modules.account.update.info

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Patterns

import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.District
import com.brisarix.mypoint.entity.Province
import com.brisarix.mypoint.entity.WorkerSite
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.login.LoginActivity
import com.brisarix.mypoint.view.datetimepicker.view.datePicker.DatePicker
import com.moe.pushlibrary.MoEHelper

import kotlinx.android.synthetic.main.activity_update_user_info.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.AccountViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategies
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import unnamed.DatePickerDialog
import unnamed.DateUtils
import com.moengage.core.Properties as EventProperties
import unnamed.FormTextWatcher
import unnamed.GenderPickerDialog
import unnamed.OkClickListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import unnamed.ScreenRoute
import unnamed.SelectProvinceFragment
import unnamed.SelectProvinceFragment2
import unnamed.SelectionBottomSheet
import unnamed.AppConstants.Companion as Utils
import unnamed.setOnSafeClickListener as setOnSingleClickListener
import com.brisarix.mypoint.entity.Result

/**
 * Activity for updating user profile information.
 * Allows the user to change their avatar, full name, nickname, date of birth, gender,
 * email, identification number, address (city, district), etc.
 */
class UpdateUserInfoActivity : BaseActivity() {

    /**  ViewModel for profile update, avatar upload and user info loading. */
    val viewModel: AccountViewModel by viewModels()
    /**  Dialog for selecting gender. */
    private lateinit var genderPopup: GenderPickerDialog
    /**
     * Uri of the image last returned for request 125; only the preview and avatarBase64 are built
     * from it.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Snapshot of the session's worker site, taken when a reload arrives while no update is
     * pending; the form fields are filled from it.
     */
    private var workerSite: WorkerSite? = null
    /**
     * Empty means no province is chosen, and the district picker refuses to open in that case.
     * Filled from the server, the province picker or the request 123 result, and sent as is with
     * updateProfile.
     */
    private var selectedProvinceCode: String = ""
    /**
     * Cleared whenever a new city is picked in the bottom sheet, so a district of the old province
     * is not sent with the new one.
     */
    private var selectedDistrictCode: String = ""
    /**
     * Display name with the district-type prefix stripped when it comes from the server.
     */
    private var selectedDistrictName: String = ""
    /**
     * Display name with the province-type prefix stripped when it comes from the server.
     */
    private var selectedCityName: String = ""
    /**  Set once an update succeeded, so the next user info reload shows the success alert. */
    private var updateSubmitted = false
    /**  Dialog for selecting date of birth. */
    private val datePickerDialog by lazy { createDatePickerDialog(this) }

    /**
     * Stays empty until an image is picked. When it is non-empty, a successful profile update is
     * followed by an updateAvatar call before the reload.
     */
    private var avatarBase64 = ""
    private var fullName = ""
    private var nickName = ""
    private var dateOfBirth = ""
    private var sexCode = ""
    private var email = ""
    private var identificationNumber = ""
    private var address = ""
    /** Hands a finished call's response, as the type the call answers with, to onSuccess. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> handleResponse(result: Result<T>?, onSuccess: (T?) -> Unit) =
        startFlow(this, result, { onSuccess(it as T?) })

    //--------------------------------------------------------------------------------
    private fun createDatePickerDialog(context: Context): DatePickerDialog {
        // Today's date is the picker's upper bound, so a birthday can't be in the future. The
        // range runs from 1 January 1900 to today, with Calendar's zero-based month used for both
        // bounds.
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        val datePicker = DatePicker(context).apply {
            setOffset(3)
            setDarkModeEnabled(true)
            setPickerMode(DatePicker.DAY_ON_FIRST)
            setTextSize(19)
            setMaxDate(DateUtils.getTimeMiles(year, month, day))
            setDate(DateUtils.getCurrentTime())
            setMinDate(DateUtils.getTimeMiles(1900, 0, 1))
        }
        // The dialog is built once, lazily through datePickerDialog, and reused on every tap of
        // the birthday field.
        val dialog = DatePickerDialog(context, datePicker)
        //xử lý khi chọn ngày -> hiển thị ra textview
        dialog.onDateSelectedListener = DatePickerDialog.OnDateSelectedListener { _, _, dayOfMonth, monthOfYear, year1 ->
            val dd = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
            val mm = if ((monthOfYear + 1) < 10) "0${monthOfYear + 1}" else (monthOfYear + 1).toString()
            val selectedDate = "$dd/$mm/$year1"
            tvDOBValue.text = selectedDate
        }
        return dialog
    }

    /**
     * Observers must be registered before the getUserInfo call at the end, or the first response
     * would have no handler. The three observers chain as update, then optional avatar upload,
     * then reload.
     */
    override fun initViews() {
        viewModel.updateProfileResult.observe(this) { result ->
            handleResponse(result) { response ->
                if (response?.error_number == "0") {
                    // Records a "Profile_Update" analytics event with a HH:mm:ss dd-MM-yyyy
                    // timestamp, the device info and the customer id. A missing id becomes the
                    // text "null" through Kotlin's nullable toString.
                    val properties = EventProperties()
                    val format = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
                    properties.addAttribute("Date = ", format.format(Calendar.getInstance()?.time))
                    properties.addAttribute("Phone = ", MainActivity.deviceInfo)
                    properties.addAttribute(
                        "user_id = ",
                        sessionManager.getAccountData()?.workerSite?.customer_id.toString()
                    )
                    MoEHelper.getInstance(this).trackEvent("Profile_Update", properties)
                    // When an image was picked, the success flag and reload wait for the avatar
                    // observer. If there is no access token, neither the upload nor the reload
                    // happens.
                    if (avatarBase64.isNotEmpty()) {
                        sessionManager.getAccountData()?.accessToken?.let { accessToken ->
                            viewModel.updateAvatar(
                                accessToken,
                                sessionManager.getAccountData()?.workerSite?.id.toString(),
                                "data:image/png;base64,$avatarBase64"
                            )
                        }
                    } else {
                        // Set before the reload so the user info observer shows the success alert
                        // rather than refilling the form.
                        updateSubmitted = true
                        sessionManager.getAccountData()?.accessToken?.let { token ->
                            viewModel.getUserInfo(token)
                        }
                    }
                } else {
                    // A failed update shows the server's error_message and leaves the form as the
                    // user typed it.
                    getHelper().show(resources.getString(R.string.dialog_title), response?.error_message, "")
                }
            }
        }
        // Reached only after a successful profile update with a picked image; it ends the same way
        // as the no-avatar path.
        viewModel.updateAvatarResult.observe(this) { result ->
            handleResponse(result) { response ->
                if (response?.error_number == "0") {
                    updateSubmitted = true
                    sessionManager.getAccountData()?.accessToken?.let { token ->
                        viewModel.getUserInfo(token)
                    }
                } else {
                    // A failed avatar upload shows the error and skips the reload, although the
                    // profile fields were already accepted.
                    getHelper().show(resources.getString(R.string.dialog_title), response?.error_message, "")
                }
            }
        }
        // Handles both the first load and every reload after a submission; updateSubmitted decides
        // which.
        viewModel.userInfoResult.observe(this) { result ->
            handleResponse(result) { response ->
                if (response?.error_number == "0") {
                    // The fresh worker site replaces the one in the saved account, so later reads
                    // of sessionManager see the server's values.
                    val account = sessionManager.getAccountData()
                    account?.workerSite = response.data?.workerSite
                    if (account != null) {
                        sessionManager.saveAccountData(account)
                    }
                    // After a submission the form is not refilled; the alert's OK handler is
                    // OkClickListener bound to this activity.
                    if (updateSubmitted) {
                        getHelper().show(
                            title = getString(R.string.alert_title),
                            message = getString(R.string.set_update_info_successfully),
                            onClick = OkClickListener(this)
                        )
                    } else {
                        // The first load reads the worker site back from the session it was just
                        // saved into.
                        workerSite = sessionManager.getAccountData()?.workerSite
                        if (workerSite != null) {
                            // An empty or missing avatar shows the bundled default image. Both
                            // loads skip Glide's memory cache and round corners by 20 dp.
                            if (sessionManager.getAccountData()?.avatar.isNullOrEmpty()) {
                                Glide.with(this)
                                    .load(R.drawable.img_default_profile_image)
                                    .transform(
                                        CenterCropTransformation(),
                                        RoundedCornersTransformation(Utils.dpToPx(20, this))
                                    )
                                    .diskCacheStrategy(CacheStrategies.AUTOMATIC)
                                    .skipMemoryCache(true)
                                    .into(imvProfileImage)
                            } else {
                                Glide.with(this)
                                    .load(sessionManager.getAccountData()?.avatar)
                                    .transform(
                                        CenterCropTransformation(),
                                        RoundedCornersTransformation(Utils.dpToPx(20, imvProfileImage.context))
                                    )
                                    .diskCacheStrategy(CacheStrategies.AUTOMATIC)
                                    .skipMemoryCache(true)
                                    .into(imvProfileImage)
                            }
                            edtFullName.setText(workerSite?.fullName)
                            edtNickName.setText(workerSite?.nickname)
                            edt_phone_number.setText(workerSite?.phone_number)

                            // A null birthday, or a null result from toDate, falls back to now.
                            // The field is filled only when the year is above 1900, so
                            // "1900-05-01" leaves it blank.
                            val birthDate = workerSite?.birthday?.let { DateUtils.toDate(it, "yyyy-MM-dd") } ?: Date()
                            val calendar = Calendar.getInstance()
                            calendar.time = birthDate
                            if (calendar[Calendar.YEAR] > 1900) {
                                tvDOBValue.text = workerSite?.birthday?.let {
                                    DateUtils.formatDate(it, "yyyy-MM-dd", "dd/MM/yyyy")
                                }
                            }

                            // Vị trí trong popup: 1 = Nam, 2 = Nữ, 3 = Khác
                            val genderIndex = when (workerSite?.sex) {
                                "M" -> 1
                                "F" -> 2
                                "U" -> 3
                                else -> 0
                            }
                            // Index 0 is used for any sex code other than M, F or U, and in that
                            // case selectedGender keeps whatever value it already had.
                            genderPopup.selectedIndex = genderIndex
                            when (genderIndex) {
                                1 -> genderPopup.selectedGender = "Nam"
                                2 -> genderPopup.selectedGender = "Nữ"
                                3 -> genderPopup.selectedGender = "Khác"
                            }
                            // Calling the listener by hand pushes the label into tvGenderValue,
                            // because the listener set in onCreate only writes that view. This
                            // needs genderPopup, which onCreate assigns.
                            genderPopup.onGenderSelectedListener?.onGenderSelected(genderPopup.selectedGender)

                            edtUserID.setText(workerSite?.identification_number)
                            workerSite?.email?.let { edtEmail.setText(it) }
                            if (!workerSite?.address_full.isNullOrEmpty()) {
                                edtAddress.setText(workerSite?.address_full)
                            } else {
                                edtAddress.setText(workerSite?.address_full)
                            }

                            // Keeping the server's codes lets a resubmit that doesn't touch the
                            // pickers send the stored location unchanged.
                            selectedProvinceCode = workerSite?.location_province_code ?: ""
                            selectedDistrictCode = workerSite?.location_district_code ?: ""
                            // Only the prefixes are removed for display. For example, "Tỉnh X"
                            // shows as "X", while the code is kept separately.
                            selectedCityName = workerSite?.location_province_name
                                ?.replace("Thành phố", "")
                                ?.replace("Tỉnh", "")
                                ?.trim() ?: ""
                            selectedDistrictName = workerSite?.location_district_name
                                ?.replace("Quận", "")
                                ?.replace("Huyện", "")
                                ?.trim() ?: ""
                            tvAddress_City.setText(selectedCityName)
                            tvAddress_District.setText(selectedDistrictName)

                            // Watchers are attached after every field is filled, so the setText
                            // calls above don't reach them.
                            if (workerSite != null) {
                                val watcher = FormTextWatcher(this)
                                edtFullName.addTextChangedListener(watcher)
                                edtNickName.addTextChangedListener(watcher)
                                edt_phone_number.addTextChangedListener(watcher)
                                edtEmail.addTextChangedListener(watcher)
                                tvDOBValue.addTextChangedListener(watcher)
                                tvGenderValue.addTextChangedListener(watcher)
                                edtUserID.addTextChangedListener(watcher)
                                edtAddress.addTextChangedListener(watcher)
                                tvAddress_City.addTextChangedListener(watcher)
                                tvAddress_District.addTextChangedListener(watcher)
                            }
                        }
                    }
                } else {
                    // Any non-"0" user info result, including a null response, clears the login
                    // data and sends the user to the login screen.
                    sessionManager.clearLoginData()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
        }
        // Starts the chain with the first load; without an access token the form stays empty.
        sessionManager.getAccountData()?.accessToken?.let { token ->
            viewModel.getUserInfo(token)
        }
    }

    //-----------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 125 is the image picker started by imvEditImageProfile; a cancelled or empty
            // result changes nothing.
            125 -> {
                if (resultCode == RESULT_OK && data != null && data.data != null) {
                    val uri = data.data
                    selectedImageUri = uri
                    uri?.let {
                        Glide.with(this).load(it).transform(
                            CenterCropTransformation(),
                            RoundedCornersTransformation(Utils.dpToPx(32, this))
                        ).into(imvProfileImage)
                        //trả về String
                        avatarBase64 = Base64.encodeToString(
                            Utils.scaledPngBytes(this, it, 300, 300),
                            Base64.NO_PADDING
                        )
                        // Enabled so that a change to the avatar alone can be submitted.
                        updateProfileButton.isEnabled = true
                    }
                }
            }
            // Reads a Province from the SELECTED_PROVINCE extra; a missing one gives an empty code
            // and name. The district text is cleared.
            123 -> {
                if (resultCode == RESULT_OK) {
                    val province = data?.extras?.getParcelable<Province>("SELECTED_PROVINCE")
                    selectedProvinceCode = province?.cityCode ?: ""
                    selectedCityName = province?.cityName ?: ""
                    tvAddress_City.setText(province?.cityName)
                    tvAddress_District.setText("")
                }
            }
            // Reads a District from the SELECTED_DISTRICT extra; a missing one gives an empty code
            // and name.
            124 -> {
                if (resultCode == RESULT_OK) {
                    val district = data?.extras?.getParcelable<District>("SELECTED_DISTRICT")
                    selectedDistrictCode = district?.districtCode ?: ""
                    selectedDistrictName = district?.districtName ?: ""
                    tvAddress_District.setText(district?.districtName)
                }
            }
        }
    }

    /**
     * Khởi tạo View và thiết lập các listener:
     * - Hiển thị header
     * - Chọn city/district
     * - Chọn gender và data of birth
     * - Update profile và call API
     * - Chọn ảnh đại diện
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_user_info)
        tv_title.text = getString(R.string.profile_title)
        tv_title.setTextColor(Color.WHITE)
        backButton.setColorFilter(Color.WHITE)
        // Created here because the user info observer reads genderPopup, and a lateinit property
        // read before assignment throws.
        genderPopup = GenderPickerDialog()

        // Writes the chosen label into tvGenderValue. The update button maps that label back to a
        // sex code.
        genderPopup.onGenderSelectedListener = GenderPickerDialog.OnGenderSelectedListener { gender ->
            tvGenderValue.text = gender
        }

        // The first tap builds the dialog through the lazy property.
        tvDOBValue.setOnClickListener {
            // Hiện DialogPicker
            datePickerDialog.show()
        }

        tvAddress_City.setOnClickListener {
            tvAddress_City.error = null
            val bottomSheet = SelectionBottomSheet()
            bottomSheet.content = SelectProvinceFragment2(
                { selectedItem ->
                    bottomSheet.dismiss()
                    // The new province code scopes the district list, and the old district code
                    // and name are reset so they can't be sent with it.
                    selectedProvinceCode = selectedItem.cityCode // lưu để dùng cho district
                    selectedCityName = selectedItem.cityName ?: ""
                    selectedDistrictCode = ""
                    selectedDistrictName = ""
                    tvAddress_City.setText(selectedItem.cityName)
                    tvAddress_District.setText("")
                },
                { bottomSheet.dismiss() }
            )
            bottomSheet.show(supportFragmentManager, "PROVINCE")
        }

        tvAddress_District.setOnClickListener {
            // The district list needs a province code. Without one, an alert is shown and the city
            // field is marked with the same message.
            if (selectedProvinceCode.isNotEmpty()) {
                val bottomSheet = SelectionBottomSheet()
                bottomSheet.content = SelectProvinceFragment(
                    selectedProvinceCode,
                    { selectedItem ->
                        bottomSheet.dismiss()
                        selectedDistrictCode = selectedItem.districtCode
                        selectedDistrictName = selectedItem.districtName
                        tvAddress_District.setText(selectedItem.districtName)
                    },
                    { bottomSheet.dismiss() }
                )
                bottomSheet.show(supportFragmentManager, "DISTRICT")
            } else {
                getHelper().show(
                    title = getString(R.string.alert_title),
                    message = getString(R.string.error_empty_province)
                )
                tvAddress_City.error = getString(R.string.error_empty_province)
            }
        }

        // The gender dialog opens through the aliased setOnSingleClickListener, unlike the other
        // views here.
        tvGenderValue.setOnSingleClickListener {
            genderPopup.show(supportFragmentManager, "GENDER")
        }
        // Xử lý cập nhật hồ sơ
        updateProfileButton.setOnClickListener {
            // An empty email is allowed, while a non-empty one must match Patterns.EMAIL_ADDRESS.
            // Otherwise the field shows an error and nothing is sent.
            val inputEmail = edtEmail.text.toString()
            if (inputEmail.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
                edtEmail.error = getString(R.string.error_invalid_email)
                return@setOnClickListener
            }

            fullName = edtFullName.text.toString()
            nickName = edtNickName.text.toString()
            dateOfBirth = DateUtils.formatDate(tvDOBValue.text.toString(), "dd/MM/yyyy", "yyyy-MM-dd")
            val gender = tvGenderValue.text.toString().trim()
            // The reverse of the mapping in the user info observer. A blank or unknown label sends
            // an empty sex code.
            sexCode = when (gender) {
                "Nam" -> "M"
                "Nữ" -> "F"
                "Khác" -> "U"
                else -> ""
            }
            email = edtEmail.text.toString()
            identificationNumber = edtUserID.text.toString()
            address = edtAddress.text.toString()

            // Without an access token nothing is sent. The district code is passed before the
            // province code.
            sessionManager.getAccountData()?.accessToken?.let { token ->
                viewModel.updateProfile(
                    token,
                    sessionManager.getAccountData()?.workerSite?.id.toString(),
                    fullName,
                    nickName,
                    dateOfBirth,
                    sexCode,
                    address,
                    selectedDistrictCode,
                    selectedProvinceCode,
                    identificationNumber,
                    email
                )
            }
        }

        // Opens any content provider for an image; the result comes back to onActivityResult as
        // request 125.
        imvEditImageProfile.setOnClickListener {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            startActivityForResult(intent, 125)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the image picker records the screen again.
        trackScreen( ScreenRoute.ACCOUNT_PROFILE.title)
    }
}
