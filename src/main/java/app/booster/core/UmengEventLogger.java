package app.booster.core;

import android.app.Application;
import android.content.Context;

import com.fire.phoenix.EventLog;
import com.fire.phoenix.FPEventLogger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengEventLogger extends FPEventLogger {

    private static final String configKey = StringDecoder.decode("");
    private static final String appKey = StringDecoder.decode("");
    private static final String channelId = StringDecoder.decode("");
    private static final int umengDeviceType = 1;
    private Context applicationContext;


    @Override
    public void report() {
    }

    @Override
    public void preInit(Application application) {
        super.preInit(application);
        applicationContext = application.getApplicationContext();
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        UMConfigure.preInit(applicationContext, appKey, channelId);
    }

    @Override
    public void init(Application application) {
        UMConfigure.init(applicationContext, appKey, channelId, umengDeviceType, null);

    }


    @Override
    public void onEvent(EventLog eventLog) {

        MobclickAgent.onEvent(applicationContext, eventLog.getId(), eventLog.getMapExtraData());
    }
}
