package com.evnoto.client.app.alilog;

/**
 * Each constant wraps a topic code string; getName() and getTopic() return the same value, so
 * either accessor can be used.
 */
public enum TopicType {
    //NM : normal 记录普通的日志 任何数据可以上报到这个topic（百分比占比较小）
    NORMAL("NM"),
    //NA : network analysis 网络请求解析
    NETWORK_ANALYSIS("NA"),
    //PV : page view 记录页面的进入、离开、停留时间、渠道来源
    PAGE_VIEW("PV"),
    //合约业务埋点(PV以及其他细粒度分场景的埋点)
    BURY_POINT_CONTRACT("Contract"),
    //公告
    ANNOUNCE("Announce"),
    //引导动画
    GUIDE("Guide"),
    //SE : signature error 签名错误
    SIGN_ERROR("SE"),
    //UE : url error 地址请求错误
    URL_ERROR("UE"),
    //基础行情中心问题
    KEY_API_L1("KeyAPI_L1"),
    //合约API异常
    KeyAPIV2_L1("KeyAPIV2_L1"),
    //用户中心、资产以及anna接口异常
    KeyAPIV3_L1("KeyAPIV3_L1"),
    //Diagnostic 维修工程师日志
    DIAGNOSTIC("Diagnostic"),
    //app性能
    APM("APM"),
    //A/B测试
    AB("AB"),
    //业务模块
    LOGIC_MODULE("LogicModule"),
    //行为打点 、按钮点击、列表点击、页面跳转 点击神策日志
    DATA_ANALYSIS("DataAnalysis");

    /**
     * The topic code is the stored string, for example "NM" for NORMAL, not the constant name.
     */
    private final String topic;

    TopicType(String topic) {
        this.topic = topic;
    }

    public String getName() {
        return topic;
    }

    public String getTopic(){
        return topic;
    }
}
