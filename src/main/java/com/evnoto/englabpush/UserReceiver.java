/*
 * Overrides the callbacks of MTCommonReceiver so that each event becomes a labelled string passed
 * to EnglabPushLog.a, and only two events go further. When a notification arrives or is clicked,
 * PushDataConverter.a first turns the NotificationMessage and the context into one value. That
 * value is then handed to EnglabPushHandler.b, to method b on arrival and to method a on a click.
 * Alias and tag results are left to the base class.
 */
package com.evnoto.englabpush;

import android.content.Context;

import com.brinomex.privates.common.component.MTCommonReceiver;
import com.brinomex.privates.core.api.MTCorePrivatesApi;
import com.brinomex.privates.push.api.AliasMessage;
import com.brinomex.privates.push.api.CustomMessage;
import com.brinomex.privates.push.api.NotificationMessage;
import com.brinomex.privates.push.api.PlatformTokenMessage;
import com.brinomex.privates.push.api.TagMessage;
import com.microsoft.clarity.il.EnglabPushHandler;
import com.microsoft.clarity.il.EnglabPushLog;

/**
 * 自定义的广播接受者
 */
public class UserReceiver extends MTCommonReceiver {

    @Override
    public void onConnectStatus(Context context, boolean connectionState) {
        EnglabPushLog.a("onConnectState:" + connectionState);
        // The registration id is fetched only when the state is true, so a false state passes
        // nothing but the state itself to EnglabPushLog.a.
        if (connectionState) {
            String registerId = MTCorePrivatesApi.getRegistrationId(context);
            EnglabPushLog.a("registrationId:" + registerId);
        }
    }

    @Override
    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
        EnglabPushLog.a("onNotificationArrived:" + notificationMessage);
        // Arrival goes to method b of EnglabPushHandler.b, and the click path below uses method a,
        // so swapping these two calls would hand each event to the other's method.
        EnglabPushHandler.b.b(context, com.microsoft.clarity.da.PushDataConverter.a(notificationMessage, context));
    }

    @Override
    public void onPlatformToken(Context context, PlatformTokenMessage message) {
        EnglabPushLog.a("onPlatformToken:" + message);
    }

    @Override
    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
        EnglabPushLog.a("onNotificationClicked:" + notificationMessage);
        // The conversion is the same as on arrival, so only the handler method, a here, tells a
        // click apart from an arrival.
        EnglabPushHandler.b.a(context, com.microsoft.clarity.da.PushDataConverter.a(notificationMessage, context));
    }

    @Override
    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
        EnglabPushLog.a("onNotificationDeleted:" + notificationMessage);
    }

    @Override
    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
        // Only delegates to the base class, without the EnglabPushLog.a call that most other
        // callbacks here make; onTagMessage below does the same.
        super.onAliasMessage(context, aliasMessage);
    }

    @Override
    public void onNotificationStatus(Context context, boolean status) {
        EnglabPushLog.a("onNotificationStatus:" + status);
    }

    @Override
    public void onNotificationUnShow(Context context, NotificationMessage notificationMessage) {
        EnglabPushLog.a("onNotificationUnShow:" + notificationMessage);
    }

    @Override
    public void onTagMessage(Context context, TagMessage tagMessage) {
        super.onTagMessage(context, tagMessage);
    }

    @Override
    public void onCustomMessage(Context context, CustomMessage customMessage) {
        EnglabPushLog.a("onCustomMessage:" + customMessage);
    }
}
