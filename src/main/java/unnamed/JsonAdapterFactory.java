/*
 * Gson factory that honours a @JsonAdapter annotation on the target class. create returns null for
 * unannotated types. Otherwise createAdapter builds an instance of the annotation's class and
 * turns it into a TypeAdapter, wrapping serializers and deserializers in a TreeTypeAdapter and
 * adding null handling when the annotation asks for it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterFactory implements TypeAdapterFactory {
	public final ConstructorConstructor constructorConstructor;

	public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
		this.constructorConstructor = constructorConstructor;
	}

	@Override
    @SuppressWarnings("unchecked")
	public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> targetType) {
		Class<? super T> rawType = targetType.getRawType();
		JsonAdapter annotation = rawType.getAnnotation(JsonAdapter.class);
		// Only the raw class is checked, so an annotation on a field does not count; returning
		// null tells Gson to try its next factory.
		if (annotation == null) {
			return null;
		}
		return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, targetType, annotation);
	}

	public TypeAdapter<?> createAdapter(
			ConstructorConstructor constructorConstructor,
			Gson gson,
			TypeToken<?> type,
			JsonAdapter annotation
	) {
		// ConstructorConstructor creates a new instance of the named class on every call.
		Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

		TypeAdapter<?> typeAdapter;
		if (instance instanceof TypeAdapter) {
			typeAdapter = (TypeAdapter<?>) instance;
		} else if (instance instanceof TypeAdapterFactory) {
			// A factory may itself decline the type and return null, which is passed back as is.
			typeAdapter = ((TypeAdapterFactory)instance).create(gson, type);
		} else if (instance instanceof JsonSerializer
				|| instance instanceof JsonDeserializer) {

			JsonSerializer<?> serializer =
					instance instanceof JsonSerializer
							? (JsonSerializer<?>) instance
							: null;

			JsonDeserializer<?> deserializer =
					instance instanceof JsonDeserializer
							? (JsonDeserializer<?>) instance
							: null;

			// Either half is null when the class implements only one of the two interfaces.
			typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
		} else {
			throw new IllegalArgumentException("Invalid attempt to bind an instance of "
					+ instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
					+ ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
					+ " JsonSerializer or JsonDeserializer.");
		}

		// The null check skips wrapping when a factory declined; nullSafe maps JSON null to Java
		// null without reaching the wrapped adapter.
		if (typeAdapter != null && annotation.nullSafe()) {
			typeAdapter = typeAdapter.nullSafe();
		}

		return typeAdapter;
	}
}
