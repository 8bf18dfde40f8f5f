/*
 * Shared base for asset-tab presenters whose entries carry a converted currency name and total. It
 * picks which entry to show, lists the currency names and formats a headline valuation, preferring
 * USDT whenever the stored choice is missing. Subclasses supply fetchData and refreshData. When
 * the pricing-change event arrives, fetchData runs again with refreshData as its callback.
 */
package com.evnoto.client.mvp.presenter.assets;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evnoto.client.app.utils.ValuationHelper;
import com.evnoto.client.mvp.model.entity.assets.IConvertCurrency;
import com.evnoto.client.mvp.presenter.BasePresenter;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public abstract class AssetsChildBasePresenter<M extends IModel, V extends IView, CC extends IConvertCurrency> extends BasePresenter<M, V> {

    public abstract void fetchData(q onRefreshListener);

    public AssetsChildBasePresenter(M model, V view) {
        super(model, view);
    }

    /**
     * Picks an entry in four steps: first entry if the stored choice is empty, else the first
     * match of the stored choice, else the first USDT entry, else the first entry. For example,
     * stored "BTC" with entries [ETH, USDT] returns the USDT entry. Null entries are skipped while
     * matching.
     */
    public CC getPreferredCurrency(List<CC> all) {
        if (ListEmptyChecks.a(all)) return null;
        String currency = j.c().getString("sf_asset_switch_currency", "USDT");
        if (TextUtils.isEmpty(currency)) return all.get(0);
        CC result = null;
        for (CC item : all
                ) {
            if (item != null && currency.equals(item.getConvertCurrency())) {
                result = item;
                break;
            }
        }
        if (result != null) return result;
        for (CC item : all
                ) {
            if (item != null && "USDT".equals(item.getConvertCurrency())) {
                result = item;
                break;
            }
        }
        if (result != null) return result;
        return all.get(0);
    }

    /**
     * Returns null for a null list; otherwise one name per entry, in list order, duplicates kept.
     */
    public ArrayList<String> getCurrencyNames(List<CC> all) {
        if (all == null) return null;
        ArrayList<String> names = new ArrayList<>();
        for (CC item :
                all) {
            names.add(item.getConvertCurrency());
        }
        return names;
    }

    /**
     * Uses the total of the first USDT entry. If there is no such entry, or its total is empty, it
     * formats the first entry's own currency and total instead. An empty list reaches the else
     * branch and formats USDT with an empty total.
     */
    public String getTotalValuation(List<CC> all) {
        if (all == null) return "";
        String calc = "";
        for (CC item :
                all) {
            if ("USDT".equals(item.getConvertCurrency())) {
                calc = item.getConvertTotal();
                break;
            }
        }
        if (TextUtils.isEmpty(calc) && all.size() > 0) {
            CC cc = all.get(0);
            return ValuationHelper.getInstance().calcNameValue(cc.getConvertCurrency(), cc.getConvertTotal());
        } else {
            return ValuationHelper.getInstance().calcNameValue("USDT", calc);
        }
    }

    /**
     * Refetches only while the view is a Fragment in the resumed state, so hidden or paused tabs
     * ignore the event.
     */
    @Subscriber(tag = "asset_changed_pricing_tag")
    public void onFiatSettingChanged(String currencyChanged) {
        if (mView instanceof Fragment && ((Fragment) mView).isResumed()) {
            fetchData(this::refreshData);
        }
    }

    public abstract void refreshData();
}
