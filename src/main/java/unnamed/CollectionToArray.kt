/*
 * Copies a collection's elements into an array by walking its iterator, sizing the array from size
 * but coping with an iterator that yields fewer or more elements than size reported. Both
 * functions run the same loop: fill, grow by about half when full and more elements remain, and
 * trim or mark the end when the iterator stops early.
 */
package unnamed

@JvmField
val EMPTY_ARRAY: Array<Any?> = emptyArray()

@PublishedApi
internal fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY

    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var i = 0
    var result = arrayOfNulls<Any>(size)
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about half: i = 10 gives (10*3+1) ushr 1 = 15; once i*3+1 wraps past the
            // Int range the result can come out no larger than i, which the next check catches.
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator ended before size was reached, so only the i elements actually read are
            // kept.
            return result.copyOf(i)
        }
    }
}

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <T> Collection<T>.toTypedArray(array: Array<T>): Array<T> {
    val size = this.size
    if (size == 0) {
        // An empty collection writes null into slot 0 of a non-empty caller array as an end marker
        // and returns that same array.
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null as T
        return array
    }

    var i = 0
    // Reuses the caller's array when it is large enough, otherwise reflectively allocates one of
    // the same component type with length size.
    var result: Array<T> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize) as Array<T>
        } else if (!iterator.hasNext()) {
            // When filling the caller's array ends early, a null after the last element marks the
            // end instead of trimming, so the caller's own array is returned.
            if (result === array) {
                array[i] = null as T
                return array
            }
            return result.copyOf(i) as Array<T>
        }
    }
}
