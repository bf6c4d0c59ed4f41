package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The app's constants and small helpers: the mobile carriers' number prefixes, dp to pixels,
 * points formatting, calling support, opening links, reading a picked image.
 */
class AppConstants {
    /** This device as the server knows it: the id written on the first start, and its kind. */
    object Device {
        const val deviceType = "Mobile"

        val deviceId: String
            get() = AccountPrefs.instance?.getDeviceId().orEmpty()
    }

    companion object {
        @JvmField
        val viettelPrefixes = arrayListOf("086", "096", "097", "098", "032", "033", "034", "035", "036", "037", "038", "039")

        @JvmField
        val mobifonePrefixes = arrayListOf("089", "090", "093", "070", "076", "077", "078", "079")

        @JvmField
        val vinaphonePrefixes = arrayListOf("088", "091", "094", "081", "082", "083", "084", "085")

        @JvmField
        val vnmobilePrefixes = arrayListOf("092", "056", "058")

        fun dpToPx(dp: Int, context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

        /** A whole number with dots between thousands: "10000" is "10.000"; other text is kept. */
        fun normalize(value: String): String {
            val number = value.trim().toDoubleOrNull() ?: return value
            val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
                groupingSeparator = '.'
                decimalSeparator = ','
            }
            return DecimalFormat("#,###", symbols).format(number)
        }

        /** Opens the phone's dialer on the number. */
        fun dial(phone: String?, context: Context) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.orEmpty()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun openUrl(url: String, context: Context) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        /** Opens a map app on the place, labelled with its name. */
        fun showLocation(name: String, lat: Float, lng: Float, context: Context) {
            openUrl(String.format(Locale.US, "geo:0,0?q=%f,%f(%s)", lat, lng, Uri.encode(name)), context)
        }

        /** A phone number of the app's members: ten digits, the first a 0. */
        fun isValidPhoneNumber(phone: String?): Boolean =
            phone != null && phone.length == 10 && phone.startsWith("0") && phone.all { it.isDigit() }

        /** A referral code is the referrer's phone number: ten digits. */
        fun isValidReferralCode(code: String): Boolean = code.length == 10 && code.all { it.isDigit() }

        /** The picked image, scaled down to fit width x height, as PNG bytes. */
        fun scaledPngBytes(context: Context, uri: Uri, width: Int, height: Int): ByteArray {
            val original = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val scale = minOf(1f, width.toFloat() / original.width, height.toFloat() / original.height)
            val scaled = Bitmap.createScaledBitmap(original, (original.width * scale).toInt().coerceAtLeast(1),
                (original.height * scale).toInt().coerceAtLeast(1), true)
            return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        }
    }
}
