/*
 * Holds one working site as parsed from JSON, with the Gson field names set by the annotations,
 * and lets it be passed through a Parcel. writeToParcel writes the three strings first and then
 * each nested object behind a presence flag. CREATOR reads the values back in exactly that order,
 * so the two methods must change together.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Class WorkingSite
 * id = 計画ＩＤ
 * name = 計画名
 * avatar = 計画イコン
 * customer_balance= 顧客利用権＆商品情報
 */

data class WorkingSite(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("avatar")
    val avatar: String?,
    @JsonFieldName("customer_balance")
    val customer_balance: CustomerBalance?,
    @JsonFieldName("primary_membership")
    val primary_membership: PrimaryMembership?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(avatar)
        // Each nested object is preceded by a presence flag: 0 = null, 1 = present
        if (customer_balance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            customer_balance.writeToParcel(this, flags)
        }
        if (primary_membership == null) {
            writeInt(0)
        } else {
            writeInt(1)
            primary_membership.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkingSite> = object : Parcelable.Creator<WorkingSite> {
            // Constructor arguments are evaluated left to right, so each readInt consumes the flag
            // written just before its nested object. The last argument flips the test, but it has
            // the same meaning: 1 builds the object and 0 gives null.
            override fun createFromParcel(source: Parcel): WorkingSite = WorkingSite(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else CustomerBalance.CREATOR.createFromParcel(source),
                if (source.readInt() != 0) PrimaryMembership.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<WorkingSite?> = arrayOfNulls(size)
        }
    }
}
