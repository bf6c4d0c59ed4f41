/*
 * JSON adapter factory built on reflection over Gson's streaming reader and writer. create walks a
 * class and each of its superclasses and uses excludeField to decide whether each field is
 * written, read or both. It resolves each field's generic type against the subclass, picks an
 * adapter, and collects the results in a map keyed by JSON name. ReflectiveAdapter uses that map
 * and an instance factory to read JSON objects into new instances and to write instances out as
 * objects.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements SerializerFactory {
    /**
     * Supplies the factory that creates a new instance of the target type each time a JSON object
     * is read.
     */
    public final InstanceCreatorRegistry constructorConstructor;
    /**
     * Gives the JSON name for fields that have no JsonFieldName annotation.
     */
    public final FieldNamer fieldNamingPolicy;
    /**
     * Holds the class, modifier, version, inner-class and strategy rules that excludeField checks.
     */
    public final FieldExcluder excluder;
    /**
     * Builds the adapter named by a field's SerializeWith annotation.
     */
    public final JsonAdapterFactory jsonAdapterFactory;
    /**
     * Makes included fields reachable before ReflectiveAdapter reads or sets them.
     */
    public final FieldAccessor reflectionAccessor = FieldAccessor.INSTANCE;

    public ReflectiveTypeAdapterFactory(InstanceCreatorRegistry constructorConstructor, FieldNamer fieldNamingPolicy, FieldExcluder excluder, JsonAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    @Override
    public <T> ValueSerializer<T> create(SerializationContext context, TypeToken<T> type) {
        TypeToken currentType = type;
        Class rawType = type.rawType;
        // Every reference type, including interfaces and arrays, is assignable to Object. Null is
        // therefore returned only for primitive raw types.
        if (!java.lang.Object.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            CollectionFactory constructor = this.constructorConstructor.get(type);
            // LinkedHashMap keeps insertion order: a class's own fields first, then each
            // superclass's fields. write emits them in that order.
            Map boundFields = new LinkedHashMap();
            // An interface contributes no fields, so its adapter gets an empty map.
            if (!rawType.isInterface()) {
                Type declaredType = type.type;
                
                // currentType carries the subclass's type arguments upward. If IntBox extends
                // Box<Integer>, Box's field declared as T resolves to Integer.
                while(rawType != java.lang.Object.class) {
                    Field[] fields = rawType.getDeclaredFields();
                    Field[] fieldArray = fields;
                    int fieldCount = fields.length;
                    
                    for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
                        Field field = fieldArray[fieldIndex];
                        // Both flags are true when the field is included in that direction. A
                        // field that is out in both directions is never made accessible or added
                        // to the map.
                        boolean serialize = this.excludeField(field, true);
                        boolean deserialize = this.excludeField(field, false);
                        if (serialize || deserialize) {
                            this.reflectionAccessor.makeAccessible(field);
                            Type fieldType = TypeResolver.resolve(currentType.type, rawType, field.getGenericType());
                            JsonFieldName annotation = (JsonFieldName)field.getAnnotation(JsonFieldName.class);
                            List<String> fieldNames;
                            // With no annotation, the naming policy supplies the single name. With
                            // value "id" and alternates {"uid", "key"}, the list is ["id", "uid",
                            // "key"], and every entry is registered for reading.
                            if (annotation == null) {
                                fieldNames = Collections.singletonList(this.fieldNamingPolicy.translateName(field));
                            } else {
                                String name = annotation.value();
                                String[] alternates = annotation.alternate();
                                if (alternates.length == 0) {
                                    fieldNames = Collections.singletonList(name);
                                } else {
                                    List<String> fieldNamesList = new ArrayList(alternates.length + 1);
                                    fieldNamesList.add(name);
                                    String[] alternateArray = alternates;
                                    int alternateCount = alternates.length;
                                    
                                    for(int alternateIndex = 0; alternateIndex < alternateCount; ++alternateIndex) {
                                        String alternate = alternateArray[alternateIndex];
                                        fieldNamesList.add(alternate);
                                    }
                                    fieldNames = fieldNamesList;
                                }
                            }
                            
                            // previous keeps the first map entry that any of this field's names
                            // displaced. Any displacement throws after the loop. This covers a
                            // superclass field whose name is already used by a subclass field, and
                            // an annotation that repeats its own name, such as value "a" with
                            // alternate {"a"}.
                            BoundField previous = null;
                            int nameCount = fieldNames.size();
                            
                            for(int nameIndex = 0; nameIndex < nameCount; ++nameIndex) {
                                String name = (String)fieldNames.get(nameIndex);
                                // only the primary name is used when serializing
                                if (nameIndex != 0) {
                                    serialize = false;
                                }
                                
                                TypeToken fieldTypeToken = new TypeToken(fieldType);
                                Class fieldRawType = fieldTypeToken.rawType;
                                boolean isPrimitive = fieldRawType instanceof Class?fieldRawType.isPrimitive():false;
                                SerializeWith annotation1 = (SerializeWith)field.getAnnotation(SerializeWith.class);
                                // A SerializeWith adapter takes priority over the context lookup.
                                // jsonAdapterPresent also tells write to use that adapter
                                // unwrapped.
                                ValueSerializer typeAdapter = annotation1 != null ? this.jsonAdapterFactory.getTypeAdapter(this.constructorConstructor, context, fieldTypeToken, annotation1):null;
                                boolean jsonAdapterPresent = typeAdapter != null;
                                if (typeAdapter == null) {
                                    typeAdapter = context.getAdapter(fieldTypeToken);
                                }
                                
                                BoundField boundField = new ReflectiveBoundField(this, name, serialize, deserialize, field, jsonAdapterPresent, (ValueSerializer)typeAdapter, context, fieldTypeToken, isPrimitive);
                                BoundField replaced = (BoundField)boundFields.put(boundField.name, boundField);
                                if (previous == null) {
                                    previous = replaced;
                                }
                            }
                            
                            if (previous != null) {
                                throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                            }
                        }
                    }
                    
                    // After a class's own fields, the walk moves to its generic superclass,
                    // resolved against the current type so that inherited type variables stay
                    // bound.
                    Type newType = TypeResolver.resolve(currentType.type, rawType, rawType.getGenericSuperclass());
                    currentType = new TypeToken(newType);
                    rawType = currentType.rawType;
                }
            }
            
            // The same instance factory and field map are shared by every read and write through
            // the returned adapter.
            return new ReflectiveTypeAdapterFactory.ReflectiveAdapter(constructor, boundFields);
        }
    }

    // Returns true when the field takes part in serialization (or deserialization).
    public boolean excludeField(Field field, boolean serialize) {
        // Checks run in a fixed order, and the first failing check returns false: excluded class,
        // class strategy, modifiers, version, synthetic or inner class, anonymous or local class,
        // and finally the field strategies for the requested direction.
        Class fieldType = field.getType();
        boolean skipSerialize = this.excluder.excludesClass(fieldType);
        if (skipSerialize) {
            return false;
        } else {
            skipSerialize = this.excluder.excludesClassByStrategy(fieldType, serialize);
            if (skipSerialize) {
                return false;
            } else {
                int modifiers = field.getModifiers();
                // excludedModifiers is a bitmask. If it holds TRANSIENT and STATIC, a transient
                // field gives a nonzero AND and is left out.
                if ((modifiers & this.excluder.excludedModifiers) != 0) {
                    return false;
                } else if (this.excluder.version != -1.0D && !this.excluder.isValidVersion((SinceVersion)field.getAnnotation(SinceVersion.class), (UntilVersion)field.getAnnotation(UntilVersion.class))) {
                    return false;
                } else if (!field.isSynthetic() && (this.excluder.serializeInnerClasses || !this.excluder.isInnerClass(field.getType()))) {
                    if (this.excluder.isAnonymousOrLocal(field.getType())) {
                        return false;
                    } else {
                        // Serialization and deserialization use separate strategy lists. FieldInfo
                        // is only built when the chosen list is non-empty, and one strategy saying
                        // skip is enough to exclude the field.
                        List<SkipStrategy> list = serialize ? this.excluder.serializationStrategies : this.excluder.deserializationStrategies;
                        if (!list.isEmpty()) {
                            FieldInfo ctx = new FieldInfo(field);
                            Iterator strategies = list.iterator();
                            
                            while(strategies.hasNext()) {
                                SkipStrategy exclusionStrategy = (SkipStrategy)strategies.next();
                                if (exclusionStrategy.shouldSkipField(ctx)) {
                                    return false;
                                }
                            }
                        }
                        
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Adapter returned by create. A JSON object maps to an instance field by field through the
     * name-keyed map.
     */
    public static final class ReflectiveAdapter<T> extends ValueSerializer<T> {
        public final CollectionFactory<T> objectConstructor;
        public final Map<String, BoundField> boundFields;

        public ReflectiveAdapter(CollectionFactory<T> objectConstructor, Map<String, BoundField> boundFields) {
            this.objectConstructor = objectConstructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            // A JSON null is consumed and gives null without constructing an instance.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                // The instance is created before any field is read, so fields missing from the
                // JSON keep the values the factory gave them.
                T instance = this.objectConstructor.construct();
                
                try {
                    in.beginObject();
                    
                    while(in.hasNext()) {
                        String name = in.nextName();
                        // Unknown names and fields not marked for reading have their value
                        // consumed by skipValue, which keeps the reader aligned. If both "id" and
                        // its alternate "uid" appear, the later value is stored.
                        BoundField field = this.boundFields.get(name);
                        if (field != null && field.deserialized) {
                            ReflectiveBoundField bound = (ReflectiveBoundField)field;
                            Object fieldValue = bound.typeAdapter.read(in);
                            // a null is never stored into a primitive field
                            if (fieldValue != null || !bound.isPrimitive) {
                                bound.field.set(instance, fieldValue);
                            }
                        } else {
                            in.skipValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    // IllegalStateException raised while reading is rethrown wrapped in
                    // DuplicateKeyException.
                    throw new DuplicateKeyException(e);
                } catch (IllegalAccessException e) {
                    // The fields were made accessible in create, so an access failure is reported
                    // as an AssertionError rather than a checked exception.
                    throw new AssertionError(e);
                }
                
                // endObject is only reached after every name has been consumed by the loop.
                in.endObject();
                return instance;
            }
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            // A null value is written as JSON null, not as an empty object.
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                
                try {
                    // Alternate-name entries have serialized set to false, so each field is
                    // written once, under its primary name.
                    for (BoundField boundField : this.boundFields.values()) {
                        ReflectiveBoundField bound = (ReflectiveBoundField)boundField;
                        // fields referring to the object itself are skipped
                        if (bound.serialized && bound.field.get(value) != value) {
                            out.name(boundField.name);
                            ReflectiveBoundField writable = (ReflectiveBoundField)boundField;
                            Object fieldValue = writable.field.get(value);
                            // Fields without a SerializeWith adapter are written through
                            // RuntimeTypeAdapter, which receives the context, the declared adapter
                            // and the declared type.
                            ValueSerializer typeAdapter = writable.jsonAdapterPresent ? writable.typeAdapter : new RuntimeTypeAdapter(writable.context, writable.typeAdapter, writable.fieldType.type);
                            typeAdapter.write(out, fieldValue);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                out.endObject();
            }
        }
    }

    /**
     * Entry in the field map: a JSON name plus the write and read flags. ReflectiveBoundField,
     * which read and write cast to, adds the field, its adapter and its type.
     */
    public abstract static class BoundField {
        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }
    }
}
