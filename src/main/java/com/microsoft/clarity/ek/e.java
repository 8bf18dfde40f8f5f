package com.microsoft.clarity.ek;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnoto.client.mvvm.biz.unifydialog.model.MatchedPolicyGroupData;
import com.jess.arms.base.BaseApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored policies of the unified home popups. m(policy) keeps the policy object of the last
 * policy response and n(list) the popup list of the last list response (then tells the home
 * page's round, {@link com.microsoft.clarity.bk.HomePopupRoundState#j()}); e() drops both, and l() says no policy is
 * stored yet.
 * g() picks the popups to show now: entries without an id, those the user asked not to see today
 * ({@link UnifyDialogStateStore#b()}) and those whose countdown has ended are left out; the rest are grouped by their
 * flags "globalPriority", "special" and "aggregation" (an entry with none of them is a
 * non-aggregated popup), keeping the list order. It gives null while no list is stored.
 */
public class e {

    private static final String FILE_NAME = "unify_dialog_policy";
    private static final String KEY_POLICY = "policy";
    private static final String KEY_POLICY_LIST = "policy_list";

    private SharedPreferences prefs() {
        return BaseApplication.d().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Whether no policy is stored yet. */
    public boolean l() {
        return prefs().getString(KEY_POLICY, null) == null;
    }

    /** Stores the policy object. */
    public void m(JSONObject policy) {
        if (policy == null) return;
        prefs().edit().putString(KEY_POLICY, policy.toString()).apply();
    }

    /** Stores the popup list (an empty list too). */
    public void n(JSONArray list) {
        if (list == null) return;
        prefs().edit().putString(KEY_POLICY_LIST, list.toString()).apply();
        com.microsoft.clarity.bk.HomePopupRoundState.j();
    }

    /** Drops the stored policy and list. */
    public void e() {
        prefs().edit().remove(KEY_POLICY).remove(KEY_POLICY_LIST).apply();
    }

    /** The popups to show now, grouped; null while no list is stored. */
    public MatchedPolicyGroupData g() {
        String stored = prefs().getString(KEY_POLICY_LIST, null);
        if (stored == null) return null;
        JSONArray list;
        try {
            list = new JSONArray(stored);
        } catch (JSONException e) {
            return null;
        }
        long now = com.microsoft.clarity.fk.UnifyDialogPolicyUtils.a();
        List<String> notToday = UnifyDialogStateStore.a.b();
        MatchedPolicyGroupData data = new MatchedPolicyGroupData();
        data.matchedGlobalPriorityPolicy = new ArrayList<>();
        data.matchedSpecialPolicy = new ArrayList<>();
        data.matchedAggregationPolicy = new ArrayList<>();
        data.matchedNoneAggregationPolicy = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) continue;
            String id = com.microsoft.clarity.cn.PopupPolicyJsonReader.b(item, "id");
            if (id == null || id.isEmpty() || notToday.contains(id)) continue;
            Long end = com.microsoft.clarity.cn.PopupPolicyJsonReader.a(item, "countdownEndTime");
            if (end != null && end > 0 && end < now) continue;
            if (item.optBoolean("globalPriority", false)) {
                data.matchedGlobalPriorityPolicy.add(item);
            } else if (item.optBoolean("special", false)) {
                data.matchedSpecialPolicy.add(item);
            } else if (item.optBoolean("aggregation", false)) {
                data.matchedAggregationPolicy.add(item);
            } else {
                data.matchedNoneAggregationPolicy.add(item);
            }
        }
        return data;
    }
}
