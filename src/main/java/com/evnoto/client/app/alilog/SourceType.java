package com.evnoto.client.app.alilog;

import com.microsoft.clarity.ma.TextHelper;

public enum SourceType {
    //网络请求 - HTTP接口解析
    HTTP_ANALYSIS("ha"),
    //网络请求 - WS接口解析
    WS_ANALYSIS("wa"),
    //网络请求 - HTTP接口解析-合约
    CONTRACT_HTTP_ANALYSIS("cha"),
    //网络请求 - WS接口解析-合约
    CONTRACT_WS_ANALYSIS("cwa"),
    //更新域名
    DOMAIN_UPDATE("domain update"),
    //渠道来源
    CHANNEL("channel"),
    //App生命周期 - 申请隐私协议
    LIFECYCLE("lifecycle"),
    //谷歌评论组件
    REVIEW("Review"),
    //用户路由
    USER_ROUTER("UserRouter"),
    //网络请求 - 请求接口报错后的重试次数
    PING_TIMEOUT("PingTimeout"),
    //网络请求 - 健康度检查
    DELAY_MONITOR("DelayMonitor"),
    //WS - 连接状态
    WS_PING_PONG("WSPingPong"),
    //401异常
    EX_401("401Exception"),
    //类未找到异常
    CLASS_NOT_FOUND("ClassNotFoundException"),
    //Jumio App身份认证异常
    JUMIO_EXCEPTION("JumioException"),
    //点击行为埋点
    BURY_POINT_ACTION("Action"),
    //注册流程
    REGISTER("Register"),
    //用户视图
    CUSTOMERVIEW("CustomerView"),
    //stings.xml文件获取异常
    STRINGS_EXCEPTION("StringsException"),
    //用户中心API
    KEY_API_UC("UC"),
    //行情中心API
    KEY_API_QUOTE("Quote"),
    //资产API
    KEY_API_ASSETS("Assets"),
    //现货API
    KEY_API_SPOT("Spot"),
    //合约API
    KEY_API_CONTRACT("Contract"),
    //合约附加接口API
    KEY_API_CONTRACTOTHERS("ContractOthers"),
    //K线图表
    KLINE("kline"),
    //Android Vitals
    apm("apm"),

    //mmp A/B testing
    hitAnalytic("hitAnalytic"),
    /**
     * --------------- Diagnostic start ---------------
     */
    DIAGNOSTIC_NORMAL("NORMAL"),
    DIAGNOSTIC_FLUTTER_ERROR("FlutterError"),
    DIAGNOSTIC_PIRACY_CHECKER("PiracyChecker"),
    /**
     * --------------- Diagnostic end ---------------
     */
    ABTEST_INIT("ABTEST_INIT"),
    ABTEST_FETCH("ABTEST_FETCH"),
    /**
     * 401异常问题
     */
    POSITION_MODE_401("PositionMode401"),
    //LinkMonitor
    LINK_MONITOR("LinkMonitor"),
    //API Frequency Limit
    API_FREQUENCY_LIMIT("ApiFrequencyLimit"),
    //监控行情推送断行情问题
    DELAY_DATA_EXCEPTION_MONITOR("DelayDataExceptionMonitor"),
    //api重复请求过滤器
    API_REPEAT_REQUEST_MANAGER("apiRepeatRequestManager"),

    //神策上报
    SENSORS_ERROR("sensors"),
    //Super Admin Second List
    S3_APP("s3-app"),
    CDN_DATA_EXCEPTION_MONITOR("CDNDataExceptionMonitor"),
    //CDN 健康监控
    CDN_MONITOR("CDNMonitor"),

    //现货个人委托出现的一直显示部分成交，不显示完全成交的case
    SPOT_MARKET_PARTIALLY("spotMarketPartially"),

    //合约杠杆倍数问题
    CONTRACT_LEVERAGE_ERROR("contractLeverageError"),

    //Json解析错误
    JSON_PARSE_ERROR("jsonParseError"),
    //语言错乱问题
    LANGUAGE_INFO("languageInfo"),
    //切换语言
    SWITCH_LANGUAGE("switchLanguage"),
    //内存
    MEMORY_STATE("memory_state"),
    //指纹错误
    FINGERPRINT_ERROR("fingerprintError"),
    //passkey
    PASSKEY("passkey"),
    //新版埋点
    KCEX_ACTION("kcexAction"),
    /**
     * The lone semicolon ends the constant list, so new constants go above it and need a trailing
     * comma.
     */
    ;

    private final String source;

    /**
     * The label, not name(), is what find() compares against, so labels must stay unique for the
     * lookup to be unambiguous.
     */
    SourceType(String source) {
        this.source = source;
    }

    /**
     * Reverse lookup from a label to its constant; returns null, not an exception, when the input
     * is rejected by c5.J or no label matches.
     */
    public static SourceType find(String source) {
        // c5.J screens the input before the loop, so source is not dereferenced in equals when
        // this check returns null first.
        if (TextHelper.J(source)) {
            return null;
        }
        // Linear scan in declaration order; if two constants ever shared a label, the first
        // declared would always win.
        for (SourceType sourceType : SourceType.values()) {
            // Matching is exact and case-sensitive: "Review" finds REVIEW, but "review" returns
            // null.
            if (source.equals(sourceType.getName())) {
                return sourceType;
            }
        }
        return null;
    }

    public String getName() {
        return source;
    }
}
