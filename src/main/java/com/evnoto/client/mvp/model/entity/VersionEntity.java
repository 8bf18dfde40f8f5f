/*
 * Describes an app version update: download path, version strings, release notes in several
 * languages, gray-release settings, and pop-up, forced-update and red-dot flags. getContent
 * chooses the release-note text either from a per-language map or from fixed Chinese, traditional
 * Chinese and English fields, with English as the last resort. Parceling carries only some of the
 * fields, so a copy rebuilt from a Parcel lacks contentCnt, localize_path and static_versions.
 */
package com.evnoto.client.mvp.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evnoto.client.app.utils.LanguageType;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.util.List;
import java.util.Map;

public class VersionEntity implements Parcelable {

    private String path;
    private String version;
    private String versionName;
    private String content;
    private String contentCnt;//中文繁体
    private String contentEn;
    private boolean forcedUpdate;
    /**
     * Starts true for the no-arg constructor; the Parcel constructor replaces it with whatever
     * value was written.
     */
    private boolean needPop = true; // 是否需要弹出升级弹窗提示

    private String grayLevel; //灰度级别
    private List<String> grayConfig;
    private Map<String, String> localMap; //key 为语言代码 value为更新内容

    private Map<String, String> localize_path;//国际化路径
    private List<String> static_versions;
    /**
     * Default strategy code for instances built without a value; a Parcel round trip keeps
     * whatever value was set.
     */
    private int upgradeStrategy = 4 ;
    private boolean showRedPoint;//版本更新通知红点
    public Map<String, String> getLocalize_path() {
        return localize_path;
    }

    public List<String> getStatic_versions() {
        return static_versions;
    }

    public void setLocalize_path(Map<String, String> localize_path) {
        this.localize_path = localize_path;
    }

    public void setStatic_versions(List<String> static_versions) {
        this.static_versions = static_versions;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public String getContent(Context context) {
        String userChooseLanguage = AppLanguageManager.r(context);
        String resultContent = "";

        // When localMap passes CollectionEmptyChecks.b, only the map is consulted and the fixed
        // content fields are skipped. A language with no matching key leaves resultContent empty:
        // a map holding only "de" with the language "fr" yields "", which then falls back to
        // contentEn.
        if (!CollectionEmptyChecks.b(localMap)) {
            for (String key : localMap.keySet()) {
                if (userChooseLanguage.equals(key)) {
                    resultContent = localMap.get(key);
                    break;
                }
            }
        } else {

            // Without a usable map the choice is content when the code matches the CHINESE
            // language code, contentCnt when AppLanguageManager.x accepts the code, and contentEn
            // otherwise.
            if (LanguageType.CHINESE.getLanguage().equals(userChooseLanguage)) {
                resultContent = content;
            } else if (AppLanguageManager.x(userChooseLanguage)) {// 繁体
                resultContent = contentCnt;
            } else { // 英文
                resultContent = contentEn;
            }
        }

        // A null or empty pick from any branch becomes contentEn, which may itself be null.
        return TextUtils.isEmpty(resultContent) ? contentEn : resultContent;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public boolean isNeedPop() {
        return needPop;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentCnt(String contentCnt) {
        this.contentCnt = contentCnt;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setGrayConfig(List<String> grayConfig) {
        this.grayConfig = grayConfig;
    }

    public void setGrayLevel(String grayLevel) {
        this.grayLevel = grayLevel;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public static final Creator<VersionEntity> CREATOR = new Creator<VersionEntity>() {
        @Override
        public VersionEntity createFromParcel(Parcel source) {
            return new VersionEntity(source);
        }

        @Override
        public VersionEntity[] newArray(int size) {
            return new VersionEntity[size];
        }
    };

    /**
     * Writes the strings first, then the gray list and the note map, then forcedUpdate, needPop,
     * upgradeStrategy and showRedPoint as bytes and an int; the Parcel constructor must read in
     * this same order. contentCnt, localize_path and static_versions are not written, so after a
     * round trip they are null and getContent's traditional Chinese branch yields null, falling
     * back to contentEn.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.version);
        dest.writeString(this.versionName);
        dest.writeString(this.content);
        dest.writeString(this.contentEn);
        dest.writeString(this.grayLevel);
        dest.writeList(this.grayConfig);
        dest.writeMap(this.localMap);
        // Each boolean travels as a single byte, 1 for true and 0 for false; reading treats any
        // nonzero byte as true.
        dest.writeByte(this.forcedUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needPop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.upgradeStrategy);
        dest.writeByte(this.showRedPoint ? (byte) 1 : (byte) 0);
    }

    public VersionEntity(Parcel in) {
        this.path = in.readString();
        this.version = in.readString();
        this.versionName = in.readString();
        this.content = in.readString();
        this.contentEn = in.readString();
        this.grayLevel = in.readString();
        // readArrayList and readHashMap build new ArrayList and HashMap instances from the written
        // entries.
        this.grayConfig = in.readArrayList(getClass().getClassLoader());
        this.localMap = in.readHashMap(getClass().getClassLoader());
        this.forcedUpdate = in.readByte() != 0;
        this.needPop = in.readByte() != 0;
        this.upgradeStrategy = in.readInt();
        this.showRedPoint = in.readByte() != 0;
    }

    public VersionEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContentCnt() {
        return contentCnt;
    }

    public String getContentEn() {
        return contentEn;
    }

    public List<String> getGrayConfig() {
        return grayConfig;
    }

    public String getGrayLevel() {
        return grayLevel;
    }

    public int getUpgradeStrategy() {
        return upgradeStrategy;
    }

    public void setUpgradeStrategy(int upgradeStrategy) {
        this.upgradeStrategy = upgradeStrategy;
    }
}
