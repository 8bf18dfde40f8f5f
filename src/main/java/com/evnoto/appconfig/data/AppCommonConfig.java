/*
 * Holds the app's remotely delivered configuration as one Gson-mapped object: each field is a
 * switch, limit, URL or list read from a config payload, and its initializer gives the value used
 * when the payload omits that key. Most accessors hand the stored value straight back. A few
 * getters derive or substitute a value instead: the push settings chosen by country, the
 * quick-withdraw amount choices, the home ranking tabs, the feature column count, the order export
 * duration, the risk warning switch and the lazily created third-party login config. Getters that
 * return lists or maps give out the stored object itself, so a caller that changes it changes the
 * config for every other caller.
 */
package com.evnoto.appconfig.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one runs on every instantiation and all
 * field initializers apply first; values from the payload then overwrite only the keys it
 * contains.
 */
public class AppCommonConfig {
    /**
     * Primitive with no initializer, so it reads 0 when the key is absent; its setter is
     * setPopPindowBeyondTime.
     */
    private int popWindowBeyondTime;
    //万级单默认关闭
    private boolean inputNumLimit;
    private boolean internalMsgVisible;
    private boolean otcNoteTips = true;
    private List<QuantityIndentSymbols> quantityIndentSymbols;
    /**
     * Returned unchanged by getMaxAccountLimit; 5 applies only when the payload lacks this key.
     */
    private int maxAccountLimit = 5;

    private boolean showUserCenterSecurityTips = true;//默认开启安全中心弹框提示
    /**
     * APM 配置参数
     */
    // 是否打开自动埋点
    private boolean enableAutoTrack = true;
    /**
     * This and slowMsgThresholdMills have no initializer, so an absent key yields 0 and callers
     * must treat 0 as a possible value.
     */
    private long anrThresholdMills;
    private long slowMsgThresholdMills;
    private long advSeperate;
    private String vipPath;
    private String vipPathUrl;

    private boolean perfEnable = false;
    private boolean apmEnable = false;
    /**
     * Public and without an accessor, so callers read it directly; it stays null when the payload
     * has no such object.
     */
    public ApmConfig apm_android;
    private String noviceEventDefaultLink;//新人专享默认链接
    private boolean fixBundleEnable = false;
    /**
     * The -1 default keeps an absent key apart from an explicit 0 sent by the payload.
     */
    private int notificationPushSetting = -1;// 通知栏推送设置
    //开放提现确认页面风险提示全球开关
    private int systemRiskWarningSwitch = 0;// 全球提现风险提示开关;0:关闭; 1:开启
    private String telegramLoginHost;
    /**
     * With Gson's default naming the JSON key is the field name, here "isAsyncUpdateDepth", while
     * the accessors drop the "is"; the same holds for isOpenUserLog, isAnrLogOpen and the other
     * is-prefixed fields that have no annotation.
     */
    private boolean isAsyncUpdateDepth = true;
    private boolean depositAutoGenerateAddress = true;
    private boolean isOpenUserLog = true;
    private boolean isAnrLogOpen = false;
    private boolean enableAssetGuide = true;//是否开启资产导流，默认开启
    private boolean useNativeFeeRatePage = true;
    private boolean spotCostPrice = true;
    private boolean openRecapV3 = false;
    private String rewardCenterUrlPath;
    private boolean openRewordForRegistered = false;
    private boolean oaf = false;//开启开源数据采集
    private String rateSettingUrl;
    /**
     * The annotation fixes the JSON key as "enableZeroMakerFee", so the Java field can be renamed
     * freely but the annotation value cannot change without breaking parsing.
     */
    @SerializedName("enableZeroMakerFee")
    private boolean isEnableZeroMakerFee = false; //开启全功能页0挂单费率功能,默认是关闭的
    private boolean isLetterNoticeEnable = true; // 是否开启iOS书信通知机制
    private boolean hideReward = false; // 是否隐藏奖励
    /**
     * The default instance is built once per config object with two true arguments; a payload
     * object under this key replaces it wholesale.
     */
    private KYCTakePictureWay useCustomerCameraForKycTakePicture = new KYCTakePictureWay(true,true); //kyc拍照使用自定义拍照
    private int liquidationAlertFrequency = 5;
    private int contractMaxLeverage = 100;
    //kycm模板
    private List<String> useNativeKYCUploadPhotoPage;
    private boolean disableScanNonWhitelist = false;
    private boolean enableDisplaySecurityCenterPage = false;
    private boolean isOpenSumsub = true; //是否开启sumsub
    private String otcH5Url;
    private String otcAdvancedKycH5Url;
    private String otcPaymentSetting;
    private String otcOrderHistoryList;
    //是否开启请求状态抓取上报
    private boolean isOpenHttpStatusUpload = true;
    private int otcH5UrlVersion;
    private String otcH5OrderDetailUrl;
    /**
     * Read from key "homeRankOrderInfo"; getHomeRankOrderConfig falls back to a built-in tab list
     * when this is null or empty.
     */
    @SerializedName("homeRankOrderInfo")
    private List<HomeRankOrderInfo> mHomeRankOrderInfoList;
    private List<Map<String, String>> inviteRebateList; //邀请返现模版
    private String otcH5UrlV2;
    private int homeRankingFuturesLimit = 15;
    @SerializedName("featuresColumn")
    private int mFeaturesColumn = 4;
    private long pingpongTimeoutBaseThrethod;
    /**
     * Kept as an opaque string and returned verbatim; any splitting of the dash-separated parts
     * happens in callers.
     */
    private String assetSpotExportConfig =  "9-30-365";
    private int assetStatementExportConfig = 90;
    private List<String> diagnoseUserList;
    private boolean assetForceNotZeroCutted = true;
    private boolean chatPrefixReplace;
    private boolean showSpotUpDownAlert = false;//是否展示coinList第三栏
    private boolean viewCacheEnabled = false;
    private String assetSearchHotCurrency;
    /**
     * The initializer calls an instance method during construction, so the default list exists
     * before deserialization; key "reportHomeCorner" replaces it.
     */
    @SerializedName("reportHomeCorner") private List<String> reportHomeFeatureCornerList = getDefaultReportHomeFeatureCornerList();
    private String recCoins;

