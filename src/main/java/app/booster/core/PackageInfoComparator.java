package app.booster.core;

import android.content.pm.PackageInfo;

import java.util.Comparator;

public final  class PackageInfoComparator implements Comparator<PackageInfo> {
    public static final PackageInfoComparator INSTANCE = new PackageInfoComparator();

    @Override
    public int compare(PackageInfo sa, PackageInfo sb) {
        return SystemUtils2.compareRandomly(sa, sb);
    }
}
