@file:JvmName("VoucherExpiry")

package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The server's voucher times, e.g. "2025-12-31 23:59:59". */
private fun parseVoucherTime(time: String): Date? = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time)
} catch (e: ParseException) {
    null
}

/**
 * Whole hours left until the expiry time: negative once it has passed, 0 for less than an hour
 * or when the time is missing or unreadable.
 */
fun remainingHours(expiry: String): Long {
    val date = parseVoucherTime(expiry) ?: return 0
    return (date.time - System.currentTimeMillis()) / 3_600_000
}

/** The expiry day as the screens show it, e.g. "31/12/2025"; the text as given if unreadable. */
fun voucherExpiryFormatter(expiry: String): String {
    val date = parseVoucherTime(expiry) ?: return expiry
    return SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date)
}
