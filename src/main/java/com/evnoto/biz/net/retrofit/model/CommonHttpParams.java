/*
 * Keeps query parameters and other request parameters in two separate concurrent maps, with
 * matching add, remove and clear calls for each. Getters return the live maps, and
 * put(CommonHttpParams) merges both maps of another instance into this one, its values winning on
 * key clashes.
 */
package com.evnoto.biz.net.retrofit.model;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonHttpParams implements Serializable {

    /**
     * ConcurrentHashMap throws NullPointerException on null keys or values, so every single-key
     * method here returns early on null.
     */
    private final Map<String, String> mQueryParamsMap = new ConcurrentHashMap<>();
    private final Map<String, String> mParamsMap = new ConcurrentHashMap<>();

    /**
     * Clears both maps, whereas clearParams and clearQueryParams each clear one.
     */
    public void clearAllParams() {
        this.mQueryParamsMap.clear();
        this.mParamsMap.clear();
    }

    public void put(CommonHttpParams params) {
        if (params == null) {
            return;
        }
        if (!params.getQueryParamsMap().isEmpty()) {
            this.mQueryParamsMap.putAll(params.getQueryParamsMap());
        }
        if (!params.getParamsMap().isEmpty()) {
            this.mParamsMap.putAll(params.getParamsMap());
        }
    }

    /**
     * Null or empty input is ignored, but entries are not filtered: callers must pass maps without
     * null keys or values, since putAll into a ConcurrentHashMap throws NullPointerException on
     * them.
     */
    public void putParams(Map<String, String> paramsMap) {
        if (paramsMap == null || paramsMap.isEmpty()) {
            return;
        }
        mParamsMap.putAll(paramsMap);
    }

    public void putQueryParams(Map<String, String> queryParamsMap) {
        if (queryParamsMap == null || queryParamsMap.isEmpty()) {
            return;
        }
        mQueryParamsMap.putAll(queryParamsMap);
    }

    public void clearParams() {
        mParamsMap.clear();
    }

    public void clearQueryParams() {
        mQueryParamsMap.clear();
    }

    public Map<String, String> getParamsMap() {
        return mParamsMap;
    }

    public Map<String, String> getQueryParamsMap() {
        return mQueryParamsMap;
    }

    /**
     * A null value is ignored, not treated as removal: putParam("a", null) leaves an existing "a"
     * entry unchanged.
     */
    public void putParam(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        mParamsMap.put(key, value);
    }

    public void putQueryParam(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        mQueryParamsMap.put(key, value);
    }

    public void removeParam(String key) {
        if (key == null) {
            return;
        }
        mParamsMap.remove(key);
    }

    public void removeQueryParam(String key) {
        if (key == null) {
            return;
        }
        mQueryParamsMap.remove(key);
    }

}
