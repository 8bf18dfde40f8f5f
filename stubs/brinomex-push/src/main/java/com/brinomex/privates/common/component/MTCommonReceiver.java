// Stand-in for the push SDK of com.brinomex.privates: the receiver the app extends to hear of
// connection changes, notifications and messages. No push service runs here, so no such event is
// delivered; receiving a broadcast only keeps the application context (MTGlobal.context).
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

    @Override
    public void onReceive(Context context, Intent intent) {
        MTGlobal.init(context);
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
