/*
 * Merges runs of adjacent list updates of the same kind into single calls on the wrapped callback,
 * holding the pending run in the start, count, type and payload fields. Each incoming event either
 * extends the pending run or first flushes it through dispatchPending and starts a new one, and
 * moves are never merged. Callers must call dispatchPending after the last event, or the final run
 * never reaches the target.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingListUpdateCallback implements ListUpdateCallback {
    private static final int ADD = 1;
    private static final int CHANGE = 3;
    private static final int NONE = 0;
    private static final int REMOVE = 2;
    public Object pendingData=null;
    public int pendingStart=-1;
    public int pendingCount=-1;
    public int pendingType=NONE;
    public final ListUpdateCallback target;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.target = callback;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert extends the pending insert when it lands inside it or right after it: pending
        // 5 count 2, then insert at 7 count 3, gives start 5 count 5, while an insert at 8 flushes
        // instead.
        if (!(this.pendingType == ADD && position >= this.pendingStart) || position > this.pendingStart + this.pendingCount) {
            dispatchPending();
            this.pendingStart = position;
            this.pendingCount = count;
            this.pendingType = ADD;
            return;
        }
        this.pendingCount += count;
        this.pendingStart = Math.min(position, this.pendingStart);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Flushing first keeps the target's events in the order this callback received them.
        dispatchPending();
        this.target.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove extends the pending one when the old start lies within the new range: pending 5
        // count 2, then remove at 3 count 2, gives start 3 count 4.
        if (!(this.pendingType == REMOVE && this.pendingStart >= position && this.pendingStart <= position + count)) {
            dispatchPending();
            this.pendingStart = position;
            this.pendingCount = count;
            this.pendingType = REMOVE;
            return;
        }
        this.pendingCount += count;
        this.pendingStart = position;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Changes merge only when the ranges overlap or touch and the payload is the same object
        // by reference: pending 5 count 3, then change at 7 count 4, gives start 5 count 6.
        if (!(this.pendingType == CHANGE && position <= this.pendingStart + this.pendingCount && position + count >= this.pendingStart && this.pendingData == payload)) {
            dispatchPending();
            this.pendingStart = position;
            this.pendingCount = count;
            this.pendingData = payload;
            this.pendingType = CHANGE;
            return;
        }
        int previousEnd = this.pendingStart + this.pendingCount;
        this.pendingStart = Math.min(position, this.pendingStart);
        this.pendingCount = Math.max(previousEnd, position + count) - this.pendingStart;
    }

    /**
     * Only type and payload are reset; start and count stay stale, but every new run overwrites
     * them.
     */
    public void dispatchPending() {
        switch (pendingType) {
            case NONE:
                return;
            case REMOVE:
                target.onRemoved(pendingStart, pendingCount);
                break;
            case ADD:
                target.onInserted(pendingStart, pendingCount);
                break;
            case CHANGE:
                target.onChanged(pendingStart, pendingCount, pendingData);
        }
        pendingData=null;
        pendingType=NONE;
    }
}
