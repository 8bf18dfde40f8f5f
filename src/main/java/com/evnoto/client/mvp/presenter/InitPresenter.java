/*
 * Runs the launch screen. It reads a deep link into a pending intent, shows a stored splash image
 * with a countdown or skips it, and then opens MainActivity or the pending screen. parseDeepLink
 * sets pendingIntent and needLogin, which checkAndNavigate and goToMain read later, so the link
 * has to be parsed before the splash finishes. Both the countdown and the no-image path end in
 * onSplashFinished. onDestroy drops the held references and clears the handler's queue.
 */
package com.evnoto.client.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserSelfInspectionHelper;
import com.evnoto.client.mvp.model.entity.HomePageFunctionItemBean;
import com.evnoto.client.mvp.ui.activity.MainActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.account.BindingMobileActivity;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.o2.MainLooperHandler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import com.microsoft.clarity.yc.InitModelContract;
import com.microsoft.clarity.yc.InitViewContract;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

public class InitPresenter extends BasePresenter<InitModelContract, InitViewContract> implements Handler.Callback {

    public RxErrorHandler errorHandler;
    public Application application;
    public com.jess.arms.http.imageloader.ImageLoader cacheManager;
    public com.jess.arms.integration.AppManager activityManager;
    /**
     * Kept so that cancelCountdown can stop the splash timer early.
     */
    public Disposable countdownDisposable;
    /**
     * Its callback is this presenter, whose handleMessage returns false; here it is only used to
     * post hideSplash.
     */
    public Handler handler = new MainLooperHandler(this);
    /**
     * The screen the deep link asks for; null when the link names no supported host or open_url
     * has no url.
     */
    public Intent pendingIntent;
    /**
     * Only open_url and bindPhone assign it; other hosts leave the value from an earlier link.
     */
    public boolean needLogin;

