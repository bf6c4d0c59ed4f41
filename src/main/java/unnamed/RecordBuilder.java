/*
 * Builds a NameListMessage starting from its default instance and appends each entry in its built
 * form. After a build, the next add first calls copyOnWrite and clears the built flag.
 */
package unnamed;

public final class RecordBuilder extends GeneratedMessageBuilder<NameListMessage, RecordBuilder> implements MessageSchemaProvider {

  public RecordBuilder() {
    super(NameListMessage.defaultInstance);
  }

  public final RecordBuilder addEntry(ResponseEntry entry) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    NameListMessage.addItem(instance, entry.build());
    return this;
  }

  public final NameItem getFirstEntry() {
    // At least one item must have been added, because this reads index 0.
    return ((NameListMessage) instance).items.get(0);
  }

  public RecordBuilder(ConstructorTag tag) {
    super(NameListMessage.defaultInstance);
  }
}
