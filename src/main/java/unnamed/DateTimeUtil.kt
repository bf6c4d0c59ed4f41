package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The device's current date and time as text. */
object DateTimeUtil {
    /** Now, written with the given pattern (e.g. "yyyy-MM-dd HH:mm:ss"). */
    @JvmStatic
    fun getCurrentDateTime(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

    /** The time of day now, as "HH:mm:ss". */
    @JvmStatic
    val currentTime: String
        get() = getCurrentDateTime("HH:mm:ss")
}

/** The date this text holds in the given pattern; text that does not fit the pattern throws ParseException. */
fun String.toDate(format: String): Date = SimpleDateFormat(format, Locale.getDefault()).parse(this)!!
