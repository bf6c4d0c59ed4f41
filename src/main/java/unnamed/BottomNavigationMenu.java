/*
 * Menu for a bottom navigation view that allows at most five items. Each added item is made
 * exclusively checkable, so checking one item unchecks the others. Submenus are rejected.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class BottomNavigationMenu extends MenuBuilder {
   @Override
   public MenuItem addInternal(int groupId, int itemId, int order, CharSequence title) {
      // With five items already present, 5 + 1 > 5 is true, so adding a sixth throws.
      if (this.size() + 1 > 5) {
         throw new IllegalArgumentException("Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
      }
      // Change notifications are paused while the item is added and marked exclusive, so listeners
      // see one update with the item already configured.
      stopDispatchingItemsChanged();
      MenuItem item = super.addInternal(groupId, itemId, order, title);
      ((MenuItemImpl) item).setExclusiveCheckable(true);
      startDispatchingItemsChanged();
      return item;
   }

   @Override
   public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
      throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
   }

   public BottomNavigationMenu(Context context) {
      super(context);
   }
}
