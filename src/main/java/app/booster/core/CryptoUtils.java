package app.booster.core;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/** Digests, salts and key bytes of the encrypted key-value store (SecureDatabase, KeyVault, DiskCache, DiskStore). */
public class CryptoUtils {
    /**
     * Grows by one entry per distinct text until clearCache; access is locked on the map itself.
     */
    private static final Map<String, String> digests = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** Hex SHA-256 of the text (cached). */
    public static String digest(String text) {
        synchronized (digests) {
            String hex = digests.get(text);
            if (hex == null) {
                hex = HashUtils.toHexString(sha256(text.getBytes(StandardCharsets.UTF_8)));
                digests.put(text, hex);
            }
            return hex;
        }
    }

    public static void clearCache() {
        synchronized (digests) {
            digests.clear();
        }
    }

    /** The prefix followed by the hex SHA-256 of the bytes. */
    public static String hexWithPrefix(char prefix, byte[] bytes) {
        // The result is the prefix followed by the hex form of the 32 digest bytes.
        return prefix + HashUtils.toHexString(sha256(bytes));
    }

    public static byte[] randomBytes(int count) {
        // A count of 0 gives an empty array; a negative count throws NegativeArraySizeException.
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    /** Folds the text's chars into a key of the given length. */
    public static byte[] packChars(String text, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Low byte at i, high byte at i+1, both wrapping. Example: "AB" with length 4 gives
            // {0x41, 0x42, 0, 0}. A length of 0 throws for any non-empty text.
            out[i % length] ^= (byte) c;
            out[(i + 1) % length] ^= (byte) (c >> 8);
        }
        return out;
    }

    /** The store's password bound to this app and database: password + package + database name. */
    public static char[] buildSalt(Context context, String databaseName, char[] password) {
        // Example: password "pw", package a.b, database d gives "pw:a.b:d". The password array
        // itself is left unchanged.
        String suffix = ":" + context.getPackageName() + ":" + databaseName;
        char[] salt = new char[password.length + suffix.length()];
        System.arraycopy(password, 0, salt, 0, password.length);
        suffix.getChars(0, suffix.length(), salt, password.length);
        return salt;
    }
}
