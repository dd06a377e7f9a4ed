package app.booster.core;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    private static final String TAG = StringDecoder.decode("");
    private static final char HEX_CHARS[] = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String digestText(String input) {
        try {
            byte[] bytes = input.getBytes(StringDecoder.decode(""));
            return digest(bytes);
        } catch (UnsupportedEncodingException e) {
            AppLog.error(TAG, StringDecoder.decode(""), e);
            return null;
        }
    }

    public static String digest(byte[] input) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            md.update(input);
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            AppLog.error(TAG, StringDecoder.decode(""), e);
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            hex.append(HEX_CHARS[(bytes[i] & 0xf0) >>> 4]);
            hex.append(HEX_CHARS[bytes[i] & 0x0f]);
        }
        return hex.toString();
    }

}
