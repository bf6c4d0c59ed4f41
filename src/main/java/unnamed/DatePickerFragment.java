/*
 * Dialog fragment that hosts a date selector together with its calendar constraints. onCreate
 * reads both from the saved state or the arguments, and onSaveInstanceState writes them back under
 * the same keys. The view comes from the selector, and each selection it reports is relayed to
 * every listener in the inherited onSelectionChangedListeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

public final class DatePickerFragment<S> extends MaterialDialogFragment<S> {

    public DateSelector<S> selector;
    public CalendarConstraints constraints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the saved state takes priority over the arguments. On a first launch
        // the arguments must hold both keys.
        Bundle argsBundle = savedInstanceState != null ? savedInstanceState : getArguments();
        //noinspection unchecked
        selector = (DateSelector<S>) argsBundle.getParcelable("DATE_SELECTOR_KEY");
        constraints = argsBundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {
        // This single listener fans each selection out, in order, to all listeners registered at
        // the time of the change.
        OnSelectionChangedListener<S> listener =
                new OnSelectionChangedListener<S>() {
                    @Override
                    public void onSelectionChanged(S selection) {
                        for (OnSelectionChangedListener<S> listener : onSelectionChangedListeners) {
                            listener.onSelectionChanged(selection);
                        }
                    }
                };
        return selector.w0(layoutInflater, viewGroup, savedInstanceState, constraints, listener);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read in onCreate so that recreation restores the same
        // selector and constraints.
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
    }
}
