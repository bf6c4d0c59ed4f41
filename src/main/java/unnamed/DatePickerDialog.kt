/*
 * Wraps a caller's DatePicker in an AlertDialog that is built on first show. The Chọn button reads
 * the picker's current date, day, month and year and passes them to the listener if one is set.
 * The listener is read at click time, so it may be assigned after the dialog exists.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.view.datetimepicker.view.datePicker.DatePicker

/**
 * A dialog around a DatePicker: "Chọn" hands the picked date to onDateSelectedListener (month
 * starting at 0), "Hủy" closes it.
 */
class DatePickerDialog(context: Context, private val datePicker: DatePicker) {
    fun interface OnDateSelectedListener {
        fun onDateSelected(picker: DatePicker, date: Long, dayOfMonth: Int, monthOfYear: Int, year: Int)
    }

    var onDateSelectedListener: OnDateSelectedListener? = null

    private val dialog: AlertDialog by lazy {
        (datePicker.parent as? ViewGroup)?.removeView(datePicker)
        AlertDialog.Builder(context)
            .setView(datePicker)
            .setPositiveButton("Chọn") { _, _ ->
                onDateSelectedListener?.onDateSelected(
                    datePicker, datePicker.getDate(), datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear()
                )
            }
            .setNegativeButton("Hủy", null)
            .create()
    }

    fun show() {
        // The same dialog is reused, and a call while it is already open does nothing.
        if (!dialog.isShowing) dialog.show()
    }
}
