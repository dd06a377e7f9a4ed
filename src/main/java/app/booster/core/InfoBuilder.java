package app.booster.core;

import android.util.Base64;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信息字符串构建工具。
 */
public class InfoBuilder {

    public static String getDeviceInfo() {
        String key = SdkFacade.getAppKey();
        return buildInfo(SdkFacade.getContext(), key);
    }

    private static String buildInfo(Context context, String key) {
        String deviceJson = DeviceInfo2.getDeviceInfoJsonExcluding(
                context, getPlatformKeys());
        StringBuilder sb = new StringBuilder(key);
        if (key.contains(StringDecoder.decode(""))) {
            sb.append(StringDecoder.decode(""));
            sb.append(deviceJson);
        } else {
            sb.append(StringDecoder.decode(""));
            sb.append(deviceJson);
        }
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(DisplayUtil.getScreenOrientation(context));
        sb.append(StringDecoder.decode(""));
        sb.append(PrefStore.getThirdLaunchTime());
        sb.append(StringDecoder.decode(""));
        sb.append(NameStripper.getShortName());
        sb.append(StringDecoder.decode(""));
        sb.append(getDeviceCode());
        String result = sb.toString();
        if (Flags.debugEnabled) {
            Logger.debug(StringDecoder.decode("") + result);
        }
        return result;
    }

    private static List<String> getPlatformKeys() {
        List<String> list = new ArrayList<String>();
        list.add(StringDecoder.decode(""));
        list.add(StringDecoder.decode(""));
        return list;
    }

    // 取摘要的前 4 个字节再编码
    private static String getDeviceCode() {
        String raw = BufferPool.getChannel();
        byte[] md5 = HashUtils.md5Bytes(Base64.decode(raw, 0));
        if (md5 == null) {
            return "";
        }
        byte[] subset = new byte[4];
        for (int i = 0; i < 4; i++) {
            subset[i] = md5[i];
        }
        return Base64.encodeToString(subset, 8);
    }
}
