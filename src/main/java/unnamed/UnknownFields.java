/*
 * Keeps unrecognised protobuf fields as parallel arrays: tags[i] is a wire tag, with the field
 * number in the upper bits and the wire type in the low three, and objects[i] is its value; only
 * the first count entries are in use. writeTo emits each entry through writeField, and
 * getSerializedSize computes and caches the encoded length. Both dispatch on the same wire types,
 * and groups hold a nested UnknownFields and recurse. equals and hashCode look only at the used
 * entries.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFields {

    /**
     * Shared empty instance with zero-length arrays.
     */
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);

    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;

    public int count;

    public int[] tags;

    public Object[] objects;

    /**
     * Starts empty with room for eight entries.
     */
    public UnknownFields() {
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFields(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
    }

    /**
     * Entries are written in stored order; with count 0 nothing is written.
     */
    public final void writeTo(FieldWriter writer) throws IOException {
        if (this.count != 0) {
            int i = 0;
            while (i < this.count) {
                writeField(this.tags[i], this.objects[i], writer);
                i++;
            }
        }
    }

    /**
     * The total is computed on the first call and cached, and later calls return it without
     * rescanning. Example: tag 26 is field 3 (26 >>> 3) with wire type 2 (26 & 7), so its value is
     * sized as a ByteSequence.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    total += OutputEncoder.computeUInt64Size(fieldNumber, ((Long) this.objects[index]).longValue());
                    break;
                case 1:
                    ((Long) this.objects[index]).longValue();
                    // A fixed64 value takes eight bytes after its tag whatever the value, so only
                    // the field number feeds the size; the cast above still throws for a value
                    // that is not a Long.
                    total += OutputEncoder.computeFixed64Size(fieldNumber);
                    break;
                case 2:
                    total += OutputEncoder.computeBytesSize(fieldNumber, (ByteSequence) this.objects[index]);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag.
                    total += (OutputEncoder.computeTagSize(fieldNumber) << 1) + ((UnknownFields) this.objects[index]).getSerializedSize();
                    break;
                case 5:
                    ((Integer) this.objects[index]).intValue();
                    // Likewise a fixed32 value takes four bytes, so only the field number matters.
                    total += OutputEncoder.computeFixed32Size(fieldNumber);
                    break;
                default:
                    // Any other wire type, including 4 (end group), is rejected.
                    throw new IllegalStateException(ProtocolErrors.invalidWireType());
            }
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Equal when both have the same count and matching tags and objects over those count entries,
     * so spare capacity is ignored: DEFAULT_INSTANCE with zero-length arrays equals a new
     * UnknownFields() with count 0 and capacity 8.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean tagsEqual;
        boolean objectsEqual;
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        if (this.count != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        int tagCount = this.count;
        int i = 0;
        while (true) {
            if (i >= tagCount) {
                tagsEqual = true;
                break;
            } else if (ownTags[i] != otherTags[i]) {
                tagsEqual = false;
                break;
            } else {
                i++;
            }
        }
        if (tagsEqual) {
            Object[] ownObjects = this.objects;
            Object[] otherObjects = other.objects;
            int objectCount = this.count;
            int j = 0;
            while (true) {
                if (j >= objectCount) {
                    objectsEqual = true;
                    break;
                } else if (!ownObjects[j].equals(otherObjects[j])) {
                    objectsEqual = false;
                    break;
                } else {
                    j++;
                }
            }
            if (!objectsEqual) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Combines count, the tag sequence and the object hashes over the used entries only, matching
     * equals. For count 0 the result is ((527 * 31) + 17) * 31 + 17 = 506991.
     */
    @Override
    public final int hashCode() {
        int hash = (this.count + 527) * 31;
        int[] ownTags = this.tags;
        int objectsHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = (tagsHash * 31) + ownTags[i];
        }
        int combined = (hash + tagsHash) * 31;
        Object[] ownObjects = this.objects;
        int objectCount = this.count;
        for (int i = 0; i < objectCount; i++) {
            objectsHash = (objectsHash * 31) + ownObjects[i].hashCode();
        }
        return combined + objectsHash;
    }

    /**
     * Writes one entry by its wire type. The writer must be a StreamFieldWriter, and for groups
     * its output must be an ArrayEncoder, or the casts throw ClassCastException.
     */
    public static void writeField(int tag, Object value, FieldWriter writer) throws IOException {
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                ((StreamFieldWriter) writer).writeUInt64(fieldNumber, ((Long) value).longValue());
                return;
            case 1:
                ((StreamFieldWriter) writer).writeFixed64(fieldNumber, ((Long) value).longValue());
                return;
            case 2:
                ((StreamFieldWriter) writer).writeBytes(fieldNumber, (ByteSequence) value);
                return;
            case 3: {
                StreamFieldWriter streamWriter = (StreamFieldWriter) writer;
                OutputEncoder.ArrayEncoder encoder = (OutputEncoder.ArrayEncoder) streamWriter.output;
                // A group is written as a start tag, its nested fields, then an end tag; for field
                // 5 these tags are 43 (5 << 3 | 3) and 44 (5 << 3 | 4).
                int groupTag = fieldNumber << 3;
                encoder.writeVarint32(groupTag | 3);
                ((UnknownFields) value).writeTo(writer);
                ((OutputEncoder.ArrayEncoder) streamWriter.output).writeVarint32(groupTag | 4);
                return;
            }
            case 5:
                ((StreamFieldWriter) writer).writeFixed32(fieldNumber, ((Integer) value).intValue());
                return;
            default:
                throw new RuntimeException(ProtocolErrors.invalidWireType());
        }
    }
}
