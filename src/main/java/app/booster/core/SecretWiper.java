package app.booster.core;

import java.util.Arrays;

/** Overwrites a password in memory once it is no longer needed. */
public class SecretWiper {
    public static void wipe(char[] secret) {
        // Only this array is cleared; any String or other copy of the secret is left untouched.
        if (secret != null) Arrays.fill(secret, '\0');
    }
}
