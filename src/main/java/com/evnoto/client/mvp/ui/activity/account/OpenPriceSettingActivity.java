/*
 * Lets the user choose one of two K-line open price types from a two-row list that shows a check
 * mark on the current choice. w builds both options, seeds the adapter's selection from
 * KLinePreferences.h() and wires item clicks to onPriceItemClick. A click reports an analytics
 * event, passes the chosen value to DataHelper.C under the key "sf_k_line_open_price_settings",
 * moves the check mark and closes the screen.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.microsoft.clarity.ma.KLinePreferences;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpenPriceSettingActivity extends BaseActivity {

    /**
     * Row model pairing the localized label shown in the list with the type value that is compared
     * against the selection and handed on when tapped.
     */
    public static class OpenPriceOption {
        public String title;
        public String value;

        public OpenPriceOption(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ListAdapter extends BaseQuickAdapter<OpenPriceOption, BaseViewHolder> {

        /**
         * Compared with equals against each row's value, so it must not be null; a value that
         * matches no row leaves every check mark hidden.
         */
        public String selectedValue;

        public ListAdapter(@NotNull List<OpenPriceOption> data, @NotNull String selectedValue) {
            super(R.layout.item_list_open_price_setting, data);
            this.selectedValue = selectedValue;
        }

        @Override
        public void convert(BaseViewHolder helper, OpenPriceOption item) {
            helper.setText(R.id.tv_name, item.getTitle());
            // Visibility is recomputed on every bind, so a row view reused by the RecyclerView
            // never keeps a stale check mark.
            helper.setVisible(R.id.iv_selected, selectedValue.equals(item.getValue()));
        }

        public void setSelectedValue(@NotNull String selectedValue) {
            this.selectedValue = selectedValue;
            // Rebinds every row, here both rows, because the previously checked row must hide its
            // mark while the tapped row shows its own.
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    @Override
    public void w(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recycle_view);

        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        tvTitle.setText(LocalizedTexts.Cl());

        List<OpenPriceOption> dataList = new ArrayList<>();
        dataList.add(new OpenPriceOption(LocalizedTexts.xl(), AppConfig.KLineOpenPriceType.FIRST_TRADING_PRICE.getValue()));
        dataList.add(new OpenPriceOption(LocalizedTexts.Bl(), AppConfig.KLineOpenPriceType.LAST_CLOSING_PRICE.getValue()));
        ListAdapter adapter = new ListAdapter(dataList, KLinePreferences.h());
        recyclerView.setAdapter(adapter);
        // The lambda captures the typed adapter so the handler can call setSelectedValue without
        // casting baseQuickAdapter.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onPriceItemClick(adapter, baseQuickAdapter, view, position));
    }

    private void onNavigationClick(View v) {
        finish();
    }

    /**
     * item点击事件
     */
    private void onPriceItemClick(ListAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        OpenPriceOption item = (OpenPriceOption) baseQuickAdapter.getItem(position);
        // getItem gives null for a position outside the data, so such a click is ignored.
        if (item == null) return;
        // Labels go to the event for the value from KLinePreferences.h() and for the tapped value;
        // if h() gives the first trading price value and the second row is tapped, they are
        // "首次交易价" then "最新收盘价".
        com.microsoft.clarity.l9.EventTracker.l0().X("K线开盘价", toPriceLabel(KLinePreferences.h()), toPriceLabel(item.value));
        DataHelper.C(UserUtils.getAppContext(), "sf_k_line_open_price_settings", item.value);
        adapter.setSelectedValue(item.value);
        finish();
    }

    public final String toPriceLabel(String value) {
        // Only the first trading price value gets its own label; any other value, not just the
        // last closing price, maps to "最新收盘价".
        return value.equals(AppConfig.KLineOpenPriceType.FIRST_TRADING_PRICE.getValue()) ? "首次交易价" : "最新收盘价";
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_open_price_settnig;
    }

    @Override
    public void Z2() {

    }

    @Override
    public void i2(Intent intent) {

    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
