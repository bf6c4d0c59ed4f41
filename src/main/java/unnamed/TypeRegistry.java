/*
 * Holds decoders in named buckets, with buckets recording the order in which names were first
 * seen. getOrCreateBucket hands out the stored list for a name so callers can add converters to
 * it. findConverters walks the buckets in that order to collect distinct reachable target types.
 * Both methods lock on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TypeRegistry {
    public final Map<String, List<TypeConverter<?, ?>>> convertersByBucket = new HashMap();
    public final List<String> buckets = new ArrayList();

    public static class TypeConverter<T, R> {
        public final ResourceDecoder<T, R> converter;
        public final Class<T> sourceType;
        public final Class<R> targetType;

        public TypeConverter(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> decoder) {
            this.sourceType = cls;
            this.targetType = cls2;
            this.converter = decoder;
        }

        public boolean matches(Class<?> cls, Class<?> cls2) {
            // Matches when the source type accepts the given class and the target can serve as the
            // requested class; for example, Object to String matches a query of Integer to
            // CharSequence.
            return this.sourceType.isAssignableFrom(cls) && cls2.isAssignableFrom(this.targetType);
        }
    }

    /**
     * The name is registered once, and the stored list itself is returned, so a caller's additions
     * appear in later lookups.
     */
    public final synchronized List<TypeConverter<?, ?>> getOrCreateBucket(String str) {
        List<TypeConverter<?, ?>> list;
        if (!this.buckets.contains(str)) {
            this.buckets.add(str);
        }
        list = this.convertersByBucket.get(str);
        if (list == null) {
            list = new ArrayList<>();
            this.convertersByBucket.put(str, list);
        }
        return list;
    }

    public synchronized <T, R> List<Class<R>> findConverters(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : this.buckets) {
            List<TypeConverter<?, ?>> list = this.convertersByBucket.get(str);
            if (list != null) {
                Iterator<TypeConverter<?, ?>> it = list.iterator();
                while (it.hasNext()) {
                    TypeConverter<?, ?> next = it.next();
                    // A target type is listed only once, in first-match order.
                    if (next.matches(cls, cls2) && !arrayList.contains(next.targetType)) {
                        arrayList.add(next.targetType);
                    }
                }
            }
        }
        return arrayList;
    }
}
