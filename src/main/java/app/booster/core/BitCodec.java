package app.booster.core;

import org.apache.commons.codec.DecoderException;

public class BitCodec implements ByteCipher, ByteTransform {
    private static final char[] EMPTY_CHARS = new char[0];
    private static final byte[] EMPTY_BYTES = new byte[0];

    private static final int BIT_1 = 0x01;
    private static final int BIT_2 = 0x02;
    private static final int BIT_4 = 0x04;
    private static final int BIT_8 = 0x08;

    private static final int BIT_16 = BIT_1 << 4;
    private static final int BIT_32 = BIT_1 << 5;
    private static final int BIT_64 = BIT_1 << 6;
    private static final int BIT_128 = BIT_1 << 7;

    private static final int[] BIT_MASKS = {BIT_1, BIT_2, BIT_4, BIT_8, BIT_16, BIT_32, BIT_64, BIT_128};

    public static byte[] bitCharsToBytes(char[] chars) {
        if (chars == null || chars.length == 0) {
            return EMPTY_BYTES;
        }
        int len = chars.length >> 3;
        byte[] bytes = new byte[len];
        final int clen = chars.length;
        final int blen = bytes.length;

        byte bval;
        char cval;
        for (int i = 0, j = clen - 1; i < blen; i++, j -= 8) {
            for (int k = 0; k < BIT_MASKS.length; k++) {
                cval = chars[j - k];
                if (cval == '1') {
                    bval = bytes[i];
                    bval |= BIT_MASKS[k];
                    bytes[i] = bval;
                }
            }
        }
        return bytes;
    }

    public static byte[] bitAsciiToBytes(byte[] ascii) {
        if (isEmptyBytes(ascii)) {
            return EMPTY_BYTES;
        }
        int len = ascii.length >> 3;
        byte[] bytes = new byte[len];
        final int clen = ascii.length;
        final int blen = bytes.length;

        byte bval;
        byte cval;
        for (int i = 0, j = clen - 1; i < blen; i++, j -= 8) {
            for (int k = 0; k < BIT_MASKS.length; k++) {
                cval = ascii[j - k];
                if (cval == '1') {
                    bval = bytes[i];
                    bval |= BIT_MASKS[k];
                    bytes[i] = bval;
                }
            }
        }
        return bytes;
    }

    public static byte[] bytesToBitAscii(byte[] bytes) {
        if (isEmptyBytes(bytes)) {
            return EMPTY_BYTES;
        }
        byte[] ascii = new byte[bytes.length << 3]; // bytes.length * 8
        final int alen = ascii.length;

        for (int i = 0, j = alen - 1; i < bytes.length; i++, j -= 8) {
            for (int k = 0; k < BIT_MASKS.length; k++) {
                if ((bytes[i] & BIT_MASKS[k]) == 0) {
                    ascii[j - k] = '0';
                } else {
                    ascii[j - k] = '1';
                }
            }
        }
        return ascii;
    }

    public static char[] bytesToBitChars(byte[] bytes) {
        if (isEmptyBytes(bytes)) {
            return EMPTY_CHARS;
        }
        char[] chars = new char[bytes.length << 3];
        int i = 0;
        int j = 0;
        final int clen = chars.length;

        for (i = 0, j = clen - 1; i < bytes.length; i++, j -= 8) {
            for (int k = 0; k < BIT_MASKS.length; k++) {
                if ((bytes[i] & BIT_MASKS[k]) == 0) {
                    chars[j - k] = '0';
                } else {
                    chars[j - k] = '1';
                }
            }
        }
        return chars;
    }

    public static String bytesToBitString(byte[] bytes) {
        return new String(bytesToBitChars(bytes));
    }

    private static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    @Override
    public Object transform(Object data) throws DecoderException {
        if (data == null) {
            return EMPTY_BYTES;
        }

        if (data instanceof byte[]) {
            return bitAsciiToBytes((byte[]) data);
        } else if (data instanceof char[]) {
            return bitCharsToBytes((char[]) data);
        } else if (data instanceof String) {
            return bitCharsToBytes(((String) data).toCharArray());
        }
        throw new DecoderException(StringDecoder.decode(""));
    }

    @Override
    public byte[] transform(byte[] data) {
        return bytesToBitAscii(data);
    }

    public byte[] encodeString(String data) {
        if (data == null) {
            return EMPTY_BYTES;
        }
        char[] chars = data.toCharArray();
        return bitCharsToBytes(chars);
    }

    @Override
    public Object decode(Object data) throws AppException2 {
        if (data instanceof byte[]) {
            return bytesToBitChars((byte[]) data);
        }
        throw new AppException2(StringDecoder.decode(""));

    }

    @Override
    public byte[] transform2(byte[] data) {
        return bitAsciiToBytes(data);
    }
}
