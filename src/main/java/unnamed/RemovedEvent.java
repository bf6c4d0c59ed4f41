/*
 * Event holding a removed item, printed as Removed[item] using the item's own toString.
 */
package unnamed;

public final class RemovedEvent {
    public final Item item;

    public RemovedEvent(Item item) {
        this.item = item;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtil.newStringBuilder("Removed[");
        builder.append(this.item);
        builder.append(']');
        return builder.toString();
    }
}
