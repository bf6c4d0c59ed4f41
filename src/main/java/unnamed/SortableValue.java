/*
 * A comparable wrapper whose value is compared and exposed as its string form, lowercased with the
 * default locale unless it is case-sensitive.
 */
package unnamed;

public class SortableValue implements Comparable, ValueHolder {
    public boolean caseSensitive;
    public Object value;

    public SortableValue(Object obj, boolean z) {
        this.value = obj;
        this.caseSensitive = z;
    }

    @Override
    public String normalizedValue() {
        Object obj = this.value;
        if (obj == null) {
            return null;
        }
        String obj2 = obj.toString();
        return !this.caseSensitive ? obj2.toLowerCase() : obj2.toString();
    }

    @Override
    public int compareTo(Object obj) {
        SortableValue sortableValue = (SortableValue) obj;
        // A non-SortableValue argument throws ClassCastException, and a null value on either side
        // leads to a NullPointerException.
        return normalizedValue().compareTo(sortableValue.normalizedValue());
    }

    @Override
    public Object getValue() {
        return normalizedValue();
    }
}
