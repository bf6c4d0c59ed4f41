/*
 * Encodes single protobuf fields through the ProtoOutputStream's Encoder. Each write method emits
 * the field's tag and then the value in the format of its wire type. The constructor registers
 * this writer on the stream, and writeMessage and writeGroup hand that registered writer to the
 * schema, so nested fields are routed back through it. Every method casts output to
 * ProtoOutputStream.Encoder, so the stream passed in must be of that subtype.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes protobuf fields to a {@link ProtoOutputStream}. Each tag is the field number shifted left
 * by three bits, combined with the wire type.
 */
public final class ProtoFieldWriter implements CodedWriter {

  public final ProtoOutputStream output;

  public ProtoFieldWriter(ProtoOutputStream output) {
    ProtoChecks.checkNotNull(output, "output");
    this.output = output;
    // This must happen before any nested write, because writeMessage and writeGroup pass the
    // stream's writer to the schema.
    output.writer = this;
  }

  public final void writeDouble(int fieldNumber, double value) throws IOException {
    long bits = Double.doubleToRawLongBits(value);
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    // Wire type 1 is fixed 64-bit; for example, field 3 gives tag 3<<3|1 = 25.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 1);
    encoder.writeFixed64NoTag(bits);
  }

  public final void writeFloat(int fieldNumber, float value) throws IOException {
    int bits = Float.floatToRawIntBits(value);
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    // Wire type 5 is fixed 32-bit; for example, field 2 gives tag 2<<3|5 = 21.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 5);
    encoder.writeFixed32NoTag(bits);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 0);
    encoder.writeUInt64NoTag(value);
  }

  public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    // Wire type 2 is length-delimited and is used for byte strings.
    encoder.writeUInt32NoTag(fieldNumber << 3 | 2);
    encoder.writeBytesNoTag(value);
  }

  public final void writeMessageSetItem(int fieldNumber, Object value) throws IOException {
    // Follows the MessageSet item layout: a start-group tag for field 1, the type id as field 2,
    // the payload as field 3, then the end-group tag for field 1. A ByteString payload is already
    // serialized and is written as bytes, while a message is written as a length prefix followed
    // by its fields.
    if (value instanceof ByteString) {
      ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
      encoder.writeTag(1, 3);
      encoder.writeUInt32(2, fieldNumber);
      encoder.writeBytes(3, (ByteString) value);
      encoder.writeTag(1, 4);
    } else {
      MessageLite message = (MessageLite) value;
      ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
      encoder.writeTag(1, 3);
      encoder.writeUInt32(2, fieldNumber);
      encoder.writeTag(3, 2);
      // The length prefix has to precede the payload, so the size is computed before writeTo.
      encoder.writeUInt32NoTag(message.getSerializedSize());
      message.writeTo(encoder);
      encoder.writeTag(1, 4);
    }
  }

  public final void writeMessage(int fieldNumber, Object value, Schema schema) throws IOException {
    MessageLite message = (MessageLite) value;
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 2);
    MessageBase baseMessage = (MessageBase) message;
    GeneratedLiteMessage generated = (GeneratedLiteMessage) baseMessage;
    // -1 marks a size that has not been computed yet.
    int size = generated.cachedSize;
    if (size == -1) {
      // Storing the size on the message spares later writes of it a second size computation.
      size = schema.getSerializedSize(baseMessage);
      generated.cachedSize = size;
    }
    encoder.writeUInt32NoTag(size);
    schema.writeTo(message, encoder.writer);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 0);
    // A bool is a single varint byte, 0 or 1.
    encoder.write((byte) (value ? 1 : 0));
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    // ZigZag maps small negative values to small unsigned ones (0 to 0, -1 to 1, 1 to 2), which
    // keeps the varint short.
    long encoded = ProtoOutputStream.encodeZigZag64(value);
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 0);
    encoder.writeUInt64NoTag(encoded);
  }

  public final void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException {
    MessageLite message = (MessageLite) value;
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    // Groups carry no length: tag|3 opens the group and tag|4 closes it, so field 5 gives 43 and
    // 44.
    int tag = fieldNumber << 3;
    encoder.writeUInt32NoTag(tag | 3);
    // Nested fields go through output.writer, which the constructor set to this writer.
    schema.writeTo(message, output.writer);
    ((ProtoOutputStream.Encoder) output).writeUInt32NoTag(tag | 4);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 1);
    encoder.writeFixed64NoTag(value);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 0);
    encoder.writeUInt64NoTag(value);
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 0);
    // The int is sign-extended to long, so a negative int32 becomes a ten-byte varint, unlike the
    // ZigZag path of writeSInt32.
    encoder.writeUInt64NoTag(value);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 1);
    // Encoded exactly like writeFixed64; signedness only matters when the value is read back.
    encoder.writeFixed64NoTag(value);
  }

  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    int encoded = ProtoOutputStream.encodeZigZag32(value);
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 0);
    // After ZigZag the value is non-negative as an unsigned number, so the 32-bit varint is
    // enough.
    encoder.writeUInt32NoTag(encoded);
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 5);
    encoder.writeFixed32NoTag(value);
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ProtoOutputStream.Encoder encoder = (ProtoOutputStream.Encoder) output;
    encoder.writeUInt32NoTag(fieldNumber << 3 | 5);
    // Encoded exactly like writeFixed32; signedness only matters when the value is read back.
    encoder.writeFixed32NoTag(value);
  }
}
