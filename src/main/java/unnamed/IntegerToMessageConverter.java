package unnamed;

public final class IntegerToMessageConverter implements ValueConverter<Integer, EnumValue> {
}
