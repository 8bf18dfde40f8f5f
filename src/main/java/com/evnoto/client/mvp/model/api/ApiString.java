/*
 * Collects URL building blocks as string constants: domain keys, API version segments, fixed path
 * prefixes and URL suffixes. Every path-style constant starts with SEPARATOR except
 * PATH_CONTRACT_PING, which has no leading slash, so whoever concatenates it must supply one.
 */
package com.evnoto.client.mvp.model.api;

import org.jetbrains.annotations.NotNull;

public final class ApiString {

    @NotNull
    public static final ApiString INSTANCE;

    private ApiString() {
    }

    /**
     * Api.formatHost strips one trailing copy of this from a host, so base URLs end without a
     * slash and the path constants below bring their own.
     */
    @NotNull
    public static final String SEPARATOR = "/";

    // 主域名key
    @NotNull
    public static final String MAIN_API_KEY = "main";
    @NotNull
    public static final String CHAT_API_KEY = "chat";
    // 用户中心域名key
    @NotNull
    public static final String USER_CENTER_API_KEY = "UCenter";

    @NotNull
    public static final String MAIN_API_VERSION = "/v21";
    /**
     * A literal placeholder. Nothing in this class replaces it.
     */
    @NotNull
    public static final String REPLACE_DOMAIN = "{domain}";
    @NotNull
    public static final String PATH_COMMON_PING = "/ping";
    // 合约API
    @NotNull
    public static final String PATH_API = "/fapi";
    // 合约 key
    @NotNull
    public static final String SWAP_API_KEY = "swap";
    // 合约API版本
    @NotNull
    public static final String SWAP_API_VERSION = "/v1";
    //  承兑api base key
    @NotNull
    public static final String OTC_API_KEY = "otc";
    @NotNull
    public static final String OTC_API_VERSION = "/v2";
    @NotNull
    public static final String P2P_API_KEY = "p2p";
    @NotNull
    public static final String WEB_API_API_KEY = "api";

    /**
     * Same text as the path Api.getImageUrl appends after the base URL. Api adds the slash before
     * the key itself.
     */
    @NotNull
    public static final String FILE_DOWNLOAD_PART_PATH = "/api/file/download";
    @NotNull
    public static final String SHARE_DOWNLOAD_URL_SUFFIX = "/mobile-app/download";
    /**
     * The %s makes this a String.format pattern: formatting it with "ABC" yields
     * "/register?inviteCode=ABC".
     */
    @NotNull
    public static final String SHARE_REBATE_URL_SUFFIX = "/register?inviteCode=%s";
    @NotNull
    public static final String TELEGRAM_WEB_PATH = "/static-pages/telegram-auth-app.html";

    // path
    // 配置路径
    @NotNull
    public static final String PATH_CODE_I18N = "/code/app-i18n0611";
    // ping
    @NotNull
    public static final String PATH_CONTRACT_PING = "contract/ping";
    // 合约
    @NotNull
    public static final String PATH_CONTRACT_MODE = "/contract";
    @NotNull
    public static final String PATH_CHAT_MODE = "/chat";
    // 现货模式
    @NotNull
    public static final String PATH_SPOT = "/app/platform/spot";
    @NotNull
    public static final String PATH_MARKET = "/spot/api/market";
    @NotNull
    public static final String PATH_MARKET_V2 = "/spot/api/market-2";
    @NotNull
    public static final String PATH_OPERATE = "/spot/api/operate";
    // 承兑模式
    @NotNull
    public static final String PATH_OTC_MODE = "/otc";
    // 资产模式
    @NotNull
    public static final String PATH_ASSET = "/app/platform/asset";
    @NotNull
    public static final String PATH_BUSINESS_MARGIN = "/platform/margin";
    @NotNull
    public static final String PATH_CLIENT_APP = "/app";
    // code-app
    @NotNull
    public static final String PATH_CODE_APP = "/code-app";
    @NotNull
    public static final String DataTrack = "dataTrack";

    static {
        // Creates the single INSTANCE when the class is first initialized. The private constructor
        // blocks any other instance.
        INSTANCE = new ApiString();
    }


}
