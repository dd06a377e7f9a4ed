package com.shoveller.wxclean.provider;

import androidx.core.content.FileProvider;

import com.app.booster.app.BoostApplication;

public class WxCleanProvider extends FileProvider {

    /**
     * Authority for this FileProvider's URIs, built from the running package name.
     */
    public static String getAuthority() {
        return BoostApplication.getInstance().getPackageName() + ".wxclean.provider";
    }
}
