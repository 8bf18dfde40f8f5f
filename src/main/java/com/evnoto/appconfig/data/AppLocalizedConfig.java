/*
 * Carries localized language and valuation settings plus patch lists that are exposed as lookup
 * maps. The language list is filled lazily from AppConfigHelper.b() when it is absent. The patch
 * lists are re-indexed into a new HashMap on every call, so each call costs a full pass over the
 * list.
 */
package com.evnoto.appconfig.data;

import com.microsoft.clarity.u8.AppConfigHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地化配置信息
 */
public class AppLocalizedConfig {
    public List<LanguageConfig> languageConfig;
    private List<LanguageConfig> specialLanguageConfig;
    public List<ValuationConfig> valuationConfig;

    //重选补丁
    private List<LanguagePatch> languagePatch;

    private List<ValuationsPatch> valuationsPatch;

    /**
     * A null or empty list is replaced by the result of AppConfigHelper.b() and stored in the
     * field. The replacement persists, so later calls return it without calling again, unless it
     * too is null or empty.
     */
    public List<LanguageConfig> getLanguageConfig() {
        if (languageConfig == null || languageConfig.isEmpty()) {
            languageConfig = AppConfigHelper.b();
        }
        return languageConfig;
    }

    /**
     * Returns a fresh map keyed by standard name. With duplicate names the later list entry wins,
     * and a null name becomes a null key because HashMap allows one. Editing the returned map does
     * not change the stored list.
     */
    public Map<String, LanguagePatch> getLanguagePatchMap() {
        Map<String, LanguagePatch> map = new HashMap<>();
        if (languagePatch == null || languagePatch.isEmpty()) {
            return map;
        }
        for (LanguagePatch temp: languagePatch) {
            map.put(temp.getStandardName(), temp);
        }
        return map;
    }

    /**
     * Same indexing as the language patch map, keyed by ISO symbol instead.
     */
    public Map<String, ValuationsPatch> getValuationsPatchMap() {
        Map<String, ValuationsPatch> map = new HashMap<>();
        if (valuationsPatch == null || valuationsPatch.isEmpty()) {
            return map;
        }
        for (ValuationsPatch temp: valuationsPatch) {
            map.put(temp.getIsoSymbol(), temp);
        }
        return map;
    }

    /**
     * No fallback here: unlike getLanguageConfig, a missing special list is returned as null.
     */
    public List<LanguageConfig> getSpecialLanguageConfig() {
        return specialLanguageConfig;
    }

    public List<ValuationConfig> getValuationConfig() {
        return valuationConfig;
    }

    /**
     * Starts false until setUseRemoteLanguage is called.
     */
    private boolean useRemoteLanguage;

    public boolean isUseRemoteLanguage() {
        return useRemoteLanguage;
    }

    public void setLanguageConfig(List<LanguageConfig> languageConfig) {
        this.languageConfig = languageConfig;
    }

    public void setSpecialLanguageConfig(List<LanguageConfig> specialLanguageConfig) {
        this.specialLanguageConfig = specialLanguageConfig;
    }

    public void setUseRemoteLanguage(boolean useRemoteLanguage) {
        this.useRemoteLanguage = useRemoteLanguage;
    }

    public void setValuationConfig(List<ValuationConfig> valuationConfig) {
        this.valuationConfig = valuationConfig;
    }

    public static class LanguagePatch {
        //语言名称
        private String standardName;
        //语言系统
        private String require;

        public String getRequire() {
            return require;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }
    }

    public static class ValuationsPatch {

        //ISO 标识
        private String isoSymbol;

        private String require;

        public String getIsoSymbol() {
            return isoSymbol;
        }

        public String getRequire() {
            return require;
        }

        public void setIsoSymbol(String isoSymbol) {
            this.isoSymbol = isoSymbol;
        }

        public void setRequire(String require) {
            this.require = require;
        }
    }
}
