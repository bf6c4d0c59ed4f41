/*
 * Defines a message class holding scalar fields, a name, a label and four typed lists, with one
 * default instance registered in h51.zza when the class loads. The o method answers numbered
 * requests for a flag, schema info, a new instance, a builder or the default instance, and setItem
 * replaces one sub-message at an index.
 */
package unnamed;

public final class ExperimentMessage extends h51<
    ExperimentMessage, ExperimentMessageBuilder> implements MessageSchemaProvider {
  public static final ExperimentMessage DEFAULT_INSTANCE;
  public int bitField;
  public int count;
  public boolean enabled;
  public long timestamp;
  public String name = "";
  public ProtoList<ItemMessageList> messageLists;
  public ProtoList<ItemMessageSub> subMessages;
  public ProtoList<ItemMessageSubList> subMessageLists;
  public String label;
  public ProtoList<ItemEntry> entries;

  static {
    // Built once in the static block and registered under its class, so every later request with
    // code 6 returns this same object.
    ExperimentMessage defaultInstance = new ExperimentMessage();
    DEFAULT_INSTANCE = defaultInstance;
    h51.zza.put(ExperimentMessage.class, defaultInstance);
  }

  public ExperimentMessage() {
    // All four list fields start as the one shared GrowableList.EMPTY object, so a write must
    // first swap in a list of the message's own, as setItem does for subMessages.
    GrowableList empty = GrowableList.EMPTY;
    this.messageLists = empty;
    this.subMessages = empty;
    this.subMessageLists = empty;
    this.label = "";
    this.entries = empty;
  }

  public final boolean hasBitField() {
    // Tests only bit 0 of bitField; any other bits are ignored here.
    return (this.bitField & 1) != 0;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final int getItemCount() {
    return this.entries.size();
  }

  public static void setItem(ExperimentMessage message, int index, ItemMessageSub value) {
    // Throws NullPointerException for a null value before the list is touched.
    value.getClass();
    // Copy the list before writing when the current one is not mutable.
    if (!message.subMessages.isMutable()) {
      message.subMessages = h51.h(message.subMessages);
    }

    message.subMessages.set(index, value);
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
                   "",
                   "",
                   "", ItemMessageList.class, "", ItemMessageSub.class, "", ItemMessageSubList.class, "",
                   "", "", ItemEntry.class});

      case 4:
        return new ExperimentMessage();
      case 5:
        return new ExperimentMessageBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        // Any code not handled above, including 2, yields null.
        return null;
    }
  }
}
