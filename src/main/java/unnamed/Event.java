package unnamed;

/**
 * An event that listeners track and dispatchers build by type, attach and detach.
 */
public class Event {
    /** The kind of event a dispatcher builds. */
    public static class EventType {
    }
}
