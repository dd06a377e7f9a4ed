/*
 * Encrypts and decrypts strings with a key derived from a password. encrypt turns text into bytes
 * with CHARSET, runs the cipher and Base64-encodes the result; decrypt reverses those steps. Both
 * public methods swallow every exception and return an empty string on failure, so a caller cannot
 * tell a failed call from empty text. The algorithm and charset names come from StringDecoder.a.
 */
package app.booster.core;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {
    private static final int ENCRYPT = Cipher.ENCRYPT_MODE;  //加密
    private static final int DECRYPT = Cipher.DECRYPT_MODE;  //解密
    private static final String ALGORITHM = StringDecoder.a("");
    private static final String CHARSET = StringDecoder.a("");

    public static String decrypt(String text, String password) {
        String result = "";
        try {
            // Base64.DEFAULT accepts the line breaks that encrypt's DEFAULT encoding inserts, so
            // its output decodes here.
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            byte[] bytes = crypt(data, DesCipher.DECRYPT, password);
            result = new String(bytes, CHARSET);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * A thrown exception, such as bad padding on decryption, makes this return null, and the
     * public caller then fails while building its string and falls back to an empty string. A null
     * key passes the data through unchanged.
     */
    private static byte[] crypt(byte[] data, int mode, String password) {
        try {
            SecretKey key = buildKey(password);
            if (key == null) {
                return data;
            }
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode == DesCipher.ENCRYPT ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception ignored) {
        }
        return null;
    }


    public static String encrypt(String text, String password) {
        String result = "";
        try {
            byte[] data = text.getBytes(CHARSET);
            byte[] data2 = crypt(data, DesCipher.ENCRYPT, password);
            result = Base64.encodeToString(data2, Base64.DEFAULT);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * DESKeySpec reads the first 8 bytes of the password in the platform default charset and
     * throws InvalidKeyException if fewer than 8 exist; a null password throws
     * NullPointerException. crypt catches both and returns null.
     */
    private static SecretKey buildKey(String password) throws NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
        DESKeySpec keySpec = new DESKeySpec(password.getBytes());
        return factory.generateSecret(keySpec);
    }
}
