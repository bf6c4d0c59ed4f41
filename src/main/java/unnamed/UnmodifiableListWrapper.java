/*
 * List that forwards every call to a read-only view of the list passed to the constructor, and
 * marks itself RandomAccess. Reads see later changes made through the original list. Mutating
 * calls here reach Collections.unmodifiableList and throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public UnmodifiableListWrapper(List<E> list) {
        // The list is wrapped, not copied, so only the holder of the original list can change the
        // contents.
        this.delegate = Collections.unmodifiableList(list);
    }

    public void add(int index, E element) {
        // This call, like add, addAll, clear, remove, removeAll, retainAll and set, goes to the
        // read-only view and throws UnsupportedOperationException.
        this.delegate.add(index, element);
    }

    public boolean add(E e) {
        return this.delegate.add(e);
    }

    public boolean addAll(Collection<? extends E> newElements) {
        return this.delegate.addAll(newElements);
    }

    public boolean addAll(int index, Collection<? extends E> newElements) {
        return this.delegate.addAll(index, newElements);
    }

    public void clear() {
        this.delegate.clear();
    }

    public boolean contains(Object object) {
        return this.delegate.contains(object);
    }

    public boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    public boolean equals(Object object) {
        // Equality and hash code follow the List contract by contents. The wrapper therefore
        // equals a plain list holding the same elements in the same order.
        return this.delegate.equals(object);
    }

    public E get(int index) {
        return this.delegate.get(index);
    }

    public int hashCode() {
        return this.delegate.hashCode();
    }

    public int indexOf(Object object) {
        return this.delegate.indexOf(object);
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    public Iterator<E> iterator() {
        // Iterators and list iterators come from the read-only view, so their remove, set and add
        // throw too.
        return this.delegate.iterator();
    }

    public int lastIndexOf(Object object) {
        return this.delegate.lastIndexOf(object);
    }

    public ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    public boolean remove(Object object) {
        return this.delegate.remove(object);
    }

    public E remove(int index) {
        return this.delegate.remove(index);
    }

    public boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    public boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    public E set(int index, E element) {
        return this.delegate.set(index, element);
    }

    public int size() {
        return this.delegate.size();
    }

    public List<E> subList(int fromIndex, int toIndex) {
        // The sub-list is also read-only. fromIndex must not exceed toIndex, and both must lie
        // between 0 and size.
        return this.delegate.subList(fromIndex, toIndex);
    }

    public Object[] toArray() {
        return this.delegate.toArray();
    }

    public <T> T[] toArray(T[] array) {
        // Fills the given array when it is large enough. Otherwise it allocates a new array of the
        // same runtime type.
        return this.delegate.toArray(array);
    }

    public ListIterator<E> listIterator(int index) {
        return this.delegate.listIterator(index);
    }
}
