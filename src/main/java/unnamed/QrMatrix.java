/*
 * Holds a width-by-height byte grid in row-major order and fills its cells with bits taken from
 * the characters of text. Every cell starts at -1, which means unset. placeFinder writes the eight
 * bits of one character into an L-shaped block that ends at (i, i2). It does this through
 * placeBit, which wraps negative coordinates and then hands them to setBit in swapped order.
 */
package unnamed;

import java.util.Arrays;

public class QrMatrix {
    public final int width;
    public final int height;
    public final CharSequence text;
    public final byte[] matrix;

    public final boolean isSet(int x, int y) {
        // A cell counts as set once it has been written with 0 or 1; only the initial -1 fill
        // reads as unset.
        return this.matrix[(y * this.width) + x] >= 0;
    }

    public final void placeBit(int x, int y, int i, int i2) {
        // Coordinates outside the matrix wrap around to the opposite edge
        if (x < 0) {
            // Example with height 10: x = -1 becomes 9, and y shifts by 4 - (14 % 8) = -2.
            x += this.height;
            y += 4 - ((this.height + 4) % 8);
        }
        if (y < 0) {
            y += this.width;
            x += 4 - ((this.width + 4) % 8);
        }
        // i2 counts bits from the most significant: i2 = 1 tests 1 << 7 (0x80) and i2 = 8 tests 1
        // << 0. The y and x values go to setBit as its x and y.
        setBit(y, x, (this.text.charAt(i) & (1 << (8 - i2))) != 0);
    }

    public final void setBit(int x, int y, boolean z) {
        this.matrix[(y * this.width) + x] = (byte) (z ? 1 : 0);
    }

    public final void placeFinder(int i, int i2, int i3) {
        placeBit(i - 2, i2 - 2, i3, 1);
        placeBit(i - 2, i2 - 1, i3, 2);
        placeBit(i - 1, i2 - 2, i3, 3);
        placeBit(i - 1, i2 - 1, i3, 4);
        placeBit(i - 1, i2, i3, 5);
        placeBit(i, i2 - 2, i3, 6);
        placeBit(i, i2 - 1, i3, 7);
        placeBit(i, i2, i3, 8);
    }

    public QrMatrix(CharSequence charSequence, int i, int i2) {
        this.text = charSequence;
        this.width = i;
        this.height = i2;
        byte[] bArr = new byte[(i * i2)];
        this.matrix = bArr;
        // The -1 fill is what isSet treats as unset.
        Arrays.fill(bArr, (byte) -1);
    }
}
