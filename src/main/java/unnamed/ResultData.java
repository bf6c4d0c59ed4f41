/*
 * Holds an enabled flag and an optional list of string maps in final fields, compared by value;
 * the one-argument constructor leaves the list null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ResultData {

    public final boolean enabled;
    public final List<Map<String, String>> items;

    public ResultData(boolean enabled) {
        this.enabled = enabled;
        this.items = null;
    }

    public ResultData(boolean enabled, List<Map<String, String>> items) {
        this.enabled = enabled;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResultData that = (ResultData) o;
        if (this.enabled != that.enabled) {
            return false;
        }
        // A null list equals only another null list; an empty list is not equal to null.
        return (this.items != null) ? this.items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        // true counts as 1 and false as 0, then 31 times that plus the list's hash; for example,
        // true with a null list gives 31.
        int result = enabled ? 1 : 0;
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }
}
