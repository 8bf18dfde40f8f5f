/*
 * Groups request paths for asset, withdraw, deposit, transfer, analysis, exchange and billing
 * endpoints as string constants that other code reads by name. Every value is a literal assigned
 * to a static final String, so each is a compile-time constant that callers' class files inline,
 * and changing a value means recompiling the code that uses it. Most paths begin with
 * /platform/asset/api or /api, and several end in a v2 or v3 segment that is part of the literal
 * itself. The private constructor and INSTANCE leave one instance, which carries no state of its
 * own.
 */
package com.evnoto.client.mvp.model.api.paths;

import org.jetbrains.annotations.NotNull;

/**
 * 资产模块 API
 */
public final class AssetApiString {

    /**
     * These withdraw paths sit directly under /platform/withdraw, not under /platform/asset/api
     * like the withdraw configuration paths further down.
     */
    @NotNull
    public static final String PLATFORM_WITHDRAW_MATCH_CHAIN = "/platform/withdraw/match_chain";
    @NotNull
    public static final String PLATFORM_WITHDRAW_DETAIL = "/platform/withdraw/detail";
    @NotNull
    public static final String ASSET_TRANSFER_SCALE = "/api/asset/transfer/scale";
    @NotNull
    public static final String PLATFORM_ASSET_CHAIN_LIST = "/platform/asset/chain_list";
    /**
     * The path ends in general/address/v2, so this name does not spell out its path the way most
     * names here do.
     */
    @NotNull
    public static final String PLATFORM_ADDRESS_MARK_GENERAL_ADDRESS_CHAINS = "/platform/asset/api/address_mark/general/address/v2";
    /**
     * Lies under /spot/api rather than an asset prefix.
     */
    @NotNull
    public static final String EARN_CONFIG = "/spot/api/earn/config/minimum";
    /**
     * Its path starts with /api/platform/asset/api, combining both common prefixes used in this
     * class.
     */
    @NotNull
    public static final String EARN_USER_BALANCE_AMOUNT = "/api/platform/asset/api/asset/available_asset";

    /**
     * Declaring this between the constants does not affect them, because constant-valued static
     * fields are set before the class initializer runs the constructor.
     */
    @NotNull
    public static final AssetApiString INSTANCE = new AssetApiString();

    @NotNull
    public static final String ASSET_SNAPSHOT_BY_HOURS = "/api/asset/trend";

    /**
     * Contains a {status} placeholder segment, so the string is a path template rather than a
     * complete path.
     */
    @NotNull
    public static final String PLATFORM_WITHDRAW_WHITE_LIST_LIMIT_STATUS = "/platform/withdraw/white_list/limit/{status}";

    @NotNull
    public static final String PLATFORM_MEMBER_DELETION_VALIDATION = "/platform/member/deletion/validation";

    @NotNull
    public static final String PLATFORM_ASSET_API_DEPOSIT_NOTICE_SECURE = "/platform/asset/api/deposit/notice/secure/v2";

    /**
     * The list and enable paths share the accounts_transfer segment and differ only in their last
     * segment.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_ACCOUNTS_TRANSFER_LIST = "/platform/asset/api/accounts_transfer/list";

    @NotNull
    public static final String PLATFORM_ASSET_API_ACCOUNTS_TRANSFER_ENABLE = "/platform/asset/api/accounts_transfer/enable";

    @NotNull
    public static final String PLATFORM_ASSET_API_SPOT_CURRENCY_V3 = "/platform/asset/api/asset/spot/currency/v3";

    /**
     * The four convert/v2 paths differ only in the segment before convert: contract, otc, overview
     * and spot.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_CONTRACT_CONVERT_V2 = "/platform/asset/api/asset/contract/convert/v2";

    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_OTC_CONVERT_V2 = "/platform/asset/api/asset/otc/convert/v2";

    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_OVERVIEW_CONVERT_V2 = "/platform/asset/api/asset/overview/convert/v2";

    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_SPOT_CONVERT_V2 = "/platform/asset/api/asset/spot/convert/v2";

    @NotNull
    public static final String ASSET_SYSTEM_BALANCES = "api/asset/sys_balances";

    /**
     * Paths under /api/asset_analysis/total pair with ones under
     * /platform/asset/api/asset_analysis; overview, profit trend, daily and monthly each exist in
     * both forms among the constants below.
     */
    @NotNull
    public static final String ASSET_ANALYSIS_TOTAL_OVERVIEW = "/api/asset_analysis/total/overview";

