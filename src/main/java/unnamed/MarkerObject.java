package unnamed;

/**
 * A named marker value that coroutine copies compare by identity (ThreadContextKt's ZERO: no
 * thread-context elements to restore).
 */
public final class MarkerObject {
    public final String symbol;

    public MarkerObject(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
