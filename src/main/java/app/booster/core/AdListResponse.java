package app.booster.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The cross-promotion list of fetchAdList(); index is the next item to show (AppPreferences moves it on). */
public class AdListResponse {
    @SerializedName("list")
    private List<AppInfo2> items;
    @SerializedName("apps")
    private List<AppInfo2> apps;
    @SerializedName("state")
    private int state;
    int index;

    public List<AppInfo2> getItems() {
        return items;
    }

    public List<AppInfo2> getApps() {
        return apps;
    }

    public int getIndex() {
        return index;
    }

    public int getPosition() {
        return index;
    }

    public int getCount() {
        return index;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class AdInfo {
    }

    public static class AppInfo2 extends AdInfo {
        @SerializedName("id")
        private long id;
        @SerializedName("key")
        private String key;
        @SerializedName("name")
        private String name;
        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String description;
        @SerializedName("tips")
        private String tips;
        @SerializedName("icon")
        private String iconUrl;
        @SerializedName("image")
        private String imageUrl;
        @SerializedName("link")
        private String linkUrl;
        @SerializedName("pkg")
        private String packageName;

        public long getId() { return id; }
        public String getKey() { return key; }
        public String getName() { return name; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getDesc() { return description; }
        public String getTips() { return tips; }
        public String getIconUrl() { return iconUrl; }
        public String getImageUrl() { return imageUrl; }
        public String getLinkUrl() { return linkUrl; }
        public String getUrl() { return linkUrl; }
        public String getPackageName() { return packageName; }
    }
}
