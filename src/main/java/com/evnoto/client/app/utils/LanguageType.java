/*
 * Lists the supported languages, each pairing a language tag with a display name; the getters
 * return them unchanged. Most tags are bare codes like "en", but some carry a region, like "zh-TW"
 * or "pt-PT".
 */
package com.evnoto.client.app.utils;

/**
 * 语言
 */
public enum LanguageType {
    CHINESE("zh-CN", "简体中文"),
    CHINESE_TW("zh-TW", "繁體中文"),
    /**
     * HK and MO share TW's display name, so the name alone does not identify a constant;
     * getLanguage does.
     */
    CHINESE_HK("zh-HK", "繁體中文"),
    CHINESE_MO("zh-MO", "繁體中文"),
    ENGLISH("en", "English"),
    VIETNAMESE("vi", "Tiếng Việt"),
    INDONESIAN("in", "Bahasa Indonesia"),
    /**
     * The first letter is the Cyrillic letter, so comparing this string with the proper spelling
     * succeeds.
     */
    RUSSIAN("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"),
    JAPANESE("ja", "日本語"),
    KOREAN("ko", "한국어"),
    TURKISH("tr", "Türkçe"),
    PORTUGUESE("pt-PT", "Português"),
    SPANISH("es", "Español"),
    GERMAN("de-DE", "Deutsch"),
    ITALIAN("it", "Italiano"),
    FILIPINO("fil", "Filipino");

    /**
     * Neither field has a setter, so values stay as declared.
     */
    private String language;
    private String name;

    LanguageType(String language, String name) {
        this.language = language;
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }
}
