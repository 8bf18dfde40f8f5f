package com.microsoft.clarity.account;

import android.app.Activity;
import android.text.TextUtils;

import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.mvp.IView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The native side of the Flutter sign-in and sign-up pages: the country a phone number belongs
 * to, and finishing a sign-in or sign-up the Flutter page completed.
 */
public final class LoginHelper {

    /** Receives the country found, or null when none could be loaded. */
    public interface CountryCallback {
        void onCountry(CountryEntity entity);
    }

    private LoginHelper() {
    }

    /**
     * The country to preselect for a scene ("register", "kyc", ...): the one with the given code
     * when it is in the scene's country list, otherwise the country of the user's location (the
     * United States when that is unknown).
     */
    public static void requestCountry(Activity activity, String scene, String area, CountryCallback callback) {
        IView view = activity instanceof IView ? (IView) activity : null;
        if (TextUtils.isEmpty(area)) {
            UserUtils.loadCountryList(view, scene, callback::onCountry);
            return;
        }
        UserService service = ((App) UserUtils.getAppContext()).getAppComponent().k().a(UserService.class);
        service.getCountryList(scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    List<CountryEntity> countries = json == null ? null : json.getData();
                    CountryEntity wanted = new CountryEntity();
                    wanted.setCode(area);
                    CountryEntity found = countries == null ? null : UserUtils.findCountryByCode(wanted, countries);
                    if (found != null) {
                        found.setModuleType(scene);
                        callback.onCountry(found);
                    } else {
                        UserUtils.loadCountryList(view, scene, callback::onCountry);
                    }
                }, error -> UserUtils.loadCountryList(view, scene, callback::onCountry));
    }

    /**
     * Completes a sign-in or sign-up done on a Flutter page: the token and user info the page got
     * are applied like a native sign-in, with the account details the page collected; the action
     * waiting for the login runs, then {@code onDone}.
     */
    public static void onLoginRegisterSuccess(Object view, boolean isLogin, boolean isRegister,
                                              Map<String, Object> data, String accountType, String account,
                                              String countryCode, String mobileCode, boolean isBindInfo,
                                              String bindType, boolean isInter, String inviteCode,
                                              String codeType, boolean verifyInfo,
                                              Map<String, Object> extraParams, Runnable onDone) {
        Activity activity = view instanceof Activity ? (Activity) view
                : view instanceof IView ? ((IView) view).getActivity() : null;
        Gson gson = new Gson();
        Object token = data == null ? null : data.get("token");
        Object info = data == null ? null : data.get("userInfo");
        UserInfoEntity userInfo = gson.fromJson(gson.toJson(info != null ? info : data), UserInfoEntity.class);

        Map<String, Object> params = new HashMap<>();
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        params.put("isLogin", isLogin);
        params.put("isRegister", isRegister);
        params.put("accountType", accountType);
        params.put("account", account);
        params.put("country", countryCode);
        params.put("countryCode", mobileCode);
        params.put("isBindInfo", isBindInfo);
        params.put("bindType", bindType);
        params.put("isInter", isInter);
        params.put("inviteCode", inviteCode);
        params.put("codeType", codeType);
        params.put("verifyInfo", verifyInfo);
        UserUtils.onLoginSuccessful(token == null ? "" : token.toString(), userInfo, activity, params);
        // A login opened to go on (LoginNavigator.loginIfNeeded) runs the action that waited for it.
        if ("com.evnoto.client.app.utils.SignIn.login_to_next".equals(params.get("flag"))
                && UserUtils.getAppContext() instanceof MyApplication) {
            MyApplication app = (MyApplication) UserUtils.getAppContext();
            LoginNavigator.LoginCallback next = app.getThemeConfig();
            app.setThemeConfig(null);
            if (next != null) {
                next.onReady();
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
