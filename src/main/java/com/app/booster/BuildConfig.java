package com.app.booster;

public final class BuildConfig {
    public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy_policy.html";
    public static final String USER_AGREEMENT_URL = "file:///android_asset/user_agreement.html";
}
