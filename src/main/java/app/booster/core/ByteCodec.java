package app.booster.core;

/** An int as 4 big-endian bytes and back (the stored check values of the encrypted store). */
public class ByteCodec {
    public static byte[] encodeInt(int value) {
        // For example, 258 becomes 00 00 01 02.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static int decodeInt(byte[] bytes) {
        // Null or short input decodes to 0, the same as a stored 0.
        if (bytes == null || bytes.length < 4) return 0;
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }
}
