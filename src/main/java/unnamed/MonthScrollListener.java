/*
 * Scroll listener that keeps the picker's r field and the month button's text matched to a visible
 * position while the list scrolls, and announces the button text for accessibility once scrolling
 * stops.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class MonthScrollListener extends RecyclerView.s {

    public final s02 picker;

    public final f12 monthsAdapter;

    public final MaterialButton monthButton;

    public MonthScrollListener(s02 picker, f12 monthsAdapter, MaterialButton monthButton) {
        this.picker = picker;
        this.monthsAdapter = monthsAdapter;
        this.monthButton = monthButton;
    }

    @Override
    public void a(RecyclerView view, int newState) {
        // 0 matches RecyclerView.SCROLL_STATE_IDLE.
        if (newState == 0) {
            view.announceForAccessibility(this.monthButton.getText());
        }
    }

    @Override
    public void b(RecyclerView view, int dx, int dy) {
        int position;
        // Negative dx takes the position from k1, any other dx from m1; that one position then
        // sets both r and the label.
        if (dx < 0) {
            position = this.picker.f().k1();
        } else {
            position = this.picker.f().m1();
        }
        this.picker.r = this.monthsAdapter.u(position);
        this.monthButton.setText(this.monthsAdapter.p.n.f(position).o);
    }
}
