/*
 * Holds one voucher or product record deserialized from JSON through Gson field names. It can be
 * sent between Android components as a Parcelable, and it derives display values for the UI.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same null markers. The derived getters turn raw codes, prices, images and "yyyy-MM-dd ...
 * :mm:ss" time strings into labels, visibility constants and drawable ids. Each getter recomputes
 * its value from the constructor fields on every call, so it reflects the current clock and holds
 * no state.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.brisarix.mypoint.R
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.StringUtil

/**
 * Every property is nullable because any JSON key may be absent, and only itemImportMode has a
 * default value.
 */
data class MixedProduct(
        @JsonFieldName("product_id") val id: String?,
        @JsonFieldName("product_item_id") val voucherItemId: String?,
        @JsonFieldName("product_model_code") val productModelCode: String?,
        @JsonFieldName("action_time") val actionTime: String?,
        @JsonFieldName("code") val code: String?,
        @JsonFieldName("serial") val serial: String?,
        @JsonFieldName("status_code") val status_code: String?,
        @JsonFieldName("code_secret") val codeSecret: String?,
        @JsonFieldName("name") val name: String?,
        @JsonFieldName("description") val description: String?,
        @JsonFieldName("category") val category: Category?,
        @JsonFieldName("catalogue") val catalogue: Catalogue?,
        @JsonFieldName("voucher_type") val voucherType: String?,
        @JsonFieldName("voucher_value") val voucherValue: Int?,
        @JsonFieldName("start_time") val startTime: String?,
        @JsonFieldName("end_time") val endTime: String?,
        @JsonFieldName("expired_time") val expiredTime: String?,
        @JsonFieldName("used_time") val usedTime: String?,
        @JsonFieldName("prices") val prices: List<Prices>?,
        @JsonFieldName("brand") val brand: Brand?,
        @JsonFieldName("images") val images: List<Image>?,
        @JsonFieldName("voucher_type_code") val voucherTypeCode: String?,
        @JsonFieldName("content") val voucherContent: String?,
        @JsonFieldName("term_and_condition") val voucherTermAndCondition: String?,
        @JsonFieldName("voucher_stock_remark") val voucherStockRemark: String?,
        @JsonFieldName("distance") val distance: String?,
        @JsonFieldName("like_id") val likeId: String?,
        @JsonFieldName("stock") val stock: Int?,
        @JsonFieldName("item_mode") val itemImportMode: String? = null
): Parcelable {

    // Writes fields in constructor order. Nullable objects, numbers and lists are each preceded by
    // an int marker: 0 means null and 1 means a value follows. Reordering any write here without
    // the matching change in createFromParcel shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(voucherItemId)
        parcel.writeString(productModelCode)
        parcel.writeString(actionTime)
        parcel.writeString(code)
        parcel.writeString(serial)
        parcel.writeString(status_code)
        parcel.writeString(codeSecret)
        parcel.writeString(name)
        parcel.writeString(description)
        // Nested Parcelables are written inline right after their marker, so the reader must
        // consume them with the matching creator before reading the next field.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        if (catalogue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            catalogue.writeToParcel(parcel, flags)
        }
        parcel.writeString(voucherType)
        // A nullable Int needs the marker because writeInt has no null form. For example, a null
        // voucherValue writes just 0, and a value of 50 writes 1 then 50.
        if (voucherValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voucherValue)
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(expiredTime)
        parcel.writeString(usedTime)
        // A list is written as the marker, then its size, then each element in index order. An
        // empty list writes 1 and 0, so it reads back as empty rather than null.
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            for (index in prices.indices) {
                prices[index].writeToParcel(parcel, flags)
            }
        }
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (index in images.indices) {
                images[index].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(voucherTypeCode)
        parcel.writeString(voucherContent)
        parcel.writeString(voucherTermAndCondition)
        parcel.writeString(voucherStockRemark)
        parcel.writeString(distance)
        parcel.writeString(likeId)
        // Same marker scheme as voucherValue, so a stock of 0 survives as 0 and not as null.
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        // Last field written, so it must also be the last one read in createFromParcel.
        parcel.writeString(itemImportMode)
    }

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Pay points of the "BI" price channel
    val point: Int?
        get() {
            // Takes the first price whose channelCode matches. It yields null when prices is null,
            // when no entry matches, or when that entry's payPoint is null.
            return prices?.find { it.channelCode == "BI" }?.payPoint
        }

    val voucherDiscount: String
        get() {
            // The default locale supplies the decimal symbols for the amount format below.
            val local = Locale.getDefault()
            return when {
                // Type "D" renders as a percentage, for example 10 becomes "10%". This branch does
                // not check voucherValue for null.
                voucherTypeCode.equals("D") -> {
                    "$voucherValue%"
                }
                // Type "C" with a value formats it through the "#,###.##" pattern with ',' and '.'
                // passed as separators, and wraps it with a leading "-" and a trailing "đ".
                voucherTypeCode.equals("C") && voucherValue != null -> {
                    val symbols = DecimalFormatSymbols(local)
                    val formatter = StringUtil.createDecimalFormat(symbols, ',', '.', "#,###.##", symbols)
                    "-" + formatter.format(voucherValue) + "đ"
                }
                else -> {
                    "$voucherValue"
                }
            }
        }

    val voucherThumbnail: String?
        get() {
            // Uses only the first image. Both a null list and an empty list give an empty string.
            return if (images.isNullOrEmpty()) "" else images[0].image
        }

    val isFavourite: Boolean
        get() {
            // Any non-empty likeId counts as liked, whatever its content.
            return !likeId.isNullOrEmpty()
        }

    val isRedemption: Boolean
        get() {
            // Exact, case-sensitive comparison, so a null itemImportMode gives false.
            return itemImportMode == "ITEM_IMPORTED_AT_TIME_OF_REDEMPTION"
        }

    // The out-of-stock marker is shown only when the stock is exactly zero
    fun shouldShowOutStock(): Int {
        // For example, a stock of 0 gives VISIBLE, while a stock of 5 or null gives GONE.
        return if (stock == null || stock != 0) View.GONE else View.VISIBLE
    }

    val isUsed: Boolean
        get() {
            // TextUtils.equals accepts a null status_code and returns false for it.
            return TextUtils.equals(status_code, "USED")
        }

    val isMobileCard: Boolean
        get() {
            // Either of the two model codes counts as a mobile card.
            return setOf("MOBILE_CARD", "PRODUCT_MODEL_MOBILE_CARD").contains(productModelCode)
        }

    @get:Throws(ParseException::class)
    val formatEndTime: String?
        get() {
            // New formatters are built on each call because SimpleDateFormat instances are not
            // thread-safe. Malformed text makes parse throw ParseException to the caller.
            val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val formatOutput = SimpleDateFormat("'Hết hạn vào' dd 'tháng' MM,yyyy")

            return if (endTime == null || endTime.isBlank()) null else formatOutput.format(format.parse(endTime))
        }

    @get:Throws(ParseException::class)
    val formatEndTimeDuration: String?
        get() {
            // Parses endTime with the 24-hour pattern and reports the remaining time until then,
            // measured from the device clock.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            if (endTime == null || endTime.isBlank()) {
                return null
            }

            val endTimeInput: Date? = format.parse(endTime)
            val currentDate: Date = Calendar.getInstance().time

            if (endTimeInput != null) {
                // Long division truncates toward zero. A gap of 50 hours gives hours 50 and days
                // 2, and a gap of 40 minutes gives hours 0.
                val diff: Long = endTimeInput.time - currentDate.time
                val seconds: Long = diff / 1000
                val minutes: Long = seconds / 60
                val hours: Long = minutes / 60
                val days: Long = hours / 24

                // Only a full hour or more left yields text. For example, 5 hours gives "5 giờ",
                // while 50 hours or 200 hours gives the day count.
                return if (hours > 0) {
                    return when (hours) {
                        in 0..23 -> "$hours giờ"
                        in 24..72 -> "$days ngày"
                        else -> "$days ngày"
                    }
                } else {
                    null
                }
            }

            return null
        }

    @get:Throws(ParseException::class)
    val endTimeDurationBackground: Int
        get() {
            // Picks a drawable id from the hours left before endTime. It returns 0, meaning no
            // drawable, for a blank time or for less than one full hour left.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            if (endTime == null || endTime.isBlank()) {
                return 0
            }

            val endTimeInput: Date? = format.parse(endTime)
            val currentDate: Date = Calendar.getInstance().time

            if (endTimeInput != null) {
                val diff: Long = endTimeInput.time - currentDate.time
                // 60 * 60 * 1000 is one hour in milliseconds, computed in Int and widened for the
                // Long division.
                val hours: Long = diff / (60 * 60 * 1000)

                // For example, 5 hours gives red, 30 hours gives yellow, 100 hours gives green,
                // and a time already past gives 0.
                return if (hours > 0) {
                    when (hours) {
                        in 0..23 -> R.drawable.red_voucher_duration
                        in 24..72 -> R.drawable.yellow_voucher_duration
                        else -> R.drawable.green_voucher_duration
                    }
                } else {
                    0
                }
            }

            return 0
        }

    val expiredTimeDurationBackground: Int
        get() {
            // Same thresholds as endTimeDurationBackground but applied to expiredTime.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            if (expiredTime == null || expiredTime.isBlank()) {
                return 0
            }

            val endTimeInput: Date? = format.parse(expiredTime)
            val currentDate: Date = Calendar.getInstance().time

            if (endTimeInput != null) {
                val diff: Long = endTimeInput.time - currentDate.time
                val hours: Long = diff / (60 * 60 * 1000)

                // Unlike the endTime variant, more than 72 hours left returns 0 instead of a green
                // drawable.
                return if (hours > 0) {
                    return when (hours) {
                        in 0..23 -> R.drawable.red_voucher_duration
                        in 24..72 -> R.drawable.yellow_voucher_duration
                        else -> 0
                    }
                } else {
                    0
                }
            }

            return 0
        }

    val formatExpiredTimeDuration: String?
        get() {
            // Same computation as formatEndTimeDuration but on expiredTime.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            if (expiredTime == null || expiredTime.isBlank()) {
                return null
            }

            val endTimeInput: Date? = format.parse(expiredTime)
            val currentDate: Date = Calendar.getInstance().time

            if (endTimeInput != null) {
                val diff: Long = endTimeInput.time - currentDate.time
                val seconds: Long = diff / 1000
                val minutes: Long = seconds / 60
                val hours: Long = minutes / 60
                val days: Long = hours / 24

                // More than 72 hours left returns null here. For example, 100 hours yields no
                // label, while 48 hours yields "2 ngày".
                return if (hours > 0) {
                    return when (hours) {
                        in 0..23 -> "$hours giờ"
                        in 24..72 -> "$days ngày"
                        else -> null
                    }
                } else {
                    null
                }
            }

            return null
        }

    val formatUntilExpiredTime: String
        get() {
            // Uses the default locale explicitly, and the quoted text in the output pattern is
            // copied verbatim.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("' Giá trị tới ngày' dd 'tháng' MM,yyyy'.'", Locale.getDefault())
            // isEmpty is true for both null and "", which is what lets the !! on the next line
            // pass.
            if (TextUtils.isEmpty(expiredTime)) return ""
            val date: Date? = inputFormat.parse(expiredTime!!)
            return if (date != null) {
                outputFormat.format(date)
            } else {
                ""
            }
        }

    val formatExpiredTime: String?
        get() {
            // Same input and output patterns as formatEndTime, applied to expiredTime.
            val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val formatOutput = SimpleDateFormat("'Hết hạn vào' dd 'tháng' MM,yyyy")

            return if (expiredTime == null || expiredTime.isBlank()) null else formatOutput.format(format.parse(expiredTime))
        }

    val formatUsedTime: String?
        get() {
            // Same input pattern, with the used-on prefix. A blank usedTime gives null.
            val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            val formatOutput = SimpleDateFormat("'Đã sử dụng vào' dd 'tháng' MM,yyyy")

            return if (usedTime == null || usedTime.isBlank()) null else formatOutput.format(format.parse(usedTime))
        }

    // The companion object serves as the Parcelable CREATOR that the framework looks up to rebuild
    // instances.
    companion object CREATOR : Parcelable.Creator<MixedProduct> {
        override fun createFromParcel(parcel: Parcel): MixedProduct {
            // Arguments are read positionally in exactly the order writeToParcel wrote them. Each
            // marker int is read first, and 0 skips straight to null without consuming more data.
            return MixedProduct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Catalogue>().createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // Reads the size written after the marker, then rebuilds that many Prices
                        // in order. A size of 0 gives an empty list.
                        val length = parcel.readInt()
                        val list = ArrayList<Prices>(length)

                        for (i in 0 until length) {
                            list.add(Prices.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        // Images are rebuilt the same way, through Image.CREATOR.
                        val length = parcel.readInt()
                        val list = ArrayList<Image>(length)

                        for (i in 0 until length) {
                            list.add(Image.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MixedProduct?> {
            return arrayOfNulls(size)
        }
    }
}