    /**
     * Null or an empty list both make the getter return the built-in amount choices.
     */
    private List<String> quickWithdrawCanChoosePerAmountLimits;

    /**
     * Stored as a string and exposed only by a getter, so callers convert it themselves.
     */
    private String quickWithdrawPerDayMaxLimit = "10000";

    private boolean isOpenDuplicateRequestInterceptor = false;
    /**
     * apm 配置参数
     */
    private long sampleIntervalMills;
    private long selfTestFastInterval;
    private long selfTestSlowInterval;

    private List<String> supportMailSuffixList;

    private PushConfig jpushConfigV2;

    private long apmSlowMethodThreshold;

    private List<LoganTaskBean> appLogTasks;
    /**
     * Public field read directly; true unless the payload sets it false.
     */
    public boolean isEnableViewPreload = true;

    /**
     * Exposed only through a getter, so 30 holds unless the payload carries this key.
     */
    private int fundBillMaximumTimeLimit = 30;

    //合约业务参数配置
    private int contractBillMaximumTimeLimit = 30;
    private int contractBillMaximumTimeRange = 30;

    private List<String> contractSupportSecondSymbols;

    /**
     * Null when absent; getLangChangeNotiList returns it without substitution.
     */
    private Map<String, List<String>> langChangeNotiList;

    /**
     * An empty list counts the same as a missing key. Example: a payload list [] gives back
     * ["500", "1000", "1500"], while ["200"] is returned as is.
     */
    public List<String> getQuickWithdrawCanChoosePerAmountLimits() {
        if (quickWithdrawCanChoosePerAmountLimits == null || quickWithdrawCanChoosePerAmountLimits.size() == 0){
            return getDefaultFastWithdrawCanChooseLimitAmounts();
        }else{
            return quickWithdrawCanChoosePerAmountLimits;
        }
    }

    /**
     * Builds a new list on every call, so a caller may modify the result without touching the
     * config or later calls.
     */
    public List<String> getDefaultFastWithdrawCanChooseLimitAmounts(){
        List<String> list = new ArrayList<>();
        list.add("500");
        list.add("1000");
        list.add("1500");
        return list;
    }

    /**
     * Field initializers run in textual order among fields only, so declaring fields between
     * methods does not change their defaults.
     */
    private boolean is401LogOpen = false;

    private boolean noNotificationPermissionToastCompat = true;
    private boolean androidEnableHomePopup = true; // 屏蔽/开启onResume的多个弹窗
    private boolean isUseLoginV2Android = false; //控制新登录
    /**
     * This and homePopupCarouselInterval have no initializer and read 0 when the key is absent.
     */
    private long homePopupInterval;
    private long homePopupCarouselInterval;
    private Map<String, String> helpCenterEmailUrlLocalize;
    private boolean disableContractAffordAssetDetail = false;
    private HeaderConfig headerConfig;
    /**
     * The JSON key follows this field name, while its accessors are named
     * get/setMaintenanceConfigUpdateInterval; renaming this field changes the key that is read.
     */
    private long requestSystemMaintenanceInterval;
    /**
     * Null straight after parsing when absent; getThirdLoginConfig fills it on first read.
     */
    private ThirdPlatformSupportConfig thirdLoginConfig;
    private boolean isEnableMaintenance = true;
    private ZalmeZaStrategyConfig fingerprintJSSDKStrategy;
    private boolean useZeroAsClosePositionSliderDefault = false;
    private boolean enableClarityMonitor = false;
    private String orderExportFileDuration;
    private boolean apiFrequencyLimitAnalyzeEnable = false;

