package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of the profile form: building, reading and reformatting them. */
object DateUtils {
    /** Midnight of the day; month starts at 0 for January. */
    @JvmStatic
    fun getTimeMiles(year: Int, month: Int, day: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, day)
        return calendar.timeInMillis
    }

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /** The date the text stands for in the pattern, or null when it does not parse. */
    @JvmStatic
    fun toDate(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
    } catch (e: ParseException) {
        null
    }

    /** The text rewritten from one pattern to another, e.g. "05/03/1990" to "1990-03-05"; "" when it does not parse. */
    @JvmStatic
    fun formatDate(text: String, fromPattern: String, toPattern: String): String =
        toDate(text, fromPattern)?.let { SimpleDateFormat(toPattern, Locale.getDefault()).format(it) } ?: ""
}
