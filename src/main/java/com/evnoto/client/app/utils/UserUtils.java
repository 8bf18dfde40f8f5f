/*
 * Static helpers around the signed-in user: KYC status and labels from the user cached in
 * UserController, session checks, login and logout, push binding, URL building, gray-release
 * decisions and screen launches. The session hinges on the token in GlobalConfiguration.
 * isLoggedIn tests it, onLoginSuccessful sets it and fills the user, account and push state, and
 * logout2 clears them in a set order. revalidateToken, validateUserSession, validateUserPath and
 * removeTokenTag call UserService validation and branch on the returned code, and isLogoutCode
 * decides when the session ends. Mobile, OTC and H5 addresses derive from getBaseUrl, so a debug
 * test config with its own base URL changes them too.
 */
package com.evnoto.client.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseApplication;
import com.evnoto.appconfig.data.AppLocalizedConfig;
import com.evnoto.client.LoadingType;
import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.GlobalConfiguration;
import com.evnoto.client.app.alilog.Level;
import com.evnoto.client.app.alilog.SourceType;
import com.evnoto.client.app.alilog.TopicType;
import com.evnoto.client.mvp.model.api.Api;
import com.evnoto.client.mvp.model.api.service.CommonService;
import com.evnoto.client.mvp.model.api.service.UserService;
import com.evnoto.client.mvp.model.entity.AccountEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.LocationCountryEntity;
import com.evnoto.client.mvp.model.entity.TestConfigEntity;
import com.evnoto.client.mvp.model.entity.UserAgentEntity;
import com.evnoto.client.mvp.model.entity.VersionEntity;
import com.evnoto.client.mvp.model.entity.account.KycInfoEntity;
import com.evnoto.client.mvp.model.entity.account.KycInfoParentEntity;
import com.evnoto.client.mvp.model.entity.account.KycInstitutionInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.home.HomeSymbolsListItemVo;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.transaction.WithDrawReponseEntity;
import com.evnoto.client.mvp.ui.MyApplication;
import com.evnoto.client.mvp.ui.activity.CustomerServiceWebActivity;
import com.evnoto.client.mvp.ui.activity.InitActivity;
import com.evnoto.client.mvp.ui.activity.WebActivity;
import com.evnoto.client.mvp.ui.activity.WebViewManager;
import com.evnoto.client.mvp.ui.activity.transaction.KLineActivity;
import com.evnoto.client.mvp.ui.widget.dialog.TurnOnNotificationDialog;
import com.evnoto.client.mvp.ui.widget.dialog.WithdrawBindDialogFragment;
import com.evnoto.client.mvvm.global.GlobalViewModelStore;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.bn.HexDigestUtils;
import com.microsoft.clarity.bn.CredentialEncryptor;
import com.microsoft.clarity.f9.SessionMemoryCache;
import com.microsoft.clarity.f9.UserOfflineHandler;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.DebugTestConfig;
import com.microsoft.clarity.ma.j;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.SpotAssetsCache;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.ma.WebLinkHelper;
import com.microsoft.clarity.ma.IpRegionHolder;
import com.microsoft.clarity.ma.ScreenStreamHelper;
import com.microsoft.clarity.na.ContractSharedData;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Holds no state of its own: every member is static and works on shared singletons such as
 * UserController, UserConfigController and the token in GlobalConfiguration.
 */
public class UserUtils {

  public static boolean needsKycVerification() {
    int kycLevel = getKycLevel(getAppContext());
    boolean kycLevelIsJunior = AppConfig.KycLevel.JUNIOR.getLevel() == kycLevel;
    boolean kycLevelIsSenior = AppConfig.KycLevel.SENIOR.getLevel() == kycLevel;
    boolean kycLevelIsOk = kycLevelIsJunior || kycLevelIsSenior;
    boolean instKyc = isInstitutionKycInProgress();
    boolean instKycOk = isInstitutionKycSuccess();
    boolean instKycSwitchOn = isInstKycSwitchOn();
    // && binds tighter than ||. The result is true when the institution KYC switch is on and the
    // user has neither junior nor senior level, or whenever institution KYC has succeeded or is in
    // progress, whatever the switch says. Example: switch off, no personal KYC and institution
    // status SUCCESS gives true; switch on, junior level and no institution info gives false.
    return instKycSwitchOn && !kycLevelIsOk || instKycOk || instKyc;
  }

  /**
   * Reads the stored value, moving a legacy plain value into encrypted
   * storage first. The value is decrypted with a device-bound key.
   */
  public static String readSecureString(Context context) {
    // The legacy key SharedPrefKeys.a is checked first. When TextHelper.J is false for its value,
    // that value is copied into key b through saveSecureString, key a is blanked and the plain
    // value is returned, so the move happens once.
    String legacyValue = com.jess.arms.utils.DataHelper.q(context, com.microsoft.clarity.f9.SharedPrefKeys.a, "");
    if (!TextHelper.J(legacyValue)) {
      saveSecureString(context, legacyValue);
      com.jess.arms.utils.DataHelper.C(context, com.microsoft.clarity.f9.SharedPrefKeys.a, "");
      return legacyValue;
    }
    String value = com.jess.arms.utils.DataHelper.q(context, com.microsoft.clarity.f9.SharedPrefKeys.b, "");
    if (!TextHelper.J(value)) {
      // The key is HexDigestUtils.c over the device id joined with SecureStorageCipher.c(), the
      // same derivation saveSecureString uses. A decryption exception returns "" rather than the
      // stored text.
      String salt = com.microsoft.clarity.bn.SecureStorageCipher.c();
      String key = HexDigestUtils.c(DeviceUtils.getDeviceId(context) + salt);
      try {
        value = com.microsoft.clarity.bn.SecureStorageCipher.a(value, key);
      } catch (Exception e) {
        return "";
      }
    }
    // When TextHelper.J is true for the stored value it is returned as read, with no decryption.
    return value;
  }

  /**
   * Encrypts the value with a device-bound key and stores it.
   */
  public static void saveSecureString(Context context, String value) {
    // Only a value for which TextHelper.J is false is encrypted. The result is then written to
    // SharedPrefKeys.b in every case, so any other value is stored as given and replaces what was
    // there.
    if (!TextHelper.J(value)) {
      String salt = com.microsoft.clarity.bn.SecureStorageCipher.c();
      // This derivation must stay identical to readSecureString's, or values written earlier stop
      // decrypting.
      String key = HexDigestUtils.c(DeviceUtils.getDeviceId(context) + salt);
      try {
        value = com.microsoft.clarity.bn.SecureStorageCipher.b(value, key);
      } catch (Exception e) {
      }
    }
    com.jess.arms.utils.DataHelper.C(context, com.microsoft.clarity.f9.SharedPrefKeys.b, value);
  }

