/*
 * Collects bytes in a fixed-capacity array; fillBits appends n bytes, each 1 or 0, advancing
 * position once per byte.
 */
package unnamed;

public final class ByteBufferWriter {
	public final byte[] buffer;
	public int position;

	public ByteBufferWriter(int capacity) {
		this.buffer = new byte[capacity];
		this.position = 0;
	}

	public void fillBits(boolean bit, int n) {
		for (int i = 0; i < n; i++) {
			int index = this.position++;
			this.buffer[index] = (byte) (bit ? 1 : 0);
		}

	}
}
