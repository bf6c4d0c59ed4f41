/*
 * Builds Route messages by reading and writing fields of the message held by
 * GeneratedMessageBuilder, starting from Route.DEFAULT_INSTANCE. Every setter keeps one order: if
 * the builder is marked shared, copyMessage runs and the flag is cleared, and only then is the
 * message changed, so later setters skip that step. Each setter returns this for chaining. Getters
 * read the current message directly.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RouteBuilder extends GeneratedMessageBuilder<Route, RouteBuilder> implements
        MessageOrBuilder {
    public RouteBuilder() {
        super(Route.DEFAULT_INSTANCE);
    }

    public final RouteSegment getSegment(int index) {
        return ((Route) this.message).segments.get(index);
    }

    public final String getName() {
        return ((Route) this.message).name;
    }

    /**
     * Wraps the live segment list in a read-only view, so callers can't change it through the
     * result.
     */
    public final List<RouteSegment> getSegments() {
        return Collections.unmodifiableList(((Route) this.message).segments);
    }

    public final int getSegmentCount() {
        return ((Route) this.message).segments.size();
    }

    public final long getLength() {
        return ((Route) this.message).length;
    }

    public final long getOffset() {
        return ((Route) this.message).offset;
    }

    public final RouteBuilder setSegmentData(SegmentDataBuilder segmentData) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        Route.setSegmentData(this.message, segmentData.build());
        return this;
    }

    public final RouteBuilder setFlags(int flags) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        Route.setFlags(this.message, flags);
        return this;
    }

    public final RouteBuilder setName(String name) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        Route.setName(this.message, name);
        return this;
    }

    public final RouteBuilder setSegment(int index, RouteSegment segment) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        Route.setSegment(this.message, index, segment);
        return this;
    }

    public final RouteBuilder setLength(long length) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        Route message = this.message;
        // Sets bit value 4 in bitField0 alongside the length; setOffset sets bit value 2, so
        // calling both from zero leaves bitField0 at 6, and neither setter clears a bit already
        // set.
        message.bitField0 |= 4;
        message.length = length;
        return this;
    }

    public final RouteBuilder setOffset(long offset) {
        if (this.shared) {
            copyMessage();
            this.shared = false;
        }
        Route message = this.message;
        message.bitField0 |= 2;
        message.offset = offset;
        return this;
    }

    /**
     * The marker argument is ignored; this gives the same starting state as the no-argument
     * constructor.
     */
    public RouteBuilder(RouteBuilderMarker marker) {
        super(Route.DEFAULT_INSTANCE);
    }
}
