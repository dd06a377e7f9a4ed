package app.booster.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParamMap extends LinkedHashMap {
    public String type;

    private String cachedName = null;
    private String cachedTitle = null;
    private String cachedDescription;

    private String resolveName() {
        if (cachedName != null) {
            return cachedName;
        }
        if (StringDecoder.decode("").equals(type)) {
            cachedName = (String) this.get(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(type)) {
            cachedName = (String) this.get(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(type)) {
            cachedName = (String) this.get(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(type)) {
            cachedName = (String) this.get(StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(type)) {
            cachedName = (String) this.get(StringDecoder.decode(""));
            if (TextUtils.isEmpty(cachedName)) {
                cachedName = (String) this.get(StringDecoder.decode(""));
            }
        } else if (StringDecoder.decode("").equals(type)) {
            cachedName = (String) this.get(StringDecoder.decode(""));
        }
        return cachedName;
    }

    public String getTitle() {
        if (cachedTitle != null) {
            return cachedTitle;
        }
        if (!this.containsKey(StringDecoder.decode(""))) {
            return null;
        }
        String json = (String) this.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            cachedTitle = object.optString(StringDecoder.decode(""));
            return cachedTitle;
        } catch (JSONException e) {
        }
        return null;
    }

    public String getDescription() {
        if (!TextUtils.isEmpty(cachedDescription)) {
            return this.cachedDescription;
        }
        if (!this.containsKey(StringDecoder.decode(""))) {
            return null;
        }
        String json = (String) this.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            cachedDescription = object.optString(StringDecoder.decode(""));
            return this.cachedDescription;
        } catch (JSONException e) {
        }
        return null;
    }

    public String readTitle() {
        String json = (String) this.get(StringDecoder.decode(""));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return object.optString(StringDecoder.decode(""));
        } catch (JSONException e) {
        }
        return null;
    }

    public String getType(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString(StringDecoder.decode(""));
            return type;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public Object put(Object key, Object value) {
        final String key3 = (String) key;
        final String value3 = (String) value;
        return putRecord(key3, value3);
    }

    public String putRecord(String key, String value) {
        String s = (String) super.put(key, value);
        if (StringDecoder.decode("").equals(key)) {
            try {
                JSONObject object = new JSONObject(value);
                object.put(StringDecoder.decode(""), StringDecoder.decode(""));
                super.put(StringDecoder.decode(""), object.toString());
            } catch (JSONException e) {
            }
        }
        return s;
    }

    public String lookupByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return resolveName();
        }
        if (StringDecoder.decode("").equals(type)) {
            if (StringDecoder.decode("").equals(key)) {
                return (String) this.get(StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(key)) {
                return (String) this.get(StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(key)) {
                return (String) this.get(StringDecoder.decode(""));
            }
        } else if (StringDecoder.decode("").equals(type)) {
            if (StringDecoder.decode("").equals(key)) {
                return (String) this.get(StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(key)) {
                return (String) this.get(StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(key)) {
                return (String) this.get(StringDecoder.decode(""));
            }
        }
        return null;
    }

    public String getUrl(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            String url = null;
            String key = object.getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(key)) {
                if (key.equals(StringDecoder.decode(""))) {
                    url = object.getString(StringDecoder.decode(""));
                }
            }
            return url;
        } catch (JSONException e) {
        }
        return null;
    }
}
