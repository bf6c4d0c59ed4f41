/*
 * Writes protobuf fields to a CodedOutput and registers itself as that output's writer, so nested
 * messages are written back through this same object. Each method first writes a tag varint,
 * (field << 3) | wire type, then the value in that wire type's encoding. Every method casts the
 * output to CodedOutput.Encoder, so any other output subtype fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWriter implements FieldWriter {

    public final CodedOutput output;

    public ProtoWriter(CodedOutput output) {
        // A null output is rejected before this writer is linked into it.
        Checks.checkNotNull(output, "output");
        this.output = output;
        // writeMessage and writeGroup pass output.writer to the schema, so this back-link sends
        // nested fields through this writer.
        output.writer = this;
    }

    public final void writeDouble(int field, double value) throws IOException {
        long bits = Double.doubleToRawLongBits(value);
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        // Wire type 1 is 64-bit fixed; field 3 gives tag 25, then eight bytes. Raw bits keep any
        // NaN payload unchanged.
        encoder.writeVarint32(field << 3 | 1);
        encoder.writeFixed64NoTag(bits);
    }

    public final void writeFloat(int field, float value) throws IOException {
        int bits = Float.floatToRawIntBits(value);
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        // Wire type 5 is 32-bit fixed; field 2 gives tag 2<<3|5 = 21.
        encoder.writeVarint32(field << 3 | 5);
        encoder.writeFixed32NoTag(bits);
    }

    public final void writeInt64(int field, long value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        // Wire type 0 is varint; under protobuf varint encoding a negative long takes the full ten
        // bytes.
        encoder.writeVarint32(field << 3 | 0);
        encoder.writeVarint64(value);
    }

    public final void writeBytes(int field, ImmutableBytes value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        // Wire type 2 is length-delimited.
        encoder.writeVarint32(field << 3 | 2);
        encoder.writeBytesNoTag(value);
    }

    public final void writeMessageSetItem(int field, Object value) throws IOException {
        // A message-set item is a start-group tag on field 1, the type id as uint32 field 2, the
        // payload as field 3, then an end-group tag on field 1. Raw bytes go out through
        // writeBytes, and any other value must be a ProtoMessage.
        if (value instanceof ImmutableBytes) {
            ImmutableBytes bytes = (ImmutableBytes) value;
            CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
            encoder.writeTag(1, 3);
            encoder.writeUInt32(2, field);
            encoder.writeBytes(3, bytes);
            encoder.writeTag(1, 4);
        } else {
            ProtoMessage message = (ProtoMessage) value;
            CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
            encoder.writeTag(1, 3);
            encoder.writeUInt32(2, field);
            // Field 3 gets a length-delimited tag, and writeMessageNoTag writes the message after
            // it.
            encoder.writeTag(3, 2);
            encoder.writeMessageNoTag(message);
            encoder.writeTag(1, 4);
        }

    }

    public final void writeMessage(int field, Object value, MessageCodec schema) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 2);
        BaseMessage base = (BaseMessage) message;
        GeneratedProto generated = (GeneratedProto) base;
        // Cached size is -1 until it has been computed.
        int size = generated.cachedSerializedSize;
        // The size is computed once by the schema and stored on the message for later writes. The
        // length has to be written before the body because wire type 2 is length-prefixed.
        if (size == -1) {
            size = schema.serializedSize(base);
            generated.cachedSerializedSize = size;
        }
        encoder.writeVarint32(size);
        // encoder.writer is the writer the constructor linked to this output, so the nested fields
        // come back through this class.
        schema.writeTo(message, encoder.writer);
    }

    public final void writeBool(int field, boolean value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 0);
        // A bool is a single varint byte, 0 or 1.
        encoder.writeByte((byte) (value ? 1 : 0));
    }

    public final void writeSInt64(int field, long value) throws IOException {
        // ZigZag keeps small negatives short: -1 becomes 1, 1 becomes 2, -2 becomes 3, so the
        // varint stays one byte.
        long encoded = CodedOutput.encodeZigZag64(value);
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 0);
        encoder.writeVarint64(encoded);
    }

    public final void writeGroup(int field, Object value, MessageCodec schema) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        // A group has no length: the body sits between a start tag (wire type 3) and an end tag
        // (wire type 4) on the same field. Field 5 gives 43, then 44.
        int tag = field << 3;
        encoder.writeVarint32(tag | 3);
        schema.writeTo(message, output.writer);
        encoder.writeVarint32(tag | 4);
    }

    public final void writeFixed64(int field, long value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 1);
        encoder.writeFixed64NoTag(value);
    }

    public final void writeUInt32(int field, int value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 0);
        encoder.writeVarint32(value);
    }

    public final void writeUInt64(int field, long value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 0);
        encoder.writeVarint64(value);
    }

    public final void writeSInt32(int field, int value) throws IOException {
        // ZigZag maps -1 to 1 and 1 to 2, so small magnitudes of either sign need one varint byte.
        int encoded = CodedOutput.encodeZigZag32(value);
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 0);
        encoder.writeVarint32(encoded);
    }

    /**
     * Writes the same bytes as writeFixed64; signed and unsigned fixed types differ only in how
     * readers interpret them.
     */
    public final void writeSFixed64(int field, long value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 1);
        encoder.writeFixed64NoTag(value);
    }

    public final void writeSFixed32(int field, int value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 5);
        // Writes the same bytes as writeFixed32.
        encoder.writeFixed32NoTag(value);
    }

    public final void writeFixed32(int field, int value) throws IOException {
        CodedOutput.Encoder encoder = (CodedOutput.Encoder) output;
        encoder.writeVarint32(field << 3 | 5);
        encoder.writeFixed32NoTag(value);
    }

}
