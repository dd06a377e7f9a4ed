package app.booster.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置项实体类 - 用于解析配置数据
 *
 * 解析结果会被缓存，避免重复解析JSON
 */
public class ConfigEntry {

    // 主要数据存储
    public Map<String, String> primaryData = new HashMap<>();

    // 配置状态 - 用于判断配置项是否启用
    public String status;

    // 备用数据存储 - 主要数据为空时使用
    public Map<String, String> fallbackData = new HashMap<>();

    // 缓存变量 - 避免重复解析JSON
    private String title = null;
    private String subtitle = null;
    private String icon = null;
    private String banner = null;

    // ==================== Getter 方法 - 带缓存 ====================

    /**
     * 获取配置项标题
     * 使用缓存避免重复解析JSON
     */
    public String getTitle() {
        if (title != null) {
            return title;
        }

        String jsonData = primaryData.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(jsonData);
            title = json.optString(StringDecoder.decode(""));
            return title;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 获取配置项副标题
     * 使用缓存避免重复解析JSON
     */
    public String getSubtitle() {
        if (subtitle != null) {
            return subtitle;
        }

        String jsonData = primaryData.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(jsonData);
            subtitle = json.optString(StringDecoder.decode(""));
            return subtitle;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 获取配置项图标
     * 使用缓存避免重复解析JSON
     * 优先从主要数据获取，如果为空则从备用数据获取
     */
    public String getIcon() {
        if (icon != null) {
            return icon;
        }

        String jsonData = primaryData.get(StringDecoder.decode(""));

        // 如果主要数据为空，尝试从备用数据获取
        if (TextUtils.isEmpty(jsonData)) {
            jsonData = fallbackData.get(StringDecoder.decode(""));
        }

        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(jsonData);
            icon = json.optString(StringDecoder.decode(""));
            return icon;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 获取配置项横幅图
     * 使用缓存避免重复解析JSON
     */
    public String getBanner() {
        if (banner != null) {
            return banner;
        }

        String jsonData = primaryData.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(jsonData)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(jsonData);
            // 键不存在时返回null
            banner = json.optString(StringDecoder.decode(""), null);
            return banner;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 判断配置项是否启用
     *
     * @return true 如果配置项启用，false 如果禁用
     */
    public boolean isEnabled() {
        // 状态不属于两种特定状态时，字段缺失视为禁用
        if (!StringDecoder.decode("").equals(status) &&
            !StringDecoder.decode("").equals(status)) {
            try {
                String jsonData = primaryData.get(StringDecoder.decode(""));
                JSONObject json = new JSONObject(jsonData);

                // 默认值为0，值为1时启用
                return json.optInt(StringDecoder.decode(""), 0) == 1;
            } catch (Exception e) {
                // 解析失败时返回false
                return false;
            }
        }

        // 特定状态下，字段缺失视为启用
        try {
            String jsonData = primaryData.get(StringDecoder.decode(""));
            JSONObject json = new JSONObject(jsonData);

            // 默认值为1
            return json.optInt(StringDecoder.decode(""), 1) == 1;
        } catch (Exception e) {
            // 解析失败时返回true（表示启用）
            return true;
        }
    }
}
