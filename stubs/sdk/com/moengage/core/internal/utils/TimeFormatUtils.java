package com.moengage.core.internal.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the MoEngage SDK's time format helper (MoEngage is not served from a registry):
 * dates to and from ISO-8601 text in UTC with milliseconds.
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    private static SimpleDateFormat iso() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String formatDate(Date date) {
        return iso().format(date);
    }

    /** The date the text names; text that is not ISO-8601 throws IllegalArgumentException. */
    public static Date parseDate(String text) {
        try {
            return iso().parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not an ISO-8601 time: " + text, e);
        }
    }

    /** Another name the app's copies of SDK code call parseDate by. */
    public static Date parseIsoDate(String text) {
        return parseDate(text);
    }
}
