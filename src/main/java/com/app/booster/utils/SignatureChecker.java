package com.app.booster.utils;

import android.content.pm.Signature;
import android.text.TextUtils;

import com.milavia.ad.sdk.FunAdSdk;

import java.math.BigInteger;
import java.security.MessageDigest;

import app.booster.core.ActivityChecker;
import app.booster.core.AppConfig3;
import app.booster.core.BuildFlavor;
import app.booster.core.PackageInfoCache;
import app.booster.core.PrefStore2;
import app.booster.core.StringDecoder;

public class SignatureChecker {

    private static SignatureChecker sInstance;
    private static final String BAI_DU_NEWS_ID_ONLINE = StringDecoder.decode("");
    private static final String BAI_DU_NEWS_ID_OFFLINE = StringDecoder.decode("");

    private static final String SIGNATURE_CHECKSUM_OPDAR = StringDecoder.decode("");
    private static final String SIGNATURE_CHECKSUM_OPDAD = StringDecoder.decode("");
    private static final String SIGNATURE_TAG_OPDAR = StringDecoder.decode("");
    private static final String SIGNATURE_TAG_OPDAD = StringDecoder.decode("");

    private static final String TAG = StringDecoder.decode("");

    static {
        System.loadLibrary(StringDecoder.decode(""));
    }


    private SignatureChecker() {
    }

    public static SignatureChecker getInstance() {
        if (sInstance == null) {
            synchronized (SignatureChecker.class) {
                if (sInstance == null) {
                    sInstance = new SignatureChecker();
                }
            }
        }
        return sInstance;
    }

    public void doveFunOver() {
        ActivityChecker.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private native void ndkDoveLoadFun();

    public void doveLoadFun() {
        ndkDoveLoadFun();
    }

    public native void abc();


    public String getBaiduId() {
        if (!getInstance().getSignatureTag().equalsIgnoreCase(SIGNATURE_TAG_OPDAR)) {
            return BAI_DU_NEWS_ID_ONLINE;
        }
        if (BuildFlavor.enabled) {
            String dt_id = FunAdSdk.getPlatformId(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(dt_id)) {
                return dt_id;
            } else {
                return BAI_DU_NEWS_ID_ONLINE;
            }
        }
        return BAI_DU_NEWS_ID_ONLINE;
    }

    public String getMD5Checksum() {
        try {
            Signature[] signs = PackageInfoCache.getInstance().queryPackageInfo(AppConfig3.PACKAGE_NAME).signatures;
            if (signs == null || signs.length <= 0) {
                return null;
            }
            MessageDigest digester = MessageDigest.getInstance(StringDecoder.decode(""));
            digester.update(signs[0].toByteArray());
            BigInteger bigInteger = new BigInteger(digester.digest());
            bigInteger = bigInteger.abs();
            return bigInteger.toString(36);
        } catch (Exception e) {
        }
        return null;
    }

    public String getSignatureTag() {
        String tag = null;
        tag = PrefStore2.getInstance().getTextValue();
        if (tag != null) {
            return tag;
        }

        String checksum = getMD5Checksum();
        if (checksum != null) {
            if (SIGNATURE_CHECKSUM_OPDAR.equals(checksum)) {
                tag = SIGNATURE_TAG_OPDAR;
            } else if (SIGNATURE_CHECKSUM_OPDAD.equals(checksum)) {
                tag = SIGNATURE_TAG_OPDAD;
            } else {
                tag = checksum.substring(0, 5);
            }
            PrefStore2.getInstance().setTextValue(tag);
            return tag;
        } else {
            return null;
        }
    }
}
