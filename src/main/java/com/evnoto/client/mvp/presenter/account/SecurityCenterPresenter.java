/*
 * Drives the security center screen. loadUserInfo2 fetches the user through UserController, and
 * its success path starts the anti-phishing code and passkey requests, then sends the binding
 * flags and the account, KYC and registration details to the view. Withdrawal binding checks run
 * from loadWithdrawBind to showWithdrawBindDialog, which either adds a WithdrawBindDialogFragment
 * or hands the computed login way back to the view through I3. The view and model inherited from
 * BasePresenter are the shared state. onDestroy clears the injected references after the base
 * cleanup.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.AppConfig.KycLevel;
import com.evnoto.client.app.utils.DeviceUtils;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.account.PasskeysEntity;
import com.evnoto.client.mvp.model.entity.account.UserBindEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserLoginRecordEntity;
import com.evnoto.client.mvp.model.entity.transaction.WithDrawReponseEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.widget.dialog.WithdrawBindDialogFragment;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.OtcEntryHelper;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.zc.SecurityCenterModelContract;
import com.microsoft.clarity.zc.SecurityCenterViewContract;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SecurityCenterPresenter extends BasePresenter<SecurityCenterModelContract, SecurityCenterViewContract> {

    public int pageSize = 10;
    public int pageIndex = 0;
    public List<UserLoginRecordEntity> loginRecords = new ArrayList<>();
    public List<UserLoginRecordEntity> recentLoginRecords = new ArrayList<>();

    /**
     * Injected collaborators held for the presenter's lifetime and set to null in onDestroy.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader helper;
    public AppManager cache;

    public SecurityCenterPresenter(SecurityCenterModelContract model, SecurityCenterViewContract rootView
            , RxErrorHandler handler, Application application, ImageLoader helper, AppManager cacheUtil) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.helper = helper;
        this.cache = cacheUtil;
    }

    /**
     * Success callback of loadUserInfo2. The argument is overwritten with the user cached in
     * UserController, so the view is filled from that cache. The anti-phishing and passkey
     * requests start first, and they still run when no user is cached.
     */
    private void updateUserInfo(UserInfoEntity userInfoEntity) {
        loadAntiPhishingCode();
        loadPasskeys();
        userInfoEntity = UserController.getInstance().getUserInfo();
        if (userInfoEntity == null) {
            return;
        }
        boolean isBindMobile = !TextUtils.isEmpty(userInfoEntity.getMobile());
        // A second-auth type of 2 counts as Google authenticator bound; any other value counts as
        // not bound.
        boolean isBindGoogle = 2 == userInfoEntity.getSecondAuthType();
        boolean isBindEmail = !TextUtils.isEmpty(userInfoEntity.getEmail());

        if (null != view) {
            view.g0(isBindMobile, isBindGoogle, isBindEmail);
        }

        // Checked again because the KYC lookups below call view.getActivity().
        if (this.view == null) {
            return;
        }
        // When UserUtils reports that KYC verification is needed, the institution text is shown;
        // otherwise the status label comes from the activity.
        String kycStatus = UserUtils.needsKycVerification()
                ? UserUtils.getInstitutionKycText()
                : UserUtils.getKycStatusLabel(view.getActivity());
        int kycLevel = UserUtils.getKycLevel(this.view.getActivity());
        // A register time of 0 or below gives a null date instead of formatting the epoch.
        String registerDate = userInfoEntity.getRegisterTime() > 0
                ? DateTimeHelper.t(userInfoEntity.getRegisterTime())
                : null;
        view.G0(userInfoEntity.getAccount(),
                kycStatus,
                false,
                kycLevel,
                userInfoEntity.isBigCustomer(),
                registerDate);

    }

    /**
     * Picks the prompt from the cached user's second-auth type: 2 calls H2 and any other value
     * calls G4. With no cached user, nothing is called.
     */
    public void showAuthPrompt() {
        UserInfoEntity userInfoEntity = UserController.getInstance().getUserInfo();

        if (userInfoEntity == null) {
            return;
        }

        if (userInfoEntity.getSecondAuthType() == 2) {
            view.H2();
        } else {
            view.G4();
        }
    }

    /**
     * Returns early when no model is attached. Otherwise a successful result is passed to o2 and a
     * failure is routed to onRequestError, each after the LOADING_DIALOG type name is passed to
     * h1.
     */
    public void loadAntiPhishingCode() {
        if (model == null) {
            return;
        }
        model.getAntiPhishingCode().compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName())).subscribe(new ApiResultObserver(view,
                new BaseJsonCallback<String>() {
                    @Override
                    public void onNext(String entity) {
                        // A result that arrives after the view is detached is dropped.
                        if (null == view) {
                            return;
                        }
                        view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                        view.o2(entity);
                    }

                    @Override
                    public void a(int errorCode, String errorMessage) {
                        view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                        onRequestError(errorCode, errorMessage);
                    }

                }));
    }

    /**
     * Calls u0 only when the returned list exists and is empty, and the device either runs below
     * API 28 or has no credential provider available.
     */
    public void loadPasskeys() {
        model.getPasskeys().compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName())).subscribe(new ApiResultObserver(view,
                new BaseJsonCallback<PasskeysEntity>() {
                    @Override
                    public void onNext(PasskeysEntity entity) {
                        if (null == view) {
                            return;
                        }
                        view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                        // A null list counts as not empty, so only an actual empty list can lead
                        // to u0.
                        boolean isEmpty = entity.getPassKeys() == null ? false : entity.getPassKeys().isEmpty();
                        boolean isApiLessThanP28 = Build.VERSION.SDK_INT < Build.VERSION_CODES.P; //< 28
                        boolean isNotCredentialProviderAvailable = !DeviceUtils.isCredentialProviderAvailable(view.getActivity());
                        // Example: an empty list on API 30 with a provider available fails both
                        // device tests (30 >= 28, provider present), so u0 is not called.
                        if (isEmpty && (isApiLessThanP28 || isNotCredentialProviderAvailable)) {
                            view.u0();
                        }

                    }

                    @Override
                    public void a(int errorCode, String errorMessage) {
                        // Beyond the h1 call, the failure is not reported to the view or to
                        // onRequestError.
                        view.h1(LoadingType.LOADING_DIALOG.getTypeName());
                    }
                }));
    }

    /**
     * Fetches the binding info with the dialog loading type. It forwards the caller's code, the
     * Google flag, the mobile and the email to showWithdrawBindDialog. Failures go to
     * onRequestErrorNoRetry.
     */
    public void loadWithdrawBind(int code) {
        model.getUserBindInfo().compose(ScreenStreamHelper.v(view, LoadingType.LOADING_DIALOG.getTypeName())).subscribe(new ApiResultObserver(view,
                new BaseJsonCallback<UserBindEntity>() {
                    @Override
                    public void onNext(UserBindEntity entity) {
                        showWithdrawBindDialog(code, entity.isNeedGoogleAuth(), entity.getMobile(), entity.getEmail());
                    }

                    @Override
                    public void a(int errorCode, String errorMessage) {
                        onRequestErrorNoRetry(errorCode, errorMessage);
                    }
                }));
    }

    /**
     * Reads only its arguments. loginWay encodes the bound factors. With Google required, it is 2
     * when mobile is empty, 3 when mobile is set but email is empty, and 4 when both are set.
     * Without Google, it is 1 when both contacts are set and 0 otherwise.
     */
    public final void showWithdrawBindDialog(int code, boolean isNeedGoogleAuth, String mobile, String email) {
        int loginWay;

        if (isNeedGoogleAuth) {
            if (TextUtils.isEmpty(mobile)) {
                loginWay = 2;
            } else {
                if (TextUtils.isEmpty(email)) {
                    loginWay = 3;
                } else {
                    loginWay = 4;
                }
            }
        } else {
            if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(mobile)) {
                loginWay = 1;
            } else {
                loginWay = 0;
            }
        }

        //以下情况不显示绑定弹窗
        boolean needShowDialog;
        // The first matching branch decides. The dialog is skipped when Google auth is required or
        // both contacts are set. It is also skipped for code 2 with an empty mobile and for code 3
        // with an empty email. Example: code 2, no Google, empty mobile and email set gives I3(2,
        // 0, "", email).
        if (isNeedGoogleAuth) {
            needShowDialog = false;
        }
        else if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(email)) {
            needShowDialog = false;
        }
        else if (TextUtils.isEmpty(mobile) && code == 2) {
            needShowDialog = false;
        }
        else if (TextUtils.isEmpty(email) && code == 3) {
            needShowDialog = false;
        } else {
            needShowDialog = true;
        }

        if (needShowDialog) {
            // The dialog gets the binding state as a Parcelable under the key "bean".
            WithDrawReponseEntity reponseEntity = new WithDrawReponseEntity();
            reponseEntity.setNeedGoogleAuth(isNeedGoogleAuth);
            reponseEntity.setMobile(mobile);
            reponseEntity.setEmail(email);

            WithdrawBindDialogFragment fragment = new WithdrawBindDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", reponseEntity);
            fragment.setArguments(bundle);

            // The cast requires the host activity to be an RxAppCompatActivity, or it throws
            // ClassCastException. commitAllowingStateLoss lets the transaction run even after the
            // activity state is saved, where commit would throw.
            FragmentManager fm = ((RxAppCompatActivity) view.getActivity()).getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(fragment, "WithdrawBindDialogFragment");
            ft.commitAllowingStateLoss();
        } else {
            // loginWay is used only on this path.
            view.I3(code, loginWay, mobile, email);
        }
    }

    /**
     * Users at NO_LEVEL get B0 with a localized text. Any other level calls OtcEntryHelper.c with
     * "7".
     */
    public void jumpToKyc() {
        int level = UserUtils.getKycLevel(this.view.getActivity());
        if (level == KycLevel.NO_LEVEL.getLevel()) {
            view.B0(com.microsoft.clarity.t8.LocalizedTexts.dy());
        } else {
            OtcEntryHelper.c(this.view.getActivity(), "7");
        }
    }

    /**
     * Calls Y1 with the dialog loading type, logs the call, then requests the user bound to the
     * view's lifecycle. Success runs updateUserInfo and failure runs dismissLoadingDialog.
     */
    public void loadUserInfo2() {
        this.view.Y1(LoadingType.LOADING_DIALOG.getTypeName());
        UserController.log401("SecurityCenterPresenter loadUserInfo()");
        UserController.getInstance().getUserBindToLifecycleWithErrorCallback(this.view
                , this::updateUserInfo
                , this::dismissLoadingDialog);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the presenter
        // no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.cache = null;
        this.helper = null;
        this.application = null;
    }

    /**
     * Failure path of loadUserInfo2. It passes h1 the same LOADING_DIALOG type name that
     * loadUserInfo2 gave to Y1.
     */
    private void dismissLoadingDialog() {
        this.view.h1(LoadingType.LOADING_DIALOG.getTypeName());
    }
}
