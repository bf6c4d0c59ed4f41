/*
 * A byte string whose content is spread over several arrays instead of one: segments holds the
 * arrays and directory maps logical positions to slices of them. Reads, comparisons, hashing,
 * digests and writes into a Buffer2 walk the segments in order. Text forms, lowercasing and
 * toByteArray first join every slice into one new flat array. Serialization swaps the object for a
 * flat ByteString2. The examples below assume segment A is used from index 2 for 3 bytes and
 * segment B from 0 for 4 bytes, giving directory [3, 7, 2, 0] and size 7.
 */
package unnamed;

import java.security.MessageDigest;

public final class SegmentedByteString extends ByteString2 {
    // The first segments.length entries hold the cumulative end of each segment,
    // the following entries hold the start offset of each segment in its array.
    public final transient int[] directory;
    public final transient byte[][] segments;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The parent gets the empty value; the real bytes live in segments and directory, which
        // the overrides here read.
        super(ByteString2.Companion.EMPTY);
        this.segments = segments;
        this.directory = directory;
    }

    /**
     * Java serialization calls writeReplace and writes the returned flat ByteString2 in place of
     * this object, since both fields are transient.
     */
    private final Object writeReplace() {
        return toByteString();
    }

    /**
     * Joins every slice into a fresh array on each call; utf8, base64, toAsciiLowercase and
     * toString all go through it.
     */
    public final ByteString2 toByteString() {
        return new ByteString2(joinSegments());
    }

    @Override // unnamed.ByteString2
    public String utf8() {
        return toByteString().utf8();
    }

    @Override // unnamed.ByteString2
    public ByteString2 digest(String algorithm) {
        MessageDigest digest;
        try {
            Intrinsics.f(algorithm, "algorithm");
            digest = MessageDigest.getInstance(algorithm);
            int size = segments.length;
            int complement = 0;
            int pos = 0;
            // Segment i contributes directory[i] minus the previous cumulative end, starting at
            // its stored start; in the example this is update(A, 2, 3) then update(B, 0, 4).
            while (complement < size) {
                int start = directory[size + complement];
                int end = directory[complement];
                digest.update(segments[complement], start, end - pos);
                complement++;
                pos = end;
            }
            byte[] digest2 = digest.digest();
            Intrinsics.b(digest2, "digest.digest()");
            return new ByteString2(digest2);
        } catch (Throwable e) {
            // Any failure, such as NoSuchAlgorithmException for an unknown algorithm name,
            // propagates unchanged and unwrapped.
            throw rethrow(e);
        }
    }

    @Override // unnamed.ByteString2
    public int size() {
        // The last cumulative end is the total length, 7 in the example.
        return directory[segments.length - 1];
    }

    public boolean equals(Object obj) {
        // Equality is by content against any ByteString2 of the same size, so a segmented and a
        // flat string holding the same bytes are equal.
        return obj == this || ((obj instanceof ByteString2) && ((ByteString2) obj).size() == size() && rangeEquals(0, (ByteString2) obj, 0, size()));
    }

    @Override // unnamed.ByteString2
    public String base64() {
        return toByteString().base64();
    }

    @Override // unnamed.ByteString2
    public int hashCode() {
        int result = this.hash;
        // A cached 0 counts as not computed, so content whose hash really is 0 is rehashed on
        // every call.
        if (result != 0) {
            return result;
        }
        int size = segments.length;
        int start = 0;
        int i = 0;
        int result2 = 1;
        while (start < size) {
            int rangeEnd = directory[size + start];
            int rangeSize = directory[start];
            byte[] e = segments[start];
            // Applies h = 31 * h + byte to every byte in logical order, starting from 1, walking
            // each segment's slice from its start for its length.
            for (int j = rangeEnd; j < (rangeSize - i) + rangeEnd; j++) {
                result2 = (result2 * 31) + e[j];
            }
            start++;
            i = rangeSize;
        }
        this.hash = result2;
        return result2;
    }

    @Override // unnamed.ByteString2
    public byte[] toByteArray() {
        return joinSegments();
    }

    @Override // unnamed.ByteString2
    public byte getByte(int pos) {
        int[] iArr = directory;
        // Rejects any pos outside 0 to size - 1 before the lookup.
        ProgressionUtils.checkOffsetAndCount(iArr[segments.length - 1], pos, 1L);
        int segment = ProgressionUtils.segmentIndex(this, pos);
        // For pos 5 in the example, the found segment is B, segmentOffset is directory[0] = 3, the
        // start is directory[3] = 0, and the byte read is B[0 + 5 - 3] = B[2].
        int segmentOffset = segment == 0 ? 0 : directory[segment - 1];

        int i3 = directory[segments.length + segment];
        return segments[segment][(i3 + (pos - segmentOffset))];
    }

    @Override // unnamed.ByteString2
    public boolean rangeEquals(int offset, ByteString2 other, int otherOffset, int byteCount) {
        Intrinsics.f(other, "other");
        // Only this string's bounds are checked here; the other side's bounds are left to
        // other.rangeEquals, which returns false when they are exceeded.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }
        int end = byteCount + offset;
        int seg = ProgressionUtils.segmentIndex(this, offset);
        while (offset < end) {
            // Each pass compares the part of the current segment up to end. For offset 2 and count
            // 4 in the example: A[4] for 1 byte, then B[0..3) for 3 bytes.
            int segmentOffset = ((seg == 0) ? 0 : this.directory[seg - 1]),
                    segmentLength = (this.directory[seg] - segmentOffset),
                    sample = ((this.directory[this.segments.length + seg] + (offset - segmentOffset))),
                    d = Math.min(end, (segmentOffset + segmentLength)) - offset;
            if (!other.rangeEquals(otherOffset, this.segments[seg], sample, d)) {
                return false;
            }
            otherOffset += d;
            offset += d;
            seg++;
        }
        return true;
    }

    @Override // unnamed.ByteString2
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        Intrinsics.f(other, "other");
        // Both ranges must lie inside their data, so a negative offset or an overlong count gives
        // false, not an exception.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int limit = byteCount + offset;
        int seg = ProgressionUtils.segmentIndex(this, offset);
        while (offset < limit) {
            int segmentOffset = ((seg == 0) ? 0 : this.directory[seg - 1]),
                    segmentSize = (this.directory[seg] - segmentOffset),
                    dataOffset = ((this.directory[this.segments.length + seg] + (offset - segmentOffset))),
                    d = Math.min(limit, (segmentOffset + segmentSize)) - offset;
            if (!ProgressionUtils.arrayRangeEquals(this.segments[seg], dataOffset, other, otherOffset, d)) {
                return false;
            }
            otherOffset += d;
            offset += d;
            seg++;
        }
        return true;
    }

    @Override // unnamed.ByteString2
    public ByteString2 toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override // unnamed.ByteString2
    public void write(Buffer2 buffer, int offset, int byteCount) {
        Intrinsics.f(buffer, "buffer");
        // Each pass wraps the current segment's slice, up to limit, in a new Segment and links it
        // at the end of the buffer's circular list.
        int limit = offset + byteCount;
        int seg = ProgressionUtils.segmentIndex(this, offset);
        while (offset < limit) {
            int segmentOffset = ((seg == 0) ? 0 : this.directory[seg - 1]),
                    segmentSize = (this.directory[seg] - segmentOffset),
                    dataOffset = ((this.directory[this.segments.length + seg] + (offset - segmentOffset))),
                    d = Math.min(limit, (segmentOffset + segmentSize)) - offset;
            Segment segment = new Segment(this.segments[seg], dataOffset, (d + dataOffset), true, false);
            Segment segment2 = buffer.head;
            // An empty buffer takes the segment as a head that links to itself; otherwise it is
            // pushed on the tail, head.prev.
            if (segment2 == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                Segment segment$iv = segment2.prev;
                if (segment$iv == null) {
                    Intrinsics.l();
                    throw null;
                }
                segment$iv.push(segment);
            }
            offset += d;
            seg++;
        }
        // The buffer size grows once by the full count after all slices are linked.
        buffer.size += byteCount;
    }

    /**
     * Copies each segment's slice in order into one array of size(): in the example, A[2..5) fills
     * result[0..3) and B[0..4) fills result[3..7).
     */
    public byte[] joinSegments() {
        byte[] result = new byte[size()];

        int size = segments.length;

        int start = 0;
        int destOffset = 0;
        for (int i = 0; i < size; i++) {
            int startIndex = directory[size + i],
                    endIndex = directory[i],
                    indicesSize = (endIndex - start);

            ArrayCopy.copy(segments[i], result, destOffset, startIndex, (startIndex + indicesSize));
            destOffset += indicesSize;
            start = endIndex;
        }

        return result;
    }

    public String toString() {
        return toByteString().toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
