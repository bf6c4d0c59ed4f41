/*
 * Reads the theme's calendar style once and builds a CalendarItemStyle for each day and year item
 * variant, plus a Paint for range fills. The attributes are obtained, read in full and then
 * recycled, so every field is final and set before the constructor returns.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class CalendarStyles {
    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle dayInvalidStyle;
    public final CalendarItemStyle daySelectedStyle;
    public final CalendarItemStyle dayTodayStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle yearSelectedStyle;
    public final CalendarItemStyle yearTodayStyle;
    public final Paint rangeFillPaint;

    public CalendarStyles(Context context) {

        // The style attribute is resolved against the theme, and the calendar class name is passed
        // along for the resolver's failure case. The resulting style is then read through the
        // MaterialCalendar styleable set.
        TypedArray attributes = context.obtainStyledAttributes(CoroutineUtils.resolveOrThrow(context, AttrIds.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), StyleableIds.MaterialCalendar);
        // A missing attribute yields resource id 0, and that 0 is passed straight to
        // CalendarItemStyle.create.
        this.dayStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_dayTodayStyle, 0));
        // This list is read before recycling, but only its default colour is used later, so any
        // state-dependent fill colours are dropped.
        ColorStateList rangeFillColors = CoroutineUtils.getColorStateList(context, attributes, StyleableIds.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarItemStyle.create(context, attributes.getResourceId(StyleableIds.MaterialCalendar_yearTodayStyle, 0));
        this.rangeFillPaint = new Paint();
        this.rangeFillPaint.setColor(rangeFillColors.getDefaultColor());
        // Recycling has to come last, because the TypedArray cannot be read afterwards.
        attributes.recycle();
    }

}
