/*
 * Brand is a brand record that Gson fills from JSON by the names in its field annotations, and
 * that is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The remaining methods derive display
 * values from the stored data: a cover image, banner images, the logo, a formatted point-rate
 * string and a favourite flag.
 */
package com.brisarix.mypoint.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.brisarix.mypoint.R
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Brand(
    @JsonFieldName("organization_id")
    val organizationId: Int? = null,
    @JsonFieldName("organization_code")
    val organizationCode: String? = null,
    @JsonFieldName("organization_name")
    val organizationName: String? = null,
    @JsonFieldName("brand_id")
    val brandId: String? = null,
    @JsonFieldName("brand_code")
    val brandCode: String? = null,
    @JsonFieldName("brand_name")
    val brandName: String? = null,
    @JsonFieldName("contact_name")
    val contact_name: String? = null,
    @JsonFieldName("phone")
    val phone: String? = null,
    @JsonFieldName("mobile")
    val mobile: String? = null,
    @JsonFieldName("fax")
    val fax: String? = null,
    @JsonFieldName("email")
    val email: String? = null,
    @JsonFieldName("address1")
    val address1: String? = null,
    @JsonFieldName("address2")
    val address2: String? = null,
    @JsonFieldName("address3")
    val address3: String? = null,
    @JsonFieldName("about_brand_in_website_page_id")
    val aboutBrandInWebsitePageId: Int? = null,
    @JsonFieldName("city")
    val city: String? = null,
    @JsonFieldName("country")
    val country: String? = null,
    @JsonFieldName("website")
    val website: String? = null,
    @JsonFieldName("category")
    val category: Category? = null,
    @JsonFieldName("point_accumulation_rate")
    val pointAccumulationRate: String? = null,
    @JsonFieldName("logo")
    val logo: String? = null,
    @JsonFieldName("store_count")
    val storeCount: Int? = null,
    @JsonFieldName("images")
    val images: List<Image>? = null,
    @JsonFieldName("page_about")
    val page_about: PageDetail? = null,
    @JsonFieldName("like_id")
    val likeId: String? = null
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them. Nullable Ints and nested
    // objects start with a flag Int: 0 means null and 1 means a value follows. If one side changes
    // without the other, every later field is read from the wrong position.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Image>().apply {
            // The count is read once, when the range is built, and then that many Image records
            // follow. For example, the Ints 1 and 2 mean the list is present and holds two images.
            for (i in 0 until parcel.readInt()) {
                add(Image.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else PageDetail.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0. An id of 0 writes 1 and then 0, so null and zero stay
        // distinct after the round trip.
        if (organizationId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(organizationId)
        }
        parcel.writeString(organizationCode)
        parcel.writeString(organizationName)
        parcel.writeString(brandId)
        parcel.writeString(brandCode)
        parcel.writeString(brandName)
        parcel.writeString(contact_name)
        parcel.writeString(phone)
        parcel.writeString(mobile)
        parcel.writeString(fax)
        parcel.writeString(email)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(address3)
        if (aboutBrandInWebsitePageId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(aboutBrandInWebsitePageId)
        }
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(website)
        // Category writes itself here, and the constructor reads it back with parcelableCreator,
        // so Category's own read and write order must also match.
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(pointAccumulationRate)
        parcel.writeString(logo)
        if (storeCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(storeCount)
        }
        // The list is written as a presence flag, then its size, then each Image in turn, which
        // matches the loop in the constructor.
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { image ->
                image.writeToParcel(parcel, flags)
            }
        }
        if (page_about == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            page_about.writeToParcel(parcel, flags)
        }
        parcel.writeString(likeId)
    }

    // Returns 0, which marks no special objects such as file descriptors in the flattened data.
    override fun describeContents(): Int {
        return 0
    }

    fun getBrandCover(): String? {
        // Returns the image of the first entry whose type contains "COVER" (case-sensitive). The
        // result is null when images is null or empty, when nothing matches, or when the match has
        // no image.
        return if (images.isNullOrEmpty()) null
        else images.filter { it.type?.contains("COVER") == true }.firstOrNull()?.image
    }

    // Returns null only when images is null or empty. If images exist but none has a type
    // containing "BACKGROUND", the result is an empty list.
    fun getBrandBanner(): List<Image>? {
        return if (images.isNullOrEmpty()) null
        else images.filter { it.type?.contains("BACKGROUND") == true }
    }

    fun getBrandLogo(): String? {
        return logo
    }

    fun getPointAccumulationRate(context: Context): String {
        var result: String
        // The text before the first dot is kept: "12.50%" becomes "12". A null rate or exactly
        // "0.00%" gives "0". A value with no dot, such as "5%", is passed through whole, percent
        // sign included.
        if (pointAccumulationRate != null && pointAccumulationRate != "0.00%") {
            val rate = pointAccumulationRate.substringBefore(".")
            result = String.format(context.getString(R.string.accumulated_point_pl), rate)
        } else {
            result = String.format(context.getString(R.string.accumulated_point_pl), "0")
        }
        return result
    }

    // True for any non-empty likeId, whatever its content.
    fun isFavourite() : Boolean {
        return !likeId.isNullOrEmpty()
    }

    // Android finds this companion by the name CREATOR to rebuild Brand objects. newArray returns
    // an array of the requested size filled with nulls.
    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

}
