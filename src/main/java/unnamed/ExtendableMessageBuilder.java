/*
 * Before delegating to the parent's g(), wraps each List value whose key reports s() as true in an
 * unmodifiable view. This covers both the indexed entries from e(i) and those from i(), and the
 * wrapping is skipped when q is already set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ExtendableMessageBuilder extends et0 {
    @Override
    public final void g() {
        if (!this.q) {
            int count = h();
            for (int i = 0; i < count; i++) {
                Map.Entry entry = e(i);
                if (((ar0) entry.getKey()).s()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : i()) {
                if (((ar0) entry.getKey()).s()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.g();
    }

    public ExtendableMessageBuilder(int i) {
        super(i, null);
    }
}