    private Map<String, Boolean> useErrorFile;
    /**
     * Starts with two entries from getDefaultGoogleCaptchaList; a payload list replaces it
     * entirely, and an empty payload list stays empty.
     */
    private List<String> googleCaptchaList = getDefaultGoogleCaptchaList();
    private Map<String, NetworkTipsConfig> networkTipsConfig;

    private boolean cornerMarkDisappearAfterClick;
    private boolean showCornerMark;
    private int symbolConfigDelay = 5;

    private boolean contractForceCloseEnable = true;
    private UrlEnableConfig invitationRebate;
    /**
     * Used as-is by getContractForceCloseInputDelay; 500 applies only when the key is missing.
     */
    private long contractForceCloseInputDelay = 500;

    //创建默认Push实体
    private PushConfig.PushBasic createDefaultPushEntity() {
        PushConfig.PushBasic entity = new PushConfig.PushBasic();
        entity.setDefaultPushConnHost("");
        entity.setDefaultPushConnPort(3000);
        entity.setDefaultPushReportURL("");
        return entity;
    }

    /**
     * Never returns null. Example: country "cn" or "CN" selects the CN entry, while any other
     * string, including null, selects the EN entry, because equalsIgnoreCase on the literal takes
     * null safely.
     */
    public PushConfig.PushBasic getPushConfig(String country) {
        if (jpushConfigV2 == null) {
            return createDefaultPushEntity();
        }
        // EN is taken first and replaced only for CN, so EN covers every country that is not CN.
        PushConfig.PushBasic push = jpushConfigV2.getEn();
        if ("CN".equalsIgnoreCase(country)) {
            push = jpushConfigV2.getCn();
        }
        // When the chosen region entry is null the result is the built-in default, not the other
        // region; a CN user with no CN entry does not get the EN one.
        if (push != null) {
            return push;
        }
        return createDefaultPushEntity();
    }

    public void setJpushConfigV2(PushConfig jpushConfigV2) {
        this.jpushConfigV2 = jpushConfigV2;
    }

    /**
     * Unlike getPushConfig, this returns the raw object and may be null.
     */
    public PushConfig getJpushConfig() {
        return jpushConfigV2;
    }

    public String getTelegramLoginHost() {
        return telegramLoginHost;
    }

    public void setApmEnable(boolean apmEnable) {
        this.apmEnable = apmEnable;
    }

    public boolean isApmEnable() {
        return apmEnable;
    }

    public boolean isFixBundleEnable() {
        return fixBundleEnable;
    }

    public void setFixBundleEnable(boolean fixBundleEnable) {
        this.fixBundleEnable = fixBundleEnable;
    }

    /**
     * Returns this so calls on the same config can be chained.
     */
    public AppCommonConfig setNoNotificationPermissionToastCompat(boolean noNotificationPermissionToastCompat) {
        this.noNotificationPermissionToastCompat = noNotificationPermissionToastCompat;
        return this;
    }

    public boolean isNoNotificationPermissionToastCompat() {
        return noNotificationPermissionToastCompat;
    }

    public boolean isOpenScreenshotShare() {
        return openScreenshotShare;
    }

    public void setOpenScreenshotShare(boolean openScreenshotShare) {
        this.openScreenshotShare = openScreenshotShare;
    }

    /**
     * Declared after its accessors; the true default still applies because field initializers run
     * during construction whatever their position.
     */
    private boolean openScreenshotShare = true; // 是否打开截屏分享

    public boolean isPerfEnable() {
        return perfEnable;
    }
    public void setPerfEnable(boolean perfEnable) {
        this.perfEnable = perfEnable;
    }

    public String getNoviceEventDefaultLink() {
        return noviceEventDefaultLink;
    }

    public String getVipPath() {
        return vipPath;
    }

    public void setVipPath(String vipPath) {
        this.vipPath = vipPath;
    }

    public String getVipPathUrl() {
        return vipPathUrl;
    }

    public void setVipPathUrl(String vipPathUrl) {
        this.vipPathUrl = vipPathUrl;
    }

    public boolean isOtcNoteTips() {
        return otcNoteTips;
    }

    public void setOtcNoteTips(boolean otcNoteTips) {
        this.otcNoteTips = otcNoteTips;
    }

    public boolean isInputNumLimit() {
        return inputNumLimit;
    }

    public void setInputNumLimit(boolean inputNumLimit) {
        this.inputNumLimit = inputNumLimit;
    }

    public boolean isInternalMsgVisible() {
        return internalMsgVisible;
    }

    public void setInternalMsgVisible(boolean internalMsgVisible) {
        this.internalMsgVisible = internalMsgVisible;
    }

    public int getPopWindowBeyondTime() {
        return popWindowBeyondTime;
    }

    /**
     * Writes popWindowBeyondTime despite the spelling of the method name.
     */
    public void setPopPindowBeyondTime(int popPindowBeyondTime) {
        this.popWindowBeyondTime = popPindowBeyondTime;
    }

