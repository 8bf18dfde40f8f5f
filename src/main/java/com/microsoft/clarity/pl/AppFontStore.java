package com.microsoft.clarity.pl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * The app's fonts, one store per application: the typeface of a kcexFont index (the font
 * attribute of the app's text views), the number face (j), the heavy face (c), and the context
 * that screens attach with (d). Faces are made once and kept until o sets another language.
 */
public class AppFontStore {

    private static volatile AppFontStore instance;

    // kcexFont index: regular, medium, semibold, bold
    private static final int[] WEIGHTS = {400, 500, 600, 700};
    private static final int HEAVY_WEIGHT = 900;

    private final SparseArray<Typeface> typefaces = new SparseArray<>();
    private String language;

    private AppFontStore() {
    }

    public static AppFontStore i(Context context) {
        if (instance == null) {
            synchronized (AppFontStore.class) {
                if (instance == null) {
                    instance = new AppFontStore();
                }
            }
        }
        return instance;
    }

    /**
     * Typeface of the kcexFont index; null for an index that names no font.
     */
    public synchronized Typeface l(int index) {
        if (index < 0 || index >= WEIGHTS.length) {
            return null;
        }
        Typeface typeface = typefaces.get(index);
        if (typeface == null) {
            typeface = Typeface.create(Typeface.DEFAULT, WEIGHTS[index], false);
            typefaces.put(index, typeface);
        }
        return typeface;
    }

    /**
     * The face of numbers and prices.
     */
    public Typeface j() {
        return l(0);
    }

    /**
     * The heavy face of headline figures.
     */
    public synchronized Typeface c() {
        Typeface typeface = typefaces.get(HEAVY_WEIGHT);
        if (typeface == null) {
            typeface = Typeface.create(Typeface.DEFAULT, HEAVY_WEIGHT, false);
            typefaces.put(HEAVY_WEIGHT, typeface);
        }
        return typeface;
    }

    /**
     * The context a screen attaches with; the fonts come from this store, so it is used as given.
     */
    public Context d(Context base) {
        return base;
    }

    /**
     * Sets the language the fonts are for; a change drops the faces made for the last one.
     */
    public synchronized void o(String language) {
        if (language == null ? this.language != null : !language.equals(this.language)) {
            this.language = language;
            typefaces.clear();
        }
    }
}
