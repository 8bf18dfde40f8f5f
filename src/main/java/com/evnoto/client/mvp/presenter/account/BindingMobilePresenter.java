/*
 * Runs the account screens that bind or change a mobile number or email address. It builds
 * RequestMap payloads, asks the model either to send an SMS or email verification code or to
 * submit the bind or change, and sends each reply back to mRootView. The code senders subscribe
 * through ApiResultObserver with a BaseJsonCallback and start a countdown on an input field on
 * success. The four submit methods instead read the raw ResponseBody as JSON and branch on its
 * code field. For SMS, verifyThenSendCode hands a callback to SmsCodeThrottle, and the integer
 * that callback receives goes through onSlideVerified to sendSmsCode, then to sendBindPhoneSmsCode
 * or sendSmsCodeWithType. Successful submits post true under an account-fragment user-info
 * EventBus tag, and events are recorded through EventTracker or VerificationEventReporter.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.RequestMap;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.widget.edittext.FunctionEditText;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.VerificationEventReporter;
import com.microsoft.clarity.ma.SmsCodeThrottle;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.BindingMobileModelContract;
import com.microsoft.clarity.zc.BindingMobileViewContract;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BindingMobilePresenter extends BasePresenter<BindingMobileModelContract, BindingMobileViewContract> {

    /**
     * Each of the four submit observers reads errorHandler in onError. onDestroy sets this field
     * and the three below to null, so those observers check it before use.
     */
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public Application application;
    public ImageLoader imageLoader;

    /**
     * model and rootView go to BasePresenter; mModel and mRootView, used by every request here,
     * are inherited rather than declared in this class.
     */
    public BindingMobilePresenter(BindingMobileModelContract model, BindingMobileViewContract rootView,
                                  RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager cacheManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = cacheManager;
    }

    public void sendModifyEmailCode() {
        // Requests a MODIFY_EMAIL code with only the type key. No address is sent, and unlike the
        // other senders no field countdown starts on success.
        Map<String, Object> requestMap = new RequestMap();
        AppConfig.SendVerfType type = AppConfig.SendVerfType.MODIFY_EMAIL;
        requestMap.put("type", type.getType());
        mModel.getVerCodeEmail(requestMap)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    // On a failed reply the a override calls h1 with the LOADING_NULL type name
                    // and passes errno and msg to onRequestErrorNoRetry; every BaseJsonCallback
                    // below repeats this pair of calls.
                    @Override
                    public void a(int errno, String msg) {
                        mRootView.h1(LoadingType.LOADING_NULL.getTypeName());
                        onRequestErrorNoRetry(errno, msg);
                    }

                    @Override
                    public void onNext(String data) {
                        mRootView.f2(LocalizedTexts.s8());
                    }
                }));
        // The event is recorded right after subscribing, before any reply arrives. The email is
        // empty because none was put in the request.
        trackEmailEvent("Email", "", type.getType());
    }

    /**
     * Sends an email code of the given type to the new address typed on the email screen; the
     * field's countdown starts once the code is sent.
     */
    public void sendNewEmailCode(String type, String email, @Nullable FunctionEditText view) {
        // Both type and email come from the caller, so this one method serves any email code kind
        // that needs the new address in the payload.
        Map<String, Object> requestMap = new RequestMap();
        requestMap.put("type", type);
        requestMap.put("email", email);
        mModel.getVerCodeEmail(requestMap)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errno, String msg) {
                        mRootView.h1(LoadingType.LOADING_NULL.getTypeName());
                        onRequestErrorNoRetry(errno, msg);
                    }

                    @Override
                    public void onNext(String data) {
                        mRootView.f2(LocalizedTexts.s8());
                        if (view != null) {
                            view.startCountdown();
                        }
                    }
                }));
        trackEmailEvent("Email", email, type);
    }

    /**
     * For MODIFY_PHONE the mobile and country arguments are ignored and replaced with the values
     * from UserController's user info. When no user info is cached, the call returns without
     * sending or recording anything.
     */
    public void sendSmsCode(String type, String mobile, String country, String password, int slideResult) {
        RequestMap requestMap = new RequestMap();

        if (AppConfig.SendVerfType.MODIFY_PHONE.getType().equals(type)) {
            UserInfoEntity userInfoEntity = UserController.getInstance().getUserInfo();
            if (userInfoEntity == null) {
                return;
            }
            country = userInfoEntity.getCountry();
            mobile = userInfoEntity.getMobile();
        }

        //验证结果为 -1 或 0 时才发送短信验证码
        if(slideResult == -1 ||  slideResult == 0) {
            // BINDINGPHONE goes to sendBindPhoneSmsCode with the field from p1 and records country
            // and mobile. Any other type goes to sendSmsCodeWithType(true, false, ...), so the
            // sent type is MODIFY_PHONE whatever type was passed, and the event is recorded with
            // empty country and mobile.
            if (AppConfig.SendVerfType.BINDINGPHONE.getType().equals(type)) {
                sendBindPhoneSmsCode(mobile, country, mRootView.p1(), requestMap, password);
                trackSmsEvent("SMS", country, mobile, type);
            } else {
                sendSmsCodeWithType(true, false, mobile, country, requestMap, password);
                trackSmsEvent("SMS", "", "", type);
            }
        }
    }

    public void sendPhoneEmailCode(boolean isModify, @Nullable FunctionEditText view) {
        Map<String, Object> requestMap = new RequestMap();

        // isModify picks the type: true sends MODIFY_PHONE, false sends BINDINGPHONE. As in
        // sendModifyEmailCode, no address goes into the map.
        requestMap.put("type", isModify ? AppConfig.SendVerfType.MODIFY_PHONE.getType() : AppConfig.SendVerfType.BINDINGPHONE.getType());
        mModel.getVerCodeEmail(requestMap)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errno, String msg) {
                        mRootView.h1(LoadingType.LOADING_NULL.getTypeName());
                        onRequestErrorNoRetry(errno, msg);
                    }

                    @Override
                    public void onNext(String data) {
                        mRootView.f2(LocalizedTexts.s8());
                        if (view != null) {
                            view.startCountdown();
                        }
                    }
                }));
        // The recorded verify type comes from the view's y, not from the type just sent.
        trackEmailEvent("Email", "", mRootView.y());
    }

    public void sendSmsCodeWithType(boolean modifyMobile, boolean bindEmail, String mobile, String country, Map<String, Object> map, String password) {
        // A null map is replaced with a fresh RequestMap. Otherwise the caller's map is changed in
        // place by adding the type key. The password reaches the model as its own argument, not
        // inside the map.
        if (map == null) {
            map = new RequestMap();
        }
        map.put("type", getSmsVerifyType(modifyMobile, bindEmail));
        mModel.getSendSmsVerificationCode(password, map)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new SmsSendObserver(modifyMobile, bindEmail, mobile, country, getSmsVerifyType(modifyMobile, bindEmail))));

    }

    public void sendBindPhoneSmsCode(String mobile, String country, FunctionEditText view, Map<String, Object> map, String password) {
        String type = AppConfig.SendVerfType.BINDINGPHONE.getType();
        // map must be non-null because keys are put into it directly. A map supplied by the caller
        // ends up holding mobile, type and country.
        map.put("mobile", mobile);
        map.put("type", type);
        map.put("country", country);
        mModel.getSendSmsVerificationCode(password, map)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errno, String msg) {
                        mRootView.h1(LoadingType.LOADING_NULL.getTypeName());
                        onRequestErrorNoRetry(errno, msg);
                    }

                    @Override
                    public void onNext(String data) {
                        // On success the countdown starts before f2. Then the BINDINGPHONE type,
                        // mobile and country are handed to SmsCodeThrottle's l.
                        if (view != null) {
                            view.startCountdown();
                        }
                        mRootView.f2(LocalizedTexts.s8());
                        SmsCodeThrottle.e().l(type, mobile, country);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Drops the injected collaborators after the base cleanup. Any observer that runs
        // afterwards sees a null errorHandler, which is why each onError checks it.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 绑定邮箱
     *
     * @param email         邮箱
     * @param encodeSmsCode 手机验证码
     * @param authCode      邮箱验证码
     * @param googleCode    谷歌验证码
     */
    public void bindEmail2(String email, String encodeSmsCode, String authCode, String googleCode) {
        // The map is final because the anonymous observer passes it to VerificationEventReporter
        // once the reply arrives.
        final Map<String, Object> reqMap = new RequestMap();
        reqMap.put("email", email);
        reqMap.put("emailCode", authCode);
        reqMap.put("google_auth_code", googleCode);
        reqMap.put("smsCode", encodeSmsCode);
        mModel.bindEmail(reqMap).compose(ScreenStreamHelper.w(mRootView,
                LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {

            // Transport errors are passed to the shared error handler.
            @Override
            public void onError(Throwable e) {
                if (errorHandler != null) {
                    errorHandler.getHandlerFactory().handleError(e);
                }
            }

            @Override
            public void onNext(ResponseBody t) {
                // The body is read and parsed by hand, and code 200 or 0 counts as success.
                // Example: {"code":0} posts true on the user-info tag, calls B0 with the y4 text
                // and Z2, and reports success with the sent map. {"code":500,"msg":"x"} goes to
                // onRequestErrorNoRetry and the failure report.
                try {
                    JSONObject result = new JSONObject(t.string());
                    int code = result.getInt("code");
                    if (code == 200 || code == 0) {
                        EventBus.getDefault().post(true, "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");
                        mRootView.B0(LocalizedTexts.y4());
                        mRootView.Z2();
                        VerificationEventReporter.i(reqMap, mRootView.y());
                    } else {
                        String msg = result.getString("msg");
                        onRequestErrorNoRetry(code, msg);
                        VerificationEventReporter.h(code, msg, mRootView.y(), reqMap);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // All outcomes are handled in onNext and onError, so completion needs no work.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 绑定手机
     */
    public void bindMobile2(String country, String mobile, String smsCodeEncode, String email, String googleCode, boolean isEmail) {
        final Map<String, Object> reqMap = new RequestMap();
        reqMap.put("country", country);
        reqMap.put("mobile", mobile);
        reqMap.put("smsCode", smsCodeEncode);
        // isEmail picks the second factor. true sends googleCode as google_auth_code; false sends
        // the email argument's value as emailCode.
        if (isEmail) {
            reqMap.put("google_auth_code", googleCode);
        } else {
            reqMap.put("emailCode", email);
        }
        mModel.bindMobile(reqMap).compose(ScreenStreamHelper.w(mRootView,
                LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {

            @Override
            public void onError(Throwable e) {
                if (errorHandler != null) {
                    errorHandler.getHandlerFactory().handleError(e);
                }
            }

            @Override
            public void onNext(ResponseBody t) {
                try {
                    JSONObject result = new JSONObject(t.string());
                    int code = result.getInt("code");
                    // The success rule is the same as in bindEmail2: code 200 or 0.
                    if (code == 200 || code == 0) {
                        EventBus.getDefault().post(true, "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");
                        mRootView.B0(LocalizedTexts.y4());
                        mRootView.Z2();
                        VerificationEventReporter.i(reqMap, mRootView.y());
                    } else {
                        String msg = result.getString("msg");
                        onRequestErrorNoRetry(code, msg);
                        VerificationEventReporter.h(code, msg, mRootView.y(), reqMap);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void verifyThenSendCode(String type, String mobile, String country, String password) {
        // MODIFY_PHONE numbers are resolved from stored user info first, returning silently when
        // there is none.
        if (AppConfig.SendVerfType.MODIFY_PHONE.getType().equals(type)) {
            UserInfoEntity userInfoEntity = UserController.getInstance().getUserInfo();
            if (userInfoEntity == null) {
                return;
            }
            country = userInfoEntity.getCountry();
            mobile = userInfoEntity.getMobile();
        }

        // The lambda can capture only effectively final locals, and country and mobile may have
        // been reassigned above, hence these copies.
        String finalCountry = country;
        String finalMobile = mobile;
        // mRootView must be a BaseActivity, otherwise the cast throws ClassCastException. The
        // integer given to the callback reaches sendSmsCode through onSlideVerified, which again
        // replaces the numbers for MODIFY_PHONE.
        SmsCodeThrottle.e().b(((BaseActivity) mRootView).getSupportFragmentManager(), type, country, mobile,
                slideResult -> onSlideVerified(type, finalMobile, finalCountry, password, slideResult));
    }

    /**
     * 修改邮箱
     */
    public void modifyEmail2(boolean sms_email, String oldEmailCode, String newEmailCode, String newEmail, String sms_code_encode, String email, boolean google) {
        final Map<String, Object> reqMap = new RequestMap();
        // sms_email decides the key for oldEmailCode: true sends it as emailCode, false as
        // smsCode.
        if (sms_email) {
            reqMap.put("emailCode", oldEmailCode);
        } else {
            reqMap.put("smsCode", oldEmailCode);
        }
        reqMap.put("newEmailCode", newEmailCode);
        reqMap.put("newEmail", newEmail);
        // google true sends the email argument as google_auth_code; false sends sms_code_encode as
        // smsCode.
        if (google) {
            reqMap.put("google_auth_code", email);
        } else {
            reqMap.put("smsCode", sms_code_encode);
        }
        mModel.modifyEmail(reqMap).compose(ScreenStreamHelper.w(mRootView,
                LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {

            @Override
            public void onError(Throwable e) {
                if (errorHandler != null) {
                    errorHandler.getHandlerFactory().handleError(e);
                }
            }

            @Override
            public void onNext(ResponseBody t) {
                try {
                    JSONObject result = new JSONObject(t.string());
                    int code = result.getInt("code");
                    // Unlike bindEmail2 and bindMobile2, only code 0 counts as success here. A
                    // reply with 200 takes the error branch and shows its msg.
                    if (code == 0) {
                        EventBus.getDefault().post(true, "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");
                        mRootView.B0(LocalizedTexts.w5());
                        mRootView.Z2();
                        VerificationEventReporter.i(reqMap, mRootView.y());
                    } else {
                        String msg = result.getString("msg");
                        onRequestErrorNoRetry(code, msg);
                        VerificationEventReporter.h(code, msg, mRootView.y(), reqMap);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改手机
     *
     * @param countryCode      国家码
     * @param email_sms        邮箱验证码
     * @param newPhone         新手机号
     * @param newSmsCode       新的手机code
     * @param isSmsCode        emailScodeEncode 是否作为手机验证码提交
     * @param emailScodeEncode 验证码
     * @param auth_google      谷歌验证码
     * @param isAuthCode       是否使用谷歌验证
     */
    public void modifyMobile(String countryCode, String email_sms, String newPhone, String newSmsCode, boolean isSmsCode, String emailScodeEncode, String auth_google, boolean isAuthCode) {
        // newMobile and newSmsCode describe the new number. isSmsCode and isAuthCode each choose
        // which key carries the codes for the existing account.
        final Map<String, Object> params = new RequestMap();
        params.put("country", countryCode);
        params.put("newMobile", newPhone);
        params.put("newSmsCode", newSmsCode);
        if (isSmsCode) {
            params.put("smsCode", emailScodeEncode);
        } else {
            params.put("emailCode", emailScodeEncode);
        }
        if (isAuthCode) {
            params.put("google_auth_code", auth_google);
        } else {
            params.put("emailCode", email_sms);
        }
        mModel.mobileModify(params).compose(ScreenStreamHelper.w(mRootView,
                LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {

            @Override
            public void onError(Throwable e) {
                if (errorHandler != null) {
                    errorHandler.getHandlerFactory().handleError(e);
                }
            }

            @Override
            public void onNext(ResponseBody t) {
                try {
                    JSONObject result = new JSONObject(t.string());
                    int code = result.getInt("code");
                    // As in modifyEmail2, only code 0 is success. B0 runs before the EventBus post
                    // here, while the other submits post first.
                    if (code == 0) {
                        mRootView.B0(LocalizedTexts.w5());
                        EventBus.getDefault().post(true, "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");
                        mRootView.Z2();
                        VerificationEventReporter.i(params, mRootView.y());
                    } else {
                        String msg = result.getString("msg");
                        onRequestErrorNoRetry(code, msg);
                        VerificationEventReporter.h(code, msg, mRootView.y(), params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * @description 邮箱验证码相关事件
     */
    public void trackEmailEvent(String channel, String email, String verifyType) {
        // Country and mobile are passed empty so only the email slot is filled. The boolean is
        // always false, and the last argument is the view's y.
        com.microsoft.clarity.l9.EventTracker.l0().k1("", "", email, verifyType, channel, false, mRootView.y());
    }

    /**
     * @description 短信验证码相关事件
     */
    public void trackSmsEvent(String channel, String country, String mobile, String verifyType) {
        // Mirrors trackEmailEvent with the email slot left empty.
        com.microsoft.clarity.l9.EventTracker.l0().k1(country, mobile, "", verifyType, channel, false, mRootView.y());
    }


    /**
     * Keeps the flags and numbers of one sendSmsCodeWithType request so the success path can pick
     * a field and pass the numbers to SmsCodeThrottle. As an inner class it uses the presenter's
     * mRootView and onRequestErrorNoRetry.
     */
    public class SmsSendObserver implements BaseJsonCallback<String> {

        public boolean bindEmail;
        public boolean modifyPhone;
        public String mobile;
        public String country;
        public String type;

        public SmsSendObserver(boolean modifyPhone, boolean bindEmail, String mobile, String country, String type) {
            this.bindEmail = bindEmail;
            this.modifyPhone = modifyPhone;
            this.mobile = mobile;
            this.country = country;
            this.type = type;
        }

        @Override
        public void a(int errno, String msg) {
            mRootView.h1(LoadingType.LOADING_NULL.getTypeName());
            onRequestErrorNoRetry(errno, msg);
        }

        @Override
        public void onNext(String data) {
            // Field choice: modifyPhone uses j0, which must not return null; otherwise bindEmail
            // uses p1 and the remaining case uses p0, each skipped when null. modifyPhone wins if
            // both flags are set.
            if (mRootView != null) {
                mRootView.f2(LocalizedTexts.s8());
                if (modifyPhone) {
                    mRootView.j0().startCountdown();
                } else if(bindEmail) {
                     if(mRootView.p1() != null){
                         mRootView.p1().startCountdown();
                    }
                } else {
                    if(mRootView.p0() != null){
                        mRootView.p0().startCountdown();
                    }
                }
                // The throttle call runs after whichever countdown branch was taken, still inside
                // the mRootView null check.
                SmsCodeThrottle.e().l(type, mobile, country);
            }
        }
    }

    /**
     * Runs when a CountryEntity is posted under the country-code tag; countryCode must be
     * non-null. Example: an empty module type applies the country to the view, a module type equal
     * to k1 also applies it, and any other module type is ignored.
     */
    @Subscriber(tag = "com.evnoto.client.mvp.presenter.register.MobileRegisterPresenter_update_country_code")
    public void updateCountryCode(CountryEntity countryCode) {
        if (!TextUtils.isEmpty(countryCode.getModuleType())) {
            if (countryCode.getModuleType().equals(mRootView.k1())) {
                mRootView.c4(countryCode);
            }
        } else {
            mRootView.c4(countryCode);
        }
    }

    //验证回调
    private void onSlideVerified(String type, String mobile, String country, String password, int cachedCode) {

        // Passes the integer from the callback as slideResult, so only -1 or 0 lead to a send.
        sendSmsCode(type, mobile, country, password, cachedCode);
    }

    /**
     * Flags are tested in order, so modifyMobile wins. Example: (true, true) gives MODIFY_PHONE,
     * (false, true) gives BIND_EMAIL, and (false, false) gives MODIFY_EMAIL.
     */
    public final String getSmsVerifyType(boolean modifyMobile, boolean bindEmail) {
        String type;
        if (modifyMobile) {
            type = AppConfig.SendVerfType.MODIFY_PHONE.getType();//修改手机验证码
        } else if (bindEmail) {
            type = AppConfig.SendVerfType.BIND_EMAIL.getType();//绑定邮箱验证码
        } else {
            type = AppConfig.SendVerfType.MODIFY_EMAIL.getType();//修改邮箱验证码
        }
        return type;
    }

    public void sendBindEmailCode(String email, FunctionEditText view) {
        // Sends a BIND_EMAIL code to the given address. view may be null, and the event is
        // recorded with the address right after subscribing.
        Map<String, Object> requestMap = new RequestMap();
        //绑定邮箱
        requestMap.put("email", email);
        AppConfig.SendVerfType type = AppConfig.SendVerfType.BIND_EMAIL;
        requestMap.put("type", type.getType());
        mModel.getVerCodeEmail(requestMap)
                .compose(ScreenStreamHelper.v(mRootView, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver(mRootView, new BaseJsonCallback<String>() {
                    @Override
                    public void a(int errno, String msg) {
                        mRootView.h1(LoadingType.LOADING_NULL.getTypeName());
                        onRequestErrorNoRetry(errno, msg);
                    }

                    @Override
                    public void onNext(String data) {
                        if (view != null) {
                            view.startCountdown();
                        }
                        mRootView.f2(LocalizedTexts.s8());
                    }
                }));
        trackEmailEvent("Email", email, type.getType());
    }
}