    public int getMaxAccountLimit() {
        return maxAccountLimit;
    }

    public void setMaxAccountLimit(int maxAccountLimit) {
        this.maxAccountLimit = maxAccountLimit;
    }

    public boolean isShowUserCenterSecurityTips() {
        return showUserCenterSecurityTips;
    }

    public void setShowUserCenterSecurityTips(boolean showUserCenterSecurityTips) {
        this.showUserCenterSecurityTips = showUserCenterSecurityTips;
    }

    public boolean isEnableAutoTrack() {
        return enableAutoTrack;
    }

    public void setEnableAutoTrack(boolean enableAutoTrack) {
        this.enableAutoTrack = enableAutoTrack;
    }

    public long getAnrThresholdMills() {
        return anrThresholdMills;
    }

    public void setAnrThresholdMills(long anrThresholdMills) {
        this.anrThresholdMills = anrThresholdMills;
    }

    public long getSlowMsgThresholdMills() {
        return slowMsgThresholdMills;
    }

    public void setSlowMsgThresholdMills(long slowMsgThresholdMills) {
        this.slowMsgThresholdMills = slowMsgThresholdMills;
    }

    public long getAdvSeperate() {
        return advSeperate;
    }

    public void setAdvSeperate(long advSeperate) {
        this.advSeperate = advSeperate;
    }

    public boolean isAsyncUpdateDepth() {
        return isAsyncUpdateDepth;
    }

    public void setAsyncUpdateDepth(boolean asyncUpdateDepth) {
        isAsyncUpdateDepth = asyncUpdateDepth;
    }

    public boolean isDepositAutoGenerateAddress() {
        return depositAutoGenerateAddress;
    }

    public void setDepositAutoGenerateAddress(boolean depositAutoGenerateAddress) {
        this.depositAutoGenerateAddress = depositAutoGenerateAddress;
    }

    public boolean isOpenUserLog() {
        return isOpenUserLog;
    }

    public void setOpenUserLog(boolean openUserLog) {
        isOpenUserLog = openUserLog;
    }

    public boolean isAnrLogOpen() {
        return isAnrLogOpen;
    }

    public void setAnrLogOpen(boolean anrLogOpen) {
        isAnrLogOpen = anrLogOpen;
    }

    public boolean isEnableAssetGuide() {
        return enableAssetGuide;
    }

    public void setEnableAssetGuide(boolean enableAssetGuide) {
        this.enableAssetGuide = enableAssetGuide;
    }

    public boolean isUseNativeFeeRatePage() {
        return useNativeFeeRatePage;
    }

    public void setUseNativeFeeRatePage(boolean useNativeFeeRatePage) {
        this.useNativeFeeRatePage = useNativeFeeRatePage;
    }

    public boolean isSpotCostPrice() {
        return spotCostPrice;
    }

    public void setSpotCostPrice(boolean spotCostPrice) {
        this.spotCostPrice = spotCostPrice;
    }

    /**
     * The accessor name differs from the field; the JSON key is "openRecapV3".
     */
    public boolean isEnableRecapV3() {
        return openRecapV3;
    }

    public void setOpenRecapV3(boolean openRecapV3) {
        this.openRecapV3 = openRecapV3;
    }

    public String getRewardCenterUrlPath() {
        return rewardCenterUrlPath;
    }

    public void setRewardCenterUrlPath(String rewardCenterUrlPath) {
        this.rewardCenterUrlPath = rewardCenterUrlPath;
    }

    public boolean isOpenRewordForRegistered() {
        return openRewordForRegistered;
    }

    public void setOpenRewordForRegistered(boolean openRewordForRegistered) {
        this.openRewordForRegistered = openRewordForRegistered;
    }

    public void setOaf(boolean oaf) {
        this.oaf = oaf;
    }

    public boolean isOaf() {
        return oaf;
    }

    public String getRateSettingUrl() {
        return rateSettingUrl;
    }

    public void setRateSettingUrl(String rateSettingUrl) {
        this.rateSettingUrl = rateSettingUrl;
    }

    // 固定返回false，下发的配置值不生效
    public boolean isEnableZeroMakerFee() {
        return false;
    }

    /**
     * Stores into the annotated field that Gson fills from key "enableZeroMakerFee".
     */
    public void setEnableZeroMakerFee(boolean enableZeroMakerFee) {
        isEnableZeroMakerFee = enableZeroMakerFee;
    }

    public boolean isLetterNoticeEnable() {
        return isLetterNoticeEnable;
    }

    public void setLetterNoticeEnable(boolean letterNoticeEnable) {
        isLetterNoticeEnable = letterNoticeEnable;
    }

    public boolean isHideReward() {
        return hideReward;
    }

    public void setHideReward(boolean hideReward) {
        this.hideReward = hideReward;
    }

