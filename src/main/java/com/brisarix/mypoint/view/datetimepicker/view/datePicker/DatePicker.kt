/*
 * Keeps the picked date in one Calendar. Every wheel change and every setter goes through setDate,
 * which clamps the time between minDate and maxDate and then rewrites the wheels' ranges and
 * values from the Calendar. The wheel listener rebuilds a midnight time from the three values with
 * timeOf, so a day the new month lacks is cut to that month's last day. setPickerMode only
 * reorders the same three wheels inside this layout.
 */
package com.brisarix.mypoint.view.datetimepicker.view.datePicker

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * A date picker of three wheels, day, month and year, in the order the picker mode names. The
 * date can be moved only between the min and max dates; the day wheel follows the month's length.
 */
class DatePicker(context: Context) : LinearLayout(context) {
    private val dayWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val yearWheel = NumberPicker(context)
    private var minDate: Long = Long.MIN_VALUE
    private var maxDate: Long = Long.MAX_VALUE
    private val calendar: Calendar = Calendar.getInstance()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Months run 1 to 12 on the wheel but 0 to 11 in Calendar, hence the -1 and +1 around this
        // wheel.
        monthWheel.minValue = 1
        monthWheel.maxValue = 12
        val onChange = NumberPicker.OnValueChangeListener { _, _, _ ->
            setDate(timeOf(yearWheel.value, monthWheel.value - 1, dayWheel.value))
        }
        dayWheel.setOnValueChangedListener(onChange)
        monthWheel.setOnValueChangedListener(onChange)
        yearWheel.setOnValueChangedListener(onChange)
        setPickerMode(DAY_ON_FIRST)
        setDate(calendar.timeInMillis)
    }

    /** The wheels' spacing: offset rows of room around the selected row. */
    fun setOffset(offset: Int) {
        // The padding is four pixels per offset unit, on both sides of each wheel.
        val padding = offset * 4
        listOf(dayWheel, monthWheel, yearWheel).forEach { it.setPadding(padding, 0, padding, 0) }
    }

    fun setDarkModeEnabled(enabled: Boolean) {
        setBackgroundColor(if (enabled) Color.parseColor("#212121") else Color.WHITE)
        // NumberPicker's textColor and textSize setters exist from Android Q on; below it only the
        // background changes here, and setTextSize does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val color = if (enabled) Color.WHITE else Color.BLACK
            listOf(dayWheel, monthWheel, yearWheel).forEach { it.textColor = color }
        }
    }

    fun setPickerMode(mode: Int) {
        removeAllViews()
        when (mode) {
            MONTH_ON_FIRST -> listOf(monthWheel, dayWheel, yearWheel)
            YEAR_ON_FIRST -> listOf(yearWheel, monthWheel, dayWheel)
            else -> listOf(dayWheel, monthWheel, yearWheel)
        }.forEach { addView(it) }
    }

    fun setTextSize(size: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val px = size * resources.displayMetrics.scaledDensity
            listOf(dayWheel, monthWheel, yearWheel).forEach { it.textSize = px }
        }
    }

    fun setMinDate(date: Long) {
        minDate = date
        // Re-running setDate on the current date moves it into the new range and refreshes the
        // year wheel's bounds.
        setDate(calendar.timeInMillis)
    }

    fun setMaxDate(date: Long) {
        maxDate = date
        setDate(calendar.timeInMillis)
    }

    /** Moves the wheels to the date (in milliseconds), kept between the min and max dates. */
    fun setDate(date: Long) {
        calendar.timeInMillis = date.coerceIn(minDate, maxDate)
        // With no min the year wheel starts at the year of time 0; with no max it ends at the
        // current year, or at the picked year if that is later.
        val min = Calendar.getInstance().apply { timeInMillis = if (minDate == Long.MIN_VALUE) 0L else minDate }
        val max = Calendar.getInstance().apply { timeInMillis = if (maxDate == Long.MAX_VALUE) System.currentTimeMillis() else maxDate }
        yearWheel.minValue = min[Calendar.YEAR]
        yearWheel.maxValue = maxOf(max[Calendar.YEAR], calendar[Calendar.YEAR])
        yearWheel.value = calendar[Calendar.YEAR]
        monthWheel.value = calendar[Calendar.MONTH] + 1
        dayWheel.minValue = 1
        // The day range follows the picked month, so a change of month or year can shrink or widen
        // it.
        dayWheel.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayWheel.value = calendar[Calendar.DAY_OF_MONTH]
    }

    fun getDate(): Long = calendar.timeInMillis
    fun getDayOfMonth(): Int = calendar[Calendar.DAY_OF_MONTH]
    /** Starts at 0 for January, as Calendar does. */
    fun getMonth(): Int = calendar[Calendar.MONTH]
    fun getYear(): Int = calendar[Calendar.YEAR]

    private fun timeOf(year: Int, month: Int, day: Int): Long {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month, 1)
        // For day 31 with month index 1 (February) in a non-leap year, the day becomes 28, the
        // month's actual maximum.
        c.set(Calendar.DAY_OF_MONTH, minOf(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        return c.timeInMillis
    }

    companion object {
        const val DAY_ON_FIRST = 0
        const val MONTH_ON_FIRST = 1
        const val YEAR_ON_FIRST = 2
    }
}
