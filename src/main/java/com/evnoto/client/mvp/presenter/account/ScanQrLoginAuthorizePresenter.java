/*
 * Sends the QR login authorize request, built from the scanned code, a pass flag and an optional
 * MFA type with its one-time code, and reports each result through VerificationEventReporter.
 * Verification codes are requested by email directly, or by SMS once HumanVerificationHelper emits
 * a value. Confirm and cancel calls go through the QrLoginConfirmHelper made in the constructor,
 * and each of their results ends with view.Z2() and openScanCodePage. The presenter registers with
 * the default EventBus when built and unregisters in onDestroy; in between, an offline event
 * clears the main-thread handler that holds the delayed retry after a 401.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.account.ScanCodeActivity;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.ja.QrLoginConfirmHelper;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.VerificationEventReporter;
import com.microsoft.clarity.ma.HumanVerificationHelper;
import com.microsoft.clarity.ma.SmsCodeThrottle;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import com.microsoft.clarity.zc.ScanQrLoginAuthorizeModelContract;
import com.microsoft.clarity.zc.ScanQrLoginAuthorizeViewContract;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ScanQrLoginAuthorizePresenter extends BasePresenter<ScanQrLoginAuthorizeModelContract, ScanQrLoginAuthorizeViewContract> {

    public RxErrorHandler errorHandler;
    public AppManager launcher;
    public Application application;
    public ImageLoader storage;
    /**
     * Built in the constructor around the view; authorizeLoginRequest and cancelLoginRequest both
     * go through it.
     */
    public QrLoginConfirmHelper qrLoginModel;

    /**
     * Bound to the main looper, so the delayed retry in the 401 branch runs on the UI thread;
     * onUserOffline clears it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ScanQrLoginAuthorizePresenter(ScanQrLoginAuthorizeModelContract model,
                                         ScanQrLoginAuthorizeViewContract view,
                                         RxErrorHandler handler,
                                         Application application,
                                         ImageLoader cache,
                                         AppManager launcher) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.storage = cache;
        this.launcher = launcher;
        qrLoginModel = new QrLoginConfirmHelper(view);
        // Registering lets the @Subscriber methods below receive tagged events; onDestroy must
        // unregister, or the default bus keeps this presenter reachable.
        EventBus.getDefault().register(this);
    }

    public void authorizeScanQrLogin(String qrCode, boolean mfa, String MFATicket, boolean isRightScanCodePass, ScanQrResultEntity.MFAType mfaType) {
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("qrcode", qrCode);
            requestData.put("pass", isRightScanCodePass);
            // When mfa is true, mfaType must not be null because name() is called on it; with mfa
            // false the body holds only "qrcode" and "pass".
            if (mfa) {
                requestData.put("mfaType", mfaType.name());
                requestData.put("otp", MFATicket);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(requestData.toString(), Api.JSON);
        model.scanQrLoginAuthorize(body)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName()))
                .subscribe(new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    @Override
                    public void a(int code, String message) {
                        // The error branches differ only when the pass flag is set; otherwise any
                        // failure just calls view.Z2().
                        if (isRightScanCodePass) {
                            if (12100 == code) {
                                showErrorMessage(message);
                                view.Z2();
                            } else if (401 == code) {
                                // Shows the Ux text, then after 1200 ms runs retryAuthorize on the
                                // main thread, unless onUserOffline has cleared the handler first.
                                showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.Ux());
                                // Re-query the user shortly after an unauthorized response
                                mainHandler.postDelayed(this::retryAuthorize, 1200);
                            } else {
                                onRequestErrorNoRetry(code, message);
                            }
                        } else {
                            view.Z2();
                        }
                        // Runs after whichever branch was taken, so each failure is reported once
                        // with its server code and message.
                        reportAuthorizeResult(false, message, code, mfaType);
                    }

                    // Calls view.Z2(), then asks UserController.getUserBindToLifecycle2 for the
                    // user with a null first argument and hands the result to onUserInfoLoaded.
                    private void retryAuthorize() {
                        view.Z2();
                        UserController.getInstance().getUserBindToLifecycle2(null, entity -> onUserInfoLoaded(entity));
                    }

                    public static void onUserInfoLoaded(UserInfoEntity userInfoEntity) {
                    }

                    @Override
                    public void onNext(String s) {
                        // The Ow text shows only when the pass flag is set; success is reported
                        // with code 0 and an empty message.
                        if (isRightScanCodePass) {
                            showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.Ow());
                        }
                        view.Z2();
                        reportAuthorizeResult(true, "", 0, mfaType);
                    }
                }));
    }

    /**
     * Maps the MFA type to a label: EMAIL gives "Email", MOBILE gives "SMS", and any other value,
     * null included, gives an empty string. The label goes to VerificationEventReporter.f together
     * with the QR login type.
     */
    public final void reportAuthorizeResult(boolean isSuccess, String errMsg, int code, ScanQrResultEntity.MFAType mfaType) {
        String mfa_type = "";
        if (mfaType == ScanQrResultEntity.MFAType.EMAIL) {
            mfa_type = "Email";
        } else if (mfaType == ScanQrResultEntity.MFAType.MOBILE) {
            mfa_type = "SMS";
        }
        VerificationEventReporter.f(isSuccess, errMsg, code, mfa_type, getQrCodeLoginType());
    }

    /**
     * Sends eventValue to EventTracker with three empty strings, and the QR login type in two
     * positions.
     */
    public void reportQrLoginEvent(String eventValue) {
        com.microsoft.clarity.l9.EventTracker.l0().k1("", "", "", getQrCodeLoginType(), eventValue, false, getQrCodeLoginType());
    }

    /**
     * Email, mobile and country are read when this method is called, not when the Observable is
     * subscribed. Each is null when there is no user info or no origin account entity.
     */
    public final Observable<String> getVerificationTarget() {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        String userEmail = null;
        String userPhone = null;
        String region = null;
        if (userInfo != null) {
            UserOriginAccountEntity entity = userInfo.getUserOriginAccountEntity();
            userEmail = entity != null ? entity.getEmail() : null;
            userPhone = entity != null ? entity.getMobile() : null;
            region = userInfo.getCountry();
        }
        // Copied into effectively final locals because the lambda cannot capture userEmail,
        // userPhone or region, which are reassigned above.
        String userPhone2 = userPhone;
        String userEmail2 = userEmail;
        String region2 = region;
        // Each code the helper's callback gives is emitted with onNext; that callback calls
        // neither onComplete nor onError.
        return Observable.create(emitter -> sendLoginVerification(userEmail2, userPhone2, region2, emitter));
    }

    private void sendLoginVerification(
            final String userEmail,
            final String phoneNumber,
            final String phoneRegion,
            final ObservableEmitter<String> emitter
    ) throws Exception {
        // phoneRegion fills both region arguments, and the type is the same QR login type sent
        // with the SMS and email requests.
        HumanVerificationHelper.g(
                view,
                AppConfig.SendVerfType.QR_CODE_LOGIN.getType(),
                (codeType, code) -> emitter.onNext(code),
                userEmail,
                phoneNumber,
                phoneRegion,
                phoneRegion,
                true
        );
    }

    /**
     * Each value that getVerificationTarget emits is passed to sendSmsCode as its phoneNumber, so
     * one SMS request goes out per emitted value, and all of them report to the same observer.
     */
    public void sendSmsVerificationCode() {
        getVerificationTarget()
                .flatMap(this::sendSmsCode)
                .subscribe(new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    @Override
                    public void a(int code, String message) {
                        onRequestErrorNoRetry(code, message);
                    }

                    @Override
                    public void onNext(String o) {
                        // Shows the s8 text and calls view.k4(). SmsCodeThrottle is updated only
                        // when user info exists, and it uses the mobile and country from
                        // UserInfoEntity, not the origin account values used to choose the target.
                        showLoadingText(com.microsoft.clarity.t8.LocalizedTexts.s8());
                        view.k4();
                        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
                        if (userInfo != null) {
                            SmsCodeThrottle.e().l(
                                    AppConfig.SendVerfType.QR_CODE_LOGIN.getType(),
                                    userInfo.getMobile(),
                                    userInfo.getCountry()
                            );
                        }
                    }
                }));
    }

    /**
     * Sends the given number with a type param set to the QR login type. The transformer gets
     * LOADING_NULL here, while authorizing uses LOADING_DIALOG.
     */
    public final Observable<BaseJson<String>> sendSmsCode(String phoneNumber) {
        Map<String, Object> params = new RequestMap();
        params.put("type", AppConfig.SendVerfType.QR_CODE_LOGIN.getType());
        return (model).getSendSmsVerificationCode(phoneNumber, params)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()));
    }

    /**
     * Needs no target lookup: only the type param is sent. On success the s8 text goes to view.f2
     * instead of showLoadingText, then view.k4() is called.
     */
    public void sendEmailCode() {
        Map<String, Object> params = new RequestMap();
        params.put("type", AppConfig.SendVerfType.QR_CODE_LOGIN.getType());
        model.getSendEmailVerificationCode(params)
                .compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(view, new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
                    @Override
                    public void a(int code, String message) {
                        onRequestErrorNoRetry(code, message);
                    }

                    @Override
                    public void onNext(String s) {
                        view.f2(com.microsoft.clarity.t8.LocalizedTexts.s8());
                        view.k4();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.launcher = null;
        this.storage = null;
        this.application = null;
        // Matches the registration in the constructor, so the bus no longer delivers tagged events
        // here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the view once into a local and returns early if it is null; both callbacks then use
     * that same reference. Success and failure both end with view.Z2() and openScanCodePage, so
     * the result only changes which message shows first.
     */
    public void authorizeLoginRequest(String code) {
        ScanQrLoginAuthorizeViewContract attachedView = view;
        if (attachedView == null) {
            return;
        }
        qrLoginModel.b(code, new QrLoginConfirmHelper.b() {
            @Override
            public void b(String tag) {
                attachedView.Z2();
                openScanCodePage();
            }

            @Override
            public void a(int errorCode, String tag) {
                // 1026, 1027, 1028, 1030 and 401 each pick their own warning text. Any other code
                // goes to onRequestErrorNoRetry with the cq text, the same text the 401 case
                // shows.
                switch (errorCode) {
                    case 1026:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.C());
                        break;
                    case 1027:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.B());
                        break;
                    case 1028:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.D());
                        break;
                    case 1030:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.A());
                        break;
                    case 401:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.cq());
                        break;
                    default:
                        onRequestErrorNoRetry(errorCode, com.microsoft.clarity.t8.LocalizedTexts.cq());
                }
                attachedView.Z2();
                openScanCodePage();
            }
        });
    }

    /**
     * Same shape as authorizeLoginRequest but calls qrLoginModel.c. On success it first shows the
     * Ow text, and errors map to the same warnings.
     */
    public void cancelLoginRequest(String code) {
        ScanQrLoginAuthorizeViewContract attachedView = view;
        if (attachedView == null) {
            return;
        }
        qrLoginModel.c(code, new QrLoginConfirmHelper.b() {
            @Override
            public void b(String tag) {
                showLoadingText(com.microsoft.clarity.t8.LocalizedTexts.Ow());
                attachedView.Z2();
                openScanCodePage();
            }

            @Override
            public void a(int errorCode, String tag) {
                switch (errorCode) {
                    case 1026:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.C());
                        break;
                    case 1027:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.B());
                        break;
                    case 1028:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.D());
                        break;
                    case 1030:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.A());
                        break;
                    case 401:
                        showWarningMessage(com.microsoft.clarity.t8.LocalizedTexts.cq());
                        break;
                    default:
                        onRequestErrorNoRetry(errorCode, com.microsoft.clarity.t8.LocalizedTexts.cq());
                }
                attachedView.Z2();
                openScanCodePage();
            }
        });
    }

    @Subscriber(tag = "tag_user_offline")
    public void onUserOffline(String msg) {
        // A null token removes every pending callback and message, which drops a retryAuthorize
        // still waiting from the 401 branch.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Subscriber(tag = "tag_user_offline_dialog_dismiss")
    public void onUserOfflineDialogDismiss(String msg) {
        // Calls view.Z2() when the offline dialog is dismissed.
        view.Z2();
    }

    /**
     * Reads the app manager into a local; it is null after onDestroy, so the call then does
     * nothing.
     */
    public final void openScanCodePage() {
        AppManager launcher = this.launcher;
        if (launcher != null) {
            launcher.h(ScanCodeActivity.class);
        }
    }

    /**
     * The same type string is sent as the request type for SMS and email codes and passed to both
     * reporters.
     */
    public final String getQrCodeLoginType() {
        return AppConfig.SendVerfType.QR_CODE_LOGIN.getType();
    }
}
