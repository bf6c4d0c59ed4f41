/*
 * Packs a run of input characters into bytes: decode maps each character to a 6-bit value, buffers
 * four of them, and writes each full group through unpackGroup as three chars. The last partial
 * group, closed by a 31 marker, is written, skipped or handed back to the input depending on the
 * symbol capacity EncodingContext reports. nextMode is reset to 0 once that tail is handled, even
 * on an early return or throw there.
 */
package unnamed;

public final class Base256Decoder implements ModeCodec {

    /**
     * Joins up to four 6-bit values into one 24-bit number, counting missing ones as 0, and
     * returns min(available, 3) chars: 1, 2, 3, 4 give 270532, which yields chars 4, 32 and 196.
     * Throws when index is at the end of data.
     */
    public static String unpackGroup(CharSequence data, int index) {
        int available = data.length() - index;
        if (available == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        char c1 = data.charAt(index);
        char c2 = available >= 2 ? data.charAt(index + 1) : 0;
        char c3 = available >= 3 ? data.charAt(index + 2) : 0;
        char c4 = available >= 4 ? data.charAt(index + 3) : 0;

        int value = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;

        char out1 = (char) ((value >> 16) & 0xFF);
        char out2 = (char) ((value >> 8) & 0xFF);
        char out3 = (char) (value & 0xFF);

        StringBuilder result = new StringBuilder(3);
        result.append(out1);
        if (available >= 2) result.append(out2);
        if (available >= 3) result.append(out3);
        return result.toString();
    }

    // Packs each group of four 6-bit values into three bytes; 31 marks the end of the mode.
    @Override
    public void decode(EncodingContext in) {
        StringBuilder buffer = new StringBuilder();

        while (in.hasMoreCharacters()) {
            int codeword = in.getCurrentChar();
            // Accepted characters become 0..30 or 32..63, so the value 31 is left only for the end
            // marker.
            if (codeword >= 32 && codeword <= 63) {
                buffer.append((char) codeword);
            } else if (codeword >= 64 && codeword <= 94) {
                buffer.append((char) (codeword - 64));
            } else {
                CollectionUtils.reportInvalid((char) codeword);
                throw null;
            }
            in.pos++;
            if (buffer.length() >= 4) {
                String segment = Base256Decoder.unpackGroup(buffer, 0);
                in.codewords.append(segment);
                buffer.delete(0, 4);
                // Stops once fewer than four further positions are reported available, leaving the
                // tail to the code below.
                if (CollectionUtils.countAvailable(in.message, in.pos, 4) != 4) {
                    in.nextMode = 0;
                    break;
                }
            }
        }

        buffer.append((char) 31);
        try {

            int length = buffer.length();
            if (length != 0) {
                // Only the marker is present: it is left out when the rest of the input fits in at
                // most two free codewords, after growing the symbol by one codeword if needed.
                if (length == 1) {
                    in.updateSymbolInfo();
                    int remaining = in.symbolInfo.dataCapacity - in.getCodewordCount();
                    int count = in.getRemainingCharacters();
                    if (count > remaining) {
                        in.updateSymbolInfo(in.getCodewordCount() + 1);
                        remaining = in.symbolInfo.dataCapacity - in.getCodewordCount();
                    }
                    if (count <= remaining && remaining <= 2) {
                        return;
                    }
                }
                if (length > 4) {
                    throw new IllegalStateException("Count must not exceed 4");
                }

                int lastGroupSize = length - 1;
                String unpacked = Base256Decoder.unpackGroup(buffer, 0);
                boolean endOfData = !in.hasMoreCharacters() && lastGroupSize <= 2;
                if (lastGroupSize <= 2) {
                    in.updateSymbolInfo(in.getCodewordCount() + lastGroupSize);
                    if (in.symbolInfo.dataCapacity - in.getCodewordCount() >= 3) {
                        in.updateSymbolInfo(in.getCodewordCount() + unpacked.length());
                        endOfData = false;
                    }
                }
                if (endOfData) {
                    in.symbolInfo = null;
                    // Steps pos back over the dropped chars so they are read again after leaving
                    // this mode.
                    in.pos -= lastGroupSize;
                } else {
                    in.codewords.append(unpacked);
                }
            }
        } finally {
            in.nextMode = 0;
        }
    }
}
