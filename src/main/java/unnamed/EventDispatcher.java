/*
 * Contract for attaching and detaching events and for building a new event from an event type.
 */
package unnamed;

public interface EventDispatcher {

    void attach(Event event);

    void detach(Event event);

    Event buildEvent(Event.EventType eventType);

}
