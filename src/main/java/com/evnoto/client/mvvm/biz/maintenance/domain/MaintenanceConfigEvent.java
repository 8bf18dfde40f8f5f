/*
 * Holds a maintenance notice's configuration and picks the text to show for a locale. The
 * configuration covers the display languages, a fallback main language, per-language title and
 * content, page ids, an event id and a start and end time. findMatchedLangContent first checks
 * that the locale is in displayLangs. It then searches langs through getConfigLang, and falls back
 * to mainLang's entry.
 */
package com.evnoto.client.mvvm.biz.maintenance.domain;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 维护公告配置 MaintenanceConfig.
 */
@Keep
public class MaintenanceConfigEvent {

    /**
     * 维护公告中展示的语种code列表.
     * <p>
     * 不在这里的语种不展示公告.
     */
    public List<String> displayLangs;

    /**
     * 主语种(可选参数) -- 兜底语种.
     */
    public String mainLang;

    public List<Long> pageIds;

    public List<Lang> langs;

    public long eventId;

    public long startTime;

    public long endTime;

    @Keep
    public static class Lang {
        public String language;

        public LangContent langContent;
    }

    @Keep
    public static class LangContent {
        public String title;

        public String content;
    }

    /**
     * <p>.
     * 在 displayLangs 里面的要展示, 找到langs里面的code. 返回 LangContent.
     * <p>
     * null: 如果当前语种code 不在 displayLangs里面.
     * <p>
     * 如果当前语种code 在 displayLangs里面, 但在langs里没找到相应语种的, 返回
     * mainLang 的 langContent.
     * </p>
     */
    public LangContent findMatchedLangContent(@NonNull String localeCode) {
        // TextUtils.isEmpty also covers null, so an empty or null locale returns null before any
        // list is read.
        if (TextUtils.isEmpty(localeCode)) {
            return null;
        }

        // code 不在 displayLangs里面.
        if (null == displayLangs || !displayLangs.contains(localeCode)) {
            return null;
        }

        // 语种code 正常匹配langs.
        Lang lang = getConfigLang(localeCode);
        if (null != lang) {
            return lang.langContent;
        }

        // 找一下主语种
        if (TextUtils.isEmpty(mainLang)) {
            return null;
        }
        // The fallback only runs for a locale already in displayLangs, e.g. displayLangs [de, fr],
        // langs holding only en and mainLang en: "fr" gets the en content, while "it" gets null.
        lang = getConfigLang(mainLang);
        if (null != lang) {
            return lang.langContent;
        }

        // 主语种也找不到.
        return null;
    }


    @Nullable
    private Lang getConfigLang(@NonNull String localeCode) {
        // A null or empty langs list means no match for any code.
        if (null == langs || langs.isEmpty()) {
            return null;
        }
        for (Lang lang : langs) {
            // Exact, case-sensitive match; an entry with a null language never matches, and among
            // duplicates the first wins.
            if (localeCode.equals(lang.language)) {
                return lang;
            }
        }
        return null;
    }

}
