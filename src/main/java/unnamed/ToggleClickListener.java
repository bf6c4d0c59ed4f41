package unnamed;

import android.view.View;

/**
 * A {@link View.OnClickListener} that toggles the host's toggle view, applies the new state and refreshes the host.
 */
public class ToggleClickListener implements View.OnClickListener {
    public final ToggleHost host;

    public ToggleClickListener(ToggleHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Toggle comes first so applyToggle reads the new state; refresh runs last.
        host.toggleView.toggle();
        host.applyToggle(host.toggleView);
        host.refresh();
    }
}
