package unnamed;

public class Base32768Encoder implements SymbolEncoder {
    // Packs the first three values of sb into two codewords.
    public static void packTriplet(EncodingState state, StringBuilder sb) {
        int charAt = (sb.charAt(2) + (sb.charAt(0) * 1600) + (sb.charAt(1) * 40)) + 1;
        String str = new String(new char[]{(char) (charAt / 256), (char) (charAt % 256)});
        state.codewords.append(str);
        sb.delete(0, 3);
    }

    @Override
    public void encode(EncodingState state) {
        StringBuilder sb = new StringBuilder();
        while (state.hasMoreCharacters()) {
            char current = state.getCurrentChar();
            state.pos++;
            int encodeChar = encodeChar(current, sb);
            int length = (sb.length() / 3) << 1;
            int codewordCount = state.getCodewordCount() + length;
            state.updateSymbolInfo(codewordCount);
            int remaining = state.symbolInfo.dataCapacity - codewordCount;
            if (!state.hasMoreCharacters()) {
                StringBuilder sb2 = new StringBuilder();
                if (sb.length() % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    encodeChar = backtrackOne(state, sb, sb2, encodeChar);
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && remaining != 1) || encodeChar > 3)) {
                    encodeChar = backtrackOne(state, sb, sb2, encodeChar);
                }
                break;
            }
            if (sb.length() % 3 == 0 && LazyJVM.lookAhead(state.message, state.pos, getMode()) != getMode()) {
                state.newMode = 0;
                break;
            }
        }
        finish(state, sb);
    }

    public final int backtrackOne(EncodingState state, StringBuilder sb, StringBuilder sb2, int i) {
        int length = sb.length();
        sb.delete(length - i, length);
        state.pos--;
        int encodeChar = encodeChar(state.getCurrentChar(), sb2);
        state.symbolInfo = null;
        return encodeChar;
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        }
        if (c >= '`' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
        sb.append("\u0001\u001e");
        return encodeChar((char) (c - 128), sb) + 2;
    }

    public void finish(EncodingState state, StringBuilder sb) {
        int length = (sb.length() / 3) << 1;
        int length2 = sb.length() % 3;
        int codewordCount = state.getCodewordCount() + length;
        state.updateSymbolInfo(codewordCount);
        int remaining = state.symbolInfo.dataCapacity - codewordCount;
        if (length2 == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                packTriplet(state, sb);
            }
            if (state.hasMoreCharacters()) {
                state.codewords.append('\u00fe');
            }
        } else if (remaining == 1 && length2 == 1) {
            while (sb.length() >= 3) {
                packTriplet(state, sb);
            }
            if (state.hasMoreCharacters()) {
                state.codewords.append('\u00fe');
            }
            state.pos--;
        } else {
            if (length2 != 0) {
                throw new IllegalStateException("Unexpected case. Please report!");
            }
            while (sb.length() >= 3) {
                packTriplet(state, sb);
            }
            if (remaining > 0 || state.hasMoreCharacters()) {
                state.codewords.append('\u00fe');
            }
        }
        state.newMode = 0;
    }

    public int getMode() {
        return 1;
    }
}
