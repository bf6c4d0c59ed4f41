package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brisarix.mypoint.R;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks a month of the order list: a month wheel and a year wheel that open on the month of the
 * given text ("MM/yyyy"; the current month when it holds none). The choice goes to the listener
 * as (no picker view, year, month 1-12, day 1).
 */
public final class MonthPickerDialog extends DialogFragment {
    private static final int YEARS_BACK = 5;
    private static final Pattern MONTH_YEAR = Pattern.compile("(\\d{1,2})/(\\d{4})");

    private final String shownMonth;
    private final DatePickerDialog.OnDateSetListener listener;

    public MonthPickerDialog(String shownMonth, DatePickerDialog.OnDateSetListener listener) {
        this.shownMonth = shownMonth;
        this.listener = listener;
    }

    /** Used by the fragment manager when it restores the dialog; with no listener it closes. */
    public MonthPickerDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int year = thisYear;
        Matcher matcher = shownMonth == null ? null : MONTH_YEAR.matcher(shownMonth);
        if (matcher != null && matcher.find()) {
            month = Math.max(1, Math.min(12, Integer.parseInt(matcher.group(1))));
            year = Integer.parseInt(matcher.group(2));
        }

        NumberPicker monthPicker = new NumberPicker(requireContext());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);
        NumberPicker yearPicker = new NumberPicker(requireContext());
        yearPicker.setMinValue(thisYear - YEARS_BACK);
        yearPicker.setMaxValue(thisYear);
        yearPicker.setValue(Math.max(thisYear - YEARS_BACK, Math.min(thisYear, year)));

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);

        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.month_picker_title)
                .setView(wheels)
                .setPositiveButton(R.string.month_picker_choose, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
