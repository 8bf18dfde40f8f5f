// Stand-in for the push SDK of com.brinomex.privates: the receiver the app extends to hear of
// connection changes, notifications and messages. No push service runs here; what it would deliver
// comes through MTPushCloud, whose broadcasts (ACTION, the event in EXTRA_EVENT, the notification in
// EXTRA_MESSAGE) this receiver hands to the callbacks of the app's subclass. Receiving a broadcast
// also keeps the application context (MTGlobal.context).
package com.brinomex.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brinomex.privates.common.global.MTGlobal;
import com.brinomex.privates.push.api.AliasMessage;
import com.brinomex.privates.push.api.CustomMessage;
import com.brinomex.privates.push.api.NotificationMessage;
import com.brinomex.privates.push.api.PlatformTokenMessage;
import com.brinomex.privates.push.api.TagMessage;

public class MTCommonReceiver extends BroadcastReceiver {

    /** The action that the app's receiver declares in the manifest. */
    public static final String ACTION = "com.brinomex.privates.intent.USER_RECEIVER";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EVENT_NOTIFICATION_DELETED = "notification_deleted";

    @Override
    public void onReceive(Context context, Intent intent) {
        MTGlobal.init(context);
        String event = intent.getStringExtra(EXTRA_EVENT);
        NotificationMessage message = (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (EVENT_NOTIFICATION_ARRIVED.equals(event)) {
            onNotificationArrived(context, message);
        } else if (EVENT_NOTIFICATION_CLICKED.equals(event)) {
            onNotificationClicked(context, message);
        } else if (EVENT_NOTIFICATION_DELETED.equals(event)) {
            onNotificationDeleted(context, message);
        }
    }

    public void onConnectStatus(Context context, boolean connectionState) {
    }

    public void onNotificationStatus(Context context, boolean status) {
    }

    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationUnShow(Context context, NotificationMessage notificationMessage) {
    }

    public void onCustomMessage(Context context, CustomMessage customMessage) {
    }

    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
    }

    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
    }

    public void onTagMessage(Context context, TagMessage tagMessage) {
    }
}
