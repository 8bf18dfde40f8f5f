/*
 * Groups matched pop-up policy JSON objects into four lists: global priority, aggregation,
 * non-aggregation and special; each list stays null until assigned.
 */
package com.evnoto.client.mvvm.biz.unifydialog.model;

import java.util.List;

import org.json.JSONObject;

public class MatchedPolicyGroupData {
    /**
     * 要弹出的项
     */
    public List<JSONObject> matchedGlobalPriorityPolicy;
    public List<JSONObject> matchedAggregationPolicy;
    public List<JSONObject> matchedNoneAggregationPolicy;
    public List<JSONObject> matchedSpecialPolicy;
}
