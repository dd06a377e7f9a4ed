package app.booster.core;

public class ModeSwitch {
    private static final String MODE_FIRST = StringDecoder.decode("");
    private static final String MODE_SECOND = StringDecoder.decode("");
    private static final String MODE_THIRD = StringDecoder.decode("");

    public static void setMode(String mode) {
        if (MODE_FIRST.equals(mode)) {
            DeviceUtils2.traceLogs = true;
            DeviceUtils2.debugLogs = true;
            DeviceUtils2.infoLogs = DeviceUtils2.traceLogs;
        } else if (MODE_SECOND.equals(mode)) {
            DeviceUtils2.traceLogs = true;
            DeviceUtils2.debugLogs = true;
            DeviceUtils2.infoLogs = DeviceUtils2.traceLogs;
        } else if (MODE_THIRD.equals(mode)) {
            DeviceUtils2.traceLogs = false;
            DeviceUtils2.debugLogs = false;
            DeviceUtils2.infoLogs = DeviceUtils2.traceLogs;
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }
}
