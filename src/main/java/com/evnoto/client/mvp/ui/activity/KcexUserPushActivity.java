/*
 * Handles notification taps both on first creation and when an existing instance receives a new
 * intent. It reads the "message_json" extra and parses it into a NotificationMessage with the app
 * component's Gson. It then converts the message using the application context and hands the
 * result to HomeCallBackUtils.handlePush. A null intent or missing extra does nothing.
 */
package com.evnoto.client.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brinomex.privates.push.api.NotificationMessage;
import com.google.gson.Gson;
import com.evnoto.client.app.utils.HomeCallBackUtils;
import com.evnoto.client.mvp.ui.MyApplication;

public class KcexUserPushActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlePushIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    public final void handlePushIntent(Intent intent) {
        if (intent == null) return;

        String msgJson = intent.getStringExtra("message_json");
        Gson gson = MyApplication.getApplicationInstance().getAppComponent().g();
        if (msgJson == null) return;

        // 解析推送消息并跳转
        HomeCallBackUtils.handlePush(this,
                com.microsoft.clarity.da.PushDataConverter.a(gson.fromJson(msgJson, NotificationMessage.class), getApplicationContext()));
    }
}
