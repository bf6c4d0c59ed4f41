/*
 * Captures a FragmentStateAdapter so that a later run() sets its field v to false and then calls
 * its x(), in that order.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class AdapterUpdateRunnable implements Runnable {
    public final FragmentStateAdapter adapter;

    public AdapterUpdateRunnable(FragmentStateAdapter fragmentStateAdapter) {
        this.adapter = fragmentStateAdapter;
    }

    @Override
    public void run() {
        adapter.v = false;
        adapter.x();
    }
}
