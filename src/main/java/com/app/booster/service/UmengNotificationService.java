package com.app.booster.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.umeng.message.UmengMessageService;

import app.booster.core.StringDecoder;

/** Umeng's custom-message service: hands the message JSON on to MyUMNotificationService, which shows it. */
public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        Intent show = new Intent(context, MyUMNotificationService.class);
        // Copies one string extra of the incoming message onto the new intent.
        show.putExtra(StringDecoder.decode(""), intent.getStringExtra(StringDecoder.decode("")));
        // A service started this way has to call startForeground soon, or the system stops it.
        ContextCompat.startForegroundService(context, show);
    }
}
