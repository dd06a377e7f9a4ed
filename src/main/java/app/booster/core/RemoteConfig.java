package app.booster.core;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
  public static final String versionKey = StringDecoder.decode("");
  public static final String idKey = StringDecoder.decode("");

  public Map<String, String> metadata = new LinkedHashMap<>(); // 配置元数据
  public Map<String, String> primaryValues = new LinkedHashMap<>();
  public Map<String, String> secondaryValues = new LinkedHashMap<>();
  public Map<String, String> tertiaryValues = new LinkedHashMap<>();
  public Map<String, String> overrideValues = new LinkedHashMap<>();

  public Set<String> primaryKeys = new HashSet<>();
  public Set<String> secondaryKeys = new HashSet<>();
  public Set<String> tertiaryKeys = new HashSet<>();
  public Set<String> overrideKeys = new HashSet<>();

  public static RemoteConfig parse(String configStr) {
    if (TextUtils.isEmpty(configStr)) {
      if (Flags.debugEnabled) {
        Logger.error(StringDecoder.decode(""));
      }
      return null;
    }
    JSONObject json = null;
    try {
      json = new JSONObject(configStr);
    } catch (JSONException e) {
      e.printStackTrace();
      return null; // invalid content
    }

    RemoteConfig ret = new RemoteConfig();

    // verify kind
    String kind = json.optString(StringDecoder.decode(""));
    if (!StringDecoder.decode("").equals(kind)) {
      return null;
    }

    // verify version
    long version = json.optLong(versionKey, 0);
    if (version <= 0) {
      return null;
    }
    ret.metadata.put(idKey, json.optString(idKey));
    ret.metadata.put(versionKey, String.valueOf(version));

    // primary values
    parseList(ret.primaryValues, ret.primaryKeys, json.optJSONArray(StringDecoder.decode("")));
    // secondary values
    parseList(ret.secondaryValues, ret.secondaryKeys, json.optJSONArray(StringDecoder.decode("")));
    // tertiary values
    parseList(ret.tertiaryValues, ret.tertiaryKeys, json.optJSONArray(StringDecoder.decode("")));
    // override values
    parseOverrides(ret.overrideValues, ret.overrideKeys, json.optJSONArray(StringDecoder.decode("")));
    return ret;
  }

  private static void parseOverrides(Map<String, String> values, Set<String> keys, JSONArray list) {
    if (list == null) {
      return;
    }
    int size = list.length();
    for (int i = 0; i < size; i++) {
      JSONObject item = list.optJSONObject(i);
      if (item == null) {
        continue;
      }
      String type = item.optString(StringDecoder.decode(""));
      String key = item.optString(StringDecoder.decode(""));
      String reason = item.optString(StringDecoder.decode(""));
      if (TextUtils.isEmpty(type) || TextUtils.isEmpty(key)) {
        continue;
      }
      if (item.optInt(StringDecoder.decode("")) == 1 || TextUtils.isEmpty(reason)) {
        keys.add(key);
        continue;
      }
      values.put(key, list.optString(i));
    }
  }

  private static void parseList(Map<String, String> configMap, Set<String> keySet, JSONArray list) {
    if (list == null) {
      return;
    }
    if (Flags.debugEnabled) {
      Logger.debug(StringDecoder.decode("") + list.toString());
    }
    int size = list.length();
    for (int i = 0; i < size; i++) {
      JSONObject item = list.optJSONObject(i);
      if (item == null) {
        continue;
      }

      String key = item.optString(StringDecoder.decode(""));
      if (TextUtils.isEmpty(key)) {
        continue;
      }

      if (item.optInt(StringDecoder.decode("")) == 1) {
        keySet.add(key);
      } else {
        configMap.put(key, list.optString(i));
      }
    }
  }

  public boolean isEmpty() {
    return primaryValues.isEmpty() && primaryKeys.isEmpty() &&
        secondaryValues.isEmpty() && secondaryKeys.isEmpty() &&
        tertiaryValues.isEmpty() && tertiaryKeys.isEmpty() &&
        overrideValues.isEmpty() && overrideKeys.isEmpty();
  }

}
