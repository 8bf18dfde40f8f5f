package com.microsoft.clarity.ma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.ServerErrActivity;

/**
 * Handling of server answers outside a screen's presenter. f(code, msg) opens the maintenance page
 * when the server reports maintenance (code 500 with "Maintenanceing", as BasePresenter checks it)
 * and stops the host checks; only one page opens while it is alive. g(code, msg, url) does the
 * same for answers that also carry a url (pings, rates); the url plays no part in it.
 * <p>The jumps to the main screen's tabs ({@link MainActivity}); the source names the page the jump
 * starts from:
 * <ul>
 * <li>c(context, symbol, source) the futures tab on a symbol ("" keeps the current one),</li>
 * <li>i(context, action, source) the futures tab as it is; the action names why (e.g.
 * "constract_authenticate") and is not needed by the main screen,</li>
 * <li>d(context, url, source) the markets tab, or the page of a link when there is one,</li>
 * <li>h(context, source) the assets tab,</li>
 * <li>m(context, symbol) and l(context, exchangeType, symbol) the spot tab on a symbol, l on the
 * buy (0) or sell side.</li>
 * </ul>
 */
public final class c {

    static final int CODE_MAINTENANCE = 500;
    static final String MSG_MAINTENANCE = "Maintenanceing";

    private c() {
    }

    public static void f(int code, String msg) {
        if (code != CODE_MAINTENANCE || !MSG_MAINTENANCE.equals(msg) || ServerErrActivity.isAlive) {
            return;
        }
        Context context = UserUtils.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ServerErrActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ServerErrActivity.isAlive = true;
        ApiHostWatcher.g().r();
    }

    public static void g(int code, String msg, String url) {
        f(code, msg);
    }

    public static void c(Context context, String symbol, String source) {
        Intent intent = tabIntent(context, MainActivity.TAB_CONTRACT, source);
        intent.putExtra(MainActivity.EXTRA_SYMBOL, symbol);
        context.startActivity(intent);
    }

    public static void d(Context context, String url, String source) {
        if (TextUtils.isEmpty(url)) {
            context.startActivity(tabIntent(context, MainActivity.TAB_MARKET, source));
        } else {
            context.startActivity(MainActivity.createDeeplinkIntent(context, url, source));
        }
    }

    public static void h(Context context, String source) {
        context.startActivity(tabIntent(context, MainActivity.TAB_ASSETS, source));
    }

    public static void i(Context context, String action, String source) {
        context.startActivity(tabIntent(context, MainActivity.TAB_CONTRACT, source));
    }

    public static void l(Context context, int exchangeType, String symbol) {
        Intent intent = tabIntent(context, MainActivity.TAB_SPOT, null);
        intent.putExtra(MainActivity.EXTRA_SYMBOL, symbol);
        intent.putExtra(MainActivity.EXTRA_TRADE_SIDE, exchangeType);
        context.startActivity(intent);
    }

    public static void m(Context context, String symbol) {
        Intent intent = tabIntent(context, MainActivity.TAB_SPOT, null);
        intent.putExtra(MainActivity.EXTRA_SYMBOL, symbol);
        context.startActivity(intent);
    }

    /** Brings the main screen to the front on a tab, as its own intent builders do. */
    private static Intent tabIntent(Context context, int tab, String source) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_TAB_INDEX, tab);
        if (source != null) {
            intent.putExtra(MainActivity.EXTRA_SOURCE, source);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
