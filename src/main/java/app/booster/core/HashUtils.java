package app.booster.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 hex digests of names and paths. */
public class HashUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        return sb.toString();
    }

    public static byte[] md5Bytes(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(String text) {
        return toHexString(md5Bytes(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** MD5 hex of a file's content, or null when it can't be read. */
    public static String getFileMd5(String path) {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            return toHexString(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String hashString(String text) {
        return md5(text);
    }
}
