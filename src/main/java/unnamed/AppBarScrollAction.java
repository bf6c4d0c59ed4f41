/*
 * A view command that calls the stored behavior's L with the coordinator, app bar, target view and
 * offset captured at construction, and always reports success.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarScrollAction implements ViewCommand {
    public final AppBarLayout.BaseBehavior behavior;
    public final CoordinatorLayout coordinator;
    public final AppBarLayout appBar;
    public final View view;
    public final int offset;

    public AppBarScrollAction(AppBarLayout.BaseBehavior behavior, CoordinatorLayout coordinator, AppBarLayout appBar, View view, int offset) {
        this.behavior = behavior;
        this.coordinator = coordinator;
        this.appBar = appBar;
        this.view = view;
        this.offset = offset;
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments command) {
        // Uses the stored view, not the one passed in, and a fresh two-zero int array on each
        // call.
        behavior.L(coordinator, appBar, this.view, offset, new int[]{0, 0});
        return true;
    }
}
