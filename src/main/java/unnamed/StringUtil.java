/*
 * Holds static helpers that build strings with StringBuilder or concatenation, write messages to
 * the imported Logger, and check Kotlin non-null parameters through Intrinsics. Others set up
 * small Android pieces such as a Bundle, an inflated view, a view holder and a MultiTypeAdapter.
 * No method keeps state of its own between calls. Helpers that take a StringBuilder append to the
 * caller's builder, so the text stays there after the call. Several helpers take values and
 * messages in pairs, where each message is the name Intrinsics reports when the value before it is
 * null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import com.moengage.core.Logger;
import com.moengage.core.Properties;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class StringUtil {
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder builderWithInt(String str, int i, String suffix) {
        return new StringBuilder().append(str).append(i).append(suffix);
    }

    public static StringBuilder concatBuilder(String str, String suffix) {
        return new StringBuilder().append(str).append(suffix);
    }

    /**
     * The separators go into symbols, but the format is built from symbols2, so they take effect
     * only when the caller passes the same object for both.
     */
    public static DecimalFormat createDecimalFormat(DecimalFormatSymbols symbols, char decimalSep, char groupingSep, String pattern, DecimalFormatSymbols symbols2) {
        symbols.setDecimalSeparator(decimalSep);
        symbols.setGroupingSeparator(groupingSep);
        return new DecimalFormat(pattern, symbols2);
    }

    /**
     * Throws through Intrinsics if arrayList is null, naming it by msg. The list's contents are
     * not copied, so the map returned is empty.
     */
    public static HashMap checkedHashMap(ArrayList arrayList, String msg) {
        Intrinsics.checkNotNullParameter(arrayList, msg);
        return new HashMap();
    }

    public static void logErrorObject(String str, ErrorDetail errorDetail) {
        Logger.error(str + errorDetail);
    }

    public static void logErrorString(String str, String suffix) {
        Logger.error(str + suffix);
    }

    /**
     * The checks run in order, so the first null value throws and names its message, and the
     * values after it are not checked.
     */
    public static void validateThreePairs(String trxId, String msg1, String notificationText, String msg2, String title, String msg3) {
        Intrinsics.checkNotNullParameter(trxId, msg1);
        Intrinsics.checkNotNullParameter(notificationText, msg2);
        Intrinsics.checkNotNullParameter(title, msg3);
    }

    public static Bundle bundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void validateFourPairs(String merchantName, String msg1, String merchantAddress, String msg2, String caption, String msg3, String amount, String msg4) {
        Intrinsics.checkNotNullParameter(merchantName, msg1);
        Intrinsics.checkNotNullParameter(merchantAddress, msg2);
        Intrinsics.checkNotNullParameter(caption, msg3);
        Intrinsics.checkNotNullParameter(amount, msg4);
    }

    public static void appendWithSeparator(StringBuilder sb, String str, char sep, String suffix) {
        sb.append(str);
        sb.append(sep);
        sb.append(suffix);
    }

    /**
     * The appended text stays in sb after logging, so reusing the builder carries it into the next
     * message.
     */
    public static void logDebugBuilder(StringBuilder sb, String str, String suffix) {
        sb.append(str);
        sb.append(suffix);
        Logger.debug(sb.toString());
    }

    public static void logErrorBuilder(StringBuilder sb, String str, String suffix) {
        sb.append(str);
        sb.append(suffix);
        Logger.error(sb.toString());
    }

    public static void logExceptionBuilder(StringBuilder sb, String str, String suffix, Exception exception) {
        sb.append(str);
        sb.append(suffix);
        Logger.error(sb.toString(), exception);
    }

    public static void appendFour(StringBuilder sb, String mac, String terminal, String merchant, String amount) {
        sb.append(mac);
        sb.append(terminal);
        sb.append(merchant);
        sb.append(amount);
    }

    public static void formatDateInto(SimpleDateFormat simpleDateFormat, Date date, Properties analyticsEvent, String key) {
        analyticsEvent.put(key, simpleDateFormat.format(date).toString());
    }

    /**
     * Only the first length arguments are formatted, and a length past args.length pads with null,
     * printed as "null". Example: args {5, "x"}, length 1 and pattern "%d items" give "5 items".
     */
    public static void formatIntoTextView(Object[] args, int length, String pattern, String msg, TextView textView) {
        String result = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(result, msg);
        textView.setText(result);
    }

    /**
     * The inflater comes from parent's context, while the view is inflated against parent2 and
     * attached to it only when attachToParent is true.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup parent2, boolean attachToParent, String msg) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(layoutRes, parent2, attachToParent);
        Intrinsics.checkNotNullExpressionValue(view, msg);
        return view;
    }

    /**
     * Only parent and view are null-checked; the holder wraps view2.
     */
    public static ItemViewHolder newViewHolder(ViewGroup parent, String msg1, View view, String msg2, View view2) {
        Intrinsics.checkNotNullParameter(parent, msg1);
        Intrinsics.checkNotNullParameter(view, msg2);
        return new ItemViewHolder(view2);
    }

    /**
     * Registers config2 under key i in hashMap, then builds the adapter from hashMap2. The adapter
     * sees the new entry only when both maps are the same object.
     */
    public static MultiTypeAdapter createSlotAdapter(MultiTypeAdapter.ViewTypeConfig config, String msg, int i, HashMap hashMap, MultiTypeAdapter.ViewTypeConfig config2, HashMap hashMap2, ArrayList arrayList, DefaultConstructorMarker defaultConstructorMarker) {
        Intrinsics.checkNotNullParameter(config, msg);
        hashMap.put(Integer.valueOf(i), config2);
        return new MultiTypeAdapter(hashMap2, arrayList, defaultConstructorMarker);
    }

    /**
     * Same steps as createSlotAdapter, with the adapter built from map.
     */
    public static MultiTypeAdapter createSlotAdapterFromMap(MultiTypeAdapter.ViewTypeConfig config, String msg, int i, HashMap hashMap, MultiTypeAdapter.ViewTypeConfig config2, HashMap map, ArrayList arrayList, DefaultConstructorMarker defaultConstructorMarker) {
        Intrinsics.checkNotNullParameter(config, msg);
        hashMap.put(Integer.valueOf(i), config2);
        return new MultiTypeAdapter(map, arrayList, defaultConstructorMarker);
    }

    /**
     * The int given to the StringBuilder constructor is its starting capacity, not text. So
     * randomInt never appears in the result, and a negative value throws
     * NegativeArraySizeException. Example: (16, "a", 3) gives "a3".
     */
    public static String formatIntWithString(int randomInt, String str, int randomInt2) {
        return new StringBuilder(randomInt).append(str).append(randomInt2).toString();
    }

    /**
     * Example: t 5, start 1, range 2 and offset 10 give (5 - 1) * 2 + 10 = 18.
     */
    public static float lerp(float t, float start, float range, float offset) {
        return ((t - start) * range) + offset;
    }

    /**
     * Integer math: the product is taken first and may overflow, the division truncates toward
     * zero, and a fromEnd of 0 throws ArithmeticException. Example: (7, 3, 2, 1) gives 21 / 2 =
     * 10, plus 1 is 11.
     */
    public static int scaleAndOffset(int value, int fromStart, int fromEnd, int toStart) {
        return (((value * fromStart) / fromEnd) + toStart);
    }

    /**
     * As in formatIntWithString, cycleId only sets the builder's capacity; (8, "c", 2, "d") gives
     * "c2d".
     */
    public static String formatFourArgs(int cycleId, String str, int period, String str2) {
        return new StringBuilder(cycleId).append(str).append(period).append(str2).toString();
    }

    /**
     * randomInt only sets the capacity; the result is str, randomInt2, str2 and i.
     */
    public static String formatFiveArgs(int randomInt, String str, int randomInt2, String str2, int i) {
        return new StringBuilder(randomInt).append(str).append(randomInt2).append(str2).append(i).toString();
    }

    /**
     * A single space comes first. Each part goes through string conversion, so a missing adapter
     * or layout manager prints as null.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The simple name appears twice, around msg; for String.class with msg "/" and str "!" the
     * result is "String/String!".
     */
    public static String formatClassPair(Class cls, StringBuilder sb, String msg, String str) {
        sb.append(cls.getSimpleName());
        sb.append(msg);
        sb.append(cls.getSimpleName());
        sb.append(str);
        return sb.toString();
    }

    public static String concatStringInt(String str, int i) {
        // A null str is concatenated as "null".
        return str + i;
    }

    public static String concatStringIntString(String str, int i, String suffix) {
        return str + i + suffix;
    }

    public static String concatStringLong(String str, long j) {
        return str + j;
    }

    public static String concatStringUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    /**
     * String.valueOf turns a null str into "null", so null gives 4 + i instead of throwing.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String suffix) {
        sb.append(i);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendObjectChar(StringBuilder sb, String suffix, char c) {
        sb.append((Object) suffix);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String suffix, char separator) {
        sb.append(suffix);
        sb.append(separator);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String mac, String terminal) {
        sb.append(mac);
        sb.append(terminal);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String mac, String terminal, String merchant) {
        sb.append(mac);
        sb.append(terminal);
        sb.append(merchant);
        return sb.toString();
    }

    public static String appendList(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanChar(StringBuilder sb, boolean z, char character) {
        sb.append(z);
        sb.append(character);
        return sb.toString();
    }

    /**
     * Int arithmetic wraps on overflow. Example: ("a", 1, 2) gives (97 + 1) * 2 = 196.
     */
    public static int hashTimes(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String msg) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(msg);
        return sb.toString();
    }

    /**
     * Same argument trimming as formatIntoTextView, returning the text instead of setting it.
     */
    public static String formatWithPlaceholders(Object[] args, int length, String pattern, String msg) {
        String result = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(result, msg);
        return result;
    }
}
