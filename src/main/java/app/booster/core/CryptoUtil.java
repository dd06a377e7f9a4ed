package app.booster.core;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.binary.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
    private static final String logTag =
            StringDecoder.decode("");
    private static KeyFactory keyFactory = null;
    private static Cipher rsaCipher = null;
    private static Cipher aesCipher = null;

    public static synchronized String encryptRsa(String plainText, String publicKey) {
        try {
            if (plainText != null) {
                if (plainText.trim().length() == 0) {
                    return plainText;
                } else {
                    X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decodeBase64(publicKey.getBytes()));
                    PublicKey pubKey = getKeyFactory().generatePublic(spec);
                    Cipher cipher = getRsaCipher();
                    cipher.init(1, pubKey);
                    byte[] plainBytes = plainText.getBytes(StringDecoder.decode(""));
                    byte[] cipherData = cipher.doFinal(plainBytes);
                    return toEncodedString(cipherData);
                }
            } else {
                return plainText;
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }

            return null;
        }
    }

    public static synchronized String encryptAes(String plainText, byte[] keyData) {
        try {
            if (plainText != null) {
                if (plainText.trim().length() == 0) {
                    return plainText;
                } else {
                    SecretKeySpec key = new SecretKeySpec(keyData, StringDecoder.decode(""));
                    Cipher cipher = getAesCipher();
                    cipher.init(1, key);
                    byte[] plainBytes = plainText.getBytes(StringDecoder.decode(""));
                    byte[] cipherData = cipher.doFinal(plainBytes);
                    return toEncodedString(cipherData);
                }
            } else {
                return plainText;
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }

            return plainText;
        }
    }

    public static synchronized String encryptAesBase64Key(String plainText, String keyString) {
        try {
            if (plainText != null) {
                if (plainText.trim().length() == 0) {
                    return plainText;
                } else {
                    byte[] keyData = Base64.decodeBase64(keyString.getBytes());
                    SecretKeySpec key = new SecretKeySpec(keyData, StringDecoder.decode(""));
                    Cipher cipher = getAesCipher();
                    cipher.init(1, key);
                    byte[] plainBytes = plainText.getBytes(StringDecoder.decode(""));
                    byte[] cipherData = cipher.doFinal(plainBytes);
                    return toEncodedString(cipherData);
                }
            } else {
                return plainText;
            }
        } catch (Exception e) {
            if (AppHelper.DEBUG) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }

            return plainText;
        }
    }

    public static synchronized String digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            md.update(data);
            byte[] digestedData = md.digest();
            return toEncodedString(digestedData);
        } catch (NoSuchAlgorithmException e) {
            if (AppHelper.DEBUG) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        } catch (NullPointerException e) {
            if (AppHelper.DEBUG) {
                Log.e(logTag, StringDecoder.decode(""), e);
            }
        }

        return "";
    }

    private static String toEncodedString(byte[] data) {
        return String.valueOf(Hex.encodeHex(data, true));
    }

    private static KeyFactory getKeyFactory() throws Exception {
        if (keyFactory == null) {
            keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
        }

        return keyFactory;
    }

    private static Cipher getRsaCipher() throws Exception {
        if (rsaCipher == null) {
            rsaCipher = Cipher.getInstance(StringDecoder.decode(""));
        }

        return rsaCipher;
    }

    private static Cipher getAesCipher() throws Exception {
        if (aesCipher == null) {
            aesCipher = Cipher.getInstance(StringDecoder.decode(""));
        }

        return aesCipher;
    }
}
