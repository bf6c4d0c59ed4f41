/*
 * Record value holding a timestamp, header parameters, payload and footer, stored as given;
 * getPayload and getFooter return the stored values, and timestamp and header are read from the
 * public fields.
 */
package unnamed;

public class RecordEntry implements RecordInfo {

    public final long timestamp;

    public final RequestParams2 header;

    public final RecordPayload payload;

    public final RecordFooter footer;

    public RecordEntry(long timestamp, RequestParams2 header, RecordPayload payload, RecordFooter footer, int unused1, int unused2) {
        this.timestamp = timestamp;
        this.header = header;
        this.payload = payload;
        this.footer = footer;
    }

    @Override
    public RecordPayload getPayload() {
        return payload;
    }

    @Override
    public RecordFooter getFooter() {
        return footer;
    }
}
