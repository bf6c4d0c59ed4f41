/*
 * Wraps a Java Class as a Kotlin declaration container without full reflection support. Equality
 * and hashing follow only the wrapped class, getMembers always throws, and toString marks
 * reflection as unavailable.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import java.util.Collection;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    /**
     * Two references wrapping the same Class are equal whatever module name each was built with.
     */
    public boolean equals(Object other) {
        return (other instanceof ClassReference)
                && Intrinsics.areEqual(this.jClass, ((ClassReference)other).jClass);
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        // Prints the Java class, for example "class java.lang.String", followed by the reflection
        // notice.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
