/*
 * Keeps the signed-in user's profile in a process-wide singleton and refreshes it from the user
 * service. Callers read userInfo through the static helpers, or ask fetchUser or
 * fetchUserBindToLifecycle for it. Both of those may answer from memory when useCache is set;
 * otherwise they request authUserInfo on the io scheduler, deliver on the main thread, merge the
 * result through updateUserInfo, and also start refreshLeverageMode. In the lifecycle path,
 * failures reach an ErrorCallback through notifyError and a 401 may log the user out, while
 * fetchUser drops failures silently. log401 records diagnostic events around these calls when the
 * common config enables it.
 */
package com.evnoto.client.app.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseApplication;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.mvp.model.api.service.ContractService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractSharedData;
import io.reactivex.Observable;

public class UserController {
    /**
     * getInstance checks this field twice; volatile makes a fully constructed instance visible to
     * threads that skip the lock.
     */
    public static volatile UserController instance = null;
    /**
     * Fallback profile, set only through setCachedUserInfo. fetchUserBindToLifecycle reads it when
     * userInfo is null, and clearUser does not reset it.
     */
    public UserInfoEntity cachedUserInfo;
    /**
     * Current profile; null means none is loaded. setUserInfo ignores null, so among the shown
     * methods only clearUser empties it.
     */
    public UserInfoEntity userInfo;
    /**
     * Read once when the class initializes, so a later change to the common config does not turn
     * log401 on or off.
     */
    public static final boolean log401Enabled = AppConfigUtil.getCommonConfig().isIs401LogOpen();

    /**
     * Plain failure hook; notifyError calls onFailure only when the callback is not a
     * CodeErrorCallback.
     */
    public interface ErrorCallback {
        void onFailure();
    }

    /**
     * Receives the code and message in place of onFailure; notifyError never calls both.
     */
    public interface CodeErrorCallback extends ErrorCallback {
        void onCodeError(final int code, final String msg);
    }

