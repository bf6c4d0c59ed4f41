/*
 * Wraps a locale list behind LocaleListInterface, using the platform LocaleList on API 24 and
 * later and a fallback list below, and delegates equality, hashing and text to that wrapper; it
 * also parses simple language tags into Locale objects.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleListCompat {
    public LocaleListInterface impl;
    static {
        // Runs forLocales with no locales once at class load, building an empty list whose result
        // is discarded.
        forLocales();
    }

    public LocaleListCompat(@NonNull LocaleListInterface impl) {
        this.impl = impl;
    }

    public static @NonNull LocaleListCompat forLocales(Locale... locales) {
        return Build.VERSION.SDK_INT >= 24
                ? new LocaleListCompat(new LocaleListPlatform(new LocaleList(locales)))
                : new LocaleListCompat(new LocaleListFallback(locales));
    }

    /**
     * Splits on '-' when present, otherwise on '_', into language, country and variant; "en-US"
     * gives language en and country US, and parts past the third are dropped, so "a-b-c-d" gives
     * a, b, c.
     */
    public static Locale forLanguageTag(String str) {
        Locale locale;
        if (str.contains("-")) {
            // Limit -1 keeps trailing empty parts, so "en-" yields two parts and a Locale with an
            // empty country.
            String[] codes = str.split("-", -1);
            if (codes.length > 2) {
                locale = new Locale(codes[0], codes[1], codes[2]);
            } else if (codes.length > 1) {
                locale = new Locale(codes[0], codes[1]);
            } else {
                if (codes.length != 1) {
                    throw new IllegalArgumentException(StringUtil.concatThree("Can not parse language tag: [", str, "]"));
                }
                locale = new Locale(codes[0]);
            }
        } else if (str.contains("_")) {
            String[] codes = str.split("_", -1);
            if (codes.length > 2) {
                locale = new Locale(codes[0], codes[1], codes[2]);
            } else if (codes.length > 1) {
                locale = new Locale(codes[0], codes[1]);
            } else {
                if (codes.length != 1) {
                    throw new IllegalArgumentException(StringUtil.concatThree("Can not parse language tag: [", str, "]"));
                }
                locale = new Locale(codes[0]);
            }
        } else {
            locale = new Locale(str);
        }
        return locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompat
                && impl.equals(((LocaleListCompat) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
