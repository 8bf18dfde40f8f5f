/*
 * Lists chart indicators under two localized group titles and opens a settings screen for
 * whichever indicator row is tapped. The rows come from the fixed list built by
 * createIndicatorItems and are drawn by IndicatorListAdapter, which picks a layout per row type
 * and hides the divider under the last row of each group. A click handler added in w ignores group
 * rows, reads the trade type stored by newIntent from the launching intent, and picks the target
 * screen by indicator name. The status bar and colours follow the kline dark-theme setting, and
 * the menu's info item opens the tips dialog.
 */
package com.evnoto.client.mvp.ui.activity.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityIndicatorsListBinding;
import com.evnoto.client.mvp.presenter.market.IndicatorsListPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.dialog.IndicatorsTipsDialog;
import com.evnoto.client.mvvm.biz.kline.indicator.MASettingActivity;
import com.evnoto.client.mvvm.biz.kline.indicator.SARSettingActivity;
import com.evnoto.client.mvvm.biz.kline.indicator.StochRSISettingActivity;
import com.microsoft.clarity.ba.QuickAdapterItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.fd.IndicatorsListViewContract;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class IndicatorsListActivity extends BaseMvpBindingActivity<IndicatorsListPresenter, ActivityIndicatorsListBinding>
        implements IndicatorsListViewContract {
    /**
     * The trade type is stored under "trade_type", the key the click handler in w reads back on
     * every click.
     */
    public static Intent newIntent(Context context, String tradeType) {
        Intent intent = new Intent(context, IndicatorsListActivity.class);
        intent.putExtra("trade_type", tradeType);
        return intent;
    }

    @Override
    public void B2(AppComponent appComponent) {
        // Builds this screen's injection component from the app-wide component and a module
        // constructed with this activity, then applies it to this activity.
        com.microsoft.clarity.kb.IndicatorsListComponent.b().a(appComponent)
                .c(new com.microsoft.clarity.ub.d(this))
                .b()
                .a(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose info item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_kline_setting_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The tips dialog is created with an empty string here, whereas the settings screen passes
        // its indicator name; the base class still handles the item afterwards.
        if (item.getItemId() == R.id.menu_info) {
            IndicatorsTipsDialog indicatorsTipsDialog = IndicatorsTipsDialog.E2("");
            indicatorsTipsDialog.show(getSupportFragmentManager(), "showIndicatorsTipsDialog");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public boolean isDarkTheme() {
        // The dark theme follows the user's kline theme setting rather than the app theme.
        return UserUtils.isKlineDarkTheme();
    }

    @Override
    public int getCustomColorRes() {
        // Colour is the value ArmsUtils.r gives for the attribute bgLevelPrimary.
        return ArmsUtils.r(this, R.attr.bgLevelPrimary);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // Passes the negation of the kline dark-theme flag together with the colour from
        // getCustomColorRes.
        setupStatusBar(!UserUtils.isKlineDarkTheme(), getCustomColorRes());
        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.po());
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The adapter is filled once from the fixed list; nothing in this screen changes the rows
        // later.
        IndicatorListAdapter indicatorAdapter = new IndicatorListAdapter(createIndicatorItems());
        binding.recyclerView.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new QuickAdapterItemClickListener() {
            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                // Read on every click, so the value is whatever the launching intent carried, or
                // null if it carried no "trade_type".
                String currentTradeType = getIntent().getStringExtra("trade_type");
                IndicatorItem item = indicatorAdapter.getItem(position);
                // Group title rows fall through and open nothing. Routing goes by exact name: MA
                // and EMA share one screen that receives the name, SAR and StochRSI each have a
                // screen that receives only the trade type, and every other name, for example
                // "BOLL", opens IndicatorsSettingsActivity with that name.
                if (IndicatorListAdapter.INDICATOR_TYPE == item.getItemType()) {
                    Intent intent;
                    if ("MA".equals(item.getName()) ||
                            "EMA".equals(item.getName())) {
                        intent = MASettingActivity.Launcher.createIntent(IndicatorsListActivity.this, item.getName(),
                                currentTradeType);
                    } else if ("SAR".equals(item.getName())) {
                        intent = SARSettingActivity.Companion.createIntent(IndicatorsListActivity.this, currentTradeType);
                    } else if ("StochRSI".equals(item.getName())) {
                        intent = StochRSISettingActivity.Companion.createIntent(IndicatorsListActivity.this, currentTradeType);
                    } else {
                        intent = IndicatorsSettingsActivity.newIntent(IndicatorsListActivity.this, item.getName(),
                                currentTradeType);
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds 16 rows: a group title followed by MA, EMA, BOLL and SAR, then a second group title
     * followed by ten more indicators ending with TRIX. The indicator names double as routing keys
     * in the click handler and as the name passed to the settings screens, so any spelling change
     * must be made in both places.
     */
    public final List<IndicatorItem> createIndicatorItems() {
        List<IndicatorItem> indicatorItems = new ArrayList<>();

        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.GROUP_TYPE, com.microsoft.clarity.t8.LocalizedTexts.sm()));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "MA"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "EMA"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "BOLL"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "SAR"));

        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.GROUP_TYPE, com.microsoft.clarity.t8.LocalizedTexts.Dm()));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "MACD"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "KDJ"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "RSI"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "WR"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "OBV"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "ROC"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "CCI"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "StochRSI"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "DMI"));
        indicatorItems.add(new IndicatorItem(IndicatorListAdapter.INDICATOR_TYPE, "TRIX"));

        return indicatorItems;
    }

    private void onBackClicked(View view) {
        // Toolbar navigation closes the screen through Z2.
        Z2();
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        // Starts the given intent directly from this activity.
        startActivity(intent);
    }

    /**
     * One row of the list: itemType is GROUP_TYPE or INDICATOR_TYPE and selects the layout, while
     * name is either a group title or an indicator name.
     */
    public static class IndicatorItem implements MultiItemEntity {
        public final int itemType;
        public final String name;

        public IndicatorItem(int itemType, String name) {
            this.itemType = itemType;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class IndicatorListAdapter extends BaseMultiItemQuickAdapter<IndicatorItem, BaseViewHolder> {
        /**
         * These values must match the types used in createIndicatorItems and the layouts
         * registered in the constructor.
         */
        public static final int GROUP_TYPE = 0;
        public static final int INDICATOR_TYPE = 1;

        public IndicatorListAdapter(@Nullable List<IndicatorItem> data) {
            super(data);
            addItemType(GROUP_TYPE, R.layout.layout_indicators_title_item);
            addItemType(INDICATOR_TYPE, R.layout.layout_indicators_indicators_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, IndicatorItem item) {
            if (item.getItemType() == GROUP_TYPE) {
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(item.getName());
            } else {
                TextView tvIndicators = helper.getView(R.id.tv_indicators);
                ImageView ivViewMore = helper.getView(R.id.iv_view_more);
                Drawable drawable = ivViewMore.getDrawable();
                drawable.mutate().setTint(ArmsUtils.q(ivViewMore.getContext(),
                        R.attr.textSecondaryColor));
                tvIndicators.setText(item.getName());
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            final int adjustPos = position - getHeaderLayoutCount();
            IndicatorItem item = getItem(adjustPos);
            if (INDICATOR_TYPE == item.getItemType()) {
                updateDivider(holder, adjustPos);
            }
        }

        /**
         * Hides the divider under the last row and under any row followed by a group title, and
         * shows it otherwise; INVISIBLE keeps the divider's space so row heights stay equal. With
         * the 16 rows built above: SAR at 4 is followed by a title at 5, so hidden; MA at 1 is
         * followed by EMA, so shown; TRIX at 15 equals lastItem 15 when the count is 16, so
         * hidden.
         */
        public final void updateDivider(BaseViewHolder holder, int adjustPos) {
            final int count = getItemCount();
            final int lastItem = count - 1;
            final int nextPos = adjustPos + 1;
            final View divider = holder.getView(R.id.divider);
            if (adjustPos == lastItem) {
                divider.setVisibility(View.INVISIBLE);
            } else if (nextPos <= lastItem) {
                IndicatorItem nextItem = getItem(nextPos);
                if (nextItem.getItemType() == GROUP_TYPE) {
                    divider.setVisibility(View.INVISIBLE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
