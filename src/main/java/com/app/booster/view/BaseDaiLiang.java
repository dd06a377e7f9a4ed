package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.booster.core.AdListResponse;
import app.booster.core.ApiManager;
import app.booster.core.AppPreferences;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;

public class BaseDaiLiang extends ConstraintLayout
{

    private static final String TAG = BaseDaiLiang.class.getSimpleName();

    public BaseDaiLiang(@NonNull Context context) {
        super(context);
    }

    public BaseDaiLiang(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDaiLiang(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onBindItem(AdListResponse.AppInfo2 info2) {

    }

    public void loadData() {
        ApiManager.getInstance().getService().fetchAdList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AdListResponse>() {
            @Override
            public void accept(AdListResponse adListResponse) throws Exception {
                AdLoaderCache.reportAppClick(StringDecoder.decode(""), adListResponse.getItems().get(0));
                AdLoaderCache.reportAppClick(adListResponse.getItems().get(0).getId() + StringDecoder.decode(""), adListResponse.getItems().get(0));
                onBindItem(adListResponse.getItems().get(0));
                AppPreferences.saveLockRecord(adListResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    public void bindCachedOrLoad() {
        final AdListResponse response = AppPreferences.getLockRecord();
        //为空或者记录下标超出数组长度时重新加载
        if (response == null || response.getItems().size() - 1 < response.getIndex()) {
            loadData();
        } else {
            AdLoaderCache.reportAppClick(StringDecoder.decode(""), response.getItems().get(response.getIndex()));
            AdLoaderCache.reportAppClick(response.getItems().get(response.getIndex()).getId() + StringDecoder.decode(""), response.getItems().get(response.getIndex()));
            onBindItem(response.getItems().get(response.getIndex()));
            AppPreferences.saveLockRecord(response);
        }
    }
}
