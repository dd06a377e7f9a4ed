package app.booster.core;

import android.text.TextUtils;

public class AdPolicy  {

    public String modelCode;
    public String versionCode;
    public Boolean enabledA;
    public Boolean enabledB;
    public Boolean enabledC;
    public ItemList2 config;

    private boolean checkModel() {
        if (!DeviceFlags.isSupported()) return false;
        if (TextUtils.isEmpty(modelCode)) return true;
        if (modelCode.length() < 4) return false;
        char c1 = modelCode.charAt(0);
        char c2 = modelCode.charAt(1);
        char c3 = modelCode.charAt(2);
        char c4 = modelCode.charAt(3);
        if (DeviceFlags.isThirdSlot()) {
            return c3 == '1';
        }
        if (DeviceFlags.isFourthSlot()) {
            return c4 == '1';
        }
        if (DeviceFlags.isSecondSlot()) {
            return c2 == '1';
        }
        return c1 == '1';
    }

    private boolean checkVersion() {
        if (!DeviceFlags.isSupported()) return false;
        if (TextUtils.isEmpty(versionCode)) return true;
        if (versionCode.length() < 3) return false;
        char c2 = versionCode.charAt(1);
        char c3 = versionCode.charAt(2);
        if (DeviceFlags.isSecondVersionSlot()) {
            return c2 == '1';
        }
        return c3 == '1';
    }

    private boolean checkConfig() {
        if (config == null) return true;
        return config.isAnyGroupSatisfied();
    }
    public boolean isAllowed() {
        if (!checkModel()) {
            if(Flags.debugEnabled) { Logger.debug(StringDecoder.decode("")); }
            return false;
        }
        if (!checkVersion()) {
            if(Flags.debugEnabled) { Logger.debug(StringDecoder.decode("")); }
            return false;
        }
        if (!checkStorage()) {
            if(Flags.debugEnabled) { Logger.debug(StringDecoder.decode("")); }
            return false;
        }
        if (!checkNetwork()) {
            if(Flags.debugEnabled) { Logger.debug(StringDecoder.decode("")); }
            return false;
        }
        if (!checkDevice()) {
            if(Flags.debugEnabled) { Logger.debug(StringDecoder.decode("")); }
            return false;
        }
        if (!checkConfig()) {
            if(Flags.debugEnabled) { Logger.debug(StringDecoder.decode("")); }
            return false;
        }
        return true;
    }

    private boolean checkStorage() {
        return true;
    }

    private boolean checkNetwork() {
        return true;
    }

    private boolean checkDevice() {
        return true;
    }
}
