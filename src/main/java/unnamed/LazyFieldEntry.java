package unnamed;

import java.util.Map;

/**
 * Implements Map.Entry<K, Object> over an entry holding a {@link LazyField}. Values can only be
 * set to a {@link MessageLite}.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {

  public Map.Entry<K, LazyField> entry;

  public LazyFieldEntry(Map.Entry entry, LazyFieldAccess access) {
    this.entry = entry;
  }

  @Override
  public final K getKey() {
    return entry.getKey();
  }

  @Override
  public final Object getValue() {
    LazyField field = entry.getValue();
    if (field != null) {
      LazyField.ensureInitialized();
      return field.value;
    }
    return null;
  }

  /** Set MessageLite value directly. */
  @Override
  public final Object setValue(Object value) {
    // Anything other than a MessageLite throws before the entry changes.
    if (!(value instanceof MessageLite)) {
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
    LazyValue field = entry.getValue();
    MessageLite message = (MessageLite) value;
    MessageLite previous = field.value;
    // Clearing serialized leaves the new message as the only source of the value. The previous
    // message, possibly null, is returned as Map.Entry.setValue requires.
    field.serialized = null;
    field.value = message;
    return previous;
  }
}
