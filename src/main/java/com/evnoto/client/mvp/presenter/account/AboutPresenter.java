/*
 * Backs an about screen: it shows the app version text, starts an update check, fetches a remote
 * version list to decide whether the view shows a red point, opens the user agreement and privacy
 * policy in WebActivity, and shows an upgrade progress dialog driven by event-bus posts.
 * checkLastVersion parses the fetched list and, on a network error, retries once against a
 * fallback URL built from the config base URL. The upGradeVersionDialog field is created on the
 * first progress event and reused for later ones. onDestroy clears the injected handler and
 * application references.
 */
package com.evnoto.client.mvp.presenter.account;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.RequestInterceptor;
import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.CheckVer;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.VersionEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.widget.dialog.UpGradeVersionDialog;
import com.microsoft.clarity.f9.ExchangeWebUrls;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.zc.AboutModelContract;
import com.microsoft.clarity.zc.AboutViewContract;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.simple.eventbus.Subscriber;

public class AboutPresenter extends BasePresenter<AboutModelContract, AboutViewContract> {
    public RxErrorHandler rxErrorHandler;
    public Application application;

    public UpGradeVersionDialog upGradeVersionDialog;
    public final int dialogProgressMax = 1001;

    public AboutPresenter(AboutModelContract model, AboutViewContract rootView, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader presenterCache, AppManager dataCache) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
    }

    @SuppressLint("SetTextI18n")
    public void showVersionName() {
        mView.n2().setText(TextHelper.G(mView.getActivity()));
    }

    public void checkUpgrade() {
        new CheckVer().checkUpdateOnLaunch(mView.getActivity(), mView);
    }

    /**
     * The first request uses the version JSON URL from UserUtils after appendUrlIgnore;
     * checkLastVersion's onError supplies the fallback if this URL fails.
     */
    public void loadDefaultVersion() {
        checkLastVersion(UserUtils.appendUrlIgnore(UserUtils.getVersionJsonUrl()));
    }

    public final void checkLastVersion(String url) {
        // Fetches the raw response body through the UserService from the app component, so this
        // method checks the content type and parses the JSON itself.
        MyApplication.getAppComponent2().a(UserService.class).getLastVersion(url).compose(ScreenStreamHelper.v(mView, LoadingType.LOADING_NULL.getTypeName())).subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {

                try {
                    //先判断是否成功
                    boolean isSuccess = RequestInterceptor.e(responseBody.contentType());
                    // The body is only read when RequestInterceptor.e accepts its content type;
                    // otherwise the response is dropped and the view is left unchanged.
                    if (isSuccess) {
                        String responseBodyString = responseBody.string();

                        //结果转化
                        List<VersionEntity> version = new Gson().fromJson(responseBodyString, new TypeToken<List<VersionEntity>>() {
                        }.getType());

                        // Only the first entry is read, and a null or empty list leaves the red
                        // point untouched.
                        if (null != version && version.size() > 0) {
                            // True when the remote version, parsed as an integer, exceeds the
                            // installed value from TextHelper.H and either the app config is ready
                            // or the entry asks for the point. For example, remote "120" against
                            // local 118 with config ready gives true. A non-numeric version throws
                            // NumberFormatException, which the catch below absorbs.
                            boolean showRedPoint = Integer.parseInt(version.get(0).getVersion()) > TextHelper.H(mView.getActivity()) &&
                                    (((MyApplication) BaseApplication.d()).isConfigReady() || version.get(0).isShowRedPoint());
                            mView.S(showRedPoint);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or I/O failure is only logged, so the view keeps its previous
                    // state.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // The fallback URL contains the config base URL, so if it fails too the contains
                // check stops further requests, giving at most one retry.
                e.printStackTrace();
                //当前请求失败并且未使用默认版本地址请求时把默认地址重新继续请求
                if (!url.contains(UserUtils.getConfBaseUrl()))
                    checkLastVersion(UserUtils.appendUrlIgnore(UserUtils.getConfBaseUrl() + "/Androidversion.json"));

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The title comes from LocalizedTexts and the URL from ExchangeWebUrls; openPrivacyPolicy
     * follows the same pattern with other getters.
     */
    public void openUserAgreement() {
        String title = com.microsoft.clarity.t8.LocalizedTexts.D8();
        String url = ExchangeWebUrls.t();
        WebActivity.startSimple(mView.getActivity(), title, url);
    }

    public void openPrivacyPolicy() {
        String title = com.microsoft.clarity.t8.LocalizedTexts.e8();
        String url = ExchangeWebUrls.v();
        WebActivity.startSimple(mView.getActivity(), title, url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.application = null;
    }


    /**
     * The first event creates the dialog with the given progress, or 0 when it is null, and adds
     * it through a fragment transaction. Later events only update the existing dialog.
     */
    @Subscriber(tag = "com.evnoto.client.mvp.presenter.MainPresenter_UPDATE_UPGRADE_VERSION_DIALOG_PROGRESS")
    public void updateUpGradeVersionDialogProgress(Integer progress) {
        if (null == upGradeVersionDialog) {
            upGradeVersionDialog = UpGradeVersionDialog.newInstance(progress != null ? progress : 0);
            // Casting assumes the view's activity is an RxAppCompatActivity; any other activity
            // type throws ClassCastException here.
            FragmentTransaction ft = ((RxAppCompatActivity) (mView.getActivity()))
                    .getSupportFragmentManager().beginTransaction();
            ft.add(upGradeVersionDialog, "UpGradeVersionDialog");
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw IllegalStateException.
            ft.commitAllowingStateLoss();
        } else {
            // Unlike the creation path, a null progress is passed on here without being turned
            // into 0.
            upGradeVersionDialog.updateProgress(progress);
        }

    }
}
