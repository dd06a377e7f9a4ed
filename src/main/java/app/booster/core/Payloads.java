package app.booster.core;

/** The SDK's default channel payload (a hidden string). */
public class Payloads {
    /**
     * Decoded once, when the class loads.
     */
    public static final String PAYLOAD = StringDecoder.decode("");
}
