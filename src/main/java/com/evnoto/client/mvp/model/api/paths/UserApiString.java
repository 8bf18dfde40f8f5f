/*
 * Holds a flat table of request path strings for account, asset, withdrawal, notification and
 * related server calls, kept as public static final String constants on a class that cannot be
 * instantiated from outside. Every value is a compile-time constant, so javac copies it into each
 * class that reads it, and editing a path here takes effect only after the referencing classes are
 * recompiled too. The values carry no host or scheme, only a path that begins with a slash. A few
 * keep braced segments such as {id}, which this class never fills in. No method reads or combines
 * the constants, so the class has no state and no call order.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

/**
 * Marked final and given only a private constructor, so the sole object of this type is INSTANCE.
 * All useful content is in the static fields, which can be read as UserApiString.X without
 * touching INSTANCE at all.
 */
public final class UserApiString {

    /**
     * Created once during class initialization and never reassigned. It carries no instance
     * fields, so it serves only as a handle for code that wants an object rather than static
     * access. The annotation is a marker for tooling and adds no runtime check.
     */
    @NotNull
    public static final UserApiString INSTANCE = new UserApiString();

    /**
     * Constant names do not follow one prefix scheme with their values, so match on the string
     * itself. For example, this one begins with /api/platform, while the PLATFORM_ entries below
     * begin with /platform.
     */
    public static final String API_PLATFORM_MEMBER_FREEZE_SELF_FREEZE = "/api/platform/member/freeze/self_freeze";
    public static final String APP_APP_ANDROID_VERSION = "/app/app/android/version";
    public static final String COMMISSION_INFO = "/commission/info";
    public static final String COMMON_GAME_DIGITS = "/common/game/digits";
    /**
     * Despite the CONTRACT_V1 name, this path and the next sit under /uc/user_api/swap/account,
     * and the V1 part of the name does not appear in either value.
     */
    public static final String CONTRACT_V1_ACCOUNT_CREATE = "/uc/user_api/swap/account/create";
    public static final String CONTRACT_V1_ACCOUNT_EXIST = "/uc/user_api/swap/account/exist";
    public static final String EARN_RISK = "/uc/user_api/checkout/earn/risk";
    public static final String EARN_STATUS = "/uc/user_api/checkout/earn/check_status";
    /**
     * The {status} segment stays in the string exactly as written. Code that uses this constant
     * has to substitute a real value for it, or the literal braces end up in the request path.
     */
    public static final String EARN_STATUS_UPDATE = "/uc/user_api/checkout/earn/update/{status}";
    public static final String PLATFORM_ADDRESS_MARK = "/platform/address_mark";
    public static final String PLATFORM_ADDRESS_MARK_BATCH = "/platform/address_mark/batch";
    public static final String PLATFORM_ADDRESS_MARK_CHECK_ADDRESS = "/platform/address_mark/v2/check_address";
    /**
     * The same placeholder rule applies here with {currency}. The list and remove entries each
     * hold exactly one braced segment.
     */
    public static final String PLATFORM_ADDRESS_MARK_LIST_CURRENCY = "/platform/address_mark/list/{currency}";
    public static final String PLATFORM_ADDRESS_MARK_REMOVE_ID = "/platform/address_mark/remove/{id}";
    public static final String PLATFORM_ASSET_API_DEPOSIT_V2 = "/platform/asset/api/deposit/v2";
    public static final String PLATFORM_ASSET_API_WITHDRAW_CHECK_CHAIN_V3 = "/platform/asset/api/withdraw/check_chain/v3";
    public static final String PLATFORM_ASSET_API_WITHDRAW_V3 = "/platform/asset/api/withdraw/v3";
    public static final String PLATFORM_ASSET_COMMON_CURRENCIES = "/platform/asset/common/currencies";
    /**
     * The unversioned path on the previous line and this /v2 path are separate strings and both
     * remain. Switching a caller between them means changing which constant it refers to, not
     * editing the value here.
     */
    public static final String PLATFORM_ASSET_COMMON_CURRENCIES_V2 = "/platform/asset/common/currencies/v2";
    /**
     * Named like the PLATFORM_ASSET_ group, but the value starts with /api/asset rather than
     * /platform/asset.
     */
    public static final String PLATFORM_ASSET_TRANSFER = "/api/asset/transfer";
    public static final String PLATFORM_ASSET_TRANS_LOG = "/platform/asset/trans_log";
    public static final String PLATFORM_DEPOSIT_ADDRESS_CREATE = "/platform/asset/api/deposit/address/create";
    public static final String PLATFORM_PRICE_NOTIFY = "/platform/price_notify";
    public static final String PLATFORM_PRICE_NOTIFY_LIST = "/platform/price_notify/list";
    public static final String PLATFORM_SPOT_MARKET_QUOTATION = "/platform/spot/market/quotation";
    public static final String PLATFORM_WITHDRAW = "/platform/withdraw";
    public static final String PLATFORM_WITHDRAW_ADDRESS_LIST = "/platform/withdraw/address_list";
    /**
     * Holds an {id} segment that the caller must replace before the path is sent.
     */
    public static final String PLATFORM_WITHDRAW_CANCEL_ID = "/platform/withdraw/cancel/{id}";
    public static final String PLATFORM_WITHDRAW_PRE_CHECK = "/platform/withdraw/pre_check";
    /**
     * The name says PLATFORM_WITHDRAW, yet the value lives under /platform/asset/api/withdraw with
     * a /v2 suffix, not under /platform/withdraw like its neighbours.
     */
    public static final String PLATFORM_WITHDRAW_VERIFY_NOTIFICATION = "/platform/asset/api/withdraw/verify/notification/v2";
    public static final String PLATFORM_WITHDRAW_WHITE_LIST = "/platform/withdraw/white_list";
    /**
     * The {currency} segment comes after /address/, so substitution must leave the preceding
     * segments unchanged.
     */
    public static final String PLATFORM_WITHDRAW_WHITE_LIST_ADDRESS_CURRENCY = "/platform/withdraw/white_list/address/{currency}";
    public static final String PLATFORM_WITHDRAW_WHITE_LIST_DISABLE = "/platform/withdraw/white_list/disable";
    public static final String UCENTER_API_ACCOUNT_DELETION_RECORD = "/uc/user_api/account_deletion_record";
    public static final String UCENTER_API_ACCOUNT_DELETION_RECORD_REJECT = "/uc/user_api/account_deletion_record/reject";
    /**
     * The value ends in /push/report, which the name BIND_DEVICE does not reflect. Search by value
     * when tracing where this request goes.
     */
    public static final String UCENTER_API_BIND_DEVICE = "/uc/user_api/push/report";
    public static final String UCENTER_API_CAPTCHA_CONFIG = "/uc/user_api/captcha/config";
    public static final String UCENTER_API_CAPTCHA_REPORT = "/uc/user_api/captcha/report";
    public static final String UCENTER_API_CODE_GEETEST_V4_TOKEN = "/uc/user_api/code/geetest_v4_token";
    public static final String UCENTER_API_CODE_SEND_MAIL_CODE = "/uc/user_api/code/send_mail_code";
    public static final String UCENTER_API_CODE_SEND_SMS_CODE = "/uc/user_api/code/send_sms_code";
    public static final String UCENTER_API_CODE_SEND_VOICE_CODE = "/uc/user_api/code/send_voice_code";
    public static final String UCENTER_API_COMMON_DEVICE_QUERY = "/uc/user_api/common_device/query";
    public static final String UCENTER_API_COMMON_DEVICE_REMOVE = "/uc/user_api/common_device/remove";
    public static final String UCENTER_API_CONFIG_NOTIFY_LANGUAGE = "/uc/user_api/config/notify_language";
    public static final String UCENTER_API_CONFIG_VIP_LEVEL_CONFIG = "/uc/user_api/config/vip_level_config";
    public static final String UCENTER_API_COUNTRY_BY_IP = "/uc/user_api/country/by_ip";
    public static final String UCENTER_API_COUNTRY_DECLARE_NOT_LIMITED = "/uc/user_api/country/declare_not_limited";
    public static final String UCENTER_API_COUNTRY_LIST = "/uc/user_api/country/list";
    public static final String UCENTER_API_EMAIL_BIND = "/uc/user_api/email/bind";
    public static final String UCENTER_API_EMAIL_MODIFY = "/uc/user_api/email/modify";
    public static final String UCENTER_API_GOOGLE_AUTH_BIND_V2 = "/uc/user_api/google_auth/bind_v2";
    public static final String UCENTER_API_GOOGLE_AUTH_INFO = "/uc/user_api/google_auth/info";
    public static final String UCENTER_API_GOOGLE_AUTH_UNBIND_V2 = "/uc/user_api/google_auth/unbind_v2";
    public static final String UCENTER_API_KYC_COUNTRY_CONFIG = "/uc/user_api/kyc_country_config";
    public static final String UCENTER_API_KYC_JUNIOR_COMMIT = "/uc/user_api/kyc_junior/commit";
    /**
     * The /a and /b variants each extend the plain commit path above by one segment, so all three
     * are distinct strings.
     */
    public static final String UCENTER_API_KYC_JUNIOR_COMMIT_A = "/uc/user_api/kyc_junior/commit/a";
    public static final String UCENTER_API_KYC_JUNIOR_COMMIT_B = "/uc/user_api/kyc_junior/commit/b";
    public static final String UCENTER_API_KYC_JUNIOR_UPLOAD_IDENTITY_FILE = "/uc/user_api/kyc_junior/upload_identity_file";
    public static final String UCENTER_API_KYC_JUNIOR_UPLOAD_PHOTO_FILE = "/uc/user_api/kyc_junior/upload_photo_file";
    public static final String UCENTER_API_KYC_SENIOR_COMMIT_ALIYUN = "/uc/user_api/kyc_senior/commit/aliyun";
    public static final String UCENTER_API_KYC_SENIOR_V3_COMMIT_JUMIO = "/uc/user_api/kyc_senior/v3/commit/jumio";
    public static final String UCENTER_API_LOGIN_HISTORY = "/uc/user_api/login/history";
    public static final String UCENTER_API_LOGIN_SECOND_AUTH = "/uc/user_api/login/second_auth";
    public static final String UCENTER_API_LOGIN_V2 = "/uc/user_api/login_v2";
    public static final String UCENTER_API_LOGIN_VALIDATION = "/uc/user_api/login/validation";
    public static final String UCENTER_API_LOGOUT = "/uc/user_api/auth/logout";
    public static final String UCENTER_API_LOGOUT_ALL_BY_OFFLINE = "/uc/user_api/logout_all_by_offline";
    public static final String UCENTER_API_MOBILE_BIND = "/uc/user_api/mobile/bind";
    public static final String UCENTER_API_MOBILE_MODIFY = "/uc/user_api/mobile/modify";
    /**
     * There are two nickname query paths with different values. This one is under
     * /profile/nickname_avatar, while the next constant uses /nickname, so the strings are not
     * interchangeable.
     */
    public static final String UCENTER_API_NICKNAME_GET_EFFECTIVE = "/uc/user_api/profile/nickname_avatar/query_effective";
    public static final String UCENTER_API_NICKNAME_QUERY_EFFECTIVE = "/uc/user_api/nickname/query_effective";
    public static final String UCENTER_API_NICKNAME_QUERY_INEFFECTIVE = "/uc/user_api/nickname/query_ineffective";
    public static final String UCENTER_API_NICKNAME_SUBMIT = "/uc/user_api/nickname/submit";
    public static final String UCENTER_API_NOTIFY_LANGUAGE = "/uc/user_api/notify_language";
    public static final String UCENTER_API_NOTIFY_SWITCH_CONFIG = "/uc/user_api/notify_switch/config/query";
    public static final String UCENTER_API_NOTIFY_SWITCH_CONFIG_UPDATE = "/uc/user_api/notify_switch/config/update";
    public static final String UCENTER_API_ORIGIN_INFO = "/uc/user_api/origin_info";
    /**
     * Uses the /ucenter/api prefix, whereas every other UCENTER_API_ entry in this class starts
     * with /uc/user_api.
     */
    public static final String UCENTER_API_PASSKEY_LIST = "/ucenter/api/passkey/list";
    public static final String UCENTER_API_PASSWORD_CHANGE_V2 = "/uc/user_api/password/change_v2";
    public static final String UCENTER_API_PASSWORD_RESET_CHECK_ACCOUNT = "/uc/user_api/password/reset_check_account";
    public static final String UCENTER_API_PASSWORD_RESET_CHECK_CODE = "/uc/user_api/password/reset_check_code";
    public static final String UCENTER_API_PASSWORD_RESET_V2 = "/uc/user_api/password/reset_v2";
    public static final String UCENTER_API_PHISHING_CODE_GET = "/uc/user_api/phishing_code/get";
    public static final String UCENTER_API_PHISHING_CODE_SET = "/uc/user_api/phishing_code/set";
    public static final String UCENTER_API_QRCODE_CONFIRM = "/uc/user_api/qrcode_login/confirm";
    /**
     * The {qrcode} segment is the only variable part of this path; everything before it is fixed.
     */
    public static final String UCENTER_API_QRCODE_SCAN = "/uc/user_api/qrcode_login/scan/{qrcode}";
    public static final String UCENTER_API_QUICK_LINK_CUSTOM_UPDATE = "/uc/user_api/quick_link/custom/update";
    public static final String UCENTER_API_REGISTER_CHECK = "/uc/user_api/register_check";
    public static final String UCENTER_API_REGISTER_SUBMIT = "/uc/user_api/register_submit";
    public static final String UCENTER_API_REGISTER_V2 = "/uc/user_api/register_v2";
    public static final String UCENTER_API_SECURE_CHECK = "/uc/user_api/secure/check";
    public static final String UCENTER_API_SECURE_METHODS = "/uc/user_api/secure/methods";
    public static final String UCENTER_API_SECURITY_LOST_CHECK = "/uc/user_api/security_lost/check";
    public static final String UCENTER_API_SECURITY_LOST_QUERY_PROCESSING = "/uc/user_api/security_lost/query_processing";
    /**
     * The name carries no version, but the value ends in submit_v2.
     */
    public static final String UCENTER_API_SECURITY_LOST_SUBMIT = "/uc/user_api/security_lost/submit_v2";
    public static final String UCENTER_API_SECURITY_LOST_UPLOAD_VERIFICATION_PHOTO = "/uc/user_api/security_lost/upload_verification_photo";
    public static final String UCENTER_API_STATION_LETTER_PUBLIC_HOME = "/uc/user_api/station_letter_public/home";
    public static final String UCENTER_API_STATION_LETTER_PUBLIC_PAGE = "/uc/user_api/station_letter_public/page";
    public static final String UCENTER_API_STATION_LETTER_READ = "/uc/user_api/station_letter/read";
    public static final String UCENTER_API_STATION_LETTER_READ_ALL = "/uc/user_api/station_letter/read_all";
    public static final String UCENTER_API_STATION_LETTER_TYPES = "/uc/user_api/station_letter/types_with_all";
    public static final String UCENTER_API_STATION_LETTER_UNREAD_COUNT = "/uc/user_api/station_letter/unread_count";
    public static final String UCENTER_API_THIRDPARTY_ALL_BIND_LIST = "/uc/user_api/thirdparty/all_bind_list";
    public static final String UCENTER_API_THIRDPARTY_BIND_LOGIN = "/uc/user_api/thirdparty/bind/login";
    public static final String UCENTER_API_THIRDPARTY_BIND_REGISTER = "/uc/user_api/thirdparty/bind/register";
    public static final String UCENTER_API_THIRDPARTY_BIND_REGISTER_SUBMIT = "/uc/user_api/thirdparty/bind/register_submit";
    public static final String UCENTER_API_THIRDPARTY_GOOGLE_AUTH_V2 = "/uc/user_api/thirdparty/google/auth_v2";
    public static final String UCENTER_API_THIRDPARTY_KAKAO_AUTH = "/uc/user_api/thirdparty/kakao/auth";
    public static final String UCENTER_API_THIRDPARTY_SECOND_AUTH = "/uc/user_api/thirdparty/second_auth";
    public static final String UCENTER_API_THIRDPARTY_TELEGRAM_AUTH = "/uc/user_api/thirdparty/telegram/auth";
    public static final String UCENTER_API_THIRDPARTY_UNBIND = "/uc/user_api/thirdparty/unbind";
    public static final String UCENTER_API_UPLOAD_AVATAR_FILE = "/uc/user_api/profile/avatar/upload";
    /**
     * Ends in a {type} segment, and until that is replaced the path names no concrete upload
     * target.
     */
    public static final String UCENTER_API_UPLOAD_SEC_ITEM_LOST_VERIFY_FILE = "/uc/user_api/sec_item/lost/upload_verify_file/{type}";
    public static final String UCENTER_API_USER_INFO = "/uc/user_api/user_info";
    public static final String UCENTER_AVAILABLE_SPECIAL_LANG = "/uc/user_api/page_lang/available";
    public static final String UCENTER_DEVICE_ONLINE = "/uc/user_api/device/online";
    public static final String USER_ASSET_CASHRATE = "/user/asset/cashrate";
    public static final String USER_ASSET_ENABLE_FEE_DISCOUNT = "/user/asset/enable_fee_discount";
    public static final String USER_ASSET_FINANCE = "/user/asset/finance";
    public static final String USER_ASSET_QUERY = "/user/asset/query";
    public static final String USER_ASSET_TRADE_FEE = "/user/asset/trade_fee";
    /**
     * Sits under /api/partner, a prefix that no other constant here uses, even though the name
     * groups it with the USER_ entries.
     */
    public static final String USER_CACHE_USER_MARK_BY_KEY = "/api/partner/user/cache_user_mark_by_key";
    public static final String USER_CAPTCHA_BASE64 = "/user/captcha/base64";
    /**
     * The remaining USER_ entries begin with /user/, unlike the one above, so the USER_ name alone
     * does not tell you the path prefix.
     */
    public static final String USER_DEVICE = "/user/device";

    /**
     * Private, so no second instance can be made outside the class, and INSTANCE above remains the
     * only one.
     */
    private UserApiString() {}
}
