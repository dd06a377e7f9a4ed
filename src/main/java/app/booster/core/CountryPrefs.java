package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * 国家偏好设置类
 * 提供获取和设置国家代码的方法
 */
public class CountryPrefs {
 	public static final String prefsName = StringDecoder.decode(""); // 偏好设置文件名
   public static final String keyCountry = StringDecoder.decode(""); // 国家代码键名
 	private static SharedPreferences prefs = null; // SharedPreferences实例缓存

    /**
     * 获取保存的国家代码
     * @param context 上下文环境
     * @return 保存的国家代码，未保存时为系统默认区域的国家代码
     */
    public static String getCountry(Context context) {
        // 尝试从SharedPreferences获取国家代码，若不存在则使用系统默认区域
     return getPrefs(context).getString(keyCountry, Locale.getDefault().getCountry());
    }

    /**
     * 获取SharedPreferences实例，首次调用时初始化，后续复用
     * @param context 上下文环境
     * @return SharedPreferences实例
     */
    private static SharedPreferences getPrefs(Context context) {
        // 仅当prefs为null时才初始化
        if (null == prefs) {
         prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * 设置国家代码到SharedPreferences
     * @param context 上下文环境
     * @param value 要设置的国家代码值
     */
    public static void setCountry(Context context, String value) {
        // 将国家代码保存到SharedPreferences
     getPrefs(context).edit().putString(keyCountry, value).apply();
    }

}
