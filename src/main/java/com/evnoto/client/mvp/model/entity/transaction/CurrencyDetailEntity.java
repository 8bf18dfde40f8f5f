/*
 * Describes one coin for a detail view, with issue data, supply, links, status strings, and names
 * and introductions in Chinese and English. Most getters return their field directly, but
 * getDisplayName, getIntroduceInfo and getCoinName derive their result. getDisplayName falls back
 * to MarketManager, while the other two read the saved app language through LanguageUtils and
 * UserUtils.getAppContext(). Because those calls read app-wide state, the same object can yield
 * different text after the language setting changes. The class is Serializable, so a whole
 * instance can be passed where a Serializable is accepted.
 */
package com.evnoto.client.mvp.model.entity.transaction;

import android.text.TextUtils;

import com.evnoto.client.app.utils.LanguageType;
import com.evnoto.client.app.utils.UserUtils;
import com.microsoft.clarity.common.LanguageUtils;
import com.microsoft.clarity.utils.MarketManager;

import java.io.Serializable;

/**
 * 币种详情
 */
public class CurrencyDetailEntity implements Serializable {
    private String circulationAmount;
    private String displayName;
    private String explorerUrl;
    private String iconUrl;
    private String id;
    private String introduceCn;
    private String introduceEn;
    private String issueAmount;
    private String issuePrice;
    private String issuePriceToken;
    private String issueTime;
    private String mameCn;
    /**
     * name has no getter of its own; it reaches callers only as the fallback in getDisplayName and
     * getCoinName.
     */
    private String name;
    private String nameEn;
    private String rechargeStatus;
    private String seoFullName;
    private String seoShortName;
    private String tradeStatus;
    private String website;
    private String whiteBookUrl;
    private String withdrawStatus;

    public String getCirculationAmount() {
        return circulationAmount;
    }

    public String getDisplayName() {
        // TextUtils.isEmpty treats both null and "" as missing, so an empty displayName also falls
        // back to a lookup by the raw name.
        if (TextUtils.isEmpty(displayName)) {
            return MarketManager.getInstance().getDisplayName(name);
        }
        return displayName;
    }

    public String getExplorerUrl() {
        return explorerUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIntroduceInfo() {
        // The language is read on every call rather than cached, so the result follows the current
        // saved setting.
        String language = LanguageUtils.getSPLanguage(UserUtils.getAppContext());
        // Both simplified and traditional Chinese get introduceCn; every other language, including
        // an unset one that matches neither, gets introduceEn. Either value may be null, and the
        // method does not fall back to the other language.
        if (LanguageType.CHINESE.getLanguage().equals(language) || LanguageType.CHINESE_TW.getLanguage().equals(language)) {
            return introduceCn;
        } else {
            return introduceEn;
        }
    }

    public String getIssueAmount() {
        return issueAmount;
    }

    public String getIssuePrice() {
        return issuePrice;
    }

    public String getIssuePriceToken() {
        return issuePriceToken;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getCoinName() {
        String language = LanguageUtils.getSPLanguage(UserUtils.getAppContext());
        String coinName = name;
        // Unlike getIntroduceInfo, only CHINESE prefers mameCn; CHINESE_TW goes to the else branch
        // and takes nameEn.
        if (LanguageType.CHINESE.getLanguage().equals(language)) {
            // A localized name replaces the raw name only when it is non-empty, so with language
            // CHINESE, mameCn empty and name "BTC", the result stays "BTC".
            if (!TextUtils.isEmpty(mameCn)) {
                coinName = mameCn;
            }
        } else {
            if (!TextUtils.isEmpty(nameEn)) {
                coinName = nameEn;
            }
        }
        // When both the raw name and the chosen localized name are empty, "--" is returned, so the
        // result is never null or empty.
        if (!TextUtils.isEmpty(coinName)) {
            return coinName;
        } else {
            return "--";
        }
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public String getSeoFullName() {
        return seoFullName;
    }

    public String getSeoShortName() {
        return seoShortName;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getWebsite() {
        return website;
    }

    public String getWhiteBookUrl() {
        return whiteBookUrl;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setCirculationAmount(String circulationAmount) {
        this.circulationAmount = circulationAmount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExplorerUrl(String explorerUrl) {
        this.explorerUrl = explorerUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduceCn(String introduceCn) {
        this.introduceCn = introduceCn;
    }

    public void setIntroduceEn(String introduceEn) {
        this.introduceEn = introduceEn;
    }

    public void setIssueAmount(String issueAmount) {
        this.issueAmount = issueAmount;
    }

    public void setIssuePrice(String issuePrice) {
        this.issuePrice = issuePrice;
    }

    public void setIssuePriceToken(String issuePriceToken) {
        this.issuePriceToken = issuePriceToken;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setMameCn(String mameCn) {
        this.mameCn = mameCn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setRechargeStatus(String rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setSeoFullName(String seoFullName) {
        this.seoFullName = seoFullName;
    }

    public void setSeoShortName(String seoShortName) {
        this.seoShortName = seoShortName;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWhiteBookUrl(String whiteBookUrl) {
        this.whiteBookUrl = whiteBookUrl;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
