/*
 * Routes taps on home-page function items, web links and push notifications to the matching
 * screen. handleFunctionItem maps the item's type string to an
 * AppConfig.HomePageFunctionModuleType constant and dispatches on it. Several targets are wrapped
 * in LoginNavigator.loginWithCallback lambdas. Web targets end in openWebPage, which builds a
 * WebActivity intent and hands it to startIntent. handlePush first resolves the push URL, filling
 * in the current base domain and passing it through rewriteKlineUrl. NavCallback lets the caller
 * react: onAction for service items, and onFinish after the assets, quotes and trade jumps.
 */
package com.evnoto.client.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.HomePageFunctionItemBean;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.account.AccountActivity;
import com.evnoto.client.mvp.ui.activity.contract.ContractKLineActivity;
import com.evnoto.client.mvp.ui.activity.morefucntion.MoreFunctionActivity;
import com.evnoto.push.common.model.PushData;
import com.microsoft.clarity.f9.SafeActivityStarter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.ma.VipLevelStyler;
import com.microsoft.clarity.ma.OtcEntryHelper;
import com.microsoft.clarity.wo.WebUrlChecker;

import java.net.URI;
import java.util.Map;

public class HomeCallBackUtils {

    public static void startIntent(@NonNull Intent intent) {
        // The intent is launched with the context from UserUtils.getAppContext(); the caller's
        // context is used only to build the intent.
        SafeActivityStarter.a(UserUtils.getAppContext(), intent);
    }

