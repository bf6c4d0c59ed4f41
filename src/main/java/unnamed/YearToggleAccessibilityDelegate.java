/*
 * Labels a picker's year/day toggle for accessibility, picking the text from the picker's state
 * each time node info is built.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;

public class YearToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final s02 picker;

    public YearToggleAccessibilityDelegate(s02 picker) {
        this.picker = picker;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The year-selection string is used while picker.x is visible, and the day-selection
        // string otherwise.
        info.u(this.picker.x.getVisibility() == View.VISIBLE ? this.picker.getString(R.string.mtrl_picker_toggle_to_year_selection) : this.picker.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
