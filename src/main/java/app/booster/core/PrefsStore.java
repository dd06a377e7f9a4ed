package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * 抽象SharedPreferences存储管理类
 * 封装Android SharedPreferences的操作
 * 支持延迟初始化和缓存
 */
public abstract class PrefsStore {

    private static final String DEFAULT_PREFS = StringDecoder.decode("");

    // SharedPreferences实例，启用缓存时复用
    private SharedPreferences prefs;

    private SharedPreferences currentPrefs() {
        if (!shouldCache()) {
            prefs = null;
            return openPrefs();
        }
        if (prefs == null) {
            prefs = openPrefs();
        }
        return prefs;
    }

    /** 清除所有数据 */
    public void clearAll() {
        currentPrefs().edit().clear().apply();
    }

    /** 检查key是否存在 */
    public boolean contains(String key) {
        return currentPrefs().contains(key);
    }

    /** 获取布尔值 */
    public boolean getBoolean(String key, boolean defaultValue) {
        return currentPrefs().getBoolean(key, defaultValue);
    }

    /** 获取浮点数值 */
    public float getFloat(String key, float defaultValue) {
        return currentPrefs().getFloat(key, defaultValue);
    }

    /** 获取整数值 */
    public int getInt(String key, int defaultValue) {
        return currentPrefs().getInt(key, defaultValue);
    }

    /** 获取长整数值 */
    public long getLong(String key, long defaultValue) {
        return currentPrefs().getLong(key, defaultValue);
    }

    /** 打开SharedPreferences，第三个参数不影响结果 */
    public SharedPreferences openPreferences(@NonNull Context context, @NonNull String filename, boolean multi) {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    /** 获取字符串值 */
    public String getString(String key, String defaultValue) {
        return currentPrefs().getString(key, defaultValue);
    }

    /** 获取字符串集合 */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return currentPrefs().getStringSet(key, defaultValue);
    }

    /** 存储布尔值 */
    public void putBoolean(String key, boolean value) {
        currentPrefs().edit().putBoolean(key, value).apply();
    }

    /** 存储浮点数值 */
    public void putFloat(String key, float value) {
        currentPrefs().edit().putFloat(key, value).apply();
    }

    /** 存储整数值 */
    public void putInt(String key, int value) {
        currentPrefs().edit().putInt(key, value).apply();
    }

    /** 存储长整数值 */
    public void putLong(String key, long value) {
        currentPrefs().edit().putLong(key, value).apply();
    }

    /** 存储字符串值 */
    public void putString(String key, String value) {
        currentPrefs().edit().putString(key, value).apply();
    }

    /** 存储字符串集合，null 时存储空集合 */
    public void putStringSet(String key, Set<String> value) {
        if (value == null) {
            value = new HashSet<>();
        }
        currentPrefs().edit().putStringSet(key, value).apply();
    }

    /** 删除指定key的数据 */
    public void removeKey(String key) {
        currentPrefs().edit().remove(key).apply();
    }

    /** 删除多个key的数据 */
    public void removeAll(String... keys) {
        SharedPreferences.Editor editor = currentPrefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /** 是否启用缓存，默认启用 */
    public boolean shouldCache() {
        return true;
    }

    /** 获取SharedPreferences，由子类实现 */
    public abstract SharedPreferences openPrefs();
}