    public static void handleFunctionItem(Activity activity, com.jess.arms.mvp.IView view, HomePageFunctionItemBean.ConfigItemBean itemBean, NavCallback callback) {
        AppConfig.HomePageFunctionModuleType moduleType;
        try {
            // valueOf is exact and case-sensitive; a type string with no matching constant throws
            // IllegalArgumentException, and the item is then silently ignored.
            moduleType = AppConfig.HomePageFunctionModuleType.valueOf(itemBean.getType());
        } catch (IllegalArgumentException e) {
            return;
        }
        switch (moduleType) {
            case SERVICE:
                if (callback != null) {
                    // SERVICE does no navigation here; the caller's onAction decides what happens,
                    // and nothing happens when callback is null.
                    callback.onAction();
                }
                break;
            case COIN_KLINE:
                jumpCoinKline(activity);
                break;
            case CONTRACT_KLINE:
                jumpContractKline(activity);
                break;
            case MARGIN_KLINE:
                jumpMarginKline();
                break;
            case INVITE_REBATE:
                // Invite items open the same H5 flow as H5 items, but only from inside the login
                // callback.
                LoginNavigator.getInstance().loginWithCallback(activity, () -> handleInviteRebate(activity, itemBean, view));
                break;
            case H5:
                jumpH5(activity, itemBean, view);
                break;
            case RESPONSIVE_WEB:
                jumpResponsiveWeb(activity, itemBean);
                break;
            case MORE:
                jumpMoreFunctions(activity);
                break;
            case VIP:
                jumpVip(activity);
                break;
            case TRANSFER:
                jumpTransfer(activity);
                break;
            case OTC:
                OtcEntryHelper.a(activity, "1");
                break;
            case MY_ASSETS:
                jumpMyAssets(activity, callback);
                break;
            case RECHARGE:
                jumpRecharge(activity);
                break;
            case QUOTE:
                jumpQuote(activity, itemBean.getUrl(), callback);
                break;
            case COIN_TRADE:
                jumpCoinTrade(activity, callback);
                break;
            case MARGIN_TRADE:
                AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.vn());
                break;
            case CONTRACT_TRADE:
                // Passes the same fixed source label that the k-line jumps use.
                jumpContractTrade(activity, callback, "首页");
                break;
            case USER_CENTER:
                jumpAccount(activity);
                break;
            case LOGIN:
                LoginNavigator.getInstance().launchLoginDefault(activity);
                break;
            case REGISTER:
                jumpRegister(activity);
                break;
            default:
                break;
        }
    }

    public static boolean isDemoTradingUrl(String url) {
        // Only the exact scheme and host pair compared below counts; both comparisons are
        // case-sensitive, and an empty URL is never a demo-trading link.
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        boolean result = false;
        if ("kcex".equals(uri.getScheme())) {
            if ("demoTrading".equals(uri.getHost())) {
                result = true;
            }
        }
        return result;
    }

    public static void jumpH5(Context context, HomePageFunctionItemBean.ConfigItemBean itemBean, com.jess.arms.mvp.IView view) {
        if (itemBean == null) {
            return;
        }
        String url = itemBean.getUrl();

        // Demo-trading links skip the web page and go to the app-link navigator with the raw
        // getUrl value; other items use the complete or appended URL fields.
        if (isDemoTradingUrl(url)) {
            com.microsoft.clarity.w9.AppLinkPageNavigator.c().f(context, url, "首页");
            return;
        }
        jumpUrl(context, itemBean.getCompleteUrl(), itemBean.getAppendUrl(), itemBean.isLogin(), itemBean.getT());
    }

    public static void jumpUrl(Context context, String completeUrl, String appendUrl, boolean isLogIn, String title) {
        // completeUrl takes priority whenever TextHelper.J returns false for it, and appendUrl is
        // only looked at otherwise; if TextHelper.J returns true for both, nothing opens.
        if (!TextHelper.J(completeUrl)) {
            openWebPage(context, title, completeUrl, false, isLogIn);
        } else if (!TextHelper.J(appendUrl)) {
            if (appendUrl.contains("vip")) {
                com.microsoft.clarity.l9.EventTracker.l0().A("更多模块菜单", MoreFunctionActivity.class.getName());
            }
            // The path is joined by plain concatenation, so the slash between the mobile base URL
            // and appendUrl must already be in one of them.
            String url = UserUtils.getMobileBaseUrl() + appendUrl;
            // Only the appended-path branch checks login before opening; a complete URL opens
            // straight away, with the need-login extra set to isLogIn.
            if (isLogIn && !UserUtils.isLoggedIn()) {
                LoginNavigator.getInstance().loginWithCallback(context, () -> {
                    openWebPageAfterLogin(context, title, url);
                });
                return;
            }
            openWebPage(context, title, url, true, isLogIn);

        }
    }

    public static void openWebPageAfterLogin(Context context, String title, String url) {
        openWebPage(context, title, url, true, true);
    }

    public static void openWebPage(Context context, String title, String url, boolean isAppend, boolean isLogIn) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        // isAppend sets three extras at once, so appended pages get the platform, theme and
        // language flags and complete URLs get none of them; the token extra is always true.
        intent.putExtra("extra_platform", isAppend);
        intent.putExtra("extra_token", true);
        intent.putExtra("extra_theme", isAppend);
        intent.putExtra("extra_lang", isAppend);
        intent.putExtra("extra_need_login", isLogIn);
        startIntent(intent);
    }

    public static void jumpCoinKline(Activity activity) {
        // Opens the k-line page for the fixed BTC_USDT pair.
        UserUtils.openKLineBySymbol(activity, com.microsoft.clarity.dj.MarketDataCenter.h().h("BTC_USDT"), "首页");
    }

    public static void jumpMarginKline() {
    }

    public static void jumpContractKline(Context context) {
        // Unlike startIntent, this launches with the caller's context, using an intent built by
        // newIntentNewTask.
        SafeActivityStarter.a(context, ContractKLineActivity.newIntentNewTask(context, "BTC_USDT", "首页"));
    }

    public static void jumpResponsiveWeb(Context activity, HomePageFunctionItemBean.ConfigItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        String url = itemBean.getUrl();
        if (TextUtils.isEmpty(url)) return;

        String name = itemBean.getT();
        boolean isLogin = itemBean.isLogin();

        // With a complete URL, url is absolute and may have its domain rewritten; without one, url
        // is treated as a path under Api.getBaseUrl().
        if (!TextUtils.isEmpty(itemBean.getCompleteUrl())) {
            if (WebUrlChecker.a(url)) {
                try {
                    URI uri = new URI(url);
                    String oldDomain = uri.getHost();
                    String[] domainSplit = uri.getHost().split("\\.");
                    URI baseUri = new URI(Api.getBaseUrl());
                    String[] baeUrlSplit = baseUri.getHost().split("\\.");
                    domainSplit[domainSplit.length - 1] = baeUrlSplit[baeUrlSplit.length - 1];
                    domainSplit[domainSplit.length - 2] = baeUrlSplit[baeUrlSplit.length - 2];
                    String domain = String.join(".", domainSplit);
                    url = url.replaceFirst(oldDomain, domain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (url.contains("vip")) {
                com.microsoft.clarity.l9.EventTracker.l0().A("更多模块菜单", MoreFunctionActivity.class.getName());
            }
            // Ensures a leading slash, e.g. "vip/index" becomes "/vip/index" before the base URL
            // is prefixed.
            if (!url.startsWith("/")) {
                url = "/" + url;
            }
            url = Api.getBaseUrl() + url;
            // Relative pages that need login open with the need-login extra forced to true, once
            // the login callback runs.
            if (isLogin && !UserUtils.isLoggedIn()) {
                String finalUrl = url;
                LoginNavigator.getInstance().loginWithCallback(activity, () -> {
                    openWebPageLoggedIn(activity, name, finalUrl);
                });
                return;
            }
        }
        // The relative branch only gets here when the check above was false, so in practice this
        // gate acts only on complete URLs.
        if (isLogin && !UserUtils.isLoggedIn()) {
            String finalUrl = url;
            LoginNavigator.getInstance().loginWithCallback(activity, () -> {
                openWebPageWithLoginFlag(activity, name, finalUrl, isLogin);
            });
            return;
        }


        // isAppend is true on both branches, so responsive pages always get the platform, theme
        // and language extras.
        openWebPage(activity, name, url, true, isLogin);
    }

    public static void openWebPageLoggedIn(Context context, String title, String url) {
        openWebPage(context, title, url, true, true);
    }

    public static void openWebPageWithLoginFlag(Context context, String title, String url, boolean isLogIn) {
        openWebPage(context, title, url, true, isLogIn);
    }

    public static void openDefaultWeb(Context context) {
        WebActivity.startSimple(context, com.microsoft.clarity.t8.LocalizedTexts.N2(), com.microsoft.clarity.f9.ExchangeWebUrls.w());
    }

    public static void jumpMoreFunctions(Context context) {
        MoreFunctionActivity.start(context);
    }

    public static void jumpVip(Context context) {
        VipLevelStyler.d(context);
    }

    public static void jumpAccount(Context context) {
        // MainActivity starts the account screen with its own transition; any other context goes
        // through startIntent.
        if (context instanceof MainActivity) {
            ((MainActivity) context).startActivityWithTransition(new Intent(context, AccountActivity.class),true);
        } else {
            startIntent(new Intent(context, AccountActivity.class));
        }
    }

    public static void jumpRegister(Context context) {
        // Both entries are passed unchanged to ABJumper.openLogin, which receives null instead of
        // the given context.
        Map<String, Object> extraMap = new RequestMap();
        extraMap.put("flag","com.evnoto.client.app.utils.SignIn.login_to_next");
        extraMap.put("eventbus_tag", "com.evnoto.client.mvp.presenter.account.GesturePasswordPresenter_go_main_activity");
        ABJumper.openLogin(null, false, "", true, extraMap);
    }

    public static void jumpTransfer(Context context) {
        // After login, jumpUsdtRecharge runs, which calls ABJumper.openAssetsTransferByState with
        // state "3" and currency "USDT".
        LoginNavigator.getInstance().loginWithCallback(context, () ->{
            jumpUsdtRecharge(context);
        });
    }

    public static void openAbPage(Context context) {
        ABJumper.openCurrencySearchForRecharge(context);
    }

    public static void jumpRecharge(Context context) {
        // After login, openAbPage opens the currency search for recharge.
        LoginNavigator.getInstance().loginWithCallback(context, () -> openAbPage(context));
    }

    public static void jumpUsdtRecharge(Context context) {
        ABJumper.openAssetsTransferByState(context, "3", "USDT", null);
    }

    public static void jumpAssets(Context context, NavCallback callback) {
        com.microsoft.clarity.ma.c.h(context, "assetspage");
        // onFinish runs right after the jump call returns, whatever that call did; jumpQuote,
        // jumpCoinTrade and jumpContractTrade follow the same pattern.
        if (callback != null) {
            callback.onFinish();
        }
    }

    public static void jumpMyAssets(Context context, NavCallback callback) {
        // onFinish only fires once the login lambda runs jumpAssets.
        LoginNavigator.getInstance().loginWithCallback(context, () -> {
            jumpAssets(context, callback);
        });
    }

    public static void jumpQuote(Context context, String url, NavCallback callback) {
        com.microsoft.clarity.ma.c.d(context, url, "jump_page_quotes_tab");
        if (callback != null) {
            callback.onFinish();
        }
    }

    public static void jumpCoinTrade(Context context, NavCallback callback) {
        com.microsoft.clarity.ma.c.m(context, "");
        if (callback != null) {
            callback.onFinish();
        }
    }

    public static void jumpContractTrade(Context context, NavCallback callback, String tag) {
        com.microsoft.clarity.ma.c.i(context, "constract_authenticate", tag);
        if (callback != null) {
            callback.onFinish();
        }
    }


    public static void handleInviteRebate(Activity activity, HomePageFunctionItemBean.ConfigItemBean itemBean, com.jess.arms.mvp.IView view) {
        jumpH5(activity, itemBean, view);
    }

    public static void openExternalFunction(Activity activity, HomePageFunctionItemBean.ConfigItemBean itemBean) {
        UserUtils.openAgentUrl(activity, itemBean.isLogin(), itemBean.getT(), itemBean.getUrl(), itemBean.getUrl2());
    }

    public static void handlePush(Context context, PushData pushData) {
        com.microsoft.clarity.j7.l currentPageData = com.microsoft.clarity.i7.d.i().h();
        // A push is ignored while the page data returned here has the URL "/profile/login".
        if (currentPageData != null && "/profile/login".equals(currentPageData.getUrl())) {
            return;
        }

        try {
            String title = "";
            String pushUrl = "";
            if (pushData != null) {
                title = pushData.getPushTitle();
                pushUrl = pushData.getDynamicHrefUrl();
                // The dynamic href URL takes priority; the plain push URL is used only when it is
                // empty.
                if (TextUtils.isEmpty(pushUrl)) {
                    pushUrl = pushData.getPushUrl();
                }
            }

            if (TextUtils.isEmpty(pushUrl)){
                // With no URL, MainActivity is brought forward when AppForegroundState.a returns
                // true for the MyApplication instance (SINGLE_TOP with CLEAR_TOP reuses an
                // existing instance); otherwise InitActivity is started in a new task.
                if (context.getApplicationContext() instanceof MyApplication && com.microsoft.clarity.ma.AppForegroundState.a((MyApplication)context.getApplicationContext())) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, InitActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }else {
                if (pushUrl.contains("{domain}")) {
                    String base = Api.getBaseUrl();
                    pushUrl = pushUrl.replace("{domain}",base.substring(base.indexOf(".") + 1));
                }

                pushUrl = rewriteKlineUrl(pushUrl);

                Uri pushUri = Uri.parse(pushUrl);

                // URLs accepted by WebUrlChecker.a, and links with the custom scheme, are kept as
                // they are; anything else is treated as a path under the mobile base URL.
                if (WebUrlChecker.a(pushUrl) || "kcex".equals(pushUri.getScheme())) {
                    if ("kcex".equals(pushUri.getScheme())) {
                        if ("open_url".equals(pushUri.getHost())) {
                            // For open_url links the target comes from the decoded "url" query
                            // parameter, and only a "needlogin" value of "true" in any letter case
                            // turns on the login gate.
                            pushUrl = pushUri.getQueryParameter("url");
                            boolean needLogin = Boolean.parseBoolean(pushUri.getQueryParameter("needlogin"));
                            if (needLogin) {
                                String finalPushUrl = pushUrl;
                                String finalTitle = title;
                                LoginNavigator.getInstance().loginWithCallback(context, new LoginNavigator.LoginCallback() {
                                    @Override
                                    public void onReady() {
                                        WebActivity.startWithFlags(context, finalTitle, finalPushUrl, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    }
                                });
                                return;
                            }
                        }
                    }
                } else {
                    String baseUrl = UserUtils.getMobileBaseUrl();
                    pushUrl = baseUrl + pushUrl;
                }

                // Custom-scheme links other than open_url reach WebActivity with their own URL
                // unchanged.
                WebActivity.startWithFlags(context, title, pushUrl, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * handleFunctionItem calls onAction only for SERVICE items and onFinish only through the
     * assets, quotes and trade jumps, never both for one item.
     */
    public interface NavCallback {
        void onAction();

        void onFinish();
    }

    // 按 "jump_kline" 配置在 polka / kline / constract_authenticate 之间改写 kcex 链接
    public static String rewriteKlineUrl(String url) {
        // Only custom-scheme links are rewritten; the mode comes from the "jump_kline" switch,
        // whose default "original" leaves the URL unchanged.
        Uri pushUri = Uri.parse(url);
        if (!"kcex".equals(pushUri.getScheme())) {
            return url;
        }
        String host = pushUri.getHost();
        String abCfg = com.microsoft.clarity.g9.AbTestSwitches.d("jump_kline", "original");
        if ("original".equals(abCfg)) {
            return url;
        }
        if ("polka".equals(host) && "kline".equals(abCfg)) {
            // Example: a link with host polka and path /BTC_USDT comes back with host kline and
            // the same path.
            return url.replace("polka", "kline");
        }
        if ("constract_authenticate".equals(host) && "kline".equals(abCfg)) {
            // kline/BTC_USDT?contract=1
            Uri.Builder uriBuild = Uri.parse(url.replace("constract_authenticate", "kline")).buildUpon();
            uriBuild.appendQueryParameter("contract", "1");
            return uriBuild.build().toString();
        }
        if ("kline".equals(host) && "trade".equals(abCfg)) {
            // In "trade" mode the contract flag picks the target: "contract=1" goes back to
            // constract_authenticate, and any other value or no value goes to polka.
            if ("1".equals(pushUri.getQueryParameter("contract"))) {
                return url.replace("kline", "constract_authenticate");
            } else {
                return url.replace("kline", "polka");
            }
        }
        return url;
    }
}