    /**
     * Returns the default instance created at construction unless the payload or the setter
     * replaced it.
     */
    public KYCTakePictureWay getUseCustomerCameraForKycTakePicture() {
        return  useCustomerCameraForKycTakePicture;
    }

    public void setUseCustomerCameraForKycTakePicture(KYCTakePictureWay useCustomerCameraForKycTakePicture) {
        this.useCustomerCameraForKycTakePicture = useCustomerCameraForKycTakePicture;
    }

    public int getLiquidationAlertFrequency() {
        return liquidationAlertFrequency;
    }

    public void setLiquidationAlertFrequency(int liquidationAlertFrequency) {
        this.liquidationAlertFrequency = liquidationAlertFrequency;
    }

    public int getContractMaxLeverage() {
        return contractMaxLeverage;
    }

    public void setContractMaxLeverage(int contractMaxLeverage) {
        this.contractMaxLeverage = contractMaxLeverage;
    }

    public List<String> getUseNativeKYCUploadPhotoPage() {
        return useNativeKYCUploadPhotoPage;
    }

    public void setUseNativeKYCUploadPhotoPage(List<String> useNativeKYCUploadPhotoPage) {
        this.useNativeKYCUploadPhotoPage = useNativeKYCUploadPhotoPage;
    }

    public boolean isDisableScanNonWhitelist() {
        return disableScanNonWhitelist;
    }

    public void setDisableScanNonWhitelist(boolean disableScanNonWhitelist) {
        this.disableScanNonWhitelist = disableScanNonWhitelist;
    }

    public boolean isEnableDisplaySecurityCenterPage() {
        return enableDisplaySecurityCenterPage;
    }

    public void setEnableDisplaySecurityCenterPage(boolean enableDisplaySecurityCenterPage) {
        this.enableDisplaySecurityCenterPage = enableDisplaySecurityCenterPage;
    }

    /**
     * Read-only here: true unless the payload sends false under key "isOpenSumsub".
     */
    public boolean isOpenSumsub() {
        return isOpenSumsub;
    }

    public String getOtcH5Url() {
        return otcH5Url;
    }

    public void setOtcH5Url(String otcH5Url) {
        this.otcH5Url = otcH5Url;
    }

    public String getOtcAdvancedKycH5Url() {
        return otcAdvancedKycH5Url;
    }

    public void setOtcAdvancedKycH5Url(String otcAdvancedKycH5Url) {
        this.otcAdvancedKycH5Url = otcAdvancedKycH5Url;
    }

    public String getOtcPaymentSetting() {
        return otcPaymentSetting;
    }

    public void setOtcPaymentSetting(String otcPaymentSetting) {
        this.otcPaymentSetting = otcPaymentSetting;
    }

    public String getOtcOrderHistoryList() {
        return otcOrderHistoryList;
    }

    public void setOtcOrderHistoryList(String otcOrderHistoryList) {
        this.otcOrderHistoryList = otcOrderHistoryList;
    }

    public boolean isOpenHttpStatusUpload() {
        return isOpenHttpStatusUpload;
    }

    public void setOpenHttpStatusUpload(boolean openHttpStatusUpload) {
        isOpenHttpStatusUpload = openHttpStatusUpload;
    }

    public void setOtcH5UrlVersion(int otcH5UrlVersion) {
        this.otcH5UrlVersion = otcH5UrlVersion;
    }

    public int getOtcH5UrlVersion() {
        return otcH5UrlVersion;
    }

    public void setOtcH5OrderDetailUrl(String otcH5OrderDetailUrl) {
        this.otcH5OrderDetailUrl = otcH5OrderDetailUrl;
    }

    public String getOtcH5OrderDetailUrl() {
        return otcH5OrderDetailUrl;
    }

    public void setOtcH5UrlV2(String otcH5UrlV2) {
        this.otcH5UrlV2 = otcH5UrlV2;
    }

    public String getOtcH5UrlV2() {
        return otcH5UrlV2;
    }
    /**
     * Builds a new list of four tabs carrying the indices 0, 1, 3 and 4 in that order; being
     * static and rebuilt on each call, the fallback cannot be altered by callers.
     */
    private static List<HomeRankOrderInfo> getDefaultHomeRankTabList(){
        List<HomeRankOrderInfo> homeRankOrderInfoList = new ArrayList<>();
        HomeRankOrderInfo homeRankOrderInfo_0 = new HomeRankOrderInfo("hot_contract", true, 0);
        HomeRankOrderInfo homeRankOrderInfo_1 = new HomeRankOrderInfo("increase_rank", true, 1);
        HomeRankOrderInfo homeRankOrderInfo_3 = new HomeRankOrderInfo("24h_amount", true, 3);
        HomeRankOrderInfo homeRankOrderInfo_4 = new HomeRankOrderInfo("user_collection", true, 4);
        homeRankOrderInfoList.add(homeRankOrderInfo_0);
        homeRankOrderInfoList.add(homeRankOrderInfo_1);
        homeRankOrderInfoList.add(homeRankOrderInfo_3);
        homeRankOrderInfoList.add(homeRankOrderInfo_4);
        return homeRankOrderInfoList;
    }

