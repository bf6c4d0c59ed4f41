/*
 * Defines a message with a bit field, an int type starting at 1 and a list of ItemMessage values,
 * with a default instance registered in h51.zza; o answers the same numbered requests as
 * ExperimentMessage does.
 */
package unnamed;

public final class TypeMessage extends h51<TypeMessage, RecordBuilder2> implements MessageSchemaProvider {
  public static final TypeMessage DEFAULT_INSTANCE;
  public int bitField;
  public int type = 1;
  /**
   * The unchecked double cast lets the shared GrowableList.EMPTY object serve as the initial typed
   * list.
   */
  public ProtoList<ItemMessage> items = (ProtoList<ItemMessage>) (ProtoList) GrowableList.EMPTY;

  static {
    TypeMessage defaultInstance = new TypeMessage();
    DEFAULT_INSTANCE = defaultInstance;
    h51.zza.put(TypeMessage.class, defaultInstance);
  }

  // Dispatches the generated-message operation selected by the method code.
  @Override
  public final Object o(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        return new ProtoMessageInfo(
                DEFAULT_INSTANCE, "", new Object[]{"",
                "",
                TypeEnumVerifier.INSTANCE, "",
                ItemMessage.class});
      case 4:
        return new TypeMessage();
      case 5:
        return new RecordBuilder2(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
