package app.booster.core;

/** The SDK's encoded channel config for its own tags (a hidden string). */
public class ConfigStrings {
    /**
     * Decoded once, during class initialisation.
     */
    public static final String encodedConfig = StringDecoder.decode("");
}
