/*
 * Holds two map schemas: one created reflectively from the full protobuf class, or null if that
 * fails, and a lite schema built directly.
 */
package unnamed;

public final class MapFieldSchemaLoader {
    public static final MapSchema mapFieldSchema = loadSchemaForMapField();
    public static final MapSchema fallbackSchema = new LiteMapSchema();

    private static MapSchema loadSchemaForMapField() {
        try {
            return (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
