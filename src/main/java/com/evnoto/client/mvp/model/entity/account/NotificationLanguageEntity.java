/*
 * Serializable holder for the current language code and its display name, plus a list of
 * LanguageBean entries and a String-to-String map, all set and returned by plain accessors. The
 * list and the map are assigned separately, and neither is built from the other.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.evnoto.client.mvp.model.account.LanguageBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NotificationLanguageEntity implements Serializable {
    private String currLanguage;
    private String currLanguageName;
    private List<LanguageBean> languageConfig;
    /**
     * Java serialization of this object succeeds only if the actual list, map and LanguageBean
     * instances stored here are themselves serializable.
     */
    private Map<String, String> languageConfigMap;

    public String getCurrLanguage() {
        return currLanguage;
    }

    public String getCurrLanguageName() {
        return currLanguageName;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made by the caller change this
     * object's state.
     */
    public List<LanguageBean> getLanguageConfig() {
        return languageConfig;
    }

    public Map<String, String> getLanguageConfigMap() {
        return languageConfigMap;
    }

    public void setCurrLanguage(String currLanguage) {
        this.currLanguage = currLanguage;
    }

    public void setCurrLanguageName(String currLanguageName) {
        this.currLanguageName = currLanguageName;
    }

    public void setLanguageConfig(List<LanguageBean> languageConfig) {
        this.languageConfig = languageConfig;
    }

    public void setLanguageConfigMap(Map<String, String> languageConfigMap) {
        this.languageConfigMap = languageConfigMap;
    }
}