    @NotNull
    public static final String PLATFORM_ASSET_ANALYSIS_OVERVIEW = "/platform/asset/api/asset_analysis/overview";

    @NotNull
    public static final String PLATFORM_ASSET_ANALYSIS_PROFIT_TREND = "/platform/asset/api/asset_analysis/profit/trend";

    @NotNull
    public static final String ASSET_ANALYSIS_TOTAL_PROFIT_TREND = "/api/asset_analysis/total/profit/trend";

    @NotNull
    public static final String PLATFORM_ASSET_ANALYSIS_PROFIT_DAILY = "/platform/asset/api/asset_analysis/profit/daily";

    @NotNull
    public static final String ASSET_ANALYSIS_TOTAL_PROFIT_DAILY = "/api/asset_analysis/total/profit/daily";

    @NotNull
    public static final String ASSET_ANALYSIS_TOTAL_PROFIT_MONTHLY = "/api/asset_analysis/total/profit/monthly";

    @NotNull
    public static final String ASSET_ANALYSIS_TOTAL_TODAY = "/api/asset_analysis/total/today";

    /**
     * Despite its name, this is the monthly path in the /platform/asset/api/asset_analysis/profit
     * family, alongside the daily and trend paths above.
     */
    @NotNull
    public static final String ASSET_BUSSINESS_ASSET_SPOT_ANALYSIS_MONTHLY = "/platform/asset/api/asset_analysis/profit/monthly";

    /**
     * The three withdraw paths carry v3 inside the literal, so another version needs a new
     * constant or an edited string.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_WITHDRAW_DISABLE_QUICKWITHDRAW_V3 = "/platform/asset/api/withdraw/disable/quickWithdraw/v3";

    @NotNull
    public static final String PLATFORM_ASSET_API_WITHDRAW_SAVE_CONFIG_V3 = "/platform/asset/api/withdraw/save/config/v3";

    @NotNull
    public static final String PLATFORM_ASSET_API_WITHDRAW_QUERY_CONFIG_V3 = "/platform/asset/api/withdraw/query/config/v3";

    /**
     * Deposit configuration uses separate save and query paths, both ending in deposit/config.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_DEPOSIT_SAVE_DEPOSIT_CONFIG = "/platform/asset/api/deposit/save/deposit/config";

    @NotNull
    public static final String PLATFORM_ASSET_API_DEPOSIT_QUERY_DEPOSIT_CONFIG = "/platform/asset/api/deposit/query/deposit/config";

    /**
     * Three wallet subscribe paths follow: cancel, query and status change, all under
     * /platform/asset/api/wallet.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_API_WALLET_CANCEL_SUBSCRIBE = "/platform/asset/api/wallet/cancel/subscribe";

    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_API_WALLET_QUERY_SUBSCRIBE = "/platform/asset/api/wallet/query/subscribe";

    @NotNull
    public static final String PLATFORM_ASSET_API_ASSET_API_WALLET_STATUS_CHANGE_SUBSCRIBE = "/platform/asset/api/wallet/status/change/subscribe";

    @NotNull
    public static final String PLATFORM_ASSET_API_COUNTRY_KOREAN_NOTIFY = "/platform/asset/api/country/korean/notify/v2";

    /**
     * The jot_currency_exchange paths share one base under /api/assetactivity; the trial_calc and
     * exchange paths extend the v2 path with one more segment.
     */
    @NotNull
    public static final String API_ASSET_ACTIVITY_JOT_CURRENCY_EXCHANGE_V2 = "/api/assetactivity/jot_currency_exchange/v2";

