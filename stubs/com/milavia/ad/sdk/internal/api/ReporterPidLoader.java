// Stand-in for the FunAd ad aggregation SDK (not served on Maven Central): base of the channels' loaders; it keeps the listeners' events for the reporter.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunNativeAd2;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public abstract class ReporterPidLoader<A> {
    protected final FunAdType mAdType;
    protected final Ssp.Pid mPid;

    public ReporterPidLoader(FunAdType adType, Ssp.Pid pid) {
        this(adType, pid, true);
    }

    public ReporterPidLoader(FunAdType adType, Ssp.Pid pid, boolean reportShow) {
        this.mAdType = adType;
        this.mPid = pid;
    }

    protected abstract void loadInternal(Context context, FunAdSlot slot);

    protected abstract void destroyInternal(A ad);

    protected abstract boolean showInternal(Activity activity, ViewGroup container, String sid, A ad);

    protected FunNativeAd2 getNativeAdInternal2(Context context, String sid, A ad) {
        return null;
    }

    protected AdRipper createAdRipper(Ssp.Pid pid) {
        return null;
    }

    protected void onLoadStart(FunAdSlot slot) {
        LogPrinter.d("load", mPid.pid);
    }

    protected void onError(int code, String message) {
        LogPrinter.e("error", mPid.pid, code, message);
    }

    protected void onAdLoaded(A ad) {
        LogPrinter.d("loaded", mPid.pid);
    }

    protected void onShowStart(A ad) {
        LogPrinter.d("show start", mPid.pid);
    }

    protected void onAdShow(A ad, boolean repeated) {
        LogPrinter.d("show", mPid.pid, repeated);
    }

    protected void onAdClicked(A ad, boolean repeated) {
        LogPrinter.d("click", mPid.pid, repeated);
    }

    protected void onAdClose(A ad) {
        LogPrinter.d("close", mPid.pid);
    }

    protected void onAdError(A ad, int code, String message) {
        LogPrinter.e("show error", mPid.pid, code, message);
    }

    protected void onAdError(A ad, String message) {
        onAdError(ad, 0, message);
    }
}
