/*
 * Declares the Retrofit endpoints under api/v1/user/ for sign-in, registration, verification
 * codes, security settings, KYC uploads, withdrawal addresses, balances and records. Each method
 * becomes an HTTP call wrapped in an RxJava Observable, so nothing is sent until subscription, and
 * each subscription sends the request again. Several endpoints are declared as overloads that
 * differ only in the headers or body they add, and the caller picks the variant by the arguments
 * passed. Map bodies go through the configured converter, while RequestBody and MultipartBody.Part
 * arguments are sent as the caller built them. A null @Query or @Header value leaves that
 * parameter or header out, but @QueryMap maps, their values and @Body values must not be null.
 */
package com.evnoto.client.mvp.model.api.service;

import com.evnoto.client.mvp.model.entity.AuthLoginEntity;
import com.evnoto.client.mvp.model.entity.BaseJson;
import com.evnoto.client.mvp.model.entity.BasePagingEntity;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.model.entity.LocationCountryEntity;
import com.evnoto.client.mvp.model.entity.UnreadCountEntity;
import com.evnoto.client.mvp.model.entity.UserDeviceOline;
import com.evnoto.client.mvp.model.entity.account.AddressWhitelistStatusEntity;
import com.evnoto.client.mvp.model.entity.account.AirdropRecordBaseEntity;
import com.evnoto.client.mvp.model.entity.account.CaptchaConfigEntity;
import com.evnoto.client.mvp.model.entity.account.DeleteAccountInfoEntity;
import com.evnoto.client.mvp.model.entity.account.FileIdEntity;
import com.evnoto.client.mvp.model.entity.account.FinancialRecordEntity;
import com.evnoto.client.mvp.model.entity.account.GoogleAuthInfoEntity;
import com.evnoto.client.mvp.model.entity.account.GtCaptchaToken;
import com.evnoto.client.mvp.model.entity.account.KycConfigEntity;
import com.evnoto.client.mvp.model.entity.account.NickEntity;
import com.evnoto.client.mvp.model.entity.account.PasskeysEntity;
import com.evnoto.client.mvp.model.entity.account.RechargeAddressEntity;
import com.evnoto.client.mvp.model.entity.account.RegisterResultEntity;
import com.evnoto.client.mvp.model.entity.account.ResetPwdCAReturnEntity;
import com.evnoto.client.mvp.model.entity.account.ResetVerifyCheckEntity;
import com.evnoto.client.mvp.model.entity.account.ScanQrResultEntity;
import com.evnoto.client.mvp.model.entity.account.UserAssetData;
import com.evnoto.client.mvp.model.entity.account.UserBindEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.evnoto.client.mvp.model.entity.account.UserThirdBindEntity;
import com.evnoto.client.mvp.model.entity.account.UserVerifyItemEntity;
import com.evnoto.client.mvp.model.entity.account.VipLevelConfigEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawAddrEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawRecordBaseEntity;
import com.evnoto.client.mvp.model.entity.account.WithdrawWhitelistAddressEntity;
import com.evnoto.client.mvp.model.entity.assets.CheckChainTipEntity;
import com.evnoto.client.mvp.model.entity.assets.WithdrawPreCheckEntity;
import com.evnoto.client.mvp.model.entity.home.UserAgentDialogDto;
import com.evnoto.client.mvp.model.entity.market.MarketPriceNotifyEntity;
import com.evnoto.client.mvp.model.entity.otc.CTCAssetEntity;
import com.evnoto.client.mvp.model.entity.otc.TransferDetailEntity;
import com.evnoto.client.mvp.model.entity.otc.WithdrawAuthEntity;
import com.evnoto.client.mvp.model.entity.transaction.BalanceEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * User API: login and registration, verification codes, security settings, KYC, withdrawal addresses and the user's account data.
 */
public interface UserService {

    /**
     * Takes a prebuilt RequestBody, so the caller serializes the notifier and sets its media type
     * while the converter is bypassed. getAllPriceNotifier, deletePriceNotifier and
     * deleteAllPriceNotifier work on the same notifiers.
     */
    @POST("api/v1/user/add-price-notifier")
    Observable<BaseJson<String>> addPriceNotifier(@Body RequestBody body);

