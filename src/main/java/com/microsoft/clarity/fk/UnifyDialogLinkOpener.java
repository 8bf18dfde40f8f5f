package com.microsoft.clarity.fk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evnoto.client.app.utils.HomeCallBackUtils;

/**
 * Opens the address a popup's picture or button forwards to: a web address in the app's web
 * page, any other (an app link) through the app's own activities.
 */
public final class UnifyDialogLinkOpener {

    private UnifyDialogLinkOpener() {
    }

    public static void a(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            HomeCallBackUtils.openWebPage(context, "", url, false, false);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
