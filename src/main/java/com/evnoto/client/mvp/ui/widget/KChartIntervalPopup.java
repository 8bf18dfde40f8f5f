/*
 * Builds a popup that shows the chart interval choices for one symbol in a grid, highlights the
 * current one and reports taps through IntervalSelectListener. The constructor stores the symbol,
 * futures flag and current value. initView then fills GridAdapter from KLinePeriodSettings.p and
 * builds the CustomPopWindow. Each tap on the grid, the setting row or the alpha view first calls
 * q on that window. A grid tap then hands the item's name and value to the listener, and the
 * setting row goes on to KLineIntervalSettingActivity.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.market.KLineInterval;
import com.evnoto.client.mvp.ui.activity.transaction.KLineIntervalSettingActivity;
import com.microsoft.clarity.f9.SafeActivityStarter;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class KChartIntervalPopup {

    /**
     * Only initView compares this value with the items, so changing it later does not re-mark the
     * grid.
     */
    public String selectedValue;
    public IntervalSelectListener listener;
    /**
     * Built once at the end of initView and shared by every click handler below.
     */
    public com.example.zhouwei.library.CustomPopWindow popupWindow;
    public boolean futures;
    public String symbol;

    /**
     * These fields must be assigned before initView, because initView reads futures, symbol and
     * selectedValue to build and mark the list.
     */
    public KChartIntervalPopup(Context context, String chartInterval, String symbol, boolean futures) {
        this.symbol = symbol;
        selectedValue = chartInterval;
        this.futures = futures;
        initView(context);
    }

    public com.example.zhouwei.library.CustomPopWindow getPopupWindow() {
        return popupWindow;
    }

    public final void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_kchart_interval_popup, null);
        contentView.findViewById(R.id.alpha_view).setOnClickListener(this::onAlphaClick);

        View layoutSetting = contentView.findViewById(R.id.layout_interval_setting);
        RecyclerView recyclerView = contentView.findViewById(R.id.grid_recycler_view);
        TextView tvIntervalSetting = contentView.findViewById(R.id.tv_interval_setting);
        tvIntervalSetting.setText(com.microsoft.clarity.t8.LocalizedTexts.Al());

        // An item is marked only when its value equals selectedValue exactly. A null selectedValue
        // therefore marks none, and items sharing that value are all marked. getValue is
        // dereferenced for each item.
        List<KLineInterval> intervals = KLinePeriodSettings.p(futures, symbol);
        for (KLineInterval item : intervals) {
            item.setSelected(item.getValue().equals(selectedValue));
        }
        GridAdapter adapter = new GridAdapter(intervals);
        recyclerView.setAdapter(adapter);
        // The handler looks the item up through the adapter captured here, not through the
        // adapter1 argument.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                onIntervalClick(adapter, adapter1, view, position));

        layoutSetting.setOnClickListener(view -> onSettingClick(context, view));
        // onDismissed goes to the builder through f, and the inflated content and the MATCH_PARENT
        // and WRAP_CONTENT constants go in through h and i.
        popupWindow = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(context)
                .h(contentView)
                .i(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .f(this::onDismissed)
                .e(false)
                .a();
    }

    private void onDismissed() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private void onAlphaClick(View view) {
        getPopupWindow().q();
    }

    /**
     * q runs before the lookup, so it runs even when no listener is set. The listener is called
     * only for a non-null item.
     */
    private void onIntervalClick(GridAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        popupWindow.q();
        KLineInterval item = adapter.getItem(position);
        if (listener != null && item != null) {
            listener.onIntervalSelected(item.getName(), item.getValue());
        }
    }

    private void onSettingClick(Context context, View view) {
        popupWindow.q();
        // The intent is built from the popup's context, symbol and futures flag. The app context
        // from UserUtils is what goes to SafeActivityStarter.a.
        SafeActivityStarter.a(UserUtils.getAppContext(), KLineIntervalSettingActivity.createIntent(context, symbol, futures));
    }

    public void setListener(IntervalSelectListener listener) {
        this.listener = listener;
    }

    public interface IntervalSelectListener {

        void onIntervalSelected(String name, String value);

        void onDismiss();
    }

    public static class GridAdapter extends BaseQuickAdapter<KLineInterval, BaseViewHolder> {


        public GridAdapter(@Nullable List<KLineInterval> data) {
            super(R.layout.layout_k_line_interval_more, data);
        }


        @Override
        public void convert(@NonNull BaseViewHolder helper, KLineInterval item) {
            int textColor;
            int bgId;
            // Both color and background are set on every bind, so a recycled row never keeps the
            // previous item's style.
            if (item.isSelected()) {
                textColor = ArmsUtils.q(helper.itemView.getContext(), R.attr.textPrimaryColor);
                bgId = R.drawable.shape_solid_radius4_trade_tab_color;
            } else {
                textColor = ArmsUtils.q(helper.itemView.getContext(), R.attr.textSecondaryColor);
                bgId = R.drawable.selector_input_box_bg_corner_4dp;
            }

            TextView textView = helper.getView(R.id.tv_name);
            textView.setText(item.getName());
            textView.setTextColor(textColor);
            textView.setBackgroundResource(bgId);
        }
    }
}