    /**
     * A non-empty payload list is returned itself, and shared; null or empty yields a fresh
     * default list each time.
     */
    public List<HomeRankOrderInfo> getHomeRankOrderConfig(){
        if (mHomeRankOrderInfoList != null && !mHomeRankOrderInfoList.isEmpty()){
            return mHomeRankOrderInfoList;
        }
        return getDefaultHomeRankTabList();
    }

    public int getHomeRankingFuturesLimit() {
        return homeRankingFuturesLimit;
    }

    public void setHomeRankingFuturesLimit(int homeRankingFuturesLimit) {
        this.homeRankingFuturesLimit = homeRankingFuturesLimit;
    }

    /**
     * Only an exact 5 gives 5; any other stored value maps to 4. Example: 3 gives 4, 6 gives 4,
     * and an absent key keeps the initializer 4.
     */
    public int getFeaturesColumn(){
        return mFeaturesColumn != 5  ? 4:5;

    }

    public long getPingpongTimeoutBaseThrethod() {
        return pingpongTimeoutBaseThrethod;
    }

    public void setPingpongTimeoutBaseThrethod(long pingpongTimeoutBaseThrethod) {
        this.pingpongTimeoutBaseThrethod = pingpongTimeoutBaseThrethod;
    }

    public String getAssetSpotExportConfig() {
        return assetSpotExportConfig;
    }

    public void setAssetSpotExportConfig(String assetSpotExportConfig) {
        this.assetSpotExportConfig = assetSpotExportConfig;
    }

    public int getAssetStatementExportConfig() {
        return assetStatementExportConfig;
    }

    public void setAssetStatementExportConfig(int assetStatementExportConfig) {
        this.assetStatementExportConfig = assetStatementExportConfig;
    }

    public List<String> getDiagnoseUserList() {
        return diagnoseUserList;
    }

    public void setDiagnoseUserList(List<String> diagnoseUserList) {
        this.diagnoseUserList = diagnoseUserList;
    }

    public boolean isAssetForceNotZeroCutted() {
        return assetForceNotZeroCutted;
    }

    public void setAssetForceNotZeroCutted(boolean assetForceNotZeroCutted) {
        this.assetForceNotZeroCutted = assetForceNotZeroCutted;
    }

    public boolean isChatPrefixReplace() {
        return chatPrefixReplace;
    }

    public void setChatPrefixReplace(boolean chatPrefixReplace) {
        this.chatPrefixReplace = chatPrefixReplace;
    }

    public boolean isShowSpotUpDownAlert() {
        return showSpotUpDownAlert;
    }

    public void setShowSpotUpDownAlert(boolean showSpotUpDownAlert) {
        this.showSpotUpDownAlert = showSpotUpDownAlert;
    }

    public boolean isViewCacheEnabled() {
        return viewCacheEnabled;
    }

    public void setViewCacheEnabled(boolean viewCacheEnabled) {
        this.viewCacheEnabled = viewCacheEnabled;
    }

    public String getAssetSearchHotCurrency() {
        return assetSearchHotCurrency;
    }

    public void setAssetSearchHotCurrency(String assetSearchHotCurrency) {
        this.assetSearchHotCurrency = assetSearchHotCurrency;
    }

    /**
     * Returns the shared list, either the construction-time default or the payload's list.
     */
    public List<String> getReportHomeFeatureCornerList() {
        return reportHomeFeatureCornerList;
    }

    /**
     * Runs inside a field initializer, so it must not read fields declared later, which are still
     * at their zero values at that point.
     */
    private List<String> getDefaultReportHomeFeatureCornerList(){
        List<String> reportHomeFeatureCornerList = new ArrayList<>();
        reportHomeFeatureCornerList.add("opMDay");
        reportHomeFeatureCornerList.add("sunShines");
        reportHomeFeatureCornerList.add("launchpad");
        return reportHomeFeatureCornerList;
    }

    /**
     * Same constraint as the other default builder: it runs during construction and uses only
     * literals.
     */
    private List<String> getDefaultGoogleCaptchaList(){
        List<String> googleCaptchaList = new ArrayList<>();
        googleCaptchaList.add("ASSET_CASH");
        googleCaptchaList.add("SUBMIT_ACCOUNTS_TRANSFER");
        return googleCaptchaList;
    }

    public String getRecCoins(){
        return  recCoins;
    }

    public void setRecCoins(String recCoins){
        this.recCoins = recCoins;
    }

    /**
     * Returns "10000" unless the payload supplies a different string; there is no setter.
     */
    public String getQuickWithdrawPerDayMaxLimit() {
        return quickWithdrawPerDayMaxLimit;
    }

    //getter + setter
    public long getSampleIntervalMills() {
        return sampleIntervalMills;
    }

