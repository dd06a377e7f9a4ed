package com.xyz.dom.bean;

import android.app.usage.StorageStats;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

/** An installed or updated app as the install popups show it (the icon is not parcelled). */
public class AppInfo implements Parcelable {
    public ApplicationInfo applicationInfo;
    /**
     * Not written to the parcel, so it is null after unparcelling.
     */
    public Drawable icon;
    public String packageName;
    public String appName;
    public StorageStats storageStats;
    public boolean replaced;
    public long lastUpdateTime;

    public AppInfo() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. A new field goes at the
     * same place in both.
     */
    protected AppInfo(Parcel in) {
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        packageName = in.readString();
        appName = in.readString();
        // A null storageStats or applicationInfo round-trips as null through writeParcelable and
        // readParcelable.
        storageStats = in.readParcelable(AppInfo.class.getClassLoader());
        // The boolean travels as int 1 or 0.
        replaced = in.readInt() != 0;
        lastUpdateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(applicationInfo, flags);
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeParcelable(storageStats, flags);
        dest.writeInt(replaced ? 1 : 0);
        dest.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    @Override
    public String toString() {
        return "AppInfo{" + packageName + ", " + appName + ", replaced=" + replaced + "}";
    }
}
