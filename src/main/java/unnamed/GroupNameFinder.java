/*
 * Finds the group_name TextView in the captured item view on every call and serves as the
 * initializer of a lazy property; an absent id yields null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

public final class GroupNameFinder extends Lambda implements ThunkFunction {

    public final View itemView;

    @Override
    public Object invoke() {
        return (TextView) itemView.findViewById(ViewIds.group_name);
    }

    public GroupNameFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }
}
