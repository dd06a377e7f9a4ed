package app.booster.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The promoted-icon list of fetchIconList(); index is the next item to show (AppPreferences moves it on). */
public class ProcessListResponse {
    @SerializedName("list")
    private List<ProcessInfo> items;
    /**
     * Carries no SerializedName, so Gson fills it from a key named index.
     */
    int index;

    public List<ProcessInfo> getItems() {
        return items;
    }

    public int getIndex() {
        return index;
    }

    /**
     * One promoted item: its id, key and icon url.
     */
    public static class ProcessInfo {
        @SerializedName("id")
        private long id;
        @SerializedName("key")
        private String key;
        @SerializedName("icon")
        private String iconUrl;

        public long getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
