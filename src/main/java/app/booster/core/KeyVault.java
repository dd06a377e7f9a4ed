package app.booster.core;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class KeyVault extends AesCipherBase {

    private String path;
    private char[] password;
    private final DiskStore storage;

    public KeyVault(String path, DiskStore storage, char[] password) {
        this.path = path;
        this.password = password;
        this.storage = storage;
    }

    private SecretKey toSecretKey(byte[] encoded) {
        return new SecretKeySpec(encoded, StringDecoder.decode(""));
    }

    /**
     * Generates key from given password and salt.
     */
    private static SecretKey deriveKey(char[] password, byte[] salt) {
        SecretKeySpec keySpec = null;
        try {
            PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, 37, 128);
            SecretKeyFactory skf = SecretKeyFactory.getInstance(StringDecoder.decode(""));
            SecretKey key = skf.generateSecret(pbeKeySpec);

            keySpec = new SecretKeySpec(key.getEncoded(), StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keySpec;
    }

    private SecretKey generateKey() {
        SecretKey key = null;
        try {
            KeyGenerator generator = KeyGenerator.getInstance(StringDecoder.decode(""));
            generator.init(128);
            key = generator.generateKey();
        } catch (Exception e) {
        }
        return key;
    }

    @Override
    public boolean isReady() {
        String identifierHash = CryptoUtils.digest(path + StringDecoder.decode(""));

        byte[] salt = storage.get(identifierHash);
        if (salt == null) {
            // SALT has not been generated and saved. Do it now.
            salt = CryptoUtils.randomBytes(32); // 256 bits
            if (storage.insert(identifierHash, salt) <= 0) return false;
        }
        SecretKey derivedKey = deriveKey(password, salt);
        if (derivedKey == null) {
            return false;
        }
        Cipher encryptCipher = createCipher(StringDecoder.decode(""));
        Cipher decryptCipher = createCipher(StringDecoder.decode(""));
        if (encryptCipher == null || decryptCipher == null) {
            return false;
        }
        setup(derivedKey, encryptCipher, decryptCipher);
        // Clear up
        SecretWiper.wipe(password);
        password = null;
        return true;
    }

    public SecretKeyCipher openSession(String identifier) {
        ThreadUtils3.assertNotMainThread();

        String key = CryptoUtils.digest(identifier + StringDecoder.decode(""));
        byte[] encryptedSecretKey = storage.get(key);
        SecretKey sekritKey;
        if (encryptedSecretKey == null) {
            sekritKey = generateKey();
            if (sekritKey == null) return null;
            encryptedSecretKey = encrypt(sekritKey.getEncoded(), CryptoUtils.packChars(key, 16));
            if (encryptedSecretKey == null) return null;

            if (storage.insert(key, encryptedSecretKey) <= 0) return null;
        } else {
            byte[] decryptedBytes = decrypt(encryptedSecretKey, CryptoUtils.packChars(key, 16));
            if (decryptedBytes == null) return null;

            sekritKey = toSecretKey(decryptedBytes);
            if (sekritKey == null) return null;
        }
        SecretKeyCipher cipherBox = new SecretKeyCipher(sekritKey);
        if (!cipherBox.isReady()) return null;
        return cipherBox;
    }

    public boolean isSetUp() {
        String identifierHash = CryptoUtils.digest(path + StringDecoder.decode(""));

        byte[] value = storage.get(identifierHash);
        if (value == null) {
            // Not set up yet... Let's set it up now.
            value = encrypt(ByteCodec.encodeInt(1), CryptoUtils.packChars(identifierHash, 16));
            return storage.insert(identifierHash, value) > 0;
        } else {
            byte[] decryptedBytes = decrypt(value, CryptoUtils.packChars(identifierHash, 16));
            if (decryptedBytes == null) return false;

            return ByteCodec.decodeInt(decryptedBytes) == 1;
        }
    }
}