    public void setSampleIntervalMills(long sampleIntervalMills) {
        this.sampleIntervalMills = sampleIntervalMills;
    }

    public long getSelfTestFastInterval() {
        return selfTestFastInterval;
    }

    public void setSelfTestFastInterval(long selfTestFastInterval) {
        this.selfTestFastInterval = selfTestFastInterval;
    }

    public long getSelfTestSlowInterval() {
        return selfTestSlowInterval;
    }

    public void setSelfTestSlowInterval(long selfTestSlowInterval) {
        this.selfTestSlowInterval = selfTestSlowInterval;
    }

    public boolean isOpenDuplicateRequestInterceptor(){
        return isOpenDuplicateRequestInterceptor;
    }

    public void setOpenDuplicateRequestInterceptor(boolean isOpenDuplicateRequestInterceptor){
        this.isOpenDuplicateRequestInterceptor = isOpenDuplicateRequestInterceptor;
    }

    public List<String> getSupportMailSuffixList() {
        return supportMailSuffixList;
    }

    public void setSupportMailSuffixList(List<String> supportMailSuffixList) {
        this.supportMailSuffixList = supportMailSuffixList;
    }

    public long getApmSlowMethodThreshold() {
        return apmSlowMethodThreshold;
    }

    public void setApmSlowMethodThreshold(long apmSlowMethodThreshold) {
        this.apmSlowMethodThreshold = apmSlowMethodThreshold;
    }

    public List<LoganTaskBean> getAppLogTasks() {
        return appLogTasks;
    }

    public void setAppLogTasks(List<LoganTaskBean> appLogTasks) {
        this.appLogTasks = appLogTasks;
    }

    public int getNotificationPushSetting() {
        return notificationPushSetting;
    }

    public void setNotificationPushSetting(int notificationPushSetting) {
        this.notificationPushSetting = notificationPushSetting;
    }

    /**
     * Example: 1 gives true; 0, 2 or -1 give false.
     */
    public boolean isOpenSystemRiskWarningSwitch() {
        return systemRiskWarningSwitch == 1;
    }

    public boolean isIs401LogOpen() {
        return is401LogOpen;
    }

    public void setIs401LogOpen(boolean is401LogOpen) {
        this.is401LogOpen = is401LogOpen;
    }

    public boolean isAndroidEnableHomePopup() {
        return androidEnableHomePopup;
    }

    public void setAndroidEnableHomePopup(boolean androidEnableHomePopup) {
        this.androidEnableHomePopup = androidEnableHomePopup;
    }

    public boolean isUseLoginV2Android() {
        return isUseLoginV2Android;
    }

    public void setUseLoginV2Android(boolean useLoginV2Android) {
        isUseLoginV2Android = useLoginV2Android;
    }

    public long getHomePopupInterval() {
        return homePopupInterval;
    }

    public void setHomePopupInterval(long homePopupInterval) {
        this.homePopupInterval = homePopupInterval;
    }

    public long getHomePopupCarouselInterval() {
        return homePopupCarouselInterval;
    }

    public void setHomePopupCarouselInterval(long homePopupCarouselInterval) {
        this.homePopupCarouselInterval = homePopupCarouselInterval;
    }

    public Map<String, String> getHelpCenterEmailUrlLocalize() {
        return helpCenterEmailUrlLocalize;
    }

    public void setHelpCenterEmailUrlLocalize(Map<String, String> helpCenterEmailUrlLocalize) {
        this.helpCenterEmailUrlLocalize = helpCenterEmailUrlLocalize;
    }

    public boolean isDisableContractAffordAssetDetail() {
        return disableContractAffordAssetDetail;
    }

    public void setDisableContractAffordAssetDetail(boolean disableContractAffordAssetDetail) {
        this.disableContractAffordAssetDetail = disableContractAffordAssetDetail;
    }

    public HeaderConfig getHeaderConfig() {
        return headerConfig;
    }

    public void setHeaderConfig(HeaderConfig headerConfig) {
        this.headerConfig = headerConfig;
    }

    public List<QuantityIndentSymbols> getQuantityIndentSymbols() {
        return quantityIndentSymbols;
    }

    public void setQuantityIndentSymbols(List<QuantityIndentSymbols> quantityIndentSymbols) {
        this.quantityIndentSymbols = quantityIndentSymbols;
    }

    public long getMaintenanceConfigUpdateInterval() {
        return requestSystemMaintenanceInterval;
    }

    public AppCommonConfig setMaintenanceConfigUpdateInterval(long interval) {
        this.requestSystemMaintenanceInterval = interval;
        return this;
    }

    /**
     * Creates and keeps a default instance on first call, so this never returns null and later
     * calls return that same object.
     */
    public ThirdPlatformSupportConfig getThirdLoginConfig() {
        if (thirdLoginConfig == null) {
            thirdLoginConfig = new ThirdPlatformSupportConfig();
        }
        return thirdLoginConfig;
    }

