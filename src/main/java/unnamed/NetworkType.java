/*
 * Network-type settings with integer ids, where -1 is UNRECOGNIZED; valuesById maps each id back
 * to its constant and is filled when the class loads.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType {
    DEFAULT(0),
    UNMETERED_ONLY(1),
    UNMETERED_OR_DAILY(2),
    FAST_IF_RADIO_AWAKE(3),
    NEVER(4),
    UNRECOGNIZED(-1);

    public static final SparseArray<NetworkType> valuesById;

    static {
        SparseArray<NetworkType> sparseArray = new SparseArray<>();
        valuesById = sparseArray;
        sparseArray.put(0, DEFAULT);
        valuesById.put(1, UNMETERED_ONLY);
        valuesById.put(2, UNMETERED_OR_DAILY);
        valuesById.put(3, FAST_IF_RADIO_AWAKE);
        valuesById.put(4, NEVER);
        valuesById.put(-1, UNRECOGNIZED);
    }

    NetworkType(int value) {
    }
}
