/*
 * Maps a per-language activity config in which texts, link URLs, images and checks arrive as
 * strings that themselves contain JSON arrays. Each getter parses its string anew with a fresh
 * Gson on every call and returns a new list. The two TypeToken types are built once and shared by
 * all getters.
 */
package com.evnoto.client.mvp.model.entity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class AppActivityConfigResponse {
    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds a List of
     * String rather than a raw list.
     */
    private static final Type sStringsType = new TypeToken<List<String>>() {}.getType();
    private static final Type sBooleanType = new TypeToken<List<Boolean>>() {}.getType();

    @SerializedName("lang")
    private String mLanguage;

    @SerializedName("texts")
    private String mTexts;

    @SerializedName("linkUrls")
    private String mUrls;

    @SerializedName("images")
    private String mImages;

    @SerializedName("checks")
    private String mChecks;

    public List<Boolean> getChecks() {
        // A stored value such as "[true,false]" yields a list of two Booleans. A null field gives
        // null, and malformed JSON makes Gson throw.
        return new Gson().fromJson(mChecks, sBooleanType);
    }

    public List<String> getImages() {
        return new Gson().fromJson(mImages, sStringsType);
    }

    public List<String> getTexts() {
        return new Gson().fromJson(mTexts, sStringsType);
    }

    public List<String> getUrls() {
        return new Gson().fromJson(mUrls, sStringsType);
    }

    @NonNull
    @Override
    public String toString() {
        return "texts:" + mTexts + ", images:" + mImages + "linkUrls, " + mUrls + ", checks:" + mChecks;
    }
}
