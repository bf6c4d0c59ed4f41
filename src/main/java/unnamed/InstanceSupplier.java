/*
 * Guava Supplier that always returns the single value, possibly null, given at construction. It is
 * Serializable and compares, hashes and prints by that value.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class InstanceSupplier<T> implements Supplier<T>, Serializable {
    @NullableDecl
    public final T instance;

    public InstanceSupplier(@NullableDecl T t) {
        this.instance = t;
    }

    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof InstanceSupplier) {
            // Two suppliers are equal when their values are equal, and two nulls count as equal.
            return Objects.equal(this.instance, ((InstanceSupplier) obj).instance);
        }
        return false;
    }

    public final T get() {
        return this.instance;
    }

    public final int hashCode() {
        // Hashing a one-element array lets a null value hash without a NullPointerException.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The 22 extra characters are the 21 in "Suppliers.ofInstance(" plus the closing ")".
        return new StringBuilder(valueOf.length() + 22).append("Suppliers.ofInstance(").append(valueOf).append(")").toString();
    }
}
