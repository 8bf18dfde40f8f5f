/*
 * Runs the flow for binding or unbinding Google authentication: it sends an email or SMS
 * verification code, runs a countdown, and submits the entered codes. requestVerificationCode
 * chooses email when the user has no mobile number. Otherwise it runs HumanVerificationHelper.g,
 * whose callback stores a token and opens the SmsCodeThrottle dialog. The dialog choice leads
 * through handleSmsChoice to sendSmsCode, which sends that stored token. submitVerification builds
 * the code map in submitGoogleAuth and calls the model's bind or unbind request. On success it
 * posts a user-info EventBus event, and after a bind it calls router.h on two activity classes.
 * CountdownHandler drives countdownSeconds through delayed Handler messages until onDestroy clears
 * its queue.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.account.GoogleAuthInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.activity.account.BackupSecretKeyActivity;
import com.evnoto.client.mvp.ui.activity.account.GoogleCertificationActivity;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.l9.EventTracker;
import com.microsoft.clarity.ma.VerificationEventReporter;
import com.microsoft.clarity.ma.HumanVerificationHelper;
import com.microsoft.clarity.ma.SmsCodeThrottle;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.zc.GoogleCerVerifyModelContract;
import com.microsoft.clarity.zc.GoogleCerVerifyViewContract;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class GoogleCerVerifyPresenter extends BasePresenter<GoogleCerVerifyModelContract, GoogleCerVerifyViewContract> {
    // 倒计时控件最大值
    public int countdownSeconds = 120;
    /**
     * Holds this presenter only through a weak reference. Its queued messages are removed in
     * onDestroy.
     */
    public CountdownHandler timerHandler = new CountdownHandler(this);
    /**
     * Filled by initAuthInfo from the launching Intent's "bean" extra. It stays null until that
     * call, or if the extra is absent.
     */
    public GoogleAuthInfoEntity authInfo;
    /**
     * Stored on every requestVerificationCode call, even when that call returns early, and
     * returned by getVerifyType.
     */
    public int verifyType;
    /**
     * Token from the human-verification callback. It is stored in showVerificationDialog before
     * the SMS dialog opens and is sent by sendSmsCode, so it must be set before an SMS request.
     */
    public String verificationToken;

    public RxErrorHandler errorHandler;
    public AppManager router;
    public ImageLoader appManager;
    public Application application;

    public GoogleCerVerifyPresenter(GoogleCerVerifyModelContract model, GoogleCerVerifyViewContract view, RxErrorHandler errorHandler, Application application, ImageLoader appManager, AppManager router) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
        this.router = router;
    }

    /**
     * 执行获取手机或邮件验证码, 获取验证码的类型
     */
    public void requestVerificationCode(final String type, final int verifyType) {
        this.verifyType = verifyType;
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        // Without a logged-in user's info, no code is sent, but verifyType has already been
        // updated.
        if (userInfo == null) {
            return;
        }
        // 有些用户没有手机号，此种情形就用邮箱发
        if (TextUtils.isEmpty(userInfo.getMobile())) {
            sendEmailCode(userInfo.getEmail(), type);
        } else {
            HumanVerificationHelper.g(
                    view,
                    type,
                    (mobileNumber, token) -> {
                        showVerificationDialog(type, verifyType, mobileNumber, token);
                    },
                    "",
                    "",
                    "",
                    userInfo.getCountry(),
                    true);
        }
    }


    // region: 私有方法
    // 显示短信验证弹框
    private void showVerificationDialog(final String smsType,
                                        final int verifyType, String mobileNumber, String token) {
        // Set before the dialog opens, because the user's choice in the dialog leads to
        // sendSmsCode, which reads this field.
        verificationToken = token;
        // The view's activity must be a BaseActivity to supply the fragment manager. Any other
        // activity type throws a ClassCastException here.
        SmsCodeThrottle.e().a(((BaseActivity) view.getActivity()).getSupportFragmentManager(),
                smsType, choice -> onSmsChoice(verifyType, smsType, choice));
    }

    /**
     * 用户提交保存绑定/解绑操作
     *
     * @param bindFlag  绑定标识, "1"为绑定，其它为解绑
     * @param useEmail  是否启用邮箱
     * @param smsStatus 为 true 时另一验证码按 validationCode 提交，否则按 smsCode 提交
     * @param code      输入的验证码
     * @param spareCode 另外一种方式的验证码
     */
    public void submitVerification(String bindFlag,
                                   boolean useEmail,
                                   boolean smsStatus,
                                   String code,
                                   String spareCode) {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        // A missing user info returns without sending any request.
        if (userInfo == null) {
            return;
        }
        String mobileNumber = userInfo.getMobile();
        submitGoogleAuth(useEmail, smsStatus, code, spareCode, mobileNumber, bindFlag);
    }

    /**
     * @param bindFlag 绑定标识, "1"为绑定，其它为解绑
     */
    public final void submitGoogleAuth(final boolean useEmail,
                                       final boolean hasSms,
                                       String code,
                                       String spareCode,
                                       String mobileNumber,
                                       String bindFlag) {
        // Only the exact string "1" binds. A null or any other value takes the unbind path.
        boolean isBind = "1".equals(bindFlag); // 是否绑定

        Map params = new HashMap<>();
        params.put("account", UserController.getInstance().getAccount());
        // The key for spareCode depends on hasSms, and the key for code depends on useEmail. When
        // both flags are false, both codes go under "smsCode" and the later put wins. For example,
        // spareCode "A" and code "B" send smsCode "B" only.
        if (hasSms) {
            params.put("validationCode", spareCode);
        } else {
            params.put("smsCode", spareCode);
        }
        if (useEmail) {
            params.put("emailCode", code);
        } else {
            params.put("smsCode", code);
        }
        if (isBind) {
            // 绑定谷歌验证
            model.googleAuthBind(params)
                    .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                    .subscribe(new ApiResultObserver(
                            view,
                            new BaseJsonCallback() {
                                @Override
                                public void a(int errorCode, String errorName) {
                                    // Errors are not retried. The code, name, view.y() and the
                                    // submitted params are passed to VerificationEventReporter.h.
                                    onRequestErrorNoRetry(errorCode, errorName);
                                    VerificationEventReporter.h(
                                            errorCode, errorName, view.y(), params);

                                }

                                @Override
                                public void onNext(Object response) {
                                    // The view can be gone by the time the response arrives.
                                    // Without this check the calls below would throw.
                                    if (view == null) return;
                                    // 发送消息给 AccountFragment, 更新用户信息
                                    EventBus.getDefault()
                                            .post(
                                                    true,
                                                    "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");

                                    view.B0(com.microsoft.clarity.t8.LocalizedTexts.z7());
                                    view.Z2();
                                    // Only the bind path calls router.h. The unbind path below
                                    // shows a different text and makes no router calls.
                                    router.h(BackupSecretKeyActivity.class);
                                    router.h(GoogleCertificationActivity.class);
                                    VerificationEventReporter.i(params, view.y());

                                }
                            }
                    ));
        } else {
            // 取消绑定
            model.googleAuthUnBind(params)
                    .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                    .subscribe(new ApiResultObserver(
                            view,
                            new BaseJsonCallback() {
                                @Override
                                public void a(int errorCode, String errorName) {
                                    onRequestErrorNoRetry(errorCode, errorName);
                                    VerificationEventReporter.h(
                                            errorCode, errorName, view.y(), params);
                                }

                                @Override
                                public void onNext(Object response) {
                                    if (view == null) return;
                                    // 发送消息给 AccountFragment, 更新用户信息
                                    EventBus.getDefault()
                                            .post(
                                                    true,
                                                    "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");


                                    // Unbind success uses the By text instead of z7. Like bind, it
                                    // calls Z2 and reports the params.
                                    view.B0(com.microsoft.clarity.t8.LocalizedTexts.By());
                                    view.Z2();
                                    VerificationEventReporter.i(params, view.y());

                                }
                            }
                    ));
        }
    }

    /**
     * 初始化跳转过来的信息
     */
    public void initAuthInfo() {
        // Any exception is caught and printed. For example, a null user info throws on getEmail,
        // so t4 is never called and authInfo keeps its old value.
        try {
            if (view != null) {
                UserInfoEntity entity = UserController.getInstance().getUserInfo();
                // True when the user has a non-empty email, and passed to the view as a flag.
                boolean emailEnabled = !TextUtils.isEmpty(entity.getEmail());
                view.t4(emailEnabled);

                // getParcelableExtra returns null when the Intent has no "bean" extra.
                GoogleAuthInfoEntity authInfo =
                        view.getActivity().getIntent().getParcelableExtra("bean");
                this.authInfo = authInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logVerificationEvent(String page, String eventId, String category, String action, String label) {
        // The page argument is passed after label, together with a false flag and view.y().
        EventTracker.l0()
                .k1(eventId, category, action, label, page, false, view.y());
    }

    public int getVerifyType() {
        return verifyType;
    }

    // region: 发送验证码
    public void handleSmsChoice(
            final int verifyType, int which, final String type) {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo == null) {
            // No user info means no SMS and no event log.
            return;
        }
        // Only which values -1 and 0 send an SMS. Any other dialog result does nothing.
        if (which == -1 || which == 0) {
            sendSmsCode(verifyType, userInfo.getMobile(), userInfo.getCountry(), type);
            // The event is logged with page "SMS" and the code type as the label right after the
            // request is subscribed, whether or not it succeeds.
            logVerificationEvent("SMS", "", "", "", type);
        }
    }

    // 发送邮箱验证码
    public void sendEmailCode(String email, final String type) {
        Map<String, Object> map = new RequestMap();
        map.put("type", type);
        map.put("email", email);

        // Uses LOADING_NULL. On error, h1 is called with that same name before the error is
        // handled without retry.
        model.sendEmailVerificationCode(map)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(
                        new ApiResultObserver(
                                view,
                                new BaseJsonCallback<String>() {
                                    @Override
                                    public void a(int errorCode, String errorMsg) {
                                        view.h1(LoadingType.LOADING_NULL.getTypeName());
                                        onRequestErrorNoRetry(errorCode, errorMsg);
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        // The email path always uses t0(0), while the SMS path
                                        // uses t0(verifyType).
                                        view.t0(0).startCountdown();
                                        view.f2(com.microsoft.clarity.t8.LocalizedTexts.s8());
                                    }
                                }
                        )
                );

        // Logged right after subscribing and before any response, so failed sends are logged too.
        logVerificationEvent("Email", "", "", "", type);
    }

    // 发送手机验证码
    public final void sendSmsCode(final int verifyType,
                                  final String mobile, String country, final String smsType) {
        Map<String, Object> map = new RequestMap();
        map.put("mobile", mobile);
        map.put("type", smsType);
        map.put("country", country);

        // Sends verificationToken as it was last set by showVerificationDialog.
        model.getSendSmsVerificationCode(map, verificationToken)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(
                        new ApiResultObserver(
                                view,
                                new BaseJsonCallback<String>() {
                                    @Override
                                    public void a(int errorCode, String errorMsg) {
                                        view.h1(LoadingType.LOADING_NULL.getTypeName());
                                        onRequestErrorNoRetry(errorCode, errorMsg);
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        String text = com.microsoft.clarity.t8.LocalizedTexts.s8();
                                        view.f2(text);
                                        view.t0(verifyType).startCountdown();

                                        // The send is passed to SmsCodeThrottle only after
                                        // success. An error never reaches this call.
                                        SmsCodeThrottle.e().l(smsType, mobile, country);
                                    }
                                }
                        )
                );
    }// endregion

    //region: 倒计时控件
    public static class CountdownHandler extends Handler {
        /**
         * A weak reference, so pending delayed messages do not keep a destroyed presenter in
         * memory.
         */
        public WeakReference<GoogleCerVerifyPresenter> presenterRef;

        public CountdownHandler(GoogleCerVerifyPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GoogleCerVerifyPresenter presenter = presenterRef.get();
            // Once the presenter has been collected, the message is dropped and no further tick is
            // posted.
            if (presenter == null) return;

            // Message 1 restarts the counter at 120 and posts the first tick at once.
            if (msg.what == 1) {
                presenter.countdownSeconds = 120;
                sendEmptyMessage(100);
            }
            if (msg.what == 100) {
                // A null view stops the chain, because no further message is posted from this
                // branch.
                if (presenter.view == null) return;

                String msgText = presenter.countdownSeconds + com.microsoft.clarity.t8.LocalizedTexts.m8();
                presenter.view.R0(false, msgText);
                // Each tick shows the current value and then decrements it. The display goes 120,
                // 119, and so on down to 0, with one second between ticks.
                if (presenter.countdownSeconds > 0) {
                    presenter.countdownSeconds--;
                    // Fires once per countdown, on the tick that shows 90 and lowers the value to
                    // 89, about 30 seconds after a restart at 120.
                    if (presenter.countdownSeconds == 89) {
                        presenter.view.f3();
                    }
                    sendEmptyMessageDelayed(100, 1000);
                } else {
                    // After the tick that shows 0, one more second passes and then message 200 is
                    // posted instead of another tick.
                    sendEmptyMessageDelayed(200, 1000);
                }
            }

            if (msg.what == 200) {
                if (presenter.view == null) return;

                // Final state: R0 is called with true and the P5 text, and nothing more is posted.
                presenter.view.R0(true, com.microsoft.clarity.t8.LocalizedTexts.P5());
            }
        }
    }
    // endregion


    private void onSmsChoice(int verifyType, String smsType, int which) {
        // Adapts the dialog callback's argument order to the order handleSmsChoice expects.
        handleSmsChoice(verifyType, which, smsType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.router = null;
        this.appManager = null;
        this.application = null;
        // Clears every pending countdown message so the handler stops calling the view after
        // destroy.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null); // 移除message
        }
    }
}
