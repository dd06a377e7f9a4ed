package com.app.booster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.booster.app.BoostApplication;
import com.app.booster.service.MyUMNotificationService;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.booster.core.Logger2;
import app.booster.core.PushWebActivity;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;

public class UMPushNotificationBroadcast extends BroadcastReceiver {
    public final static String EXTRA_RAW_MESSAGE = StringDecoder.decode("");
    public final static String EXTRA_ACTION = StringDecoder.decode("");
    private final static String EXTRA_MESSAGE = StringDecoder.decode("");
    public final static int NO_ACTION = -1;
    public final static int ACTION_CLICK = 10;
    public final static int ACTION_DISMISS = 11;

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(EXTRA_MESSAGE);
        int action = intent.getIntExtra(EXTRA_ACTION, NO_ACTION);
        try {
            UMessage message = new UMessage(new JSONObject(extra));
            switch (action) {
                case ACTION_CLICK:
                    AdLoaderCache statsReporter = AdLoaderCache.getInstance(BoostApplication.getInstance());
                    statsReporter.saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
                    Logger2.log(EXTRA_MESSAGE, StringDecoder.decode("") + message.title + StringDecoder.decode("") + message.url);
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    MyUMNotificationService.lastMessage = null;
                    UTrack.getInstance(context).trackMsgClick(message);
                    PushWebActivity.openPage(context, message.title, message.url);
                    break;
                case ACTION_DISMISS:
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(message);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
