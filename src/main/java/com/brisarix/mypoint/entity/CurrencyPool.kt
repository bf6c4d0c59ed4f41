/*
 * Describes one currency pool, with its amounts and limits kept as strings, deserialized by Gson
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: fourteen strings in constructor order, then a
 * presence flag, a count and each BalanceDetail in turn. Any field added to the constructor needs
 * a matching write and read at the same position.
 */
package com.brisarix.mypoint.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CurrencyPool(

	@field:JsonFieldName("is_primary") val is_primary : String?,
	@field:JsonFieldName("pool_code") var pool_code: String?,
	@field:JsonFieldName("pool_name") val pool_name: String?,
	@field:JsonFieldName("currency_code") val currency_code: String?,
	@field:JsonFieldName("currency_name") val currency_name: String?,
	@field:JsonFieldName("transfer_allow") val transfer_allow: String?,
	@field:JsonFieldName("transfer_min") val transfer_min: String?,
	@field:JsonFieldName("transfer_max") val transfer_max: String?,
	@field:JsonFieldName("pool_id") val pool_id: String?,
	@field:JsonFieldName("amount_active") val amount_active: String?,
	@field:JsonFieldName("amount_active_will_be_expired") val amount_active_will_be_expired: String?,
	@field:JsonFieldName("amount_pending") val amount_pending: String?,
	@field:JsonFieldName("amount_expired") val amount_expired: String?,
	@field:JsonFieldName("amount_total") val amount_total: String?,
	@field:JsonFieldName("balance_details") val balance_details: List<BalanceDetail>?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(is_primary)
		parcel.writeString(pool_code)
		parcel.writeString(pool_name)
		parcel.writeString(currency_code)
		parcel.writeString(currency_name)
		parcel.writeString(transfer_allow)
		parcel.writeString(transfer_min)
		parcel.writeString(transfer_max)
		parcel.writeString(pool_id)
		parcel.writeString(amount_active)
		parcel.writeString(amount_active_will_be_expired)
		parcel.writeString(amount_pending)
		parcel.writeString(amount_expired)
		parcel.writeString(amount_total)
		// A 0 marks a null list and a 1 a present one, so an empty list comes back as empty rather
		// than null; for example, two details write 1, then 2, then both entries.
		if (balance_details == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(balance_details.size)
			for (i in balance_details) {
				i.writeToParcel(parcel, flags)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<CurrencyPool> {
		override fun createFromParcel(`in`: Parcel): CurrencyPool {
			return CurrencyPool(
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				`in`.readString(),
				if (`in`.readInt() == 0) null else {
					// Reads the count written after the flag. Each BalanceDetail then consumes its
					// own fields in sequence, so its reader must match its writer or every later
					// value shifts.
					val size = `in`.readInt()
					ArrayList<BalanceDetail>(size).apply {
						for (i in 0 until size) {
							add(BalanceDetail.CREATOR.createFromParcel(`in`))
						}
					}
				}
			)
		}

		/**
		 * Required by Parcelable.Creator for array unmarshalling; every slot starts as null.
		 */
		override fun newArray(size: Int): Array<CurrencyPool?> = arrayOfNulls(size)
	}
}
