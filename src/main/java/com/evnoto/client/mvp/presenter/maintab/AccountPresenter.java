/*
 * Drives the account tab by filling the view from the user record that UserController caches,
 * refreshing that record from the server, then attaching extra data to it. authUserInfo2 is the
 * main entry: it draws the cached user at once, asks UserController for a fresh one, and on
 * success redraws and calls loadUserOriginAccount. loadUserOriginAccount writes the origin account
 * into that same cached UserInfoEntity, and loadNickEffective writes nickname and avatar into it,
 * so later redraws show both. The other loaders each make one model call and pass the result to
 * the view.
 */
package com.evnoto.client.mvp.presenter.maintab;

import android.annotation.SuppressLint;
import android.app.Application;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.UserDeviceOline;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.OrderCountEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.BaseJsonCallback;
import com.microsoft.clarity.ed.AccountModelContract;
import com.microsoft.clarity.ed.AccountViewContract;
import com.microsoft.clarity.f9.ApiResultObserver;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.ma.q5;
import com.microsoft.clarity.ma.ScreenStreamHelper;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountPresenter extends BasePresenter<AccountModelContract, AccountViewContract> {

    public Application application;

    public AccountPresenter(AccountModelContract model, AccountViewContract rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader appData, AppManager service) {
        super(model, rootView);
        // Only model, rootView and application are kept; handler, appData and service are accepted
        // but not stored.
        this.application = application;
    }

    /**
     * 获取账户信息
     */
    public void authUserInfo2() {
        // The cached user is drawn first so the screen is filled while the request runs. The
        // success callback redraws with the fresh record and only then loads the origin account,
        // because that step attaches its result to whatever getUserInfo() returns at that moment.
        refreshUserInfoView();

        UserController.log401("AccountPresenter authUserInfo()");
        UserController.getInstance().getUserBindToLifecycle2(view, new UserController.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                refreshUserInfoView();

                // 加载资金账户的基础信息
                loadUserOriginAccount();
            }
        });
    }

    /**
     * 查询账户的基础信息
     */
    public void loadUserOriginAccount() {
        model.getUserOriginAccount().compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
                .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<UserOriginAccountEntity>() {
                    // The body is empty, so an error here leaves the account list as it was.
                    @Override
                    public void a(int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onNext(final UserOriginAccountEntity originAccount) {
                        // The origin account is stored on the shared cached user object, so any
                        // later reader of UserController's user sees it; if either the user or the
                        // response is null, nothing is stored or shown.
                        final UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
                        if (userInfo != null && originAccount != null) {
                            userInfo.setUserOriginAccountEntity(originAccount);
                            view.showAccountList(userInfo);
                        }
                    }
                }));
    }

    /**
     * 获取其他端是否在线
     */
    public void checkOtherDeviceOnline() {
        // Unlike the other loaders, this one sets its own threads: io for the request and the main
        // thread for the callback.
        model.getUserDeviceOline()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<List<UserDeviceOline>>() {
                @Override
                public void a(int errorCode, String errorMsg) {
                }

                @Override
                public void onNext(List<UserDeviceOline> list) {
                    // Resets to offline first, then switches to online at the first entry that is
                    // ONLINE on a platform other than ANDROID. For example, [ONLINE on ANDROID,
                    // OFFLINE elsewhere, ONLINE elsewhere] reports false and then true at the
                    // third entry; a list with only Android sessions stays false.
                    view.updateDeviceOnline(false);

                    for (UserDeviceOline lineItem : list) {
                        if ("ONLINE".equals(lineItem.getLoginStatus()) && !"ANDROID".equals(lineItem.getPlatform())) {
                            view.updateDeviceOnline(true);
                            break;
                        }
                    }
                }
            }));
    }

    /**
     * 开启邀请返佣
     */
    public void openInviteRebate() {
        // No request is made here; the INVITE_REBATE_SWITCH key and the activity go to
        // DataHelper.c, then the view is told loading is on.
        com.jess.arms.utils.DataHelper.c(view.getActivity(), "INVITE_REBATE_SWITCH");
        view.onLoadingChanged(true);
    }

    /**
     * 刷新用户信息页面的视图
     */
    public void refreshUserInfoView() {
        // Returns early when no view is attached, since both branches read view.getActivity().
        if (view == null) {
            return;
        }
        UserInfoEntity user = UserController.getInstance().getUserInfo();
        String accountSecurityStatus = UserUtils.getKycSubtitle(view.getActivity());
        int securityLevel = UserUtils.getKycLevel(view.getActivity());
        // With no cached user, the view gets the localized text as the account, a null user, the
        // flag set to true, empty strings and level 0; the KYC subtitle and level are still
        // passed.
        if (user == null) {
            view.showAccountInfo(com.microsoft.clarity.t8.LocalizedTexts.y3(), "", null, accountSecurityStatus, true,
                securityLevel, false, false, "", "", "", 0);
        } else {
            view.showAccountInfo(user.getAccount(), user.getAccount(), user, accountSecurityStatus, false,
                securityLevel, user.isBigCustomer(), user.isInstCustomer(), user.getNickName(), user.getAvatar()
                    , user.getDigitalId(), user.getBigCustomerLevel());
        }
    }

    public void loadNickEffective() {
        if (model == null) return;
        model.queryNickEffective().compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName()))
            .subscribe(new ApiResultObserver<>(view, new BaseJsonCallback<NickEntity>() {
                @Override
                public void a(int errorCode, String errorMsg) {
                    // A failed query still updates the view, with a null nickname and avatar.
                    updateNickView(null, null);
                }

                @Override
                public void onNext(NickEntity nickEntity) {
                    UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
                    // A null body counts as empty fields, so the cached user's nickname and avatar
                    // are overwritten with null rather than kept. For example, nickEntity null
                    // leads to setNickName(null), setAvatar(null), then updateNickView(null,
                    // null).
                    String nickname = (nickEntity == null) ? null : nickEntity.getNickname();
                    String avatar = (nickEntity == null) ? null : nickEntity.getAvatar();
                    if (userInfo != null) {
                        userInfo.setNickName(nickname);
                        userInfo.setAvatar(avatar);
                    }

                    updateNickView(nickname, avatar);
                }
            }));
    }

    public final void updateNickView(String nickname, String avatar) {
        // Skips the call once the view is gone; the first argument to showNickAndAvatar is always
        // true from here.
        if(view != null) {
            view.showNickAndAvatar(true, nickname, avatar);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * 查询订单数量
     */
    public void loadOrderCount() {
        model.getOrderCount(q5.a(getClass(), "")).compose(ScreenStreamHelper.v(view, LoadingType.LOADING_NULL.getTypeName())).subscribe(new com.microsoft.clarity.f9.AssetRequestObserver<>(view, new BaseJsonCallback<OrderCountEntity>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(final OrderCountEntity orderCountEntity) {
                // The view may be detached by the time the count arrives, so it is checked before
                // use.
                if (view == null) return;
                view.showOrderCount(orderCountEntity);
            }

            @Override
            public void a(int errorCode, String errorMsg) {
            }
        }));
    }
}
