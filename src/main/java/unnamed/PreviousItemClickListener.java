/*
 * Click handler that moves the picker back one page from the layout's last visible position.
 */
package unnamed;

import android.view.View;

public class PreviousItemClickListener implements View.OnClickListener {

    public final PickerView presenter;
    public final MonthAdapter adapter;

    public PreviousItemClickListener(PickerView presenter, MonthAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = presenter.getListLayout().lastVisiblePosition();
        // At position 0 nothing happens. For example, a last visible position of 3 shows the page
        // for index 2.
        if (position - 1 >= 0) {
            presenter.showPage(adapter.getPage(position - 1));
        }
    }
}
