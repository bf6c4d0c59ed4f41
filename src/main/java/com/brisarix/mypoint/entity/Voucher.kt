/*
 * Models a voucher that Gson fills from JSON through the SerializedName alias, that travels
 * between Android components through a hand-written Parcelable, and that turns its raw strings
 * into display text, drawable ids and View visibility. writeToParcel and CREATOR.createFromParcel
 * form one protocol: they must handle the fields in the same order, and each nullable non-String
 * field is preceded by an int flag, 0 for null and 1 for a value. The time helpers parse
 * "yyyy-MM-dd HH:mm:ss" strings with the device's default time zone and compare them with the
 * current clock, so their results change as time passes.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import android.view.View
import com.brisarix.mypoint.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every property is nullable because any JSON key may be absent, and itemImportMode defaults to
 * null so callers can build a Voucher without it.
 */
data class Voucher(
        @JsonFieldName("voucher_id")
        val id: String?,
        @JsonFieldName("voucher_item_id")
        val voucherItemId: String?,
        @JsonFieldName("action_time")
        val actionTime: String?,
        @JsonFieldName("code")
        val code: String?,
        @JsonFieldName("serial")
        val serial: String?,
        @JsonFieldName("code_secret")
        val codeSecret: String?,
        @JsonFieldName("name")
        val name: String?,
        @JsonFieldName("description")
        val description: String?,
        @JsonFieldName("category")
        val category: Category?,
        @JsonFieldName("catalogue")
        val catalogue: Catalogue?,
        @JsonFieldName("voucher_type")
        val voucherType: String?,
        @JsonFieldName("voucher_value")
        val voucherValue: Int?,
        @JsonFieldName("start_time")
        val startTime: String?,
        @JsonFieldName("end_time")
        val endTime: String?,
        @JsonFieldName("expiry_date")
        val expiryDate: String?,
        @JsonFieldName("expired_time")
        val expiredTime: String?,
        @JsonFieldName("used_time")
        val usedTime: String?,
        @JsonFieldName("prices")
        val prices: List<Prices>?,
        @JsonFieldName("brand")
        val brand: Brand?,
        @JsonFieldName("images")
        val images: List<Image>?,
        @JsonFieldName("voucher_type_code")
        val voucherTypeCode: String?,
        @JsonFieldName("voucher_content")
        val voucherContent: String?,
        @JsonFieldName("voucher_term_and_condition")
        val voucherTermAndCondition: String?,
        @JsonFieldName("voucher_stock_remark")
        val voucherStockRemark: String?,
        @JsonFieldName("distance")
        val distance: String?,
        @JsonFieldName("like_id")
        val likeId: String?,
        @JsonFieldName("stock")
        val stock: Int?,
        @JsonFieldName("item_mode")
        val itemImportMode: String? = null
) : Parcelable{
    // Returns 0 because none of the written content is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel, so a field added, removed or
    // moved must change both places in step, or every later field will be read from the wrong
    // offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(voucherItemId)
        parcel.writeString(actionTime)
        parcel.writeString(code)
        parcel.writeString(serial)
        parcel.writeString(codeSecret)
        parcel.writeString(name)
        parcel.writeString(description)
        // Nested Parcelables get a presence flag, and the nested object writes its own fields only
        // when the flag is 1.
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
        // An Int? cannot be written directly, so 50 is written as 1 then 50, and null as a single
        // 0.
        if (voucherValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voucherValue)
        }
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(expiryDate)
        parcel.writeString(expiredTime)
        parcel.writeString(usedTime)
        // A list is written as a flag, then its size, then each element; for example, two prices
        // give 1, 2, price0, price1, and the reader needs the size to know how many elements to
        // read.
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            for (it in prices) {
                it.writeToParcel(parcel, flags)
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
            for (it in images) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(voucherTypeCode)
        parcel.writeString(voucherContent)
        parcel.writeString(voucherTermAndCondition)
        parcel.writeString(voucherStockRemark)
        parcel.writeString(distance)
        parcel.writeString(likeId)
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stock)
        }
        // itemImportMode is the last value written and must stay the last value read; writeString
        // accepts null without a flag.
        parcel.writeString(itemImportMode)


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher {
                val id = parcel.readString()
                val voucherItemId = parcel.readString()
                val actionTime = parcel.readString()
                val code = parcel.readString()
                val serial = parcel.readString()
                val codeSecret = parcel.readString()
                val name = parcel.readString()
                val description = parcel.readString()
                // Each flag read here matches a flag written by writeToParcel; a 0 means nothing
                // else was written for that field, so no read is done.
                val category = if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator resolves the CREATOR of the reified type, so Category and
                    // Catalogue read their own fields in the format their writeToParcel produced.
                    parcelableCreator<Category>().createFromParcel(parcel)
                }
                val catalogue = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Catalogue>().createFromParcel(parcel)
                }
                val voucherType = parcel.readString()
                val voucherValue = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val startTime = parcel.readString()
                val endTime = parcel.readString()
                val expiryDate = parcel.readString()
                val expiredTime = parcel.readString()
                val usedTime = parcel.readString()
                val prices = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size written before the elements sets both the ArrayList capacity and
                    // the repeat count.
                    val size = parcel.readInt()
                    val prices = ArrayList<Prices>(size)
                    repeat(size) {
                        prices.add(Prices.CREATOR.createFromParcel(parcel))
                    }
                    prices
                }
                var brand = if (parcel.readInt() == 0) {
                    null
                } else {
                    Brand.CREATOR.createFromParcel(parcel)
                }
                val images = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val images = ArrayList<Image>(size)
                    repeat(size) {
                        images.add(Image.CREATOR.createFromParcel(parcel))
                    }
                    images
                }
                val voucherTypeCode = parcel.readString()
                val voucherContent = parcel.readString()
                val voucherTermAndCondition = parcel.readString()
                val voucherStockRemark = parcel.readString()
                val distance = parcel.readString()
                val likeId = parcel.readString()
                val stock = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                // itemImportMode is read last, mirroring the final writeString.
                val itemImportMode = parcel.readString()

                // The arguments are positional and follow the constructor's declaration order, not
                // the parcel order, so both orders must be checked when fields change.
                return Voucher(id, voucherItemId, actionTime, code, serial, codeSecret, name, description, category, catalogue, voucherType, voucherValue, startTime, endTime, expiryDate, expiredTime, usedTime, prices, brand, images, voucherTypeCode, voucherContent, voucherTermAndCondition, voucherStockRemark, distance, likeId, stock, itemImportMode)
            }

            override fun newArray(size: Int): Array<Voucher?> {
                // Gives the framework an all-null array of the requested length, which it fills
                // itself.
                return arrayOfNulls<Voucher>(size)
            }
        }
    }

    // Type code "D" yields a percent, e.g. 15 gives "15%"; any other code, including null, yields
    // the value's plain text, and a string template renders a null value as "null".
    fun getVoucherDiscount(): String {
        val selectedFormatDecimal: DecimalFormat
        if(voucherTypeCode.equals("D")) {
            val suffix = "%"
            return "$voucherValue$suffix"
        }
        // equals on a nullable String is false for null, so a missing code falls through to the
        // plain-text return.
        if(voucherTypeCode.equals("C")) {
            val df = DecimalFormatSymbols(Locale.getDefault())
            // Decimal comma and dot as thousands separator
            df.decimalSeparator = ','
            df.groupingSeparator = '.'
            // "#,###.##" groups digits in threes, so 1234567 formats as "1.234.567đ"; an Int never
            // has fraction digits to show.
            selectedFormatDecimal = DecimalFormat("#,###.##", df)
            if (voucherValue == null) return "$voucherValue"
            return selectedFormatDecimal.format(voucherValue) + "đ"
        }
        return "$voucherValue"
    }

    fun getVoucherThumbnail(): String {
        // Uses only the first image; the result is an empty string when the list is null or empty
        // or when that image's field is null.
        return if (images.isNullOrEmpty()) "" else images[0].image ?: ""
    }

    // Any non-empty likeId counts as liked; its content is not checked.
    fun isFavourite() = !likeId.isNullOrEmpty()
    fun getDisplayDistance(): String {
        return if (!distance.isNullOrEmpty()) "%.1f km".format(distance?.toDouble()) else ""
    }

    // The match is exact and case-sensitive against this one constant.
    fun isRedemption() = itemImportMode == "ITEM_IMPORTED_AT_TIME_OF_REDEMPTION"

    // The return value is meant for View.setVisibility: the label shows only when stock is exactly
    // 0, and a null stock hides it.
    fun shouldShowOutStock(): Int {
        return if (this.stock != null && this.stock == 0) {
            View.VISIBLE
        } else View.GONE
    }

    // The hours left are milliseconds divided by 3,600,000, truncated, so 30 hours gives yellow
    // and 100 hours gives green; 0 means no background: a null or blank endTime, a time already
    // passed, or less than one whole hour left.
    fun getEndTimeDurationBackground(): Int {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        this.endTime?.let {
            if (!it.isBlank()) {
                // SimpleDateFormat.parse throws ParseException when the text does not match the
                // pattern; it does not return null.
                val dateEndTime = format.parse(it)
                val currentTime = Calendar.getInstance().time
                dateEndTime?.let {
                    val duration = (it.time - currentTime.time) / 3600000
                    if (duration > 0) {
                        return when (duration) {
                            in 0..23 -> R.drawable.red_voucher_duration
                            in 24..72 -> R.drawable.yellow_voucher_duration
                            else -> {
                                R.drawable.green_voucher_duration
                            }
                        }
                    }
                }
            }
        }
        return 0
    }

    // Works like getEndTimeDurationBackground, except that more than 72 hours gives 0 instead of
    // green, so only expiries less than four days away are colored.
    fun getExpiredTimeDurationBackground(): Int {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        this.expiredTime?.let {
            if (!it.isBlank()) {
                val dateExpiredTime = format.parse(it)
                val currentTime = Calendar.getInstance().time
                dateExpiredTime?.let {
                    val duration = (it.time - currentTime.time) / 3600000
                    if (duration > 0) {
                        return when (duration) {
                            in 0..23 -> R.drawable.red_voucher_duration
                            in 24..72 -> R.drawable.yellow_voucher_duration
                            else -> {
                                0
                            }
                        }
                    }
                }
            }
        }
        return 0
    }

    fun getFormatEndTime(): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Text inside single quotes is a literal label, and only dd, MM and yyyy come from the
        // parsed date.
        val formatTimeOut = SimpleDateFormat("'Hết hạn vào' dd 'tháng' MM,yyyy")
        // Returns null for a null or blank endTime; otherwise the date is reformatted with no
        // time-of-day part.
        return this.endTime?.let {
            if (!it.isBlank()) {
                val endTime = format.parse(it)
                return formatTimeOut.format(endTime)
            } else {
                return null
            }
        }
    }

    // Under 24 hours it shows whole hours, e.g. "5 giờ"; from 24 hours on it shows whole days by
    // integer division, so 50 hours gives "2 ngày" and 200 hours gives "8 ngày".
    fun getFormatEndTimeDuration(): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        this.endTime?.let {
            if (!it.isBlank()) {
                val dateEndTime = format.parse(it)
                val currentTime = Calendar.getInstance().time
                dateEndTime?.let {
                    val duration = (it.time - currentTime.time) / 3600000
                    if (duration > 0) {
                        return when (duration) {
                            in 0..23 -> "$duration giờ"
                            in 24..72 -> "${duration / 24} ngày"
                            else -> {
                                "${duration / 24} ngày"
                            }
                        }
                    }
                }
            }
        }
        // Reached when endTime is null or blank, already passed, or less than one hour away.
        return null
    }

    fun getFormatExpiredTime(): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val formatTimeOut = SimpleDateFormat("'Hết hạn vào' dd 'tháng' MM,yyyy")
        return this.expiredTime?.let {
            if (!it.isBlank()) {
                val expiredTime = format.parse(it)
                return formatTimeOut.format(expiredTime)
            } else {
                return null
            }
        }
    }

    // Same hour and day text as getFormatEndTimeDuration, but beyond 72 hours it returns null, so
    // the countdown shows only alongside a red or yellow background.
    fun getFormatExpiredTimeDuration(): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        this.expiredTime?.let {
            if (!it.isBlank()) {
                val dateExpiredTime = format.parse(it)
                val currentTime = Calendar.getInstance().time
                dateExpiredTime?.let {
                    val duration = (it.time - currentTime.time) / 3600000
                    if (duration > 0) {
                        return when (duration) {
                            in 0..23 -> "$duration giờ"
                            in 24..72 -> "${duration / 24} ngày"
                            else -> {
                                null
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    fun getFormatUsedTime(): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Same reformatting as the expiry helpers but with a used-on label, returning null when
        // usedTime is null or blank.
        val formatTimeOut = SimpleDateFormat("'Đã sử dụng vào' dd 'tháng' MM,yyyy")
        return this.usedTime?.let {
            if (!it.isBlank()) {
                val usedTime = format.parse(it)
                return formatTimeOut.format(usedTime)
            } else {
                return null
            }
        }
    }

    fun getPoint(): Int? {
        // Takes the first price whose channelCode is "BI"; the result is null when prices is null,
        // when no price matches, or when that price's payPoint is null.
        return prices?.find { it.channelCode == "BI" }?.payPoint
    }

}
