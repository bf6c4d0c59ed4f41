/*
 * Holds the account data (worker site, working site, access token and remaining login failures)
 * and derives display values from the nested sites. Getters walk the nullable chain and fall back
 * to null, a guest string or zero. writeToParcel and CREATOR must stay in step: each nullable
 * value is written as a 1 or 0 presence flag followed by its content when present, and is read
 * back in that same order.
 */
package com.brisarix.mypoint.network.request.data

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.WorkerSite
import com.brisarix.mypoint.entity.WorkingSite
import com.google.gson.annotations.SerializedName as JsonFieldName

data class AccountData(
    @JsonFieldName("worker_site")
    var workerSite: WorkerSite?,
    @JsonFieldName("working_site")
    val workingSite: WorkingSite?,
    @JsonFieldName("access_token")
    val accessToken: String?,
    @JsonFieldName("remaining_login_fail")
    val remainingLoginFail: Int? = null
) : Parcelable {

    val avatar: String?
        get() = workerSite?.avatar

    /**
     * Prefers a non-empty nickname, then a non-empty full name, else the special_guest string; the
     * trailing elvis covers a null workerSite.
     */
    fun getDisplayName(context: Context): String {
        val displayName = workerSite?.let {
            if (!it.nickname.isNullOrEmpty()) {
                it.nickname
            } else if (!it.fullName.isNullOrEmpty()) {
                it.fullName
            } else {
                context.getString(R.string.special_guest)
            }
        }
            ?: context.getString(R.string.special_guest)

        return displayName
    }

    val userName: String?
        get() = workerSite?.phone_number

    val membership: String?
        get() = workingSite?.primary_membership?.membershipLevel?.levelName

    val membershipLogo: String?
        get() = workingSite?.primary_membership?.membershipLevel?.levelLogo

    /**
     * Returns null when any link is null or the text is not a valid color.
     */
    val membershipTextColor: Int?
        get() = workingSite?.primary_membership?.membershipLevel?.levelTextColor?.let {
            runCatching { Color.parseColor(it) }.getOrNull()
        }

    /**
     * Adds balance to amountActive in place, so an amountActive of 500 with a balance of -200
     * becomes 300. Nothing changes when workingSite or customer_balance is null, and a null
     * amountActive stays null.
     */
    fun updateBalance(balance: Int) {
        workingSite?.customer_balance?.let {
            val newAmount = (workingSite?.customer_balance?.amountActive?.plus(balance))
            it.amountActive = newAmount
        }
    }

    val displayBalance: Int
        get() {
            // Any null link along the chain shows as 0.
            return workingSite?.customer_balance?.amountActive?.toInt() ?: 0
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Presence flag: 1 is followed by the site's own parcel data, while 0 is followed by
            // nothing.
            writeInt(workerSite?.let { 1 } ?: 0)
            workerSite?.writeToParcel(this, flags)
            writeInt(workingSite?.let { 1 } ?: 0)
            workingSite?.writeToParcel(this, flags)
            writeString(accessToken)
            writeInt(remainingLoginFail?.let { 1 } ?: 0)
            // The same flag scheme lets a null remainingLoginFail survive the round trip instead
            // of being read back as a number.
            remainingLoginFail?.let { writeInt(it) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountData> {
            override fun createFromParcel(parcel: Parcel): AccountData {
                // Reads in writeToParcel's order. Each flag decides whether the following data
                // belongs to that object, so reordering either side shifts every later read.
                return AccountData(
                    parcel.readInt().takeIf { it != 0 }?.let { WorkerSite.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { WorkingSite.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<AccountData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
