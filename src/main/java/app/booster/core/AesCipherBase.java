package app.booster.core;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public abstract class AesCipherBase {
    public SecretKey key;
    public Cipher encryptCipher;
    public Cipher decryptCipher;

    public abstract boolean isReady();

    public static Cipher createCipher(String transformation) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(transformation);
        } catch (Exception e) {} // ignore exception
        return cipher;
    }

    public void setup(SecretKey key, Cipher encryptCipher, Cipher decryptCipher) {
        this.key = key;
        this.encryptCipher = encryptCipher;
        this.decryptCipher = decryptCipher;
    }

    public byte[] encrypt(byte[] rawData, byte[] ivSpec) {
        byte[] encryptedData = null;
        if (rawData == null || rawData.length == 0) {
            return rawData;
        } else {
            try {
                IvParameterSpec iv = new IvParameterSpec(ivSpec);
                synchronized (encryptCipher) {
                    encryptCipher.init(Cipher.ENCRYPT_MODE, key, iv);
                    encryptedData = encryptCipher.doFinal(rawData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encryptedData;
    }

    public byte[] decrypt(byte[] encryptedData, byte[] ivSpec) {
        byte[] rawData = null;
        if (encryptedData == null || encryptedData.length == 0) {
            rawData = encryptedData;
        } else {
            try {
                IvParameterSpec iv = new IvParameterSpec(ivSpec);
                synchronized (decryptCipher) {
                    decryptCipher.init(Cipher.DECRYPT_MODE, key, iv);
                    rawData = decryptCipher.doFinal(encryptedData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rawData;
    }
}
