/*
 * Field map whose makeImmutable wraps the list of each repeated field in
 * Collections.unmodifiableList, in both the array entries and the overflow entries. It then calls
 * the base makeImmutable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableFieldMap extends FieldMapBase
{
    public UnmodifiableFieldMap(final int n) {
        super(n, null);
    }
    
    @Override
    public final void makeImmutable() {
        // Skipped once the map is already immutable, so lists are never wrapped twice; the base
        // call still runs every time.
        if (!super.isImmutable) {
            for (int i = 0; i < this.getNumArrayEntries(); ++i) {
                final Map.Entry<FieldDescriptor, Object> entry = (Map.Entry<FieldDescriptor, Object>)this.getArrayEntryAt(i);
                if (entry.getKey().isRepeated()) {
                    // Repeated values are cast to List, so a non-List value would throw
                    // ClassCastException here.
                    entry.setValue((Object)Collections.unmodifiableList((List<?>)entry.getValue()));
                }
            }
            for (final Map.Entry<FieldDescriptor, Object> entry2 : this.getOverflowEntries()) {
                if (entry2.getKey().isRepeated()) {
                    entry2.setValue(Collections.unmodifiableList((List<?>)entry2.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
