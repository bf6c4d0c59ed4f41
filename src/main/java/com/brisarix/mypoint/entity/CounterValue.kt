/*
 * Holds one period's counter reading as deserialized by Gson. updateImageResource and
 * generateDisplayDate overwrite the mutable imageResource and displayDate fields, which keep their
 * defaults until those methods are called.
 */
package com.brisarix.mypoint.entity

import com.brisarix.mypoint.R
import com.google.gson.annotations.SerializedName as JsonFieldName

import java.text.SimpleDateFormat
import java.util.Date

data class CounterValue(
	@field:JsonFieldName("counter_period_value") val counterPeriodValue: String?,
	@field:JsonFieldName("counter_value") val counterValue: Int?,
	var imageResource: Int = R.drawable.ic_box_close
	, var displayDate: String? = "")

{
	// Open box for non-zero or missing values, closed box otherwise (marked if the period is today)
	fun updateImageResource() {
		imageResource = if (counterValue != null && counterValue == 0) {
			// Today's date is formatted in the device's default time zone, with a literal M before
			// the month and a literal D before the day, then compared as a string with
			// counterPeriodValue.
			val libraryDateFormat = SimpleDateFormat("yyyy'M'MM'D'dd")
			val libraryDate = Date()

			try {
				if (counterPeriodValue == libraryDateFormat.format(libraryDate)) {
					R.drawable.ic_box_close_today
				} else {
					R.drawable.ic_box_close
				}
			} catch (e: Exception) {
				R.drawable.ic_box_close
			}
		} else {
			R.drawable.ic_box_open
		}
	}

	fun generateDisplayDate(index: Int) {
		// The index is used as given, so an index of 3 yields "Ngày 3".
		this.displayDate = "Ngày $index"
	}
	fun isToday(): Boolean {
		val libraryDateFormat = SimpleDateFormat("yyyy'M'MM'D'dd")
		val libraryDate = Date()

		return try {
			counterPeriodValue == libraryDateFormat.format(libraryDate)
		} catch (e: Exception) {
			false
		}
	}
}