    public boolean isEnableMaintenance() {
        return isEnableMaintenance;
    }

    public void setEnableMaintenance(boolean enableMaintenance) {
        isEnableMaintenance = enableMaintenance;
    }

    public ZalmeZaStrategyConfig getFingerprintJSSDKStrategy() {
        return fingerprintJSSDKStrategy;
    }

    public void setFingerprintJSSDKStrategy(ZalmeZaStrategyConfig fingerprintJSSDKStrategy) {
        this.fingerprintJSSDKStrategy = fingerprintJSSDKStrategy;
    }

    public boolean isUseZeroAsClosePositionSliderDefault() {
        return useZeroAsClosePositionSliderDefault;
    }

    public void setUseZeroAsClosePositionSliderDefault(boolean useZeroAsClosePositionSliderDefault) {
        this.useZeroAsClosePositionSliderDefault = useZeroAsClosePositionSliderDefault;
    }

    public boolean isEnableClarityMonitor() {
        return enableClarityMonitor;
    }

    public void setEnableClarityMonitor(boolean enableClarityMonitor) {
        this.enableClarityMonitor = enableClarityMonitor;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either yields "7"; a string holding
     * only spaces is not empty and is returned unchanged.
     */
    public String getOrderExportFileDuration() {
        if(TextUtils.isEmpty(orderExportFileDuration)){
            return "7";
        }
        return orderExportFileDuration;
    }

    public boolean isApiFrequencyLimitAnalyzeEnable() {
        return apiFrequencyLimitAnalyzeEnable;
    }

    public void setApiFrequencyLimitAnalyzeEnable(boolean apiFrequencyLimitAnalyzeEnable) {
        this.apiFrequencyLimitAnalyzeEnable = apiFrequencyLimitAnalyzeEnable;
    }

    public Map<String, Boolean> getUseErrorFile() {
        return useErrorFile;
    }

    public void setUseErrorFile(Map<String, Boolean> useErrorFile) {
        this.useErrorFile = useErrorFile;
    }

    /**
     * Returns the live list, either the two-entry default or the payload's replacement.
     */
    public List<String> getGoogleCaptchaList() {
        return googleCaptchaList;
    }

    public void setGoogleCaptchaList(List<String> googleCaptchaList) {
        this.googleCaptchaList = googleCaptchaList;
    }

    /**
     * Getter only; null when the payload has no such map.
     */
    public Map<String, NetworkTipsConfig> getNetworkTipsConfig() {
        return networkTipsConfig;
    }

    public boolean isCornerMarkDisappearAfterClick() {
        return cornerMarkDisappearAfterClick;
    }

    public void setCornerMarkDisappearAfterClick(boolean cornerMarkDisappearAfterClick) {
        this.cornerMarkDisappearAfterClick = cornerMarkDisappearAfterClick;
    }

    public boolean isShowCornerMark() {
        return showCornerMark;
    }

    public void setShowCornerMark(boolean showCornerMark) {
        this.showCornerMark = showCornerMark;
    }

    public int getSymbolConfigDelay() {
        return symbolConfigDelay;
    }

    public void setSymbolConfigDelay(int symbolConfigDelay) {
        this.symbolConfigDelay = symbolConfigDelay;
    }

    public boolean isContractForceCloseEnable() {
        return contractForceCloseEnable;
    }

    public void setContractForceCloseEnable(boolean contractForceCloseEnable) {
        this.contractForceCloseEnable = contractForceCloseEnable;
    }

    public UrlEnableConfig getInvitationRebate() {
        return invitationRebate;
    }

    public void setInvitationRebate(UrlEnableConfig invitationRebate) {
        this.invitationRebate = invitationRebate;
    }

    public long getContractForceCloseInputDelay() {
        return contractForceCloseInputDelay;
    }

    public void setContractForceCloseInputDelay(long contractForceCloseInputDelay) {
        this.contractForceCloseInputDelay = contractForceCloseInputDelay;
    }

    public List<Map<String, String>> getInviteRebateList() {
        return inviteRebateList;
    }

    public void setInviteRebateList(List<Map<String, String>> inviteRebateList) {
        this.inviteRebateList = inviteRebateList;
    }

    /**
     * Returns 30 unless the payload sets this key; no setter exists in this class.
     */
    public int getFundBillMaximumTimeLimit() {
        return fundBillMaximumTimeLimit;
    }

    public int getContractBillMaximumTimeLimit() {
        return contractBillMaximumTimeLimit;
    }

    public int getContractBillMaximumTimeRange() {
        return contractBillMaximumTimeRange;
    }

    /**
     * Null when absent; callers must handle that.
     */
    public List<String> getContractSupportSecondSymbols() {
        return contractSupportSecondSymbols;
    }

    /**
     * Returned unchanged and may be null.
     */
    public Map<String, List<String>> getLangChangeNotiList() {
        return langChangeNotiList;
    }
}
