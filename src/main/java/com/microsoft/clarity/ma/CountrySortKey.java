package com.microsoft.clarity.ma;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * a() the spelling a country is sorted and indexed by: its name written in Latin letters (Chinese
 * names in pinyin, accents dropped), upper case; the country code when there is no name.
 */
public final class CountrySortKey {

    private static Transliterator transliterator;

    private CountrySortKey() {
    }

    public static String a(String name, String code) {
        String text = TextUtils.isEmpty(name) ? code : name;
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String latin;
        try {
            latin = latin().transliterate(text);
        } catch (RuntimeException e) {
            latin = text;
        }
        return latin.toUpperCase(Locale.ROOT);
    }

    private static synchronized Transliterator latin() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
        }
        return transliterator;
    }
}
