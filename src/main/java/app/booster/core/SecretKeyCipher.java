package app.booster.core;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class SecretKeyCipher extends AesCipherBase {
    public SecretKeyCipher(SecretKey key) {
        this.key = key;
    }

    @Override
    public boolean isReady() {
        Cipher cipher1 = createCipher(StringDecoder.decode(""));
        Cipher cipher2 = createCipher(StringDecoder.decode(""));
        boolean ok = cipher1 != null && cipher2 != null;
        if (ok) {
            setup(key, cipher1, cipher2);
            return true;
        } else {
            return false;
        }
    }
}
