package app.booster.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.Hashtable;
import java.util.Map;

public final class ReportParams {

    public static final String KEY_DEVICE_MODEL = StringDecoder.decode("");

    public static final String KEY_DEVICE_CHANNEL = StringDecoder.decode("");

    public static final String KEY_SERIAL_NUMBER = StringDecoder.decode("");

    public static final String KEY_MAC_ADDRESS = StringDecoder.decode("");

    public static final String KEY_BUILD_FINGERPRINT = StringDecoder.decode("");

    public static final String KEY_SIM_SERIAL = StringDecoder.decode("");

    public static final String KEY_SDK_VERSION = StringDecoder.decode("");

    public static final String KEY_TOTAL_STORAGE = StringDecoder.decode("");

    public static final String KEY_DENSITY_DPI = StringDecoder.decode("");

    public static final String KEY_SCREEN_SIZE = StringDecoder.decode("");

    public static final String KEY_MANUFACTURER = StringDecoder.decode("");

    @Deprecated
    public static final String KEY_LEGACY = StringDecoder.decode("");

    public static final String KEY_NETWORK_OPERATOR = StringDecoder.decode("");

    public static final String KEY_RESERVED = StringDecoder.decode("");

    public static final String KEY_EXTRA = StringDecoder.decode("");

    public static final String KEY_SPARE = StringDecoder.decode("");

    public static final String KEY_CPU_INFO = StringDecoder.decode("");

    public static final String KEY_DEVICE_ID = StringDecoder.decode("");

    public static final String KEY_FIXED_VALUE = StringDecoder.decode("");

    public static final String KEY_SAME_ID = StringDecoder.decode("");

    public static Map<String, String> collectDeviceInfo(Context context) {
        Map<String, String> map = new Hashtable<String, String>();
        String deviceModel = DeviceInfo3.getDeviceModel(context);
        String deviceChannel = DeviceInfo3.getDeviceChannel(context);
        String serialNumber = DeviceInfo3.getSerialNumber(context);
        String macAddress = DeviceInfo3.getMacAddress(context);
        String buildFingerprint = DeviceInfo3.getBuildFingerprint();
        String simSerial = DeviceInfo3.getSimSerial(context);
        String sdkVersion = DeviceInfo3.getSdkVersion(context);
        String networkOperator = DeviceInfo3.getNetworkOperator2(context);
        String totalStorage = DeviceInfo3.getTotalStorage(context);
        String densityDpi = DeviceInfo3.getDensityDpi(context);
        String screenSize = DeviceInfo3.getScreenSize(context);
        String manufacturer = DeviceInfo3.getManufacturer(context);
        String cpuInfo = DeviceInfo3.getCpuInfo();

        String deviceId = DeviceIdUtil.getDeviceIdSafe(context);

        String sameId = String.valueOf(DeviceIdUtil.isSameId(context));

        putIfNotEmpty(map, deviceModel, KEY_DEVICE_MODEL);
        putIfNotEmpty(map, deviceChannel, KEY_DEVICE_CHANNEL);
        putIfNotEmpty(map, serialNumber, KEY_SERIAL_NUMBER);
        putIfNotEmpty(map, macAddress, KEY_MAC_ADDRESS);
        putIfNotEmpty(map, buildFingerprint, KEY_BUILD_FINGERPRINT);
        putIfNotEmpty(map, simSerial, KEY_SIM_SERIAL);
        putIfNotEmpty(map, sdkVersion, KEY_SDK_VERSION);
        putIfNotEmpty(map, networkOperator, KEY_NETWORK_OPERATOR);
        putIfNotEmpty(map, totalStorage, KEY_TOTAL_STORAGE);
        putIfNotEmpty(map, densityDpi, KEY_DENSITY_DPI);
        putIfNotEmpty(map, screenSize, KEY_SCREEN_SIZE);
        putIfNotEmpty(map, manufacturer, KEY_MANUFACTURER);

        putIfNotEmpty(map, cpuInfo, KEY_CPU_INFO);

        putIfNotEmpty(map, deviceId, KEY_DEVICE_ID);

        putIfNotEmpty(map, StringDecoder.decode(""), KEY_FIXED_VALUE);

        putIfNotEmpty(map, sameId, KEY_SAME_ID);

        return map;
    }

    private static void putIfNotEmpty(Map<String, String> map, String value, String key) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
