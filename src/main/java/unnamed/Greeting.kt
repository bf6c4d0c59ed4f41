package unnamed

import android.content.Context
import com.brisarix.mypoint.R
import java.util.Calendar

/** The greeting for the time of day: morning until 11, noon until 13, afternoon until 18, then evening. */
fun AppConstants.Companion.getGreeting(context: Context): String {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    val greeting = when (hour) {
        in 4 until 11 -> R.string.greeting_morning
        in 11 until 13 -> R.string.greeting_noon
        in 13 until 18 -> R.string.greeting_afternoon
        else -> R.string.greeting_evening
    }
    return context.getString(greeting)
}