    /**
     * The request map is converted into the body. deleteWithdrawAddress removes one entry by its
     * customWithdrawAddressId, and getAllWithdrawAddressList pages through them.
     */
    @POST("api/v1/user/add-withdraw-address")
    Observable<BaseJson<String>> addWithdrawAddress(@Body Map<String, Object> request);

    /**
     * Adds to the withdrawal whitelist with a map body. getWithdrawWhiteListAddress reads entries
     * per currencyId, and deleteWithdrawWhitelist removes them with a caller-built RequestBody
     * instead of a map.
     */
    @POST("api/v1/user/add-withdraw-whitelist")
    Observable<BaseJson<Object>> addWithdrawWhitelist(@Body Map<String, Object> params);

    /**
     * Posts a caller-built body to auth-reset-pwd. Like the other calls made around sign-in, it
     * also takes a RemoveTokenTag header, which is omitted when the value passed is null.
     */
    @POST("api/v1/user/auth-reset-pwd")
    Observable<BaseJson<String>> authResetPwd(@Body RequestBody body, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Takes no parameters and answers with UserInfoEntity, the same type checkUserToken and
     * secondAuthLogin return.
     */
    @GET("api/v1/user/auth-user-info")
    Observable<BaseJson<UserInfoEntity>> authUserInfo();

    /**
     * Deletes several address marks in one request. The caller builds and serializes the body,
     * unlike deleteWithdrawAddress, which takes one id in the query.
     */
    @POST("api/v1/user/batch-delete-address-mark")
    Observable<BaseJson<Object>> batchDeleteAddressMark(@Body RequestBody requestBody);

    /**
     * Returns the raw ResponseBody, so the caller parses the result itself and must consume or
     * close the body. bindMobile, mobileModify and modifyEmail answer the same way.
     */
    @POST("api/v1/user/bind-email")
    Observable<ResponseBody> bindEmail(@Body Map<String, Object> params);

    /**
     * unBindGoogleVerificationCode takes the same kind of map body for the opposite step.
     * getGoogleAuthInfo is the matching read call.
     */
    @POST("api/v1/user/bind-google-verification-code")
    Observable<BaseJson<Object>> bindGoogleVerificationCode(@Body Map<String, Object> map);

    /**
     * The payload type is Void, so callers read only the wrapper's status fields.
     */
    @POST("api/v1/user/bind-jpush-device-id")
    Observable<BaseJson<Void>> bindJPUSHDeviceId(@Body RequestBody requestBody);

    @POST("api/v1/user/bind-mobile")
    Observable<ResponseBody> bindMobile(@Body Map<String, Object> params);

    /**
     * Lists UserThirdBindEntity entries, one per provider, each with its bind flag.
     * bindThirdAccountWithLogin and unbindThirdAccount take caller-built RequestBody arguments.
     */
    @GET("api/v1/user/bind-third-account-list")
    Observable<BaseJson<List<UserThirdBindEntity>>> bindThirdAccountList();

    @POST("api/v1/user/bind-third-account-with-login")
    Observable<BaseJson<String>> bindThirdAccountWithLogin(@Body RequestBody requestBody);

    /**
     * Posts with no parameters at all, so Retrofit sends an empty body. createContractAccount,
     * deleteAllPriceNotifier and the no-argument updateCustomFeature do the same.
     */
    @POST("api/v1/user/cancel-account-deletion-record")
    Observable<BaseJson<Object>> cancelAccountDeletionRecord();

    /**
     * The id travels as the query parameter id, not in the body. A null id drops the parameter
     * instead of failing the call.
     */
    @POST("api/v1/user/cancel-withdraw")
    Observable<ResponseBody> cancelWithdraw(@Query("id") String id);

    /**
     * Posts a caller-built body to cash-ing and answers with a CheckChainTipEntity rather than a
     * plain status.
     */
    @POST("api/v1/user/cash-ing")
    Observable<BaseJson<CheckChainTipEntity>> cashIng(@Body RequestBody requestBodyOfPost);

    /**
     * Mixes three channels: the map is the body, countryCode goes into the query string, and
     * RemoveTokenTag goes into the headers. For example, countryCode "US" posts to
     * check-account?countryCode=US.
     */
    @POST("api/v1/user/check-account")
    Observable<BaseJson<ResetPwdCAReturnEntity>> checkAccount(@Body Map<String, Object> map, @Query("countryCode") String countryCode, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Authorization and Authentication are explicit header arguments, so the caller decides which
     * token values are checked. A null for either leaves that header out.
     */
    @POST("api/v1/user/check-user-token")
    Observable<BaseJson<UserInfoEntity>> checkUserToken(@Header("RemoveTokenTag") String removeTokenTag, @Header("Authorization") String authorization, @Header("Authentication") String authentication);

    /**
     * Returns the raw body, so the caller reads whether the account exists from the response text.
     * createContractAccount is the matching parameterless create call.
     */
    @GET("api/v1/user/contract-account-exist")
    Observable<ResponseBody> contractAccountExist();

    @POST("api/v1/user/create-contract-account")
    Observable<BaseJson<Object>> createContractAccount();

    /**
     * The boolean is written as text in the query: declareNotLimited(true) posts to
     * declare-not-limited?notLimited=true. A primitive cannot be null, so the parameter is always
     * sent.
     */
    @POST("api/v1/user/declare-not-limited")
    Observable<BaseJson<String>> declareNotLimited(@Query("notLimited") boolean notLimited);

    /**
     * Answers with DeleteAccountInfoEntity. cancelAccountDeletionRecord is the parameterless call
     * for the deletion record.
     */
    @POST("api/v1/user/delete-account")
    Observable<BaseJson<DeleteAccountInfoEntity>> deleteAccount(@Body Map<String, Object> map);

    @POST("api/v1/user/delete-all-price-notifier")
    Observable<BaseJson<String>> deleteAllPriceNotifier();

    /**
     * Both keys go into the query in parameter order. For example, type "A" and symbolId "B" give
     * ?type=A&symbolId=B, and a null one is left out.
     */
    @POST("api/v1/user/delete-price-notifier")
    Observable<BaseJson<String>> deletePriceNotifier(@Query("type") String type, @Query("symbolId") String symbolId);

    /**
     * Takes one id in the query, so removing several addresses needs one call per address.
     */
    @POST("api/v1/user/delete-withdraw-address")
    Observable<BaseJson<String>> deleteWithdrawAddress(@Query("customWithdrawAddressId") String customWithdrawAddressId);

    @POST("api/v1/user/delete-withdraw-whitelist")
    Observable<BaseJson<Object>> deleteWithdrawWhitelist(@Body RequestBody requestBody);

    /**
     * Declared with a raw BaseJson, so the compiler checks no type for its data.
     */
    @POST("api/v1/user/freeze-account")
    Observable<BaseJson> freezeAccount(@Body Map<String, Object> userParams);

    /**
     * The answer is an AirdropRecordBaseEntity page. With total 18 and pageSize 15, totalPage is
     * 2, and page 2 holds the last 3 records.
     */
    @GET("api/v1/user/airdrop-record")
    Observable<BaseJson<AirdropRecordBaseEntity>> getAirdropRecord(@QueryMap Map<String, Object> params);

    @GET("api/v1/user/all-price-notifier")
    Observable<BaseJson<List<MarketPriceNotifyEntity>>> getAllPriceNotifier();

    /**
     * Wraps the list in BasePagingEntity, so the addresses sit in result with the paging counts
     * beside them. A null value in the query map makes the call fail instead of dropping the
     * entry.
     */
    @GET("api/v1/user/all-withdraw-address-list")
    Observable<BaseJson<BasePagingEntity<List<WithdrawAddrEntity>>>> getAllWithdrawAddressList(@QueryMap Map<String, Object> params);

    @GET("api/v1/user/anti-phishing-code")
    Observable<BaseJson<String>> getAntiPhishingCode();

    @GET("api/v1/user/c2-c-asset")
    Observable<BaseJson<List<CTCAssetEntity>>> getC2CAsset();

    /**
     * Takes its filters as a query map, like getRechargeRecord and getAirdropRecord.
     */
    @GET("api/v1/user/cashing-record")
    Observable<BaseJson<WithdrawRecordBaseEntity>> getCashingRecord(@QueryMap Map<String, Object> useParams);

    /**
     * businessType is sent as a query value. Passing null sends no businessType at all.
     */
    @GET("api/v1/user/country-list")
    Observable<BaseJson<List<CountryEntity>>> getCountryList(@Query("businessType") String businessType);

    /**
     * getEarnRisk and getEarnStatus are two separate boolean reads. updateEarnStatus writes the
     * status through its enabled query value.
     */
    @GET("api/v1/user/earn-risk")
    Observable<BaseJson<Boolean>> getEarnRisk();

    @GET("api/v1/user/earn-status")
    Observable<BaseJson<Boolean>> getEarnStatus();

    @GET("api/v1/user/google-auth-info")
    Observable<BaseJson<GoogleAuthInfoEntity>> getGoogleAuthInfo();

    /**
     * Takes nothing but the RemoveTokenTag header.
     */
    @GET("api/v1/user/gt-captcha-token")
    Observable<BaseJson<GtCaptchaToken>> getGtCaptchaToken(@Header("RemoveTokenTag") String removeTokenTag);

    /**
     * The scene string is sent as the query parameter scene.
     */
    @GET("api/v1/user/kyc-config")
    Observable<BaseJson<KycConfigEntity>> getKycConfig(@Query("scene") String scene);

    @GET
    Observable<ResponseBody> getLastVersion(@Url String url);

    @GET("api/v1/user/location-country")
    Observable<BaseJson<LocationCountryEntity>> getLocationCountry();

    @GET("api/v1/user/nick-effective")
    Observable<BaseJson<NickEntity>> getNickEffective();

    /**
     * UserInfoEntity holds a field of this same UserOriginAccountEntity type.
     */
    @GET("api/v1/user/origin-user-account")
    Observable<BaseJson<UserOriginAccountEntity>> getOriginUserAccount();

    @GET("api/v1/user/passkeys")
    Observable<BaseJson<PasskeysEntity>> getPasskeys();

    /**
     * Map entries become query parameters, as in getRechargeRecord below.
     */
    @GET("api/v1/user/recharge-address")
    Observable<BaseJson<RechargeAddressEntity>> getRechargeAddress(@QueryMap Map<String, Object> map);

    @GET("api/v1/user/recharge-record")
    Observable<BaseJson<FinancialRecordEntity>> getRechargeRecord(@QueryMap Map<String, Object> map);

    /**
     * Reads the outcome of a QR login by the token in the query. scanQrLoginAuthorize posts a
     * caller-built body to the related authorize endpoint.
     */
    @GET("api/v1/user/scan-qr-login-result")
    Observable<BaseJson<ScanQrResultEntity>> getScanQrLoginResult(@Query("token") String token);

    /**
     * Two overloads share send-email-verification-code. This one sends no extra header, and the
     * next adds RemoveTokenTag. Both send the map as the body.
     */
    @POST("api/v1/user/send-email-verification-code")
    Observable<BaseJson<String>> getSendEmailVerificationCode(@Body Map<String, Object> params);

    @POST("api/v1/user/send-email-verification-code")
    Observable<BaseJson<String>> getSendEmailVerificationCode(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Four overloads share send-sms-verification-code and differ only in headers: none here,
     * RemoveTokenTag next, then captcha-token, then RemoveTokenTag with sign. Overload resolution
     * happens at compile time from the caller's arguments.
     */
    @POST("api/v1/user/send-sms-verification-code")
    Observable<BaseJson<String>> getSendSmsVerificationCode(@Body Map<String, Object> params);

    @POST("api/v1/user/send-sms-verification-code")
    Observable<BaseJson<String>> getSendSmsVerificationCode(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    // The first value is the token the verification (captcha) step produced.
    @POST("api/v1/user/send-sms-verification-code")
    Observable<BaseJson<String>> getSendSmsVerificationCode(@Header("captcha-token") String captchaToken, @Body Map<String, Object> params);

    /**
     * Adds a sign header on top of RemoveTokenTag. queryVerifyItems, securityLostCheck and
     * securityLostSubmit also carry sign.
     */
    @POST("api/v1/user/send-sms-verification-code")
    Observable<BaseJson<String>> getSendSmsVerificationCode(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag, @Header("sign") String sign);

    /**
     * types is sent as one query value, exactly as given.
     */
    @GET("api/v1/user/spot-balances")
    Observable<BaseJson<List<BalanceEntity>>> getSpotBalances(@Query("types") String types);

    /**
     * The number arrives in the count field of UnreadCountEntity, where 0 means nothing is unread.
     */
    @GET("api/v1/user/station-letter-unread-count")
    Observable<BaseJson<UnreadCountEntity>> getStationLetterUnreadCount();

    /**
     * Returns CTCAssetEntity rows like getC2CAsset, with currency as a query value. A null
     * currency sends no parameter.
     */
    @GET("api/v1/user/sys-balances")
    Observable<BaseJson<List<CTCAssetEntity>>> getSysBalances(@Query("currency") String currency);

    /**
     * Paged like getAllWithdrawAddressList, with the transfers in the result field of
     * BasePagingEntity.
     */
    @GET("api/v1/user/transfer-history")
    Observable<BaseJson<BasePagingEntity<List<TransferDetailEntity>>>> getTransferHistory(@QueryMap Map<String, Object> map);

    /**
     * dialogType goes in the query, and the answer is a UserAgentDialogDto.
     */
    @GET("api/v1/user/user-agent-dialog-status")
    Observable<BaseJson<UserAgentDialogDto>> getUserAgentDialogStatus(@Query("dialogType") String dialogType);

    @GET("api/v1/user/user-bind-info")
    Observable<BaseJson<UserBindEntity>> getUserBindInfo();

    @GET("api/v1/user/user-device-online")
    Observable<BaseJson<List<UserDeviceOline>>> getUserDeviceOnline();

    @GET("api/v1/user/vip-config")
    Observable<BaseJson<List<VipLevelConfigEntity>>> getVipConfig();

    @GET("api/v1/user/whitelist-status")
    Observable<BaseJson<AddressWhitelistStatusEntity>> getWhitelistStatus();

    @GET("api/v1/user/withdraw-pre-check")
    Observable<BaseJson<WithdrawPreCheckEntity>> getWithdrawPreCheck();

    /**
     * Reads whitelist entries for the currencyId given in the query.
     */
    @GET("api/v1/user/withdraw-white-list-address")
    Observable<BaseJson<WithdrawWhitelistAddressEntity>> getWithdrawWhiteListAddress(@Query("currencyId") String currencyId);

    /**
     * One of three third-party sign-ins, together with kakaoAuth and telegramAuth. Each posts a
     * map body with a RemoveTokenTag header and answers with AuthLoginEntity, as registerWithBind
     * does.
     */
    @POST("api/v1/user/google-auth")
    Observable<BaseJson<AuthLoginEntity>> googleAuth(@Body Map<String, Object> map, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/kakao-auth")
    Observable<BaseJson<AuthLoginEntity>> kakaoAuth(@Body Map<String, Object> map, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * This overload passes explicit Authorization, Authentication and RemoveTokenTag headers. The
     * no-argument logOut below posts to the same path without any of them.
     */
    @POST("api/v1/user/log-out")
    Observable<BaseJson<String>> logOut(@Header("Authorization") String authorization, @Header("Authentication") String authentication, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/log-out")
    Observable<BaseJson<String>> logOut();

    /**
     * Sends RemoveTokenTag and Authorization but no Authentication header, unlike logOut and
     * checkUserToken.
     */
    @POST("api/v1/user/login-out-all-device")
    Observable<BaseJson<Object>> loginOutAllDevice(@Header("RemoveTokenTag") String removeTokenTag, @Header("Authorization") String authorization);

    /**
     * accessToken rides in the query string while the map is the body. The result comes back raw,
     * like signIn.
     */
    @POST("api/v1/user/login-with-bind")
    Observable<ResponseBody> loginWithBind(@Body Map<String, Object> map, @Query("accessToken") String accessToken, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/mobile-modify")
    Observable<ResponseBody> mobileModify(@Body Map<String, Object> map);

    @POST("api/v1/user/modify-email")
    Observable<ResponseBody> modifyEmail(@Body Map<String, Object> map);

    /**
     * captchaType and areaCode become query values, giving ?captchaType=X&areaCode=Y. A null
     * areaCode is dropped, leaving only captchaType.
     */
    @GET("api/v1/user/query-captcha-config")
    Observable<BaseJson<CaptchaConfigEntity>> queryCaptchaConfig(@Query("captchaType") String captchaType, @Query("areaCode") String areaCode, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Answers with a plain String-to-String map rather than an entity class.
     */
    @GET("api/v1/user/query-remote-notification-language-config")
    Observable<BaseJson<Map<String, String>>> queryRemoteNotificationLanguageConfig();

    @GET("api/v1/user/query-reset-security-assets-symbols")
    Observable<BaseJson<List<UserAssetData>>> queryResetSecurityAssetsSymbols(@Query("symbol") String symbol);

    /**
     * Takes only the sign header. The UserVerifyItemEntity it returns lists the verify items.
     */
    @GET("api/v1/user/query-verify-items")
    Observable<BaseJson<UserVerifyItemEntity>> queryVerifyItems(@Header("sign") String sign);

    /**
     * registerBindSubmit, registerSubmit and registerV2 share this shape: a map body plus
     * RemoveTokenTag, answered with RegisterResultEntity.
     */
    @POST("api/v1/user/register-bind-submit")
    Observable<BaseJson<RegisterResultEntity>> registerBindSubmit(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Adds processData as a query value beside the map body and answers with a plain String.
     */
    @POST("api/v1/user/register-check")
    Observable<BaseJson<String>> registerCheck(@Body Map<String, Object> params, @Query("processData") String processData, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/register-submit")
    Observable<BaseJson<RegisterResultEntity>> registerSubmit(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/register-v2")
    Observable<BaseJson<RegisterResultEntity>> registerV2(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/register-with-bind")
    Observable<BaseJson<AuthLoginEntity>> registerWithBind(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Uses a prebuilt RequestBody rather than a map, so its content type is whatever the caller
     * set.
     */
    @POST("api/v1/user/report-captcha-error")
    Observable<BaseJson<String>> reportCaptchaError(@Body RequestBody requestBody, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * Enable and disable are separate endpoints with map bodies. getWhitelistStatus returns
     * AddressWhitelistStatusEntity.
     */
    @POST("api/v1/user/request-disable-white-list")
    Observable<BaseJson<Object>> requestDisableWhiteList(@Body Map<String, Object> params);

    @POST("api/v1/user/request-enable-white-list")
    Observable<BaseJson<Object>> requestEnableWhiteList(@Body Map<String, Object> params);

    @POST("api/v1/user/reset-check-code")
    Observable<BaseJson<String>> resetCheckCode(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/scan-qr-login-authorize")
    Observable<BaseJson<String>> scanQrLoginAuthorize(@Body RequestBody requestBody);

    /**
     * Answers with UserInfoEntity rather than AuthLoginEntity, unlike the third-party sign-ins.
     */
    @POST("api/v1/user/second-auth-login")
    Observable<BaseJson<UserInfoEntity>> secondAuthLogin(@Body Map<String, Object> params, @Header("RemoveTokenTag") String removeTokenTag);

    /**
     * The check and the submit both carry sign. The check posts a map, while securityLostSubmit
     * posts a caller-built body.
     */
    @POST("api/v1/user/security-lost-check")
    Observable<BaseJson<ResetVerifyCheckEntity>> securityLostCheck(@Body Map<String, Object> userParams, @Header("sign") String sign);

    @POST("api/v1/user/security-lost-submit")
    Observable<BaseJson<String>> securityLostSubmit(@Body RequestBody requestBodyOfPost, @Header("sign") String sign);

    /**
     * verifyCode goes in the query while everything else is in the RequestBody. For example,
     * verifyCode 123456 appends ?verifyCode=123456.
     */
    @POST("api/v1/user/send-withdraw-verify-code")
    Observable<BaseJson<Object>> sendWithdrawVerifyCode(@Body RequestBody requestBody, @Query("verifyCode") String verifyCode);

    /**
     * The only method with a userTokenTag header, sent beside RemoveTokenTag. The raw ResponseBody
     * is returned for the caller to parse.
     */
    @POST("api/v1/user/sign-in")
    Observable<ResponseBody> signIn(@Body Map<String, Object> map, @Header("RemoveTokenTag") String removeTokenTag, @Header("userTokenTag") String userTokenTag);

    /**
     * submitKycJunior and submitKycJuniorChina take the same map body at two paths, and the caller
     * chooses which one to call.
     */
    @POST("api/v1/user/submit-kyc-junior")
    Observable<BaseJson<String>> submitKycJunior(@Body Map<String, Object> params);

    @POST("api/v1/user/submit-kyc-junior-china")
    Observable<BaseJson<String>> submitKycJuniorChina(@Body Map<String, Object> params);

    /**
     * nickName goes in the query, not the body, so the caller passes it unencoded and Retrofit
     * encodes it into the URL.
     */
    @POST("api/v1/user/submit-nick")
    Observable<BaseJson<String>> submitNick(@Query("nickName") String nickName);

    /**
     * Posts a caller-built body. getTransferHistory reads paged transfer entries.
     */
    @POST("api/v1/user/submit-transfer")
    Observable<BaseJson<String>> submitTransfer(@Body RequestBody body);

    @POST("api/v1/user/telegram-auth")
    Observable<BaseJson<AuthLoginEntity>> telegramAuth(@Body Map<String, Object> fields, @Header("RemoveTokenTag") String removeTokenTag);

    @POST("api/v1/user/un-bind-google-verification-code")
    Observable<BaseJson<String>> unBindGoogleVerificationCode(@Body Map<String, Object> map);

    @POST("api/v1/user/unbind-third-account")
    Observable<BaseJson<String>> unbindThirdAccount(@Body RequestBody body);

    /**
     * This overload posts no body. The next one posts featureKeys as a prebuilt RequestBody to the
     * same path.
     */
    @POST("api/v1/user/update-custom-feature")
    Observable<BaseJson<String>> updateCustomFeature();

    @POST("api/v1/user/update-custom-feature")
    Observable<BaseJson<String>> updateCustomFeature(@Body RequestBody featureKeys);

    /**
     * For example, updateEarnStatus(false) posts to update-earn-status?enabled=false. The answer's
     * payload type is Void.
     */
    @POST("api/v1/user/update-earn-status")
    Observable<BaseJson<Void>> updateEarnStatus(@Query("enabled") boolean enabled);

    /**
     * A multipart upload whose single part carries its own name and content. The result arrives in
     * MvvmApiResponse rather than BaseJson, as with uploadImageAlbum, uploadImageCamera and
     * uploadSecItemLostVerifyFile.
     */
    @Multipart
    @POST("api/v1/user/upload-avatar-image")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<String>> uploadAvatarImage(@Part MultipartBody.Part body);

    /**
     * The identity upload has this variant and a camera variant. Both answer with a FileIdEntity
     * in BaseJson.
     */
    @Multipart
    @POST("api/v1/user/upload-identity")
    Observable<BaseJson<FileIdEntity>> uploadIdentity(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/user/upload-identity-camera")
    Observable<BaseJson<FileIdEntity>> uploadIdentityCamera(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/user/upload-image-album")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<FileIdEntity>> uploadImageAlbum(@Part MultipartBody.Part body);

    @Multipart
    @POST("api/v1/user/upload-image-camera")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<FileIdEntity>> uploadImageCamera(@Part MultipartBody.Part body);

    /**
     * Combines a type query value, the mfa-token and RemoveTokenTag headers, and the file part. A
     * null mfaToken leaves that header out.
     */
    @Multipart
    @POST("api/v1/user/upload-sec-item-lost-verify-file")
    Observable<com.microsoft.clarity.lk.MvvmApiResponse<String>> uploadSecItemLostVerifyFile(@Query("type") String type, @Header("mfa-token") String mfaToken, @Header("RemoveTokenTag") String removeTokenTag, @Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/user/upload-verification-photo")
    Observable<BaseJson<FileIdEntity>> uploadVerificationPhoto(@Part MultipartBody.Part file, @Part MultipartBody.Part customerNo, @Query("imgTypes") String imgTypes);

    /**
     * Two overloads of validation. This one sends no extra headers; the next lets the caller
     * supply RemoveTokenTag, Authorization and Authentication, as checkUserToken does.
     */
    @GET("api/v1/user/validation")
    Observable<ResponseBody> validation();

    @GET("api/v1/user/validation")
    Observable<ResponseBody> validation(@Header("RemoveTokenTag") String removeTokenTag, @Header("Authorization") String authorization, @Header("Authentication") String authentication);

    /**
     * Posts the request map and answers with WithdrawAuthEntity.
     */
    @POST("api/v1/user/withdraw-auth")
    Observable<BaseJson<WithdrawAuthEntity>> withdrawAuth(@Body Map<String, Object> request);
}
