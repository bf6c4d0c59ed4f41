/*
 * Gson type-adapter factory for Map types. It works out the key and value types, then builds a
 * MapTypeAdapter from per-type adapters and a map constructor. Reading accepts a JSON object or an
 * array of [key, value] pairs. Writing produces a plain object, unless complexMapKeySerialization
 * is on and some key serializes to an array or object, in which case it produces pairs. Keys and
 * values pass through RuntimeTypeAdapter wrappers built with their declared types.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

/**
 * Adapts maps to either a JSON object or an array of entries, depending on the serialized form of the map's keys.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<?> rawClass;
        Type mapType = typeToken.type;
        // Returning null for any type that isn't a Map lets Gson try other factories.
        if (Map.class.isAssignableFrom(typeToken.rawType)) {
            rawClass = TypeUtils.getRawType(mapType);
            Type[] actualTypeArguments;
            // Properties is treated as a map of String to String.
            if (mapType == Properties.class) {
                actualTypeArguments = new Type[]{String.class, String.class};
            } else {
                // The Map supertype is resolved so that type arguments come through even from
                // subclasses. A raw Map has no ParameterizedType and falls back to Object keys and
                // values.
                Type type = TypeUtils.getSupertype(mapType, rawClass, Map.class);
                if (type instanceof ParameterizedType) {
                    actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                } else {
                    actualTypeArguments = new Type[]{Object.class, Object.class};
                }
            }
            Type keyType = actualTypeArguments[0];
            // Boolean and boolean keys use BuiltInAdapters.BOOLEAN directly instead of the adapter
            // gson would look up.
            TypeAdapter keyAdapter = (keyType == Boolean.TYPE || keyType == Boolean.class ? BuiltInAdapters.BOOLEAN
                    : gson.getAdapter(new TypeToken<>(keyType)));
            // The constructor comes from constructorConstructor for the requested type, so the
            // result matches the declared map class.
            return new MapTypeAdapter(gson, actualTypeArguments[0], keyAdapter, actualTypeArguments[1], gson.getAdapter(new TypeToken<>(actualTypeArguments[1])), this.constructorConstructor.get(typeToken));
        }
        return null;
    }

    public final class MapTypeAdapter<K, V> extends TypeAdapter {
        public final TypeAdapter<K> keyTypeAdapter;
        public final TypeAdapter<V> valueTypeAdapter;
        public final CollectionFactory<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(Gson gson, Type type, TypeAdapter<K> keyTypeAdapter, Type type2, TypeAdapter<V> valueTypeAdapter, CollectionFactory<? extends Map<K, V>> mapConstructor) {
            // Both adapters are wrapped with their declared types. Each wrapper is given gson,
            // keyTypeAdapter or valueTypeAdapter, and the matching Type.
            RuntimeTypeAdapter<K> runtimeTypeAdapter = new RuntimeTypeAdapter<>(gson, keyTypeAdapter, type);
            this.keyTypeAdapter = runtimeTypeAdapter;
            this.valueTypeAdapter = new RuntimeTypeAdapter<>(gson, valueTypeAdapter, type2);
            this.mapConstructor = mapConstructor;
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null is consumed and becomes a null map, not an empty one.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            Map<K, V> construct = this.mapConstructor.get();
            // Array form: each entry is an inner array holding key then value, as in
            // [[{"x":1},"a"]].
            if (peek == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginArray();
                    K read = this.keyTypeAdapter.read(jsonReader);
                    V putIfAbsent = construct.put(read, this.valueTypeAdapter.read(jsonReader));
                    // put returns the previous value, so a repeated key whose earlier value was
                    // non-null throws DuplicateKeyException.
                    if (putIfAbsent != null) {
                        throw new DuplicateKeyException(BundleUtils.concatObject("duplicate key: ", read));
                    }
                    jsonReader.endArray();
                }
                jsonReader.endArray();
            } else {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Object form: the property name is promoted to a value, so the key adapter
                    // can read it. For Integer keys, {"1":"a"} reads as key 1.
                    ReaderInternals.INSTANCE.promoteNameToValue(jsonReader);
                    K read2 = this.keyTypeAdapter.read(jsonReader);
                    V putIfAbsent2 = construct.put(read2, this.valueTypeAdapter.read(jsonReader));
                    if (putIfAbsent2 != null) {
                        throw new DuplicateKeyException(BundleUtils.concatObject("duplicate key: ", read2));
                    }
                }
                jsonReader.endObject();
            }
            return construct;
        }

        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            Map<K, V> map = (Map<K, V>) value;
            int i = 0;
            // A null map is written as JSON null.
            if (map == null) {
                jsonWriter.nullValue();
            } else if (MapTypeAdapterFactory.this.complexMapKeySerialization) {
                // The two lists hold each key's tree and its value at the same index, so the
                // second pass can pair them again.
                ArrayList<JsonNode> arrayList = new ArrayList<>(map.size());
                int hasComplexKeys = 0;
                ArrayList<V> arrayList2 = new ArrayList<>(map.size());
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    TypeAdapter<K> keyAdapter = this.keyTypeAdapter;

                    JsonNode write;
                    try {
                        TreeWriter treeWriter = new TreeWriter();
                        // The key is written into a TreeWriter to get its JSON tree. An empty
                        // elements stack afterwards means exactly one complete element was
                        // produced. IOException is rethrown unchecked as JsonWrapException.
                        keyAdapter.write(treeWriter, entry.getKey());
                        if (treeWriter.elements.isEmpty()) {
                            write = treeWriter.result;
                        } else {
                            throw new IllegalStateException("Expected one JSON element but was " + treeWriter.elements);
                        }
                    } catch (IOException e) {
                        throw new JsonWrapException(e);
                    }
                    arrayList.add(write);
                    arrayList2.add(entry.getValue());
                    // OR-ing keeps the flag set once any key becomes a JSON array or object.
                    hasComplexKeys = (write instanceof JsonArray || write instanceof JsonObject ? 1 : 0) | hasComplexKeys;
                }
                // With even one complex key the whole map is written as pairs. A key serialized to
                // {"x":1,"y":2} with value "a" gives [[{"x":1,"y":2},"a"]].
                if (hasComplexKeys != 0) {
                    jsonWriter.beginArray();
                    int size = arrayList.size();
                    for (int inPos = 0; inPos < size; inPos++) {
                        jsonWriter.beginArray();
                        BuiltInAdapters.JSON_ELEMENT.write(jsonWriter, arrayList.get(inPos));
                        this.valueTypeAdapter.write(jsonWriter, arrayList2.get(inPos));
                        jsonWriter.endArray();
                    }
                    jsonWriter.endArray();
                } else {
                    jsonWriter.beginObject();
                    int size2 = arrayList.size();
                    while (i < size2) {
                        JsonNode jsonNode = arrayList.get(i);
                        String asString;
                        // Scalar keys become property names. The number 1 becomes "1", true
                        // becomes "true", a string is used as is, and JsonNull becomes "null". Any
                        // other node type raises AssertionError.
                        if (jsonNode instanceof JsonScalar) {
                            JsonScalar asJsonPrimitive = jsonNode.asScalar();
                            Object obj = asJsonPrimitive.value;
                            if (obj instanceof Number) {
                                asString = String.valueOf(asJsonPrimitive.asNumber());
                            } else if (obj instanceof Boolean) {
                                asString = Boolean.toString(asJsonPrimitive.asBoolean());
                            } else if (obj instanceof String) {
                                asString = asJsonPrimitive.asString();
                            } else {
                                throw new AssertionError();
                            }
                        } else if (jsonNode instanceof JsonNull) {
                            asString = "null";
                        } else {
                            throw new AssertionError();
                        }
                        jsonWriter.name(asString);
                        this.valueTypeAdapter.write(jsonWriter, arrayList2.get(i));
                        i++;
                    }
                    jsonWriter.endObject();
                }
            } else {
                // Without complexMapKeySerialization the name is String.valueOf(key), so the key 1
                // is written as "1" and a null key as "null".
                jsonWriter.beginObject();
                for (Map.Entry<K, V> entry2 : map.entrySet()) {
                    jsonWriter.name(String.valueOf(entry2.getKey()));
                    this.valueTypeAdapter.write(jsonWriter, entry2.getValue());
                }
                jsonWriter.endObject();
            }
        }
    }
}
