package app.booster.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexDigestUtil {
    private static final String HEX = StringDecoder.decode("");

    private static void appendHexByte(StringBuffer sb, byte b) {
        sb.append(HEX.charAt((b >> 4) & 0xF));
        sb.append(HEX.charAt((b & 0xF)));
    }

    public static String toHex(byte[] rawData) {
        if (rawData == null) {
            return "";
        } else {
            StringBuffer sb = new StringBuffer(rawData.length * 2);
            for (int i = 0; i < rawData.length; i++) {
                appendHexByte(sb, rawData[i]);
            }
            return sb.toString();
        }
    }

    public static String digestHex(String text) {
        if (text == null || "".equals(text)) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            md.update(text.getBytes());
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }
}
