/*
 * Keeps global HTTP headers in two concurrent maps, one of fixed string values and one of
 * DynamicHttpHeader objects, each with its own add, remove and clear calls. Getters return the
 * live maps, and put(CommonHttpHeaders) merges another instance in, its entries replacing ones
 * under the same key.
 */
package com.evnoto.biz.net.retrofit.model;

import com.microsoft.clarity.x8.DynamicHttpHeader;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Http请求通用头部管理类
 * 存储的均是全局头部
 */
public class CommonHttpHeaders implements Serializable {
    /**
     * ConcurrentHashMap throws NullPointerException on null keys or values, which is why each
     * single-entry put and remove returns early on null.
     */
    private final Map<String, String> mHeaderMap = new ConcurrentHashMap<>();
    private final Map<String, DynamicHttpHeader>      mDynamicHeaderMap = new ConcurrentHashMap<>();

    public void clear() {
        mHeaderMap.clear();
        mDynamicHeaderMap.clear();
    }

    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        mHeaderMap.put(key, value);
    }

    public void put(CommonHttpHeaders headers) {
        if (headers == null) {
            return;
        }
        // Merging copies references, so a DynamicHttpHeader object ends up shared by both
        // instances.
        if (!headers.getHeaderMap().isEmpty()) {
            this.mHeaderMap.putAll(headers.getHeaderMap());
        }
        if (!headers.getDynamicHeaderMap().isEmpty()) {
            this.mDynamicHeaderMap.putAll(headers.getDynamicHeaderMap());
        }
    }

    public void clearDynamicMap() {
        mDynamicHeaderMap.clear();
    }

    public void clearHeaderMap() {
        mHeaderMap.clear();
    }

    public Map<String, DynamicHttpHeader> getDynamicHeaderMap() {
        return mDynamicHeaderMap;
    }

    public Map<String, String> getHeaderMap() {
        return mHeaderMap;
    }

    public void putDynamicParam(String key, DynamicHttpHeader value) {
        if (key == null || value == null) {
            return;
        }
        mDynamicHeaderMap.put(key, value);
    }

    /**
     * Removes only from the fixed header map; dynamic headers need removeDynamicParam.
     */
    public void remove(String key) {
        if (key == null) {
            return;
        }
        mHeaderMap.remove(key);
    }

    public void removeDynamicParam(String key) {
        if (key == null) {
            return;
        }
        mDynamicHeaderMap.remove(key);
    }
}
