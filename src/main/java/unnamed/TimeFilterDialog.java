package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The month filter of the point history screens: a PickerPopup with a month and a year wheel.
 * "Xong" hands the chosen month to the callback as "'Tháng' MM/yyyy", the text the screens parse
 * and show in their month header. The wheels start on the month chosen last, at first the current
 * one; a year no later than this one can be chosen.
 */
public final class TimeFilterDialog {
    private static final int YEARS_BACK = 5;

    private final Context context;
    private final Calendar selected = Calendar.getInstance();

    public TimeFilterDialog(Context context) {
        this.context = context;
    }

    public final void show(String title, Context context, Function1<? super String, Unit> onMonthPicked) {
        PickerPopup popup = new PickerPopup(context);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16f);
        titleView.setPadding(0, 8, 0, 8);
        popup.popupContainer.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        NumberPicker yearPicker = new NumberPicker(context);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPicker.setMinValue(thisYear - YEARS_BACK);
        yearPicker.setMaxValue(thisYear);
        yearPicker.setValue(Math.max(thisYear - YEARS_BACK, Math.min(thisYear, selected.get(Calendar.YEAR))));
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        popup.popupContainer.addView(wheels);

        popup.confirmText.setOnClickListener(view -> {
            selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            popup.dismiss();
            onMonthPicked.invoke(new SimpleDateFormat("'Tháng' MM/yyyy").format(selected.getTime()));
        });
        popup.show();
    }
}
