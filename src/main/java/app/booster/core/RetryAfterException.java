package app.booster.core;

import java.util.Random;

/** A transfer failed in a way worth retrying; the wait before the retry is 10 to 30 seconds. */
public class RetryAfterException extends Exception {
    private static final Random random = new Random();

    public int computeDelayMillis() {
        // nextInt(20001) gives 0 to 20000, so the delay is 10000 to 30000 ms inclusive.
        return 10000 + random.nextInt(20001);
    }
}
