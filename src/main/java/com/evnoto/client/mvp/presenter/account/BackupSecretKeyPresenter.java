/*
 * Shows a two-factor secret for backup. It fetches the auth info, writes the secret into a text
 * view and renders a QR code of an otpauth TOTP URI built from the cached user's account and that
 * secret. shareSecretKey hands an image built from the activity to AppPictureHelper inside a
 * PermissionUtil callback and shows a message. bindGoogleAuth passes the fetched info to
 * GoogleCerVerifyActivity. googleAuthInfo is the shared state, so loadGoogleAuthInfo has to finish
 * before the QR code or binding can work.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.account.GoogleAuthInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.activity.account.GoogleCerVerifyActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.QrCodeBitmapEncoder;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.jess.arms.utils.PermissionUtil;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.zc.BackupSecretKeyModelContract;
import com.microsoft.clarity.zc.BackupSecretKeyViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BackupSecretKeyPresenter extends BasePresenter<BackupSecretKeyModelContract, BackupSecretKeyViewContract> {
    public RxErrorHandler rxErrorHandler;
    public Application application;
    public AppManager dataCache;
    public ImageLoader presenterCache;
    /**
     * Set by loadGoogleAuthInfo; it is null until then, and again if the response body is null.
     */
    public GoogleAuthInfoEntity googleAuthInfo;

    public BackupSecretKeyPresenter(BackupSecretKeyModelContract model, BackupSecretKeyViewContract rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader presenterCache, AppManager dataCache) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.presenterCache = presenterCache;
        this.dataCache = dataCache;
    }

    public void loadGoogleAuthInfo() {
        // Uses the layout loader while fetching, and API errors go to the base presenter's
        // onRequestError.
        model.getGoogleAuthInfo().compose(ScreenStreamHelper.v(mView, LoadingType.LOADING_LAYOUT.getTypeName())).subscribe(new com.microsoft.clarity.f9.ApiResultObserver(mView, new com.microsoft.clarity.ba.BaseJsonCallback<GoogleAuthInfoEntity>() {
            @Override
            public void onNext(GoogleAuthInfoEntity googleAuthInfoEntity) {
                // Assigned before the null check, so a null response also clears any earlier
                // value.
                googleAuthInfo = googleAuthInfoEntity;
                if (googleAuthInfoEntity != null) {
                    mView.U2().setText(googleAuthInfoEntity.getSecret());
                    // The QR load starts only after the field holds a non-null value, because
                    // loadSecretQrCode dereferences googleAuthInfo.
                    loadSecretQrCode();
                }
            }

            @Override
            public void a(int code, String msg) {
                onRequestError(code, msg);
            }
        }));
    }

    /**
     * Precondition: googleAuthInfo must be non-null when the user callback fires, since the URI
     * reads its secret.
     */
    public void loadSecretQrCode() {
        UserController.log401("BackupSecretKeyPresenter authUserInfo()");
        UserController.getInstance().getCachedUserBindToLifecycle(mView, new UserController.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity t) {
                if (t != null) {
                    mView.M0().setImageBitmap(QrCodeBitmapEncoder.a("otpauth://totp/ExampleEx" + "(" + t.getAccount() + ")?secret=" + googleAuthInfo.getSecret()));
                }
            }
        });
    }

    public void shareSecretKey() {
        // The first callback hands the image to AppPictureHelper and shows the i8 text. The second
        // only shows the r7 text. Both get the view's e() result and the error handler.
        PermissionUtil.c(new PermissionUtil.a() {
            @Override
            public void a() {
                com.microsoft.clarity.wo.AppPictureHelper.i(mView.getActivity(), ShareImageHelper.g(mView.getActivity()));
                mView.B0(LocalizedTexts.i8());
            }

            @Override
            public void b() {
                mView.B0(LocalizedTexts.r7());
            }
        }, mView.e(), rxErrorHandler);
    }

    public void bindGoogleAuth() {
        // Without fetched info or with an empty secret, nothing is launched.
        if (googleAuthInfo == null || TextUtils.isEmpty(googleAuthInfo.getSecret()))
            return;
        Intent intent = new Intent(mView.getActivity(), GoogleCerVerifyActivity.class);
        intent.putExtra("bean", googleAuthInfo);
        // The auth info goes under "bean", and bindStates is sent as the string "1".
        intent.putExtra("bindStates", "1");
        mView.i2(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected references are cleared; googleAuthInfo keeps its value.
        this.rxErrorHandler = null;
        this.dataCache = null;
        this.presenterCache = null;
        this.application = null;
    }
}
