/*
 * Value-style event carrying an optional integer code, a required payload and a required priority.
 * The constructor rejects a null payload or priority, so equals, hashCode and toString use those
 * two fields without null checks and treat only the code as nullable. Equality and hashing cover
 * the same three fields, which keeps them consistent for hash-based collections.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

public final class PrioritizedEvent<T> extends Event<T> {

    public final Integer eventCode;
    public final T payload;
    public final Priority priority;

     public PrioritizedEvent(Integer code, T payload, Priority priority) {
        this.eventCode = code;
        // Payload is checked before priority, so when both are null the message is "Null payload".
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
            } else {
                throw new NullPointerException("Null priority");
            }
        } else {
            throw new NullPointerException("Null payload");
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            result = true;
        } else {
            label40:
            {
                // Codes match when both are null or when they are equal. The payload and the
                // priority must then also be equal, and any mismatch falls through to result =
                // false.
                if (obj instanceof Event) {
                    Event other = (Event) obj;
                    Integer code = eventCode;
                    if (code == null) {
                        if (((PrioritizedEvent) other).eventCode != null) {
                            break label40;
                        }
                    } else if (!code.equals(((PrioritizedEvent) other).eventCode)) {
                        break label40;
                    }

                    if (payload.equals(((PrioritizedEvent) other).payload) && priority.equals(((PrioritizedEvent) other).priority)) {
                        return result;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        Integer code = eventCode;
        int codeHash;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }

        int payloadHash = payload.hashCode();
        int priorityHash = priority.hashCode();

        // Each field's hash is folded in by XOR after a multiply by 1000003, and a null code
        // counts as 0. For a null code the chain starts at 1000003 * 1000003, which wraps around
        // as int arithmetic.
        return ((codeHash ^ 1000003) * 1000003 ^ payloadHash) * 1000003 ^ priorityHash;
    }

    @Override
    public String toString() {
        // Produces text such as Event{code=null, payload=..., priority=DEFAULT}.
        StringBuilder builder = new StringBuilder();
        builder.append("Event{code=");
        builder.append(eventCode);
        builder.append(", payload=");
        builder.append(payload);
        builder.append(", priority=");
        builder.append(priority);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public Integer getCode() {
        return eventCode;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }
}
