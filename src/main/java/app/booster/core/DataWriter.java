package app.booster.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Big-endian ints, flags, raw strings and length-prefixed byte blocks of the cipher file header. */
public class DataWriter {
    public static void writeInt(OutputStream out, int value) throws IOException {
        // OutputStream.write keeps only the low 8 bits. Example: 0x01020304 is written as 01 02 03
        // 04.
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    public static int readInt(InputStream in) throws IOException {
        // Java evaluates the operands left to right, so the first byte read becomes the high byte.
        return (readByte(in) << 24) | (readByte(in) << 16) | (readByte(in) << 8) | readByte(in);
    }

    public static int readLength(InputStream in) throws IOException {
        return readInt(in);
    }

    public static void writeBoolean(OutputStream out, boolean value) throws IOException {
        out.write(value ? 1 : 0);
    }

    public static boolean readBoolean(InputStream in) throws IOException {
        // Any non-zero byte reads as true.
        return readByte(in) != 0;
    }

    public static void writeString(OutputStream out, String value) throws IOException {
        // No length is written. The reader must already know the byte count, which is in UTF-8
        // bytes, not chars.
        out.write(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String readString(InputStream in, int length) throws IOException {
        return new String(readFully(in, length), StandardCharsets.UTF_8);
    }

    public static void writeBytes(OutputStream out, byte[] bytes) throws IOException {
        // A 4-byte big-endian length comes first; readBytes reads it back the same way.
        writeInt(out, bytes.length);
        out.write(bytes);
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        return readFully(in, readInt(in));
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        // The end of the stream throws EOFException instead of returning -1, so a truncated header
        // fails loudly.
        if (b < 0) throw new EOFException();
        return b;
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] buf = new byte[length];
        int off = 0;
        while (off < length) {
            // read may return fewer bytes than asked for, so the loop runs until the buffer is
            // full. A negative length throws NegativeArraySizeException.
            int n = in.read(buf, off, length - off);
            if (n < 0) throw new EOFException();
            off += n;
        }
        return buf;
    }
}