    @NotNull
    public static final String API_ASSET_ACTIVITY_JOT_CURRENCY_EXCHANGE_CONFIG = "/api/assetactivity/jot_currency_exchange/config";

    @NotNull
    public static final String API_ASSET_ACTIVITY_JOT_CURRENCY_EXCHANGE_V2_TRIAL_CALC = "/api/assetactivity/jot_currency_exchange/v2/trial_calc";

    @NotNull
    public static final String API_ASSET_ACTIVITY_JOT_CURRENCY_EXCHANGE_RECORDS = "/api/assetactivity/jot_currency_exchange/records";

    @NotNull
    public static final String API_ASSET_ACTIVITY_JOT_CURRENCY_EXCHANGE_V2_EXCHANGE = "/api/assetactivity/jot_currency_exchange/v2/exchange";

    /**
     * The three deposit paths below share /platform/asset/api/deposit with the configuration paths
     * above.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_DEPOSIT_HAS_DEPOSIT_RECENT = "/platform/asset/api/deposit/has/deposit/recent";

    @NotNull
    public static final String PLATFORM_ASSET_API_DEPOSIT_CHECK_SUPPORT_CONFIG_ACCOUNT_TYPE = "/platform/asset/api/deposit/check/support/config/accountType";

    @NotNull
    public static final String PLATFORM_ASSET_API_DEPOSIT_REFUND_RECORD = "/platform/asset/api/deposit/refund/record";

    /**
     * Here v2 sits in the middle of the path, right after address_mark, not at its end.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_ADDRESS_MARK_WITHDRAW_CHECK_ADDRESS = "/platform/asset/api/address_mark/v2/withdraw_check_address";

    /**
     * Five bill_system/spot paths follow: transaction log, summary, and the main type, sub type
     * and coin lists.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_BILL_SYSTEM_SPOT_QUERY_TRANS_LOG = "/platform/asset/api/bill_system/spot/query_trans_log";

    @NotNull
    public static final String PLATFORM_ASSET_API_BILL_SYSTEM_SPOT_QUERY_TRANS_SUMMARY = "/platform/asset/api/bill_system/spot/query_trans_summary";

    @NotNull
    public static final String PLATFORM_ASSET_API_BILL_SYSTEM_SPOT_MAIN_TYPE_LIST = "/platform/asset/api/bill_system/spot/main_type_list";

    @NotNull
    public static final String PLATFORM_ASSET_API_BILL_SYSTEM_SPOT_SUB_TYPE_LIST = "/platform/asset/api/bill_system/spot/sub_type_list";

    @NotNull
    public static final String PLATFORM_ASSET_API_BILL_SYSTEM_SPOT_COIN_LIST = "/platform/asset/api/bill_system/spot/coin_list";

    /**
     * Four trans_export paths share one base: records, remain_times, send/email and create/record.
     */
    @NotNull
    public static final String PLATFORM_ASSET_API_TRANS_EXPORT_RECORDS = "/platform/asset/api/trans_export/records";

    @NotNull
    public static final String PLATFORM_ASSET_API_TRANS_EXPORT_REMAIN_TIMES = "/platform/asset/api/trans_export/remain_times";

    @NotNull
    public static final String PLATFORM_ASSET_API_TRANS_EXPORT_SEND_EMAIL = "/platform/asset/api/trans_export/send/email";

    @NotNull
    public static final String PLATFORM_ASSET_API_TRANS_EXPORT_CREATE_RECORD = "/platform/asset/api/trans_export/create/record";

    /**
     * Private, so no code outside the class can create instances beyond INSTANCE.
     */
    private AssetApiString() {
    }
}