  public static void restartApp(Context mContext) {
    Intent intent = new Intent(mContext, InitActivity.class);
    // NEW_TASK lets a non-Activity context start the launch. CLEAR_TASK drops the existing back
    // stack, so InitActivity becomes the only screen, and the isRestart extra marks this launch.
    intent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TASK);
    Bundle bundle = new Bundle();
    bundle.putBoolean("isRestart", true);
    intent.putExtras(bundle);
    mContext.startActivity(intent);
  }

  public static void saveUserInfo(
      String email,
      String mobile,
      int secondAuthType,
      String userToken,
      String country) {
    // Builds a fresh entity, so any field not passed here, such as member id or KYC info, is left
    // at its default in what setCachedUserInfo receives.
    UserInfoEntity userInfo = new UserInfoEntity();
    userInfo.setMobile(mobile);
    userInfo.setEmail(email);
    userInfo.setSecondAuthType(secondAuthType);
    userInfo.setUserToken(userToken);
    userInfo.setCountry(country);
    UserController.getInstance().setCachedUserInfo(userInfo);
  }

  public static boolean isDebugNonRelease() {
    // When DEBUG_MODE is off the answer is always false. In debug, a missing test config counts as
    // non-release and returns true; a present one returns the inverse of its release-mode flag.
    if (Api.DEBUG_MODE) {
      TestConfigEntity config = DebugTestConfig.a().b();
      if (config != null) {
        return !config.isReleaseMode();
      }
      return Api.DEBUG_MODE;
    }
    return false;
  }

  public static String getDebugShareUrl() {
    TestConfigEntity config = DebugTestConfig.a().b();
    // Falls back to Api.APP_DOMAIN when there is no test config or its share URL is empty.
    // getDebugBaseUrl follows the same rule for the base URL.
    if (config != null && !TextUtils.isEmpty(config.getShareUrl())) {
      return config.getShareUrl();
    }
    return Api.APP_DOMAIN;
  }

  public static String getLocalizedPath(VersionEntity entity) {
    // A null entity gives "", while an entity with no usable path can still return null from
    // getPath below.
    if (entity == null) return "";
    String path = "";
    if (entity.getLocalize_path() != null) {
      // The lookup key is the string from IpRegionHolder.a(), lower-cased. An empty key or a
      // missing entry falls back to the "en" entry; for example, "DE" with a map holding only "en"
      // yields the English path.
      String lang = IpRegionHolder.a();
      if (TextUtils.isEmpty(lang)) {
        path = entity.getLocalize_path().get("en");
      } else {
        path = entity.getLocalize_path().get(lang.toLowerCase());
        if (TextUtils.isEmpty(path)) {
          path = entity.getLocalize_path().get("en");
        }
      }
    }
    // If the map is null or neither lookup gave a path, the entity's plain path is used.
    if (TextUtils.isEmpty(path)) {
      path = entity.getPath();
    }
    return path;
  }

  public static String getDebugBaseUrl() {
    TestConfigEntity config = DebugTestConfig.a().b();
    if (config != null && !TextUtils.isEmpty(config.getBaseUrl())) {
      return config.getBaseUrl();
    }
    return Api.APP_DOMAIN;
  }

  public static String getBaseUrl() {
    // Debug builds not in release mode use the test config's base URL; all others use
    // AppConfigUtil.getBaseUrl2().
    if (isDebugNonRelease()) return getDebugBaseUrl();
    return AppConfigUtil.getBaseUrl2();
  }

  public static String getKycSubtitle(Context context) {
    String subTitle = "";
    UserInfoEntity user = UserController.getInstance().getUserInfo();
    if (user == null) return subTitle;
    KycInfoParentEntity info = user.getKycInfo();
    if (info == null) return subTitle;
    KycInfoEntity junior = info.getJunior();
    KycInfoEntity senior = info.getSenior();
    // The checks run in a fixed order and the first match wins: senior in progress, senior
    // success, junior in progress, senior failed, junior success, junior failed. Only the two
    // success cases yield text. A failed senior with a successful junior therefore returns "",
    // because the senior-failed branch is reached first.
    if (senior != null
        && AppConfig.KycState.PROGRESS.getState() == senior.getStatus()) {
      subTitle = "";
    } else if (senior != null
        && AppConfig.KycState.SUCCESS.getState() == senior.getStatus()) {
      subTitle = com.microsoft.clarity.t8.LocalizedTexts.ty();
    } else if (junior != null
        && AppConfig.KycState.PROGRESS.getState() == junior.getStatus()) {
      subTitle = "";
    } else if (senior != null
        && AppConfig.KycState.FAIL.getState() == senior.getStatus()) {
      subTitle = "";
    } else if (junior != null
        && AppConfig.KycState.SUCCESS.getState() == junior.getStatus()) {
      subTitle = com.microsoft.clarity.t8.LocalizedTexts.f();
    } else if (junior != null
        && AppConfig.KycState.FAIL.getState() == junior.getStatus()) {
      subTitle = "";
    }
    // A null text from LocalizedTexts also ends as "" here, so callers always get a non-null
    // string.
    if (!TextUtils.isEmpty(subTitle)) {
      return subTitle;
    }
    return "";
  }

  public static String getInstitutionKycText() {
    // Ay() is the default for no user, no institution info, or a status other than progress,
    // success or fail.
    String kycText = com.microsoft.clarity.t8.LocalizedTexts.Ay();
    UserInfoEntity userInfoEntity =
        UserController.getInstance().getUserInfo();
    if (userInfoEntity == null) return kycText;
    KycInstitutionInfoEntity instInfo = userInfoEntity.getInstitutionInfo();
    if (instInfo == null) return kycText;
    int kycOk = instInfo.getStatus();
    if (AppConfig.KycState.PROGRESS.getState() == kycOk) {
      kycText = com.microsoft.clarity.t8.LocalizedTexts.Jx();
    } else if (AppConfig.KycState.SUCCESS.getState() == kycOk) {
      kycText = com.microsoft.clarity.t8.LocalizedTexts.ex();
    } else if (AppConfig.KycState.FAIL.getState() == kycOk) {
      kycText = com.microsoft.clarity.t8.LocalizedTexts.e();
    }
    return kycText;
  }

  public static int getKycLevel(Context context) {
    int kycLevel = AppConfig.KycLevel.NO_LEVEL.getLevel();
    UserInfoEntity userInfoEntity =
        UserController.getInstance().getUserInfo();
    if (userInfoEntity == null) return kycLevel;
    KycInfoParentEntity infoParent = userInfoEntity.getKycInfo();
    if (infoParent == null) return kycLevel;
    // Senior success is checked before junior, so a user with both approved reports SENIOR. A
    // senior application still in progress or failed does not block JUNIOR when the junior check
    // succeeded. Anything else, including no user, gives NO_LEVEL.
    KycInfoEntity senior = infoParent.getSenior();
    if (senior != null
        && AppConfig.KycState.SUCCESS.getState() == senior.getStatus()) {
      kycLevel = AppConfig.KycLevel.SENIOR.getLevel();
      return kycLevel;
    }
    KycInfoEntity junior = infoParent.getJunior();
    if (junior != null
        && AppConfig.KycState.SUCCESS.getState() == junior.getStatus()) {
      kycLevel = AppConfig.KycLevel.JUNIOR.getLevel();
      return kycLevel;
    }
    return kycLevel;
  }

  public static boolean isInstitutionKycSuccess() {
    boolean isSuccess = false;
    UserInfoEntity userInfoEntity =
        UserController.getInstance().getUserInfo();
    if (userInfoEntity == null) return isSuccess;
    KycInstitutionInfoEntity instInfo = userInfoEntity.getInstitutionInfo();
    if (instInfo == null) return isSuccess;
    // A missing user or missing institution info counts as false, not as an error.
    int kycOk = instInfo.getStatus();
    if (AppConfig.KycState.SUCCESS.getState() == kycOk) {
      isSuccess = true;
    }
    return isSuccess;
  }

  public static boolean isInstitutionKycInProgress() {
    boolean inProgress = false;
    UserInfoEntity userInfoEntity =
        UserController.getInstance().getUserInfo();
    if (userInfoEntity == null) return inProgress;
    KycInstitutionInfoEntity instInfo = userInfoEntity.getInstitutionInfo();
    if (instInfo == null) return inProgress;
    // Mirrors isInstitutionKycSuccess but tests the PROGRESS state; needsKycVerification calls
    // both.
    int kycOk = instInfo.getStatus();
    if (AppConfig.KycState.PROGRESS.getState() == kycOk) {
      inProgress = true;
    }
    return inProgress;
  }

  public static boolean isInstKycSwitchOn() {
    // getUserConfig() is dereferenced directly, so it must not return null when this runs.
    return UserConfigController.getInstance().getUserConfig().isSwitchInstKyc();
  }

  public static String getKycStatusLabel(Context context) {
    String strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.Ay();
    UserInfoEntity userInfoEntity =
        UserController.getInstance().getUserInfo();
    if (userInfoEntity == null) return strKycStatus;
    KycInfoParentEntity infoParent = userInfoEntity.getKycInfo();
    if (infoParent == null) return strKycStatus;
    KycInfoEntity senior = infoParent.getSenior();
    KycInfoEntity junior = infoParent.getJunior();
    // Same branch order as getKycSubtitle, but every state maps to its own label. A senior failure
    // outranks a junior success, so that user sees the senior-failed label rather than the
    // junior-success one.
    if (senior != null
        && AppConfig.KycState.PROGRESS.getState() == senior.getStatus()) {
      strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.kn();
    } else if (senior != null
        && AppConfig.KycState.SUCCESS.getState() == senior.getStatus()) {
      strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.in();
    } else if (junior != null
        && AppConfig.KycState.PROGRESS.getState() == junior.getStatus()) {
      strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.cn();
    } else if (senior != null
        && AppConfig.KycState.FAIL.getState() == senior.getStatus()) {
      strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.jn();
    } else if (junior != null
        && AppConfig.KycState.SUCCESS.getState() == junior.getStatus()) {
      strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.bn();
    } else if (junior != null
        && AppConfig.KycState.FAIL.getState() == junior.getStatus()) {
      strKycStatus = com.microsoft.clarity.t8.LocalizedTexts.R2();
    }
    // If the chosen label text comes back empty, the same default as at the start is returned.
    if (!TextUtils.isEmpty(strKycStatus)) {
      return strKycStatus;
    }
    return com.microsoft.clarity.t8.LocalizedTexts.Ay();
  }

  public static boolean hasSelectedLinkBaseUrl() {
    String baseUrl =
        com.jess.arms.utils.DataHelper.p(
                getAppContext(), "SELECTED_LINK_BASE_URL");
    // Needs both a non-empty value stored under SELECTED_LINK_BASE_URL and TextHelper.I being true
    // for it.
    return !TextUtils.isEmpty(baseUrl) && TextHelper.I(baseUrl);
  }

  public static void initDefaultFlag(Context context) {
    // Writes "true" only when DataHelper.g finds nothing, so any value already stored is left
    // alone.
    if (TextUtils.isEmpty(com.jess.arms.utils.DataHelper.g(context))) {
      com.jess.arms.utils.DataHelper.w(context, "true");
    }
  }

  public static void openWebPage(Activity activity, String title,
                                 String url) {
    // Goes through openWebActivity, so the agent state is also refreshed afterwards.
    openWebActivity(activity, title, url);
  }

  public static void revalidateToken(com.jess.arms.mvp.IView baseView, q callback) {
    // Without a token no request is sent. A supplied callback is told to refresh; otherwise the
    // login screen opens.
    if (!isLoggedIn()) {
      if (callback != null) {
        callback.onRefresh();
      } else {
        jumpToLogin("com.evnoto.client.app.utils.SignIn.login_again");
      }
      return;
    }

    // Logged before the context check, so the line appears even when the request is never made.
    com.microsoft.clarity.ql.f.o("UserUtils")
        .e("biz 401Exception to login, need validation");

    Context context = getAppContext();
    if (context == null) return;
    ((com.jess.arms.base.App) context.getApplicationContext())
        .getAppComponent()
        .k()
        .a(UserService.class)
        .validation()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .compose(ScreenStreamHelper.B(baseView))
        .subscribe(
            new io.reactivex.observers.DisposableObserver<ResponseBody>() {
              // A failed request leaves the session as it is; no logout happens.
              @Override
              public void onError(
                  @NonNull Throwable e) {}

              @Override
              public void onNext(@NonNull ResponseBody body) {
                try {
                  JSONObject jsonObject = new JSONObject(body.string());
                  int code = jsonObject.optInt("code");
                  // Only the codes in isLogoutCode end the session. With a callback the session is
                  // cleared quietly and the caller carries on; without one, logoutAndLoginAgain
                  // clears it and opens login.
                  if (isLogoutCode(code)) {
                    if (callback != null) {
                      UserUtils.logout2(context);
                      com.microsoft.clarity.ql.f.o("UserUtils")
                          .a(
                              "biz 401Exception，validation "
                                  + "isLogOut,"
                                  + " code = "
                                  + "%s, clear token.",
                              code);
                      callback.onRefresh();
                    } else {
                      logoutAndLoginAgain();
                    }
                    // Runs after either logout branch and never for other codes.
                    com.microsoft.clarity.l9.EventTracker
                        .l0()
                        .Z();
                  }
                } catch (IOException | JSONException e) {
                  // A body that cannot be read or parsed is printed and otherwise ignored.
                  e.printStackTrace();
                }
              }

              @Override
              public void onComplete() {}
            });
  }

  public static void rebindPushIfNeeded() {
    // Takes the non-forced path, so a member whose push-bound flag is already set is not bound
    // again.
    bindPushIfNeeded(false);
  }

  public static void bindPushIfNeeded(boolean forced) {
    // Forced binding ignores the stored flag. Otherwise the flag under SharedPrefKeys.a(memberId)
    // must be unset. bindPushId sets it on success and logout2 removes it, so each signed-in
    // member binds once until the next logout.
    if (forced) {
      bindPushId(0);
    } else {
      UserInfoEntity user = UserController.getInstance().getUserInfo();
      if (user != null) {
        String userId = user.getMemberId();
        if (!TextUtils.isEmpty(userId)) {
          final String localBindPushFlag = com.microsoft.clarity.f9.SharedPrefKeys.a(userId);
          if (!j.c().getBoolean(localBindPushFlag, false)) {
            bindPushId(0);
          }
        }
      }
    }
  }

  public static void bindPushId(final int bindType) {
    io.reactivex.Observable<BaseJson<Void>> observable = bindPushDevice(bindType);
    // bindPushDevice returns null when there is no context, no token, no registration id, or a
    // bindType other than 0; nothing is sent then.
    if (observable == null) return;
    observable
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new io.reactivex.observers.DisposableObserver<BaseJson<Void>>() {
              @Override
              public void onError(@NonNull Throwable e) {
                if (bindType == 0) {
                  timber.log.Timber.tag("bindJPUSHId")
                      .d("bindJPUSHId failed");
                }
              }

              @Override
              public void onNext(@NonNull BaseJson<Void> jsonObject) {
                UserInfoEntity user =
                    UserController.getInstance().getUserInfo();

                // The flag is keyed by the member id read when the response arrives, not the one
                // cached when the request started.
                if (user != null
                    && !TextUtils.isEmpty(user.getMemberId())) {
                  j.c().c(
                      com.microsoft.clarity.f9.SharedPrefKeys
                          .a(user.getMemberId()),
                      true);
                }
                if (bindType == 0) {
                  timber.log.Timber.tag("bindJPUSHId")
                      .d("bindJPUSHId successful");
                }
              }

              @Override
              public void onComplete() {}
            });
  }

  public static void jumpToLogin(String mFlag) {
    try {
      // This check gates a one-off config patch. The first call sets it with k(true) and tries
      // applyConfigPatch, and if a patch was applied the login screen is not opened.
      // onLoginSuccessful resets it with k(false), so each later session gets one check again.
      if (!AppSessionState.d().e()) {
        AppSessionState.d().k(true);
        if (applyConfigPatch()) return;
      }
      Map<String, Object> params = new HashMap<>();
      params.put("flag", "com.evnoto.client.app.utils.SignIn.login_again");
      ABJumper.openLogin(
          null, false, "", true, params);
    } catch (Exception e) {
      // Any exception, including one from applyConfigPatch, is printed and the login screen is not
      // opened.
      e.printStackTrace();
    }
  }

  public static boolean applyConfigPatch() {
    // The patch maps are keyed by the language code from AppLanguageManager.t and by the selected
    // valuation ISO. A patch applies only when its require field is exactly "1".
    String lang = AppLanguageManager.r(getAppContext());
    String language = AppLanguageManager.t(lang);
    AppLocalizedConfig localizedConfig = AppConfigUtil.getLocalizedConfig();
    AppLocalizedConfig.LanguagePatch languagePatch =
        localizedConfig.getLanguagePatchMap().get(language);
    String valuation = ValuationHelper.getInstance().getSelectedIso();
    AppLocalizedConfig.ValuationsPatch valuationsPatch =
        localizedConfig.getValuationsPatchMap().get(valuation);
    boolean languageNeedPatch =
        (languagePatch != null && "1".equals(languagePatch.getRequire()));
    boolean valuationNeedPatch =
        (valuationsPatch != null && "1".equals(valuationsPatch.getRequire()));
    // With a language patch, the valuation is reset first if it also needs a patch, then the app
    // switches to English, and the recreate event comes from that switch's callback. With only a
    // valuation patch, the event is posted here at once with an empty payload.
    if (languageNeedPatch) {
      if (valuationNeedPatch) {
        initValuationHelper();
      }
      setLanguageToEnglish();
    } else if (valuationNeedPatch) {
      initValuationHelper();
      EventBus.getDefault().post("",
                                 "EVENT_CHECK_PATCH_CONFIG_RECREATE");
    }
    // A true result tells jumpToLogin to stop before opening login.
    return languageNeedPatch || valuationNeedPatch;
  }

  public static void setLanguageToEnglish() {
    String language = LanguageType.ENGLISH.getLanguage();
    // The language is saved under SharedPrefKeys.i before it is applied to the application
    // context. onPatchConfigRecreate is reached only through the callback handed to
    // LanguagePack.v().M.
    com.jess.arms.utils.DataHelper.C(getAppContext(),
                                  com.microsoft.clarity.f9.SharedPrefKeys.i, language);
    AppLanguageManager.b(BaseApplication.d().getApplicationContext(),
                                       language);
    LanguagePack.v().O();
    LanguagePack.v().M(
        () -> { onPatchConfigRecreate(language); });
  }

  public static void initValuationHelper() {
    // Order matters: the selection is cleared before initSelection runs again, then exchange rates
    // are updated for the new selection.
    ValuationHelper.getInstance().clearSelection();
    ValuationHelper.getInstance().initSelection();
    ValuationHelper.getInstance().updateExchangeRates();
  }

  public static void onPatchConfigRecreate(String language) {
    AppLanguageManager.C();
    // The event carries the language code, while the valuation-only path in applyConfigPatch posts
    // the same tag with an empty string, so listeners can tell the two apart by the payload.
    EventBus.getDefault().post(language,
                               "EVENT_CHECK_PATCH_CONFIG_RECREATE");
    SpotAssetsCache.a();
    LanguagePack.v().P();
  }

  public static void openCustomerService(Context context) {
    Intent intent = new Intent(context, CustomerServiceWebActivity.class);
    // All three entry points share startWebIntent. Only openCustomerServiceNewTask adds NEW_TASK,
    // which a non-Activity context needs to start an activity.
    startWebIntent(intent, context, "");
  }

  public static void openCustomerServiceWithSource(Context context, String source) {
    Intent intent = new Intent(context, CustomerServiceWebActivity.class);
    startWebIntent(intent, context, source);
  }

  public static void openCustomerServiceNewTask(Context context, String source) {
    Intent intent = new Intent(context, CustomerServiceWebActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startWebIntent(intent, context, source);
  }

  public static void startWebIntent(Intent intent, Context context, @Nullable String source) {
    // extra_token is set only when a token exists.
    if (!TextUtils.isEmpty(GlobalConfiguration.getToken(context))) {
      intent.putExtra("extra_token", true);
    }
    // The reveal origin is added only when CustomerServiceFloatingBall.q() is false and p()
    // returns a view.
    if (!com.microsoft.clarity.k7.CustomerServiceFloatingBall.q()) {
      View anchor = com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().p();
      if (anchor != null) {
        // Center of the anchor view, used as the reveal origin.
        intent.putExtra("x", (int) anchor.getX() + anchor.getWidth() / 2);
        // The cast covers getY only and the half height uses integer division, as for x: getY
        // 200.9 with height 41 gives 200 + 20 = 220.
        intent.putExtra("y", (int) anchor.getY() + anchor.getHeight() / 2);
      }
    }
    intent.putExtra("extra_lang", true);
    intent.putExtra("extra_theme", true);
    intent.putExtra("extra_platform", true);
    intent.putExtra("extra_title", com.microsoft.clarity.t8.LocalizedTexts.lj());
    intent.putExtra("extra_url", com.microsoft.clarity.f9.ExchangeWebUrls.b.a());
    context.startActivity(intent);
    // overridePendingTransition(0, 0) drops the default transition animation. It applies only when
    // the caller is an Activity.
    if (context instanceof Activity) {
      ((Activity) context).overridePendingTransition(0, 0);
    }
    // The page name comes from MyApplication's current activity right after the launch call.
    // Tracking is skipped entirely when source is null or empty.
    Activity currentActivity = MyApplication.getInstance().c();
    String pageName = currentActivity != null ? currentActivity.getClass().getName() : "";
    if (TextUtils.isEmpty(source)) {
      return;
    }
    com.microsoft.clarity.l9.EventTracker.l0().a0(pageName, source);
  }

  public static void openAbTestPage(Context context) {
    ABJumper.openTestPage(context);
  }

  public static String getShareBaseUrl() {
    // Same debug rule as getBaseUrl, applied to the share address.
    if (isDebugNonRelease()) return getDebugShareUrl();
    return AppConfigUtil.getShareBaseUrl2();
  }

  public static String getMobileBaseUrl() {
    // String.replace swaps every occurrence of "www" anywhere in the URL, not only a leading host
    // label, and a base without it is returned unchanged. getOtcBaseUrl and getMobileShareUrl use
    // the same swap.
    return getBaseUrl().replace("www", "m");
  }

  /**
   * The mobile-site (H5) form of a page of the site: a path is put on the mobile base URL and the
   * site's desktop host is swapped for the mobile one; other addresses are kept as they are.
   */
  public static String toH5Url(String url) {
    // null or empty input comes back unchanged.
    if (TextUtils.isEmpty(url)) return url;
    String mobileBase = getMobileBaseUrl();
    if (url.startsWith("/")) {
      // A trailing slash on the base is dropped before appending, so a base ending in "/" plus
      // "/trade" joins with one slash, not two.
      return (mobileBase.endsWith("/") ? mobileBase.substring(0, mobileBase.length() - 1) : mobileBase) + url;
    }
    Uri uri = Uri.parse(url);
    String siteHost = Uri.parse(getBaseUrl()).getHost();
    String mobileAuthority = Uri.parse(mobileBase).getEncodedAuthority();
    // Only an absolute URL whose host equals the base host, ignoring case, is rewritten. Its
    // authority, port included, is replaced while path, query and fragment stay. Relative paths
    // without a leading slash and other hosts fall through unchanged.
    if (siteHost != null && mobileAuthority != null && siteHost.equalsIgnoreCase(uri.getHost())) {
      return uri.buildUpon().encodedAuthority(mobileAuthority).build().toString();
    }
    return url;
  }

  public static String getMobileShareUrl() {
    return getShareBaseUrl().replace("www", "m");
  }

  public static String getDownloadUrl() {
    return WebLinkHelper.d("/mobile-app/download");
  }

  /** The member id of the signed-in user; "" when nobody is signed in. */
  public static String getUserId() {
    UserInfoEntity user = UserController.getInstance().getUserInfo();
    String memberId = user != null ? user.getMemberId() : null;
    return memberId != null ? memberId : "";
  }

  public static String getUid() {
    return getUserId();
  }

  public static boolean isLogin() {
    return isLoggedIn();
  }

  public static int getPxOf400Dp() {
    return com.jess.arms.utils.ArmsUtils.c(getAppContext(), 400.0F);
  }

  public static String getOtcBaseUrl() {
    return getBaseUrl().replace("www", "otc");
  }

  public static String buildOtcUrl(String subPage) {
    // No separator is added, so subPage must bring its own leading slash.
    StringBuilder urlBuilder = new StringBuilder(getOtcBaseUrl());
    urlBuilder.append(subPage);
    return urlBuilder.toString();
  }

  public static String buildStaticUrl(String str) {
    // str must be non-null. Only this exact path may use the configured Telegram login host; if
    // that host is empty, the path joins the mobile base like every other one.
    if (str.equals("/static-pages/telegram-auth-app.html")) {
      String telegramLoginHost =
          AppConfigUtil.getCommonConfig().getTelegramLoginHost();
      if (!TextUtils.isEmpty(telegramLoginHost)) {
        StringBuilder urlBuilder = new StringBuilder(telegramLoginHost);
        urlBuilder.append(str);
        return urlBuilder.toString();
      }
    }
    StringBuilder urlBuilder = new StringBuilder(getMobileBaseUrl());
    urlBuilder.append(str);
    return urlBuilder.toString();
  }

  public static void openAppSettings(Context context) {
    Intent localIntent = new Intent();
    // Opens this app's page in system settings, addressed by a package: URI built from the
    // caller's package name.
    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    localIntent.setData(Uri.parse("package:" + context.getPackageName()));
    context.startActivity(localIntent);
  }

  public static void verifyBindRequired(
      FragmentTransaction fragmentTransaction, com.jess.arms.mvp.IView baseView,
      SingleValueListener<Boolean> listener) {
    UserController.log401("UserUtils verifyIsNeedBindDialog()");
    // The dialog decision waits for getCachedUserBindToLifecycle to hand back a user tied to
    // baseView, so the listener is called asynchronously.
    UserController.getInstance().getCachedUserBindToLifecycle(
        baseView, userInfoEntity -> {
          showWithdrawBindDialog(fragmentTransaction, listener,
                                 userInfoEntity);
        });
  }

  public static void showWithdrawBindDialog(
      FragmentTransaction fragmentTransaction,
      SingleValueListener<Boolean> listener,
      UserInfoEntity userInfoEntity) {
    // userInfoEntity must be non-null. When isThreeSelectTwoVerify() is false, the bind dialog is
    // added with the user's email and mobile and setNeedGoogleAuth(false), and the listener hears
    // false; otherwise it hears true and no dialog is shown.
    if (!userInfoEntity.isThreeSelectTwoVerify()) {
      WithDrawReponseEntity withDrawEntity = new WithDrawReponseEntity();
      withDrawEntity.setEmail(userInfoEntity.getEmail());
      withDrawEntity.setMobile(userInfoEntity.getMobile());
      withDrawEntity.setNeedGoogleAuth(false);
      WithdrawBindDialogFragment withdrawBindDialogFragment =
          WithdrawBindDialogFragment.newInstance(withDrawEntity);
      fragmentTransaction.add(withdrawBindDialogFragment,
                                        "WithdrawBindDialogFragment");
      // commitAllowingStateLoss lets the dialog be added even after the host has saved its state;
      // the addition can then be lost if that state is restored.
      fragmentTransaction.commitAllowingStateLoss();
      if (listener != null) listener.a(false);
    } else {
      if (listener != null) listener.a(true);
    }
  }

  @SuppressLint("CheckResult")
  public static void fetchLocationPopup(int tag) {
    com.jess.arms.utils.ArmsUtils.x(getAppContext())
        .k()
        .a(UserService.class)
        .getLocationCountry()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 3))
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(
            new com.microsoft.clarity.ba.BaseJsonCallback<LocationCountryEntity>() {
              @Override
              public void a(int code, String msg) {
                com.microsoft.clarity.ma.c.f(code, msg);
              }

              @Override
              public void onNext(LocationCountryEntity entity) {
                if (entity == null) {
                  return;
                }
                Integer countryChoosePopUpCode =
                    entity.getNeedChoosePopUpCode();
                if (countryChoosePopUpCode != null) {
                  // The title prefers the language pack's text for the code, falling back to the
                  // server's own text. Nothing is posted when the code is null or both texts are
                  // empty.
                  String tipsTitle = LanguagePack.v().y(
                      String.valueOf(countryChoosePopUpCode));
                  if (TextUtils.isEmpty(tipsTitle)) {
                    tipsTitle = entity.getNeedChoosePopUpText();
                  }
                  if (!TextUtils.isEmpty(tipsTitle)) {
                    EventBus.getDefault().post(
                        tipsTitle, "tag_us_tips_dialog");
                  }
                }
              }
            }));
  }

  public static void loadCountryList(
      com.jess.arms.mvp.IView baseView, final String moduleType,
      final SingleValueListener<CountryEntity> listener) {
    UserService userService =
        ((com.jess.arms.base.App) BaseApplication.d().getApplicationContext())
            .getAppComponent().k().a(UserService.class);

    // zip waits for both the country list and the location and pairs them. An error in either ends
    // the stream, and the listener receives null.
    io.reactivex.Observable.zip(userService.getCountryList(moduleType),
                   userService.getLocationCountry(),
                   Pair::new)
        .compose(ScreenStreamHelper.v(
            baseView, LoadingType.LOADING_NULL.getTypeName()))
        .subscribe(
            new io.reactivex.observers.DisposableObserver<
                Pair<BaseJson<List<CountryEntity>>,
                     BaseJson<LocationCountryEntity>>>() {
              @Override
              public void onError(Throwable e) {
                listener.a(null);
              }

              @Override
              public void onComplete() {}

              @Override
              public void onNext(
                  Pair<BaseJson<List<CountryEntity>>,
                       BaseJson<LocationCountryEntity>>
                      pair) {
                BaseJson<List<CountryEntity>> countryListJsonObject =
                    pair.first;
                BaseJson<LocationCountryEntity>
                    locationCountryJsonObject = pair.second;

                CountryEntity defaultCountry = new CountryEntity();
                LocationCountryEntity locationCountry =
                    locationCountryJsonObject.getData();
                // Without a location the default country keeps a null code. That matches no entry
                // in findCountryByCode, so the fixed fallback below is used.
                if (locationCountry != null) {
                  defaultCountry.setCode(
                      locationCountry.getCountryCode());
                }

                CountryEntity country = findCountryByCode(
                    defaultCountry, countryListJsonObject.getData());
                if (country != null) {
                  country.setModuleType(moduleType);
                  listener.a(country);
                } else {
                  // Fallback entry with code "us" and area code "1", tagged with the requested
                  // module type like a found entry.
                  CountryEntity us = new CountryEntity();
                  us.setCode("us");
                  us.setAreaCode("1");
                  us.setCountryName("\u7f8e\u56fd");
                  us.setEnglishName(
                      "United States of America (USA)");
                  us.setModuleType(moduleType);
                  listener.a(us);
                }
              }
            });
  }

  public static CountryEntity findCountryByCode(
      CountryEntity defaultCountry, List<CountryEntity> countryList) {
    // countryList must be non-null and every entry must have a non-null code. Matching ignores
    // case and returns the first hit, so a list holding "US" then "us" yields the first. A null
    // code on defaultCountry matches nothing.
    if (defaultCountry == null) return null;
    for (CountryEntity country : countryList) {
      if (country.getCode().equalsIgnoreCase(
              defaultCountry.getCode())) {
        return country;
      }
    }
    return null;
  }

  public static String getVersionJsonUrl() {
    String VERSION_JSON_PRE = Api.getBaseUrl() + "/app/prod";
    TestConfigEntity config = DebugTestConfig.a().b();
    // The test folder is used only when DEBUG_MODE is on and the test config asks for
    // version-update mode; otherwise the prod folder is used, the same one getVersionJsonUrlBase
    // returns.
    if (Api.DEBUG_MODE && config != null &&
        config.isVersionUpdateMode()) {
      VERSION_JSON_PRE =
          Api.getBaseUrl() + "/app/test";
    }
    return VERSION_JSON_PRE + "/Androidversion.json";
  }

  public static io.reactivex.Observable<BaseJson<Void>> bindPushDevice(
      final int bindType) {
    Context context = getAppContext();
    // Each unmet precondition returns null rather than an empty Observable, so callers must
    // null-check, as bindPushId does.
    if (context == null) return null;
    if (!isLoggedIn()) return null;
    String registrationId =
        com.microsoft.clarity.y9.PushChannelHelper.b(context);
    if (TextUtils.isEmpty(registrationId)) {
      return null;
    }
    com.jess.arms.di.component.AppComponent appComponent =
        ((com.jess.arms.base.App) context)
            .getAppComponent();
    UserService service =
        appComponent.k().a(UserService.class);
    io.reactivex.Observable<BaseJson<Void>> observable = null;
    // Only bindType 0 builds a request. Its JSON body holds the registration id and appEnv fixed
    // at "PROD"; any other bindType leaves the result null.
    if (bindType == 0) {
      Map<String, Object> params = new HashMap<>();
      params.put("registrationId", registrationId);
      params.put("appEnv", "PROD");
      observable = service.bindJPUSHDeviceId(
          RequestBody.create(
              appComponent.g().toJson(params),
              Api.JSON));
    }
    return observable;
  }

  /**
   * Decides gray release by the last hex char of the hashed device id:
   * either a stored random set of hex chars sized by the gray level, or
   * the configured list of chars.
   */
  public static boolean isInGrayRelease(VersionEntity entity) {
    if (entity == null) return false;
    String version = entity.getVersion();
    String grayLevel = entity.getGrayLevel();
    List<String> grayConfig = entity.getGrayConfig();
    HashSet<String> setConfigs;
    final Context context = getAppContext();
    String deviceId = DeviceUtils.getDeviceId(context);
    String hashDeviceId = HexDigestUtils.b(deviceId);
    // A device whose hashed id is empty is treated as inside the rollout.
    if (TextUtils.isEmpty(hashDeviceId)) {
      return true;
    }
    // The bucket is the last character of the hashed id.
    String key = hashDeviceId.substring(hashDeviceId.length() - 1);
    if (TextUtils.isEmpty(key)) {
      return true;
    }
    // A gray level takes precedence over the gray config list. When bn.e.y rejects the level, the
    // device is kept out.
    if (!TextUtils.isEmpty(grayLevel)) {
      if (!com.microsoft.clarity.bn.e.y(grayLevel)) {
        return false;
      }
      final int maxLimit = Integer.valueOf(grayLevel);
      boolean changed = false;
      String savedLevel =
          com.jess.arms.utils.DataHelper.p(
              context,
              "SF_APP_GRAY_NAME" +
                  version);
      // The level last seen for this version is stored under SF_APP_GRAY_NAME plus the version. A
      // first sighting or a different level marks the set as changed, so it is drawn again.
      if (TextUtils.isEmpty(savedLevel)) {
        com.jess.arms.utils.DataHelper.C(
            context,
            "SF_APP_GRAY_NAME" + version, grayLevel);
        changed = true;
      } else {
        if (grayLevel.equals(savedLevel)) {
          changed = false;
        } else {
          com.jess.arms.utils.DataHelper.C(
              context, "SF_APP_GRAY_NAME" + version,
              grayLevel);
          changed = true;
        }
      }
      setConfigs =
          com.jess.arms.utils.DataHelper.n(
              context, "SF_APP_GRAY" + version, HashSet.class);

      // The drawn set is stored per version and reused while the level is unchanged, so a device
      // keeps its answer across launches. Example: level 4 draws four distinct hex digits and
      // admits about a quarter of buckets; level 20 is capped at 16, so every digit is drawn.
      if (setConfigs == null || setConfigs.isEmpty() || changed) {
        setConfigs = new HashSet<>();
        int localMaxLimit = maxLimit;
        if (localMaxLimit > 16) {
          localMaxLimit = 16;
        }
        Random r = new Random();
        // Draws repeat until the set holds localMaxLimit distinct digits. A level of 0 or less
        // leaves the set empty, nothing is stored, and no device matches.
        while (setConfigs.size() < localMaxLimit) {
          setConfigs.add(Integer.toHexString(r.nextInt(16)));
        }
        if (!setConfigs.isEmpty()) {
          com.jess.arms.utils.DataHelper.x(
              context, "SF_APP_GRAY" + version, setConfigs);
        }
      }
      boolean gray = false;
      // The set holds the lowercase digits produced by Integer.toHexString, and the key is
      // compared as it is.
      if (setConfigs.contains(key)) {
        gray = true;
      }
      // Each branch that decides also records the outcome through setConfigReady; the early
      // returns above do not.
      if (gray) {
        ((MyApplication) (BaseApplication.d()))
            .setConfigReady(true);
        return true;
      } else {
        ((MyApplication) (BaseApplication.d()))
            .setConfigReady(false);
        return false;
      }
    } else if (!ListEmptyChecks.a(grayConfig)) {
      // The list is tested with the key as it is and upper-cased, so entries written in either
      // case match.
      if (grayConfig.contains(key) ||
          grayConfig.contains(key.toUpperCase())) {
        ((MyApplication) (BaseApplication.d()))
            .setConfigReady(true);
        return true;
      } else {
        ((MyApplication) (BaseApplication.d()))
            .setConfigReady(false);
        return false;
      }
    } else {
      ((MyApplication) (BaseApplication.d()))
          .setConfigReady(true);
      return true;
    }
  }

  public static boolean isStaticVersion(VersionEntity entity) {
    if (entity == null) return false;
    List<String> staticVersions = entity.getStatic_versions();
    if (ListEmptyChecks.a(staticVersions)) return false;
    // True only when the entity lists static versions and one of them equals TextHelper.G for the
    // app context.
    return staticVersions.contains(TextHelper.G(getAppContext()));
  }

  public static void openAgentUrl(Activity activity, boolean needLogin,
                                  String title,
                                  String mRegUrl,
                                  String mPath) {
    // Reads the values that checkAgentState caches under key_is_agent and key_agent_url.
    boolean isFinalReg = SessionMemoryCache.a("key_is_agent");
    String agentRegUrl = SessionMemoryCache.b("key_agent_url");

    String url = TextUtils.isEmpty(mRegUrl)
                     ? ""
                     : WebLinkHelper.d(mRegUrl);
    // mPath replaces the registration URL only for a flagged agent with no redirect URL; both go
    // through WebLinkHelper.d. Example: flag true, empty redirect and mPath set opens mPath even
    // when mRegUrl is present.
    if (TextUtils.isEmpty(agentRegUrl) && isFinalReg &&
        !TextUtils.isEmpty(mPath)) {
      url = WebLinkHelper.d(mPath);
    }
    if (TextUtils.isEmpty(url)) return;
    // When login is needed and missing, the page opens from the login callback. finalUrl copies
    // url because a lambda can capture only effectively final locals.
    if (needLogin && !isLoggedIn()) {
      final String finalUrl = url;
      LoginNavigator.getInstance().loginWithCallback(
          activity, () -> { openWebPage(activity, title, finalUrl); });
      return;
    }
    openWebActivity(activity, title, url);
  }

  public static void checkAgentState() {
    if (!isLoggedIn()) {
      return;
    }
    Context mContext = getAppContext();
    com.jess.arms.utils.ArmsUtils.x(mContext)
        .k()
        .a(CommonService.class)
        .checkUserInvite(
            AppConfigUtil.getModuleBaseUrl("affiliates") +
            "/v1/external/agent/state" + "#url_ignore")
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new com.microsoft.clarity.f9.ApiResultObserver(new com.microsoft.clarity.ba.BaseJsonCallback<UserAgentEntity>() {
              @Override
              public void a(int code, String msg) {
                // Any failure removes both cached values rather than keeping the last known ones.
                SessionMemoryCache.c("key_is_agent");
                SessionMemoryCache.c("key_agent_url");
              }

              @Override
              public void onNext(UserAgentEntity entity) {
                SessionMemoryCache.d("key_is_agent",
                                        entity.isAgent());
                SessionMemoryCache.d("key_agent_url",
                                        entity.getAgentRedirectUrl());
              }
            }));
  }

  public static void openWebActivity(Activity activity, String title,
                                     String url) {
    WebActivity.start(activity, title, url, null);

    // Runs after the page is launched, so the refreshed agent state serves the next openAgentUrl
    // call, not this one.
    checkAgentState();
  }

  public static void openKLineFromHome(Activity activity, HomeSymbolsListItemVo item,
                                       String prePage) {
    Intent intent = new Intent(activity, KLineActivity.class);
    intent.putExtra("VcoinNameEn", item.getVn());
    intent.putExtra("MarketName", item.getMarket());
    intent.putExtra("PriceMinNumber", item.getPriceScale());
    intent.putExtra("QuantityMinNumber", item.getQuantityScale());
    intent.putExtra("EXTRA_PRE_PAGE", prePage);
    // SINGLE_TOP with CLEAR_TOP reuses a KLineActivity already in the stack and finishes the
    // screens above it instead of stacking a new chart. Request code 100 is shared by all four
    // openKLine helpers.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivityForResult(intent, 100);
  }

  public static void openKLineFromMarket(Activity activity, MarketSymbolEntity symbol,
                                         String prePage) {
    Intent intent = new Intent(activity, KLineActivity.class);
    intent.putExtra("VcoinNameEn", symbol.getCurrency());
    intent.putExtra("MarketName", symbol.getMarket());
    intent.putExtra("PriceMinNumber", symbol.getPriceScale());
    intent.putExtra("QuantityMinNumber", symbol.getQuantityScale());
    intent.putExtra("EXTRA_PRE_PAGE", prePage);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivityForResult(intent, 100);
  }

  public static void openKLineBySymbol(Activity activity, String symbol, String prePage) {
    Intent intent = new Intent(activity, KLineActivity.class);
    // Coin, market and both scales are looked up from the symbol in MarketDataCenter.h() rather
    // than passed in.
    intent.putExtra("VcoinNameEn", com.microsoft.clarity.dj.MarketDataCenter.h().A(symbol));
    intent.putExtra("MarketName", com.microsoft.clarity.dj.MarketDataCenter.h().b(symbol));
    intent.putExtra("PriceMinNumber", com.microsoft.clarity.dj.MarketDataCenter.h().j(symbol));
    intent.putExtra("QuantityMinNumber", com.microsoft.clarity.dj.MarketDataCenter.h().r(symbol));
    intent.putExtra("EXTRA_PRE_PAGE", prePage);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivityForResult(intent, 100);
  }

  public static void openKLine(Activity activity, String coinName, String marketName,
                               int priceScale, int quantityScale, String prePage) {
    Intent intent = new Intent(activity, KLineActivity.class);
    intent.putExtra("VcoinNameEn", coinName);
    intent.putExtra("MarketName", marketName);
    intent.putExtra("PriceMinNumber", priceScale);
    intent.putExtra("QuantityMinNumber", quantityScale);
    intent.putExtra("EXTRA_PRE_PAGE", prePage);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivityForResult(intent, 100);
  }

  public static Context getAppContext() {
    Context mContext = null;
    // Returns null until BaseApplication.d() yields an instance; revalidateToken, bindPushDevice
    // and other callers check for that.
    if (BaseApplication.d() != null) {
      mContext = BaseApplication.d().getApplicationContext();
    }
    return mContext;
  }

  public static String getInviteRegUrl(String inviteCode) {
    // A null invite code becomes the text "null" through String.format.
    return WebLinkHelper.d(
        String.format("/register?inviteCode=%s", inviteCode));
  }

  public static String getVersionJsonUrlBase() {
    return Api.getBaseUrl() + "/app/prod";
  }

  /** The host of the app's files on the static storage, where the S3 resources lie. */
  public static String getS3Domain() {
    Uri uri = Uri.parse(getVersionJsonUrlBase());
    // Only scheme and authority survive, so the /app/prod path is dropped while any port is kept.
    return uri.getScheme() + "://" + uri.getEncodedAuthority();
  }

  public static String getConfBaseUrl() {
    return Api.getBaseUrl() + "/prod";
  }

  public static String appendUrlIgnore(String baseUrl) {
    return baseUrl + "#url_ignore";
  }

  public static void checkContractAccount(
      Context context, com.jess.arms.mvp.IView baseView, boolean showDialog,
      @NonNull SingleValueListener<Boolean> listener) {
    // Without a token nothing is requested and the listener is never called.
    if (!TextUtils.isEmpty(GlobalConfiguration.getToken(context))) {
      // The cache key is the token plus a fixed suffix, so each session has its own entry. Only a
      // cached true short-circuits; a stored false reads the same as no entry and triggers another
      // request.
      if (j.c().getBoolean(
              GlobalConfiguration.getToken(context) +
                  "CONTRACT_ACCOUNT_EXIST_KEY",
              false)) {
        listener.a(true);
      } else {
        ((com.jess.arms.base.App) context.getApplicationContext())
            .getAppComponent()
            .k()
            .a(UserService.class)
            .contractAccountExist()
            .compose(showDialog
                         ? ScreenStreamHelper.v(
                               baseView,
                               LoadingType.LOADING_DIALOG.getTypeName())
                         : ScreenStreamHelper.x(baseView))
            .subscribe(
                new io.reactivex.observers.DisposableObserver<ResponseBody>() {
                  @Override
                  public void onError(@NonNull Throwable e) {}

                  @Override
                  public void onNext(
                      @NonNull ResponseBody responseBody) {
                    try {
                      JSONObject jsonObject =
                          new JSONObject(responseBody.string());
                      int code = jsonObject.getInt("code");
                      // On CODE_MAIN_OK the answer is cached under the current token and passed
                      // on. Code 401 revalidates with no callback, which can end at the login
                      // screen. Any other code or a parse error leaves the listener uncalled.
                      if (code == BaseJson.CODE_MAIN_OK) {
                        boolean hasContract =
                            jsonObject.getBoolean("data");
                        j.c().c(
                            GlobalConfiguration.getToken(
                                context) +
                                "CONTRACT_ACCOUNT_EXIST_KEY",
                            hasContract);
                        listener.a(hasContract);
                      } else if (code == 401) {
                        revalidateToken(baseView, null);
                      }
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }

                  @Override
                  public void onComplete() {}
                });
      }
    }
  }

  public static String getAppHostConfig() {
    String oemKey = AppConfigUtil.getRegionCode();
    return LanguagePack.v().q(oemKey);
  }

  public static String encryptWithTimestamp(String text, String key, boolean hashFirst) {
    if (hashFirst) {
      text = HexDigestUtils.b(text);
    }
    // The HexDigestUtils.b step, when asked for, runs first. The current epoch milliseconds are
    // then appended after a "|", so the same text gives a different input on each call before
    // CredentialEncryptor.a uses key.
    String str = text + "|" + System.currentTimeMillis();

    return CredentialEncryptor.a(str, key);
  }

  public static boolean isRegisterExpired(long time) {
    UserInfoEntity userInfo = UserController.getInstance().getUserInfo();

    if (userInfo == null) return true;

    long registerTime = userInfo.getRegisterTime();
    // No user counts as expired. time is a span compared with the age since getRegisterTime on the
    // currentTimeMillis scale: time 86400000 turns true once more than a day has passed, and
    // exactly a day is still false.
    return (System.currentTimeMillis() - registerTime) > time;
  }

  public static void validateUserPath(String path, final String tag) {
    timber.log.Timber.tag("HTTP_LOG").i("checkUserValidation : path = " + path);

    final Context context = getAppContext();
    // Does nothing unless there is a context, a non-empty path and a token. This method only
    // reports outcomes and never logs the user out.
    if (context == null) {
      return;
    }
    if (TextUtils.isEmpty(path)) {
      return;
    }
    if (!isLoggedIn()) {
      return;
    }

    ((com.jess.arms.base.App) context.getApplicationContext())
        .getAppComponent()
        .k()
        .a(UserService.class)
        .validation()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new io.reactivex.observers.DisposableObserver<ResponseBody>() {
              @Override
              public void onError(@NonNull Throwable e) {
              }

              @Override
              public void onNext(@NonNull ResponseBody body) {
                try {
                  JSONObject jsonObject = new JSONObject(body.string());
                  int code = jsonObject.optInt("code");
                  // A success code means the token is still valid, so the earlier 401 on this path
                  // is reported as an API error.
                  if (code == BaseJson.CODE_MAIN_OK || code == BaseJson.CODE_OK) {
                    timber.log.Timber.tag("HTTP_LOG").i("checkUserValidation : validation confirm. code  = " + code);
                    UserUtils.report401(Level.ERROR, "Status: Token Validate, API Exception", path);
                  } else if (code == 11246) {
                    UserOfflineHandler.d(jsonObject, tag, false);
                    EventBus.getDefault().post("",
                        "tag_user_offline");
                  } else if (isLogoutCode(code)) {
                    timber.log.Timber.tag("HTTP_LOG").i("checkUserValidation : validation isLogOut, code = " + code);
                    UserUtils.report401(Level.INFO, "Status: Token Invalidation", "Token did invalidation., path = " + path);
                  } else {
                    UserUtils.report401(Level.ERROR, "401 Others", "code: " + code + ", path = " + path);
                    timber.log.Timber.tag("HTTP_LOG").i("checkUserValidation : validation other, code = " + code);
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
   * Static synchronized locks on UserUtils.class, shared with logout2, logoutAndLoginAgain and
   * isLoggedIn. The request itself completes later on the main thread, outside the lock.
   */
  public static synchronized void validateUserSession(boolean isGotoLogin) {
    if (!isLoggedIn()) {
      // Without a token, login opens only when isGotoLogin is set.
      if (isGotoLogin) {
        jumpToLogin("com.evnoto.client.app.utils.SignIn.login_again");
      }
      return;
    }

    com.microsoft.clarity.ql.f.o("UserUtils").e(
        "biz 401Exception to login, need validation");

    final Context context = getAppContext();
    if (context == null) {
      return;
    }

    ((com.jess.arms.base.App) context.getApplicationContext())
        .getAppComponent()
        .k()
        .a(UserService.class)
        .validation()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(body -> {
          try {
            JSONObject jsonObject = new JSONObject(body.string());
            int code = jsonObject.optInt("code");
            // On a logout code, isGotoLogin chooses between logoutAndLoginAgain and a quiet
            // logout2. Request errors are only printed.
            if (isLogoutCode(code)) {
              if (isGotoLogin) {
                logoutAndLoginAgain();
              } else {
                logout2(context);
                com.microsoft.clarity.ql.f.o("UserUtils").a(
                    "biz 401Exception，validation "
                        + "isLogOut,"
                        + " code = "
                        + "%s, clear token.",
                    code);
              }
              com.microsoft.clarity.l9.EventTracker
                  .l0()
                  .Z();
            }
          } catch (IOException | JSONException e) {
            e.printStackTrace();
          }
        }, Throwable::printStackTrace);
  }

  public static boolean isLogoutCode(int code) {
    // These four codes are the only ones treated as an ended session by revalidateToken,
    // validateUserSession and validateUserPath.
    return code == 10059 || code == 99999 ||
        code == 10009 || code == 401;
  }

  public static synchronized void logout2(Context context) {
    com.microsoft.clarity.ql.f.o("USER").e("UserUtils call logout");
    // The digital id is read before clearUser, so MarketDataCenter.i below still gets the old
    // user's id.
    String previousUserId = UserController.getDigitalId2();
    SpotMarketDataCenter.N().C0(false);

    // With a null context the two stored switches and the push-bound flag are left untouched, but
    // the rest of the logout still runs.
    if (context != null) {
      com.jess.arms.utils.DataHelper.y(
          context, "IS_OPERATE_HIDE_SMALL_ASSETS",
          false);

      com.jess.arms.utils.DataHelper.y(context,
          com.microsoft.clarity.f9.SharedPrefKeys.k, false);

      UserInfoEntity user =
          UserController.getInstance().getUserInfo();
      // Removing the push-bound flag while the user is still cached lets bindPushIfNeeded bind
      // again after the next login.
      if (user != null && !TextUtils.isEmpty(user.getMemberId())) {
        j.c().remove(
            com.microsoft.clarity.f9.SharedPrefKeys.a(user.getMemberId()));
      }
    }
    j.c().remove(getGesturePwdTryKey());
    // Checked before setToken("") below. Run after it, the check would always be false, and the
    // web view and floating ball would not be reset.
    if (isLoggedIn()) {
      WebViewManager.getInstance().destroyWebView();
      com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().u();
    }

    UserConfigController.getInstance().logout();

    // User and token are cleared before the update and logout events are posted, so listeners see
    // the signed-out state.
    UserController.getInstance().clearUser();
    GlobalConfiguration.setToken("");
    UserController.log401("UserUtils logout()");
    EventBus.getDefault().post(
        true, "com.evnoto.client.mvp.presenter.maintab." +
                  "AccountFragment_update_userinfo");
    clearCurrentUserCache();
    PrivateDataUtils.saveThirdSecret(
        UserUtils.getAppContext(), "");
    com.microsoft.clarity.dj.MarketDataCenter.i(previousUserId);
    EventBus.getDefault().post("", "logout_event_tag");

    com.microsoft.clarity.nc.FlutterManager.a_4.j("ntfUserDidLogout", new HashMap<>());

    // Clarity calls sit in a catch-all, so a failure there cannot abort a logout that has already
    // cleared the session.
    try {
      if (!Clarity.isPaused()) {
        Clarity.pause();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public static void clearCurrentUserCache() {
    com.microsoft.clarity.ql.f.o("USER").e("UserUtils call clearCurUserCache");
    // Also run by logout2. SpotAssetsCache.a() is called by onLoginSuccessful and
    // onPatchConfigRecreate as well.
    SpotMarketDataCenter.N().s();
    SpotMarketDataCenter.N().t();
    ContractSharedData.C();
    SpotAssetsCache.a();
  }

  public static String getCardTypeName(int cardType) {
    String name = "--";
    // Codes 0 to 4 map to a label, with 3 a fixed "VISA" string; any other value returns "--".
    switch (cardType) {
      case 0:
        name = com.microsoft.clarity.t8.LocalizedTexts.vx();
        break;
      case 1:
        name = com.microsoft.clarity.t8.LocalizedTexts.F4();
        break;
      case 2:
        name = com.microsoft.clarity.t8.LocalizedTexts.cy();
        break;
      case 3:
        name = "VISA";
        break;
      case 4:
        name = com.microsoft.clarity.t8.LocalizedTexts.vr();
        break;
      default:
        break;
    }
    return name;
  }

  public static String getUcenterIp() {
    return com.jess.arms.utils.DataHelper.p(getAppContext(),
        "UCENTER_IP");
  }

  public static void removeTokenTag(com.jess.arms.mvp.IView baseView, final String tag, final boolean isKick,
      final q callback) {
    final Context context = getAppContext();
    if (context == null) {
      return;
    }
    // The tag is sent as the token in both the second and third validation arguments.
    String token = tag;
    ((com.jess.arms.base.App) context.getApplicationContext())
        .getAppComponent()
        .k()
        .a(UserService.class)
        .validation("RemoveTokenTag",
            token,
            token)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .compose(ScreenStreamHelper.B(baseView))
        .subscribe(new io.reactivex.observers.DisposableObserver<ResponseBody>() {
          @Override
          public void onError(@NonNull Throwable e) {

          }

          @Override
          public void onNext(@NonNull ResponseBody body) {
            try {
              JSONObject jsonObject = new JSONObject(body.string());
              int code = jsonObject.optInt("code");
              // For code 11246, the lookup under TextHelper.e("offline_tag", tag) decides. An
              // entry means the callback refreshes; none means UserOfflineHandler processes the
              // response with isKick. Every other code refreshes too.
              if (code == 11246) {
                Context appContext = getAppContext();
                // Offline handlers registered for this tag, if any.
                Object offlineHandlers = null;
                if (appContext != null) {
                  offlineHandlers = ((BaseApplication) (appContext.getApplicationContext()))
                      .getAppComponent()
                      .l()
                      .get(TextHelper.e("offline_tag", tag));
                }
                if (offlineHandlers == null) {
                  UserOfflineHandler.d(jsonObject, tag, isKick);
                } else {
                  if (callback != null) {
                    callback.onRefresh();
                  }
                }

              } else {
                if (callback != null) {
                  callback.onRefresh();
                }
              }

            } catch (IOException | JSONException e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onComplete() {

          }
        });

  }

  public static void logoutAllDevices(String token, final boolean isAutoLogin) {
    final Context context = getAppContext();
    if (context == null) {
      return;
    }
    ((com.jess.arms.base.App) context.getApplicationContext())
        .getAppComponent()
        .k()
        .a(UserService.class)
        .loginOutAllDevice("RemoveTokenTag", token)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(new com.microsoft.clarity.ba.BaseJsonCallback() {
          @Override
          public void a(int code, String msg) {

          }

          @Override
          public void onNext(Object o) {
              // With isAutoLogin set, the local session is not cleared, but the toast and the
              // login screen still follow. A failed request does nothing.
              if (!isAutoLogin) {
                logout2(context);
              }
              com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.e4());
              UserUtils.jumpToLogin(
                      "com.evnoto.client.app.utils.SignIn.login_to_next");
          }
        }));
  }

  public static void onLoginSuccessful(String token, UserInfoEntity userinfo,
                                       Activity activity,
                                       Map<String, Object> mParamsIntent) {
    // Caches, the web view and the floating ball from any earlier session are reset before the new
    // token is set.
    SpotAssetsCache.a();
    WebViewManager.getInstance().destroyWebView();
    com.microsoft.clarity.k7.CustomerServiceFloatingBall.m().u();
    SpotMarketDataCenter
        .N()
        .C0(true);
    // Resets the one-off patch check that jumpToLogin performs, ready for the next session.
    AppSessionState.d().k(false);
    PrivateDataUtils.saveThirdSecret(getAppContext(),
                                     userinfo.getDigitalId());
    Map<String, AccountEntity> accountMap = UserConfigController.getInstance().getPublicConfig().getAccountMap();
    String addUserTag = "";
    // A non-empty saved account map marks this login as adding another account, passed as the
    // fromAddUser tag along with the token.
    if (accountMap != null && !accountMap.isEmpty()) {
      addUserTag = "fromAddUser";
    }
    GlobalConfiguration.setTokenAndNotify(token, addUserTag);
    UserController.getInstance().updateUserInfo(userinfo);
    UserConfigController.getInstance().init();
    // The gesture try counter is removed after saveThirdSecret has stored this user's digital id.
    j.c().remove(getGesturePwdTryKey());
    UserConfigController.getInstance().updateToken(token);

    Intent intent;
    String accountType;
    String account;
    String country;
    String countryCode;
    // Without mParamsIntent the account details come from activity's intent, so activity must then
    // be non-null.
    if (mParamsIntent == null) {
      intent = activity.getIntent();
      accountType = intent.getStringExtra("accountType");
      account = intent.getStringExtra("account");
      country = intent.getStringExtra("country");
      countryCode = intent.getStringExtra("countryCode");
    } else {
      accountType = (String) mParamsIntent.get("accountType");
      account = (String) mParamsIntent.get("account");
      country = (String) mParamsIntent.get("country");
      countryCode = (String) mParamsIntent.get("countryCode");
    }
    String digitalId = userinfo.getDigitalId();
    AccountEntity accountEntity = new AccountEntity(
        digitalId,
        userinfo.getAccount(),
        account,
        accountType,
        country,
        countryCode
    );
    UserConfigController.getInstance().restoreAccounts();
    UserConfigController.getInstance().addAccount(accountEntity);
    UserController.log401("UserUtils loginSuccessful()");
    UserController.getInstance().getRemoteUser2();
    com.microsoft.clarity.dj.MarketDataCenter.j(digitalId);
    // Runs after updateUserInfo, so the member id is in place for the push-bound flag check.
    rebindPushIfNeeded();

    EventBus.getDefault().post("", "login_event_tag");
    EventBus.getDefault().post(true, "com.evnoto.client.mvp.presenter.maintab.AccountFragment_update_userinfo");

    GlobalViewModelStore.INSTANCE.obtainViewModel(
            com.microsoft.clarity.kk.GlobalSessionViewModel.class).a().setValue(true);
    com.microsoft.clarity.h9.DiagnosticLog.e(
        SourceType.DIAGNOSTIC_NORMAL,
        "loginSuccessful : " + userinfo.getMemberId());
    com.microsoft.clarity.ql.f.o("USER").e("loginSuccessful >>>");
    // Clarity is resumed if logout2 paused it and is tagged with the member id; any error is only
    // printed.
    try {
      if (Clarity.isPaused()) {
        Clarity.resume();
      }
      Clarity.setCustomUserId(userinfo.getMemberId());
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  public static String getGesturePwdTryKey() {
    // Built with TextHelper.P from "_", the value stored under PrivateDataUtils.storageKeyThird
    // and the fixed name. logout2 and onLoginSuccessful both remove the entry under it.
    return TextHelper.P(
        "_",
        com.jess.arms.utils.DataHelper.p(
            getAppContext(),
            PrivateDataUtils.storageKeyThird),
        "SF_GESTURE_PWD_TRY_TIMES");
  }

  public static boolean isAppDarkTheme(Context context) {
    // Dark is the default when SF_THEME_DARK was never written.
    boolean isDark =
        com.jess.arms.utils.DataHelper.d(context, "SF_THEME_DARK", true);
    return isDark;
  }

  public static void onNotificationDialogConfirmed(Context context) {
    openNotificationSettings(context);
  }

  public static void openNotificationSettings(Context context) {
    Intent intent = new Intent();

    try {
      // From API 26 the package goes in EXTRA_APP_PACKAGE; older releases get the app_package and
      // app_uid extras instead.
      if (Build.VERSION.SDK_INT >= 26) {
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
      } else {
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
      }
      context.startActivity(intent);

    } catch (Exception e) {
      // If starting fails, the same intent, with its extras still attached, is turned into the
      // app-details screen for this package.
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      Uri uri = Uri.fromParts("package", context.getPackageName(), null);
      intent.setData(uri);
      context.startActivity(intent);
    }
  }

  public static boolean checkNotificationPermission(final Context context,
                                                    FragmentManager fragmentManager) {
    NotificationManagerCompat notification =
        NotificationManagerCompat.from(context);
    // Returns true at once when notifications are on. Otherwise it shows the dialog, whose confirm
    // opens the notification settings, and returns false without waiting.
    boolean result = notification.areNotificationsEnabled();
    if (result) return true;
    TurnOnNotificationDialog dialog = TurnOnNotificationDialog.newInstance();
    dialog.setRefreshListener(
        () -> { UserUtils.onNotificationDialogConfirmed(context); });
    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.add(dialog, "showNotificationPermissionDialog");
    ft.commitAllowingStateLoss();
    return false;
  }

  public static boolean isFlagSet(Context context) {
    // Reads the switch that setFlagValue writes under SharedPrefKeys.j.
    return com.jess.arms.utils.DataHelper.c(context, com.microsoft.clarity.f9.SharedPrefKeys.j);
  }

  public static void setFlagValue(Context context, boolean newValue) {
    com.jess.arms.utils.DataHelper.y(context,
                                    com.microsoft.clarity.f9.SharedPrefKeys.j, newValue);
  }

  public static void report401(Level level, String key, String info) {
    // Pass-through to create401Log; validateUserPath is the caller in this class.
    create401Log(level, key, info);
  }

  public static void create401Log(Level level, String key, String info) {
    String domain = TextHelper.z(Api.getBaseUrl());
    com.microsoft.clarity.h9.e logEvent =
        com.microsoft.clarity.k9.LogEventFactory.a.e(TopicType.NORMAL, SourceType.EX_401);
    logEvent.P(domain);
    logEvent.W(level);
    logEvent.c0(true);
    logEvent.U(key);
    logEvent.S(info);
    com.microsoft.clarity.h9.LogEventRecorder.f().c(logEvent);
    timber.log.Timber.tag("HTTP_LOG")
        .i("create 401 log, level = %s, key = %s, info = %s", level.getName(), key, info);
  }

  @SuppressLint("CheckResult")
  public static void reportNotLimited() {
    // Both outcomes are only logged; nothing else reacts to the result.
    com.jess.arms.utils.ArmsUtils.x(getAppContext())
        .k()
        .a(UserService.class)
        .declareNotLimited(true)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new com.microsoft.clarity.f9.ApiResultObserver(
            new com.microsoft.clarity.ba.BaseJsonCallback<String>() {
              @Override
              public void a(int code, String msg) {
                com.microsoft.clarity.ql.f.o(
                    "USER").h("declareNotLimited onFail");
              }

              @Override
              public void onNext(String o) {
                com.microsoft.clarity.ql.f.o(
                    "USER").h("declareNotLimited onNext");
              }
            }));
  }

  public static synchronized void logoutAndLoginAgain() {
    try {
      final Context context = getAppContext();
      if (context == null) {
        return;
      }
      // The session is cleared before jumpToLogin, so the login screen starts signed out. The
      // nested synchronized call to logout2 reuses the same class lock.
      logout2(context);
      jumpToLogin(
              "com.evnoto.client.app.utils.SignIn.login_again");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static synchronized boolean isLoggedIn() {
    // The login test used across this class: a non-empty token, with no check of whether it is
    // still valid.
    return !TextUtils.isEmpty(
            GlobalConfiguration.getToken(getAppContext()));
  }

  public static boolean isKlineDarkTheme() {
    // Moves the legacy boolean setting over to the theme type setting.
    if (com.jess.arms.utils.DataHelper.a(
            getAppContext(), "SF_BOOLEAN_KCHART_DARK_THEME")) {
      boolean isKlineDarkOld =
          com.jess.arms.utils.DataHelper.c(
              getAppContext(), "SF_BOOLEAN_KCHART_DARK_THEME");
      // The legacy value becomes follow_app when it agrees with the app theme and an explicit
      // choice otherwise; for example, a legacy dark setting with a light app stores "dark". The
      // legacy key is then removed, so this runs once.
      if (isKlineDarkOld == isAppDarkTheme(getAppContext())) {
        j.c().a("sf_kline_theme_settings_type", "follow_app");
      } else {
        j.c().a("sf_kline_theme_settings_type",
            isKlineDarkOld ? "dark" : "light");
      }
      com.jess.arms.utils.DataHelper.v(getAppContext(),
                                      "SF_BOOLEAN_KCHART_DARK_THEME");
    }

    String kchartTheme =
        j.c().getString("sf_kline_theme_settings_type", "follow_app");
    // Any stored value other than follow_app and dark, such as light, gives false.
    if ("follow_app".equals(kchartTheme)) {
      return isAppDarkTheme(getAppContext());
    } else {
      return "dark".equals(kchartTheme);
    }
  }

  public static boolean isGlobalIndexKlineDarkTheme() {
    // Same rule as isKlineDarkTheme applied to its own setting, without the legacy move.
    String kchartTheme =
        j.c().getString("sf_global_index_kline_theme_settings_type", "follow_app");
    if ("follow_app".equals(kchartTheme)) {
      return isAppDarkTheme(getAppContext());
    }
    return "dark".equals(kchartTheme);
  }
}
