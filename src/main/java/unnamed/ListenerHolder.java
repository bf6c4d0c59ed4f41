/*
 * Base holder for an enabled flag and a copy-on-write list of change listeners, so the list can be
 * iterated while listeners are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerHolder {

    public boolean enabled;
    public CopyOnWriteArrayList<ChangeListener> listeners = new CopyOnWriteArrayList<>();

    public ListenerHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