    /**
     * Runs DataHelper.v for SharedPrefKeys.c and for "OTC_USER_INFO" once, when getInstance first
     * builds the singleton; any return values are not kept.
     */
    public UserController() {
        com.jess.arms.utils.DataHelper.v(UserUtils.getAppContext(), com.microsoft.clarity.f9.SharedPrefKeys.c);
        com.jess.arms.utils.DataHelper.v(UserUtils.getAppContext(), "OTC_USER_INFO");
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static UserController getInstance() {
        if (instance == null) {
            synchronized (UserController.class) {
                if (instance == null) {
                    instance = new UserController();
                }
            }
        }
        return instance;
    }

    public void setCachedUserInfo(UserInfoEntity userInfo) {
        this.cachedUserInfo = userInfo;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    /**
     * Null is ignored rather than clearing the profile; clearUser is the way to empty it.
     */
    public void setUserInfo(UserInfoEntity userInfo) {
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
    }

    /**
     * Server data replaces the profile, except that the nickname and origin account are carried
     * over from the previous profile when one exists, so a nickname written by refreshNickname
     * persists across refreshes; the avatar stays as received. newUserInfo must be non-null when a
     * profile is present, since its setters are called. CustomerServiceChatManager.e().y() is
     * called after every update.
     */
    public void updateUserInfo(UserInfoEntity newUserInfo) {
        if (this.userInfo != null) {
            newUserInfo.setNickName(this.userInfo.getNickName());
            newUserInfo.setUserOriginAccountEntity(this.userInfo.getUserOriginAccountEntity());
            newUserInfo.setAvatar(newUserInfo.getAvatar());
        }

        this.userInfo = newUserInfo;
        com.microsoft.clarity.gk.CustomerServiceChatManager.e().y();
    }

    /**
     * Empty string when no profile is loaded; otherwise whatever the profile holds, which may
     * itself be null.
     */
    public static String getDigitalId2() {
        if (UserController.getInstance().getUserInfo() == null) {
            return "";
        }
        return UserController.getInstance().getUserInfo().getDigitalId();
    }

    /**
     * Reads the profile once into a local, then returns its token, or an empty string when no
     * profile is loaded.
     */
    public static String getUserToken() {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return userInfo.getUserToken();
    }

    public static String getMemberId2() {
        if (UserController.getInstance().getUserInfo() == null) {
            return "";
        }
        return UserController.getInstance().getUserInfo().getMemberId();
    }

    /**
     * Returns at once when log401Enabled is false. Otherwise it builds one event for the NORMAL
     * topic and the POSITION_MODE_401 source, passes it Level.INFO, the source name and msg, and
     * hands it to LogEventRecorder.
     */
    public static void log401(String msg) {
        if (!log401Enabled) return;
        final com.microsoft.clarity.h9.e logEvent = com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.NORMAL, SourceType.POSITION_MODE_401);
        logEvent.c0(true);
        logEvent.W(Level.INFO);
        logEvent.U(SourceType.POSITION_MODE_401.getName());
        // The prefix tells whether the token in GlobalConfiguration was empty at logging time, and
        // msg follows it.
        logEvent.S((TextUtils.isEmpty(GlobalConfiguration.getToken(UserUtils.getAppContext())) ? "持仓模式401(Token empty) - " : "持仓模式401(Token not empty) - ") + msg); 
        com.microsoft.clarity.h9.LogEventRecorder.f().c(logEvent);
    }

    /**
     * Returns the chain without subscribing, so the caller must subscribe for anything to run. The
     * token is passed as both arguments with the tag "RemoveTokenTag". Once subscribed, the work
     * runs on the io scheduler with results on the main thread, after the ScreenStreamHelper.B(v)
     * transformer.
     */
    public Observable<BaseJson<UserInfoEntity>> removeUserToken(String token, com.jess.arms.mvp.IView v) {
        return getUserService()
                .checkUserToken("RemoveTokenTag", token, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(ScreenStreamHelper.B(v));
    }

    /**
     * Drops only userInfo; cachedUserInfo survives, so a later cached lifecycle fetch can still
     * answer from it.
     */
    public void clearUser() {
        com.microsoft.clarity.ql.f.o("USER").e("UserUtils call clearUser");
        this.userInfo = null;
    }

    /**
     * Always goes to the network and uses the reply only to update userInfo; the log line is
     * written after the request starts.
     */
    public void getRemoteUser2() {
        fetchUser(false, null);
        log401("UserController getRemoteUser() 1");
    }

    public void getRemoteUserWithCallback(UserInfoCallback callback) {
        fetchUser(false, callback);
        log401("UserController getRemoteUser() 2");
    }

    /**
     * Network fetch with consumeUnauthorized set, so a 401 logs the user out; with no
     * ErrorCallback, other failures are not reported to the caller.
     */
    public void getUserBindToLifecycle2(@Nullable com.jess.arms.mvp.IView v, UserInfoCallback callback) {
        fetchUserBindToLifecycle(false, true, v, callback, null);
        log401("UserController getUserBindToLifecycle() 2");
    }

    public void getUserBindToLifecycleWithErrorCallback(@Nullable com.jess.arms.mvp.IView v, UserInfoCallback callback, ErrorCallback errCallback) {
        fetchUserBindToLifecycle(false, true, v, callback, errCallback);
        log401("UserController getUserBindToLifecycle() 3");
    }

    /**
     * Answers synchronously from userInfo or cachedUserInfo when either is set, with no network
     * call and no refreshLeverageMode. Otherwise it behaves like getUserBindToLifecycle2.
     */
    public void getCachedUserBindToLifecycle(@Nullable com.jess.arms.mvp.IView v, UserInfoCallback callback) {
        fetchUserBindToLifecycle(true, true, v, callback, null);
        log401("UserController getUserBindToLifecycle() 1");
    }

    /**
     * Fetches the nickname and avatar and writes each into the current profile only when it is
     * non-empty, so an empty or missing value never blanks the stored one; errors are ignored.
     */
    public void refreshNickname() {
        getUserService().getNickEffective()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<NickEntity>>() {
                    @Override
                    public void onNext(BaseJson<NickEntity> json) {
                        NickEntity data = json.getData();
                        String nickname = null;
                        String avatar = null;
                        if (data != null) {
                            nickname = data.getNickname();
                            avatar = data.getAvatar();
                        }

                        // Checked on the main thread when the reply arrives, not when the request
                        // was made, so a clearUser in between discards the reply.
                        if (UserController.this.userInfo != null) {
                            if (!TextUtils.isEmpty(nickname)) {
                                UserController.this.userInfo.setNickName(nickname);
                            }
                            if (!TextUtils.isEmpty(avatar)) {
                                UserController.this.userInfo.setAvatar(avatar);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Empty string when no profile is loaded.
     */
    public String getAccount() {
        if (this.userInfo != null) {
            return this.userInfo.getAccount();
        }
        return "";
    }

    /**
     * Looked up through the application's component on every call; a ClassCastException follows if
     * the application context is not a com.jess.arms.base.App.
     */
    public final ContractService getContractService() {
        return ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(ContractService.class);
    }

    /**
     * With useCache, a loaded userInfo is passed to callback synchronously and nothing else runs,
     * not even refreshLeverageMode; cachedUserInfo is not consulted here. Otherwise the request is
     * sent, and refreshLeverageMode starts right after subscribing without waiting for the reply.
     */
    public final void fetchUser(boolean useCache, UserInfoCallback callback) {
        UserInfoEntity cachedUser = this.userInfo;
        if (cachedUser != null && useCache) {
            if (callback != null) {
                callback.onSuccess(cachedUser);
            }
            return;
        }

        log401("UserController getUser(), useCache = " + useCache + ", callback is null ? " + (callback == null));
        getUserService().authUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseJson<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseJson<UserInfoEntity> json) {
                        // The 401 is only logged here; unlike fetchUserBindToLifecycle, this path
                        // never logs the user out.
                        if (401 == json.getCode()) {
                            UserController.log401(" - authUser401 - UserController getUser()");
                        }
                        int code = json.getCode();
                        // Any code other than CODE_MAIN_OK, or a null payload, ends silently:
                        // callback is not called and userInfo is unchanged.
                        if (BaseJson.CODE_MAIN_OK != code) {
                            return;
                        }
                        UserInfoEntity data = json.getData();
                        if (data == null) {
                            return;
                        }
                        // The merge runs before callback, so callback sees userInfo already
                        // updated. It gets the same instance that is now stored, with the
                        // carried-over nickname.
                        UserController.this.updateUserInfo(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    // Transport errors are swallowed, and callback is never told.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        refreshLeverageMode();
    }

    /**
     * consumeUnauthorized decides whether a 401 logs the user out. With useCache, the cache check
     * prefers userInfo and falls back to cachedUserInfo.
     */
    public final void fetchUserBindToLifecycle(boolean useCache, boolean consumeUnauthorized, @Nullable com.jess.arms.mvp.IView v, UserInfoCallback callback, ErrorCallback errCallback) {
        UserInfoEntity cachedUser = this.userInfo != null ? this.userInfo : cachedUserInfo;
        if (cachedUser != null && useCache) {
            if (callback != null) {
                callback.onSuccess(cachedUser);
            }
            return;
        }

        log401("UserController getUserBindToLifecycle(), useCache = " + useCache
                + ", callback is null ? " + (callback == null)
                + ", errCallback is null ? " + (errCallback == null));
        // With a view, the ScreenStreamHelper.B(v) transformer is added; with null the stream is
        // built without it. Both run on the io scheduler and deliver on the main thread.
        Observable<BaseJson<UserInfoEntity>> observable = v != null
                ? getUserService().authUserInfo()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(ScreenStreamHelper.B(v))
                : getUserService().authUserInfo()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // The callback's onNext takes a UserInfoEntity rather than the BaseJson wrapper. The body
        // of a(code, msg) treats its arguments as an error code and message.
        observable.subscribe(new com.microsoft.clarity.f9.ApiResultObserver(v, new com.microsoft.clarity.ba.BaseJsonCallback<UserInfoEntity>() {
            @Override
            public void onNext(UserInfoEntity entity) {
                // A null entity is reported as code -1 with the text from LocalizedTexts.U6(), and
                // callback is skipped.
                if (entity == null) {
                    notifyError(errCallback, -1, com.microsoft.clarity.t8.LocalizedTexts.U6());
                    return;
                }

                UserController.this.updateUserInfo(entity);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void a(int code, String msg) {
                // The error callback runs before the 401 log and before UserUtils.logout2 is
                // called.
                notifyError(errCallback, code, msg);
                if (code == 401) {
                    log401(" - authUser401 - UserController getUserBindToLifecycle()");
                }

                // Logs out only when the caller asked for it; getUserBindToLifecycle2, the
                // error-callback variant and the cached variant all pass true.
                if (code == 401 && consumeUnauthorized) {
                    UserUtils.logout2(UserUtils.getAppContext());
                }
            }
        }));

        refreshLeverageMode();
    }

    /**
     * Does nothing for null. A CodeErrorCallback gets onCodeError with the code and message, and
     * any other ErrorCallback gets onFailure without them. Example: code 401 with a plain
     * ErrorCallback only triggers onFailure.
     */
    public final void notifyError(ErrorCallback errCallback, int code, String msg) {
        if (errCallback == null) {
            return;
        }
        if (errCallback instanceof CodeErrorCallback) {
            ((CodeErrorCallback) errCallback).onCodeError(code, msg);
            return;
        }
        errCallback.onFailure();
    }

    /**
     * Fire and forget: the mode is stored as a side effect, and an error is only logged.
     */
    public final void refreshLeverageMode() {
        // The store in doOnNext runs on the main thread because it follows observeOn.
        getContractService()
                .queryLeverageMode()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(it -> ContractSharedData.d2(it.c()))
                .subscribe(it -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Same lookup as getContractService, repeated on each call, so each fetch and removeUserToken
     * obtains the service afresh.
     */
    public final UserService getUserService() {
        return ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext()).getAppComponent().k().a(UserService.class);
    }

    /**
     * Invoked on the main thread for network results, but synchronously on the caller's thread for
     * cache hits.
     */
    public interface UserInfoCallback {
        void onSuccess(UserInfoEntity userInfo);
    }
}
