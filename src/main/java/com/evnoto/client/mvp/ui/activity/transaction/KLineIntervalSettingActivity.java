/*
 * w reads the symbol and futures flag, loads that market's intervals from KLinePeriodSettings.p,
 * and marks each one selected if it is in the stored list or if that list is empty. A tap toggles
 * one item and reset selects all of them; both then call updateDisplayed, which rebuilds the names
 * line and enables confirm only when something is selected. Only confirm writes: it joins the
 * selected values with commas into KEY_DISPLAYED_INTERVALS and closes, while the navigation icon
 * closes without saving. The key does not include the symbol, so the same stored list is read for
 * every market.
 */
package com.evnoto.client.mvp.ui.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.market.KLineInterval;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.uicomponents.button.FontButton;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.ma.KLinePeriodSettings;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen, opened from the interval popup's setting entry, that picks which chart intervals are
 * displayed for a market. The choice is stored as a comma separated list of interval values; with
 * nothing stored every interval of the market counts as displayed.
 */
public class KLineIntervalSettingActivity extends BaseActivity {
    private static final String EXTRA_SYMBOL = "extra_symbol";
    private static final String EXTRA_FUTURES = "extra_futures";
    /**
     * Selected values A, B and C are stored as "A,B,C".
     */
    public static final String KEY_DISPLAYED_INTERVALS = "sf_k_line_displayed_intervals";

    public String symbol;
    public boolean futures;
    public ListAdapter adapter;
    public TextView displayedText;
    public FontButton confirmButton;

    public static Intent createIntent(Context context, String symbol, boolean futures) {
        Intent intent = new Intent(context, KLineIntervalSettingActivity.class);
        intent.putExtra(EXTRA_SYMBOL, symbol);
        intent.putExtra(EXTRA_FUTURES, futures);
        return intent;
    }

    /** The stored displayed interval values, an empty list when none are stored. */
    public static List<String> getDisplayedIntervals() {
        // Read through the app context, so it can be called without an activity.
        String stored = DataHelper.p(UserUtils.getAppContext(), KEY_DISPLAYED_INTERVALS);
        if (TextUtils.isEmpty(stored)) {
            return new ArrayList<>();
        }
        // split keeps empty items in the middle and drops trailing ones, so ",A" gives ["", "A"]
        // and "A," gives ["A"]. The result is wrapped in an ArrayList because Arrays.asList has a
        // fixed size.
        return new ArrayList<>(Arrays.asList(stored.split(",")));
    }

    /**
     * Draws the name and the check mark from each KLineInterval; the selection state lives on
     * those objects, not in the adapter.
     */
    public static class ListAdapter extends BaseQuickAdapter<KLineInterval, BaseViewHolder> {

        public ListAdapter(List<KLineInterval> data) {
            super(R.layout.item_k_line_interval_setting, data);
        }

        @Override
        public void convert(BaseViewHolder helper, KLineInterval item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setVisible(R.id.iv_selected, item.isSelected());
        }
    }

    @Override
    public void w(Bundle savedInstanceState) {
        symbol = getIntent().getStringExtra(EXTRA_SYMBOL);
        futures = getIntent().getBooleanExtra(EXTRA_FUTURES, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        Button resetButton = findViewById(R.id.btn_reset);
        confirmButton = findViewById(R.id.btn_confirm);
        displayedText = findViewById(R.id.tv_displayed);

        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setTitle(LocalizedTexts.Al());
        resetButton.setText(LocalizedTexts.my());
        confirmButton.setText(LocalizedTexts.P4());

        // The selection is rebuilt from storage each time w runs.
        List<KLineInterval> intervals = KLinePeriodSettings.p(futures, symbol);
        List<String> displayed = getDisplayedIntervals();
        for (KLineInterval item : intervals) {
            // An empty stored list means every interval is shown, so a first visit starts with all
            // items checked; stored values missing from this market's list are ignored.
            item.setSelected(displayed.isEmpty() || displayed.contains(item.getValue()));
        }
        adapter = new ListAdapter(intervals);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onIntervalClick(position));
        resetButton.setOnClickListener(this::onResetClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        // Run once so the names line and confirm state match the initial selection.
        updateDisplayed();
    }

    private void onNavigationClick(View v) {
        finish();
    }

    private void onIntervalClick(int position) {
        // getItem returns null for a position outside the data, so such a click is ignored.
        KLineInterval item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        item.setSelected(!item.isSelected());
        // Only the tapped row is redrawn.
        adapter.notifyItemChanged(position);
        updateDisplayed();
    }

    /** Marks every interval as displayed again; nothing is stored until confirm. */
    private void onResetClick(View v) {
        for (KLineInterval item : adapter.getData()) {
            item.setSelected(true);
        }
        // Redraws every row, since every item may have changed.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        updateDisplayed();
    }

    private void onConfirmClick(View v) {
        // Values are stored in adapter order, not the order they were tapped.
        List<String> values = new ArrayList<>();
        for (KLineInterval item : adapter.getData()) {
            if (item.isSelected()) {
                values.add(item.getValue());
            }
        }
        // With everything selected, the full list is stored rather than an empty string; for this
        // market both read back as all displayed.
        DataHelper.C(UserUtils.getAppContext(), KEY_DISPLAYED_INTERVALS, TextUtils.join(",", values));
        finish();
    }

    /** Lists the names of the selected intervals; confirm needs at least one. */
    public final void updateDisplayed() {
        List<String> names = new ArrayList<>();
        for (KLineInterval item : adapter.getData()) {
            if (item.isSelected()) {
                names.add(item.getName());
            }
        }
        // Names are separated by two spaces, so with A and C selected the line reads "A  C".
        displayedText.setText(TextUtils.join("  ", names));
        // Keeping confirm disabled for an empty selection stops an empty string from being stored,
        // which would read back as all displayed.
        confirmButton.setEnabled(!names.isEmpty());
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_kchart_interval_setting;
    }

    @Override
    public void Z2() {
        // Closes this screen.
        finish();
    }

    @Override
    public void i2(Intent intent) {
        // Starts the given intent from this screen.
        startActivity(intent);
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
