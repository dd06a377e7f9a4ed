package app.booster.core;

/** Reads the result code of StatsUploader's PacketSender.send: 0 sent, -5 transport failure (worth a retry). */
public class ResultChecker {
    public static boolean isSuccess(int code) {
        return code == 0;
    }

    /**
     * Any other nonzero code is a failure not worth retrying.
     */
    public static boolean isRetryable(int code) {
        return code == -5;
    }
}
