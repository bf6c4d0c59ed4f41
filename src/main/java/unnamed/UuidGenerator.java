/*
 * Builds a 32-character uppercase hex identifier in the constructor and stores it in a static
 * field that toString returns. The first twenty characters come from ten bytes: epoch seconds (4),
 * the millisecond remainder (2), a process-wide counter (2) and the process id (2). The last
 * twelve are the start of a hex hash of the device id. Because uuid is static, each new instance
 * replaces the value that every instance's toString returns.
 */
package unnamed;

import android.os.Process;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UuidGenerator {
    /**
     * Incremented once per construction, and only its low 16 bits reach the identifier. For
     * example, 65537 is encoded as bytes 00 01.
     */
    public final static AtomicLong counter = new AtomicLong(0);
    public static String uuid;

    public UuidGenerator(DeviceInfo deviceInfo) {
        byte[] array = new byte[10];
        long nowMillis = (new Date()).getTime();
        // For example, nowMillis 1234567 gives nowSecond 1234 and fraction 567, which is 0x0237
        // and becomes bytes 02 37.
        long nowSecond = nowMillis / 1000L;
        long fraction = nowMillis % 1000L;

        ByteBuffer intBuffer = ByteBuffer.allocate(4);
        // The cast keeps only the low 32 bits of the seconds count.
        intBuffer.putInt((int) nowSecond);
        // The order is set after the put, but a new ByteBuffer is already big-endian, so the most
        // significant byte comes first.
        intBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) intBuffer).position(0);
        byte[] intByte = intBuffer.array();

        array[0] = intByte[0];
        array[1] = intByte[1];
        array[2] = intByte[2];
        array[3] = intByte[3];

        byte[] fractionByteArray = toShortBytes(fraction);
        array[4] = fractionByteArray[0];
        array[5] = fractionByteArray[1];

        byte[] counterByteArray = toShortBytes(counter.incrementAndGet());
        array[6] = counterByteArray[0];
        array[7] = counterByteArray[1];

        int pid = Process.myPid();
        // The pid is cut to its low 16 bits; for example, pid 70000 (0x11170) becomes 0x1170.
        Short pidShort = Integer.valueOf(pid).shortValue();

        byte[] pidByteArray = toShortBytes(pidShort);
        array[8] = pidByteArray[0];
        array[9] = pidByteArray[1];

        String hexData = HexUtils.hashToHex(deviceInfo.getDeviceId());
        String hex = HexUtils.bytesToHex(array);

        // The three substrings together are simply the first twenty hex characters in order, with
        // no separators. With twelve characters from the hash, the result is exactly 32
        // characters. hex needs at least 20 characters and hexData at least 12, or substring
        // throws.
        uuid = String.format(Locale.US,
                "%s%s%s%s",
                hex.substring(0, 12),
                hex.substring(12, 16),
                hex.subSequence(16, 20),
                hexData.substring(0, 12));

        uuid = uuid.toUpperCase(Locale.US);
    }

    /**
     * Writes the low 16 bits of input as two big-endian bytes; for example, 999 becomes 03 E7.
     */
    public static byte[] toShortBytes(long input) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.putShort((short) input);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(0);
        return byteBuffer.array();
    }

    public String toString() {
        return uuid;
    }
}
