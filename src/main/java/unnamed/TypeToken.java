/*
 * Holds a generic type in the canonical form produced by Gson's $Gson$Types, along with its raw
 * class and a hash computed once. The type comes either from the type argument of an anonymous
 * subclass or from a given Type. Equality and printing go through $Gson$Types on that canonical
 * type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int cachedHash;

    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // new TypeToken() itself, or a subclass with no type argument, has a plain Class as
        // superclass and is rejected; new TypeToken<List<String>>() {} yields List<String>.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        Class<? super T> cls = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.rawType = cls;
        this.cachedHash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        if (type == null) {
            // throw null raises NullPointerException for a null type.
            throw null;
        }
        this.type = $Gson$Types.canonicalize(type);
        Class<? super T> cls = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.rawType = cls;
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) o).type);
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
