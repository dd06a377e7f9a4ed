package com.app.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.receiver.UMPushNotificationBroadcast;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import app.booster.core.Logger2;
import app.booster.core.RomUtils;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;
import com.bumptech.glide.request.transition.Transition;

public class MyUMNotificationService extends Service {
    public static UMessage lastMessage = null;
    public static String CHANNEL_ID = StringDecoder.decode("");
    private static final String CHANNEL_NAME = StringDecoder.decode("");
    // pushes need their own channel: a channel keeps the low importance the foreground one is created with
    private static final String PUSH_CHANNEL_ID = CHANNEL_ID + "_push";
    private final static String UMENG_SERVICE_CLASS = UmengNotificationService.class.getName();

    public static void displayMessage(MyUMNotificationService service, UMessage theMessage, Bitmap largeIcon) {
        service.showNotification(theMessage, largeIcon);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Android 8.0通知要求显示前台服务
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification createForegroundNotification() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = ContextCompat.getSystemService(this, NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle("")
                .setContentText("")
                .setAutoCancel(true);
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, createForegroundNotification());
        }
        if (intent != null) {
            final String message = intent.getStringExtra(StringDecoder.decode(""));
            try {
                if (!TextUtils.isEmpty(message)) {
                    final UMessage uMessage = new UMessage(new JSONObject(message));
                    if (lastMessage != null) {
                        UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
                        UTrack.getInstance(getApplicationContext()).trackMsgDismissed(lastMessage);
                    }
                    loadImageAndShow(uMessage);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(final UMessage theMessage, Bitmap bitmap) {
        int random = new Random(System.nanoTime()).nextInt();
        lastMessage = theMessage;

        int defaults = 0;
        String channelName = StringDecoder.decode("");
        NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);

        notificationManager.cancelAll();//当已接收新通知时，将老通知移除

        PendingIntent clickIntent = createClickIntent(this, theMessage);
        PendingIntent dismissIntent = createDismissIntent(this, theMessage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(PUSH_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MAX);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, PUSH_CHANNEL_ID);
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_news_notification);
        if (RomUtils.isMiui()) {
            remoteViews = new RemoteViews(getPackageName(), R.layout.layout_news_notification_miui);
        }
        remoteViews.setTextViewText(R.id.tv_title, theMessage.title);
        remoteViews.setTextViewText(R.id.tv_content, theMessage.text);
        if (bitmap == null) {
            remoteViews.setViewVisibility(R.id.img_news, View.GONE);
        } else {
            remoteViews.setImageViewBitmap(R.id.img_news, bitmap);
        }
        builder.setCustomBigContentView(remoteViews)
                .setTicker(theMessage.ticker)
                .setContentTitle(theMessage.title)
                .setContentText(theMessage.text)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.notice_clean_icon)
                .setContentIntent(clickIntent)
                .setDeleteIntent(dismissIntent)
                .setDefaults(defaults | Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true);
        Notification notification = builder.build();

        notificationManager.notify(StringDecoder.decode(""), random, notification);
        AdLoaderCache statsReporter = AdLoaderCache.getInstance(BoostApplication.getInstance());
        statsReporter.saveSetting(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * 网络获取bitmap并显示
     */
    private void loadImageAndShow(final UMessage message) {
        Logger2.log(UMENG_SERVICE_CLASS, StringDecoder.decode("") + message);
        if (!TextUtils.isEmpty(message.img)) {
            Glide.with(this).asBitmap().load(message.img).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    displayMessage(MyUMNotificationService.this, message, resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    displayMessage(MyUMNotificationService.this, message, null);
                }
            });
        } else {
            showNotification(message, null);
        }
    }

    public PendingIntent createClickIntent(final Context context, final UMessage msg) {
        Intent clickIntent = new Intent();
        clickIntent.setClass(context, UMPushNotificationBroadcast.class);
        clickIntent.putExtra(StringDecoder.decode(""), msg.getRaw().toString());
        clickIntent.putExtra(StringDecoder.decode(""), UMPushNotificationBroadcast.ACTION_CLICK);
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        Logger2.log(UMENG_SERVICE_CLASS, StringDecoder.decode("") + msg);
        return clickPendingIntent;
    }

    public PendingIntent createDismissIntent(final Context context, final UMessage msg) {
        Intent clickIntent = new Intent();
        clickIntent.setClass(context, UMPushNotificationBroadcast.class);
        clickIntent.putExtra(StringDecoder.decode(""), msg.getRaw().toString());
        clickIntent.putExtra(StringDecoder.decode(""), UMPushNotificationBroadcast.ACTION_DISMISS);
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        Logger2.log(UMENG_SERVICE_CLASS, StringDecoder.decode("") + msg);
        return clickPendingIntent;
    }
}
