/*
 * Insertion-ordered map kept as a doubly linked list of entries, whose iterators survive removals
 * made while they run. Lookups scan from the head, so they take time linear in the size. Every
 * iterator is registered in a weak map, and remove() tells each live one about the entry before
 * unlinking it, so each can move its cursor off it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Head and tail of the entry list; both are null only when the map is empty.
     */
    public Entry<K, V> mStart;
    public Entry<K, V> mEnd;
    /**
     * Weak keys let an iterator drop out once nothing else refers to it, with no unregister call;
     * the Boolean values are never read.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> mIterators = new WeakHashMap<>();
    public int mSize = 0;

    /**
     * Calls equals on each stored key from head to tail and returns the first match, or null when
     * the scan runs off the end.
     */
    public Entry<K, V> get(K k) {
        Entry<K, V> currentNode = mStart;
        while (currentNode != null) {
            if (currentNode.mKey.equals(k)) {
                break;
            }
            currentNode = currentNode.mNext;
        }
        return currentNode;
    }

    /**
     * Appends without looking for the key, so a repeated key adds a second entry that get() never
     * reaches while the first remains; putIfAbsent does that check.
     */
    public Entry<K, V> put(K key, V value) {
        Entry<K, V> entry = new Entry<>(key, value);
        ++mSize;

        if (mEnd == null) {
            mStart = entry;
            mEnd = entry;
            return entry;
        }

        mEnd.mNext = entry;
        entry.mPrevious = mEnd;
        mEnd = entry;
        return entry;
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public V remove(K key) {
        Entry<K, V> toRemove = get(key);

        if (toRemove == null) {
            return null;
        }

        --mSize;

        // Iterators are told first, while the entry's links are still intact, because they step
        // along mNext or mPrevious from the entry being removed.
        if (!mIterators.isEmpty()) {
            for (SupportRemove<K, V> iter : mIterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            mStart = toRemove.mNext;
        }

        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            mEnd = toRemove.mPrevious;
        }

        toRemove.mNext = null;
        toRemove.mPrevious = null;

        return toRemove.mValue;
    }


    /**
     * Returns the existing value without replacing it; null means the pair was appended, or that
     * the key already held null.
     */
    public V putIfAbsent(K key, V v) {
        Entry<K, V> entry = get(key);
        if (entry != null) {
            return entry.mValue;
        }
        put(key, v);
        return null;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The iterator captures the current tail as its stopping point, so entries put later are
        // not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(mStart, mEnd);
        mIterators.put(iterator, false);
        return iterator;
    }

    public IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iterator = new IteratorWithAdditions();
        mIterators.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtil.newStringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (mSize != map.mSize) {
            return false;
        }
        // Entries are compared pairwise in order, so maps holding the same pairs in different
        // insertion orders are not equal.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Summing entry hashes gives a result independent of order, so equal maps always hash
        // alike.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    public interface SupportRemove<K, V> {
        void supportRemove(Entry<K, V> entry);
    }

    /**
     * Read-only pair with list links; setValue throws, and a null key or value makes equals and
     * hashCode throw.
     */
    public static class Entry<K, V> implements Map.Entry<K, V> {
        public final K mKey;
        public final V mValue;
        public Entry<K, V> mNext;
        public Entry<K, V> mPrevious;

        public Entry(K key, V value) {
            mKey = key;
            mValue = value;
        }

        @Override
        public K getKey() {
            return mKey;
        }

        @Override
        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return mKey + "=" + mValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            return mKey.equals(entry.mKey) && mValue.equals(entry.mValue);
        }

        @Override
        public int hashCode() {
            return mKey.hashCode() ^ mValue.hashCode();
        }
    }


    /**
     * Walks from tail toward head: forward follows mPrevious, and a removed expected end is
     * replaced by the entry after it.
     */
    public static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        public DescendingIterator(Entry<K, V> start, Entry<K, V> end) {
            super(start, end);
        }

        @Override
        public Entry<K, V> forward(Entry<K, V> entry) {
            return entry.mPrevious;
        }

        @Override
        public Entry<K, V> backward(Entry<K, V> entry) {
            return entry.mNext;
        }
    }

    public static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {

        public AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry<K, V> forward(Entry<K, V> entry) {
            return entry.mNext;
        }

        @Override
        public Entry<K, V> backward(Entry<K, V> entry) {
            return entry.mPrevious;
        }
    }

    public static abstract class ListIteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {


        public Entry<K, V> mExpectedEnd;
        public Entry<K, V> mNext;

        public ListIteratorBase(Entry<K, V> start, Entry<K, V> expectedEnd) {
            mExpectedEnd = expectedEnd;
            mNext = start;
        }


        @Override
        public boolean hasNext() {
            return mNext != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            Entry<K, V> result = mNext;
            // Once the returned entry is the expected end, or the end is null, the cursor becomes
            // null and hasNext() turns false.
            mNext = result != mExpectedEnd && mExpectedEnd != null ? forward(result) : null;
            return result;
        }

        /**
         * For A, B, C with cursor B and end C: removing C moves the end back to B, so B is
         * returned last; removing B instead moves the cursor to C. When the only remaining entry
         * is both cursor and end, both become null.
         */
        @Override
        public void supportRemove(Entry<K, V> entry) {
            if (mExpectedEnd == entry && entry == mNext) {
                mNext = null;
                mExpectedEnd = null;
            }
            if (mExpectedEnd == entry) {
                mExpectedEnd = backward(mExpectedEnd);
            }
            if (mNext == entry) {
                mNext = mNext != mExpectedEnd && mExpectedEnd != null ? forward(mNext) : null;
            }
        }

        public abstract Entry<K, V> forward(Entry<K, V> entry);

        public abstract Entry<K, V> backward(Entry<K, V> entry);
    }

    /**
     * Follows the live links from mStart, so entries put after creation are visited too;
     * mBeforeStart marks that nothing has been returned yet.
     */
    public class IteratorWithAdditions implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        public Entry<K, V> mCurrent;
        public boolean mBeforeStart = true;

        @Override
        public void supportRemove(Entry<K, V> entry) {
            // Stepping back to the previous entry lets the next call follow that entry's updated
            // mNext; with no previous entry, the iterator restarts from the new head.
            if (entry == mCurrent) {
                mCurrent = mCurrent.mPrevious;
                mBeforeStart = mCurrent == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (mBeforeStart) {
                return mStart != null;
            }
            return mCurrent != null && mCurrent.mNext != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (mBeforeStart) {
                mBeforeStart = false;
                mCurrent = mStart;
            } else {
                // A null cursor stays null, so next() after the end returns null instead of
                // throwing.
                mCurrent = mCurrent != null ? mCurrent.mNext : null;
            }
            return mCurrent;
        }
    }
}
