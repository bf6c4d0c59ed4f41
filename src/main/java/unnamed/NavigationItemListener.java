/*
 * Forwards bottom navigation selections to a static handler on MainActivity, passing the activity
 * it was built with and the chosen menu item.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brisarix.mypoint.modules.MainActivity;

public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity.onBottomNavigationItemSelected(this.activity, menuItem);
        // Returning true tells the navigation view to show the item as selected, whatever the
        // handler did.
        return true;
    }
}
