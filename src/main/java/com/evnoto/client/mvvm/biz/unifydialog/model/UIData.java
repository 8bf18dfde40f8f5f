/*
 * Holds a page's pop-up inputs: pop events and policy JSON objects, each with a list and a
 * non-list counterpart, plus separate lists for global-priority and special-component policies
 * with their pop events. toString prints only policyList and popEventList, so the other six lists
 * never appear in its output.
 */
package com.evnoto.client.mvvm.biz.unifydialog.model;

import com.evnoto.client.mvvm.biz.home.vo.PopEvent;

import java.util.List;

import org.json.JSONObject;

/**
 * 每个界面(key 为页面名称) popEventList 为要弹窗的事件类型
 */
public class UIData {
    public List<PopEvent> popEventList;
    public List<PopEvent> popEventNonList;
    public List<JSONObject> policyList;
    public List<JSONObject> policyNonList;

    // 统一弹窗分组部分
    /**
     * 全局策略优先
     */
    public List<JSONObject> globalPolicyList;
    public List<PopEvent> globalPolicyPopEventList;

    /**
     * 特殊组件策略
     */
    public List<JSONObject> specialPolicyList;
    public List<PopEvent> specialPolicyPopEventList;

    @Override
    public String toString() {
        return "UIData{" +
                "policyList=" + policyList +
                ", popEventList=" + popEventList +
                '}';
    }
}