    /**
     * Unlike AssetsPresenter, this constructor keeps the extra arguments in fields, and onDestroy
     * clears them.
     */
    public InitPresenter(InitModelContract model, InitViewContract rootView, RxErrorHandler handler, Application application,
                         com.jess.arms.http.imageloader.ImageLoader cacheManager, com.jess.arms.integration.AppManager activityManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.cacheManager = cacheManager;
        this.activityManager = activityManager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Only links with the literal scheme are parsed. A missing data URI makes getScheme throw
     * inside the try, and the exception is printed rather than passed on.
     */
    public void handleIntent(Intent intent) {
        Uri uri = intent.getData();
        try {
            if ("kcex".equals(uri.getScheme())) {
                parseDeepLink(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used as the login callback. It starts pendingIntent from the activity returned by
     * BaseApplication.d().c() and does nothing when that is null.
     */
    private void startPendingActivity(){
        Activity activity = BaseApplication.d().c();
        if(activity != null){
            activity.startActivity(pendingIntent);
        }
    }

    /**
     * pendingIntent is cleared first, so an unknown host leaves nothing pending. get_monitor_info
     * only requests phone status permission, open_url with an empty url stops with nothing
     * pending, and bindPhone always requires login.
     */
    public final void parseDeepLink(Uri uri) {
        String host = uri.getHost();
        pendingIntent = null;
        if ("get_monitor_info".equals(host)) {
            UserSelfInspectionHelper.requestPhoneStatusPermission(mRootView);
        } else if ("open_url".equals(host)) {
            String url = uri.getQueryParameter("url");
            if (TextUtils.isEmpty(url)) return;

            // A missing parameter gives the false default, and "false" or "0" read as false; any
            // other value counts as true.
            boolean isNeedLogin = uri.getBooleanQueryParameter("needlogin", false);
            Intent intent = new Intent(mRootView.getActivity(), WebActivity.class);
            intent.putExtra("extra_url", url);
            intent.putExtra("bundle_key_is_need_login", isNeedLogin);
            pendingIntent = intent;
            needLogin = isNeedLogin;
        } else if ("bindPhone".equals(host)) {
            pendingIntent = new Intent(mRootView.getActivity(), BindingMobileActivity.class);
            pendingIntent.putExtra("bundle_key_is_need_login", true);
            needLogin = true;
        }
    }

    /**
     * Reads the stored splash config and image path, then clears both before anything is shown, so
     * a stored ad appears at most once. The file is decoded only when the config exists and
     * TextHelper.J holds for neither the icon nor the path. decodeFile returns null for an
     * unreadable file, and any null bitmap skips straight to onSplashFinished.
     */
    public void loadSplashAd(){
        if(mRootView == null || mRootView.getActivity() == null) {
            return;
        }
        HomePageFunctionItemBean.ConfigItemBean config = com.jess.arms.utils.DataHelper.n(this.mRootView.getActivity(),
                "SPLASH_ADVERTISEMENT_CONF_NEW", HomePageFunctionItemBean.ConfigItemBean.class);
        String imagePath  = com.jess.arms.utils.DataHelper.p(this.mRootView.getActivity(), "SPLASH_ADVERTISEMENT_IMG_PATH");
        Bitmap bitmap = null;
        if(config != null && !TextHelper.J(config.getFunctionItemIcon(this.mRootView.getActivity())) &&
                !TextHelper.J(imagePath)){
            bitmap = BitmapFactory.decodeFile(imagePath);
        }
        com.jess.arms.utils.DataHelper.C(this.mRootView.getActivity(), "SPLASH_ADVERTISEMENT_CONF_NEW", "");
        com.jess.arms.utils.DataHelper.C(this.mRootView.getActivity(), "SPLASH_ADVERTISEMENT_IMG_PATH", "");
        if(bitmap == null){
            mRootView.V2();
            onSplashFinished();
            return;
        }
        mRootView.O1(config, bitmap);
        startCountdown();
    }

    private void hideSplash() {
        if(mRootView!=null){
            mRootView.Z2();
        }
    }

    /**
     * Carries the launching intent's action and data over to MainActivity, and adds the pending
     * intent as an extra when one exists. hideSplash is posted rather than called, so it runs
     * later on the handler's looper.
     */
    public final void goToMain(){
        Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(mRootView.getActivity().getIntent().getAction());
        intent.setData(mRootView.getActivity().getIntent().getData());
        if(pendingIntent != null){
            intent.putExtra("bundle_key_target_intent",pendingIntent);
        }
        mRootView.i2(intent);
        handler.post(this::hideSplash);
    }

    public void handleRestart() {
        Bundle extras = mRootView.getActivity().getIntent().getExtras();
        if (extras != null && extras.getBoolean("isRestart")) {
            AppLanguageManager.C();
        }
    }


    /**
     * interval(0, 1 second) with take(4) emits 0, 1, 2 and 3 at about 0, 1, 2 and 3 seconds.
     * Values 0 to 2 show 3, 2 and 1 through M3, value 3 shows nothing, and completion then calls
     * onSplashFinished. Disposing through cancelCountdown before completion means onSplashFinished
     * is never called.
     */
    public final void startCountdown() {
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        onSplashFinished();
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong < 3L) {
                            mRootView.M3(3L - aLong);
                        }
                    }
                });
    }

    public void onSplashFinished(){
         checkAndNavigate();
    }

    /**
     * When AppManager.a(MainActivity.class) holds and a link is pending, the splash is hidden and
     * the pending screen opens directly, or after login when needLogin is set. Otherwise goToMain
     * runs, which passes any pending intent along as an extra.
     */
    public void checkAndNavigate() {
        if(mRootView == null) return;
        com.jess.arms.integration.AppManager appManager = BaseApplication.d().getAppComponent().c();
        if (appManager != null && appManager.a(MainActivity.class) && pendingIntent != null) {
            mRootView.Z2();
            if(needLogin){
                LoginNavigator.getInstance().loginWithCallback(mRootView.getActivity(), this::startPendingActivity );
            }else {
                mRootView.i2(pendingIntent);
            }
        }else{
            goToMain();
        }
    }

    /**
     * Unlike goToMain, this attaches no pending intent and hides the splash immediately instead of
     * posting it.
     */
    @Subscriber(tag = "com.evnoto.client.mvp.presenter.account.GesturePasswordPresenter_go_main_activity")
    public void goMainActivity(boolean isUpdate) {
        Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(mRootView.getActivity().getIntent().getAction());
        intent.setData(mRootView.getActivity().getIntent().getData());
        mRootView.i2(intent);
        mRootView.Z2();
    }

    public void loadSplash() {
        loadSplashAd();
    }

    /**
     * After the base teardown, removeCallbacksAndMessages(null) drops everything still queued,
     * including a hideSplash posted by goToMain.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.activityManager = null;
        this.cacheManager = null;
        this.application = null;
        this.errorHandler = null;
        handler.removeCallbacksAndMessages(null);

    }
}
