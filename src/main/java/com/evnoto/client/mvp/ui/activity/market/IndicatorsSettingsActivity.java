/*
 * Edits the calculation parameters of one indicator, whose name and trade type come from the
 * launching intent built by newIntent. In w the presenter is asked to load the parameters for that
 * name, and they come back through v4 into IndicatorSettingAdapter, where each row's number input
 * writes its text straight into the bound IndicatorSettingItem. Every edit also runs inputWatcher,
 * which enables the confirm button only while each item holds a non-empty value for which
 * e.e(value, e.b) is positive. Reset asks the presenter to reset and then reload; confirm passes
 * the adapter's edited items to the presenter for saving and closes the screen.
 */
package com.evnoto.client.mvp.ui.activity.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.ActivityIndicatorsSettingsBinding;
import com.evnoto.client.mvp.presenter.market.IndicatorsSettingsPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.dialog.IndicatorsTipsDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.microsoft.clarity.bn.e;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.fd.IndicatorsSettingsViewContract;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ub.g;
import com.microsoft.clarity.zl.NumberInputTextChangeDefaults;

import java.util.List;

public class IndicatorsSettingsActivity extends BaseMvpBindingActivity<IndicatorsSettingsPresenter, ActivityIndicatorsSettingsBinding>
        implements IndicatorsSettingsViewContract {
    /**
     * Created in w; inputWatcher reads its data, so edits must not reach the watcher before w has
     * run.
     */
    public IndicatorSettingAdapter settingAdapter;
    /**
     * Both values are read from the launching intent in w and are passed unchanged to every
     * presenter call.
     */
    public String indicatorName;
    public String tradeType;

    /**
     * The extras "indicator" and "trade_type" are the keys w reads back.
     */
    public static Intent newIntent(Context context, String indicatorName, String tradeType) {
        Intent intent = new Intent(context, IndicatorsSettingsActivity.class);
        intent.putExtra("indicator", indicatorName);
        intent.putExtra("trade_type", tradeType);
        return intent;
    }

    @Override
    public void B2(AppComponent appComponent) {
        com.microsoft.clarity.kb.IndicatorsSettingsComponent.b().a(appComponent)
                .c(new g(this))
                .b()
                .a(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kline_setting_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_info) {
            // Unlike the list screen, the tips dialog here receives the current indicator name.
            IndicatorsTipsDialog indicatorsTipsDialog = IndicatorsTipsDialog.E2(indicatorName);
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
        return UserUtils.isKlineDarkTheme();
    }

    @Override
    public int getCustomColorRes() {
        return ArmsUtils.r(this, R.attr.bgLevelPrimary);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        setupStatusBar(!UserUtils.isKlineDarkTheme(), getCustomColorRes());
        // The extras must be read before the title is set and before the load call below, both of
        // which use indicatorName.
        indicatorName = getIntent().getStringExtra("indicator");
        tradeType = getIntent().getStringExtra("trade_type");
        binding.toolbar.setTitle(indicatorName);
        binding.resetButton.setText(com.microsoft.clarity.t8.LocalizedTexts.my());
        binding.confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        setupClickListeners();
        // The adapter exists before loadCalcParams, so items delivered through v4 have a target.
        // inputWatcher is already set here because instance field initialisers run during
        // construction, before any method of this activity.
        settingAdapter = new IndicatorSettingAdapter(inputWatcher);
        binding.recyclerView.setAdapter(settingAdapter);
        presenter.loadCalcParams(indicatorName);
    }

    public final void setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.resetButton.setOnClickListener(this::onResetClicked);
        binding.confirmButton.setOnClickListener(this::onSaveClicked);
    }

    private void onBackClicked(View view) {
        Z2();
    }

    private void onResetClicked(View view) {
        // Reset comes before the reload, so the reloaded list shows the reset values.
        presenter.resetCalcParams(indicatorName, tradeType);
        presenter.loadCalcParams(indicatorName);
    }

    private void onSaveClicked(View view) {
        // getData() holds the same item objects the inputs write into, so the edited values are
        // what gets saved; the screen closes right after the call.
        presenter.saveCalcParams(indicatorName, settingAdapter.getData(), tradeType);
        Z2();
    }

    @Override
    public void v4(List<IndicatorSettingItem> items) {
        settingAdapter.replaceData(items);
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * Binds one number input per parameter; inputWatcher is the activity-level listener that every
     * row notifies after its own write-back.
     */
    public static class IndicatorSettingAdapter extends BaseQuickAdapter<IndicatorSettingItem, BaseViewHolder> {
        public final NumberInputTextV2.TextChangeListener inputWatcher;

        public IndicatorSettingAdapter(NumberInputTextV2.TextChangeListener inputWatcher) {
            super(R.layout.layout_indicators_setting_item);
            this.inputWatcher = inputWatcher;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, IndicatorSettingItem item) {
            final boolean isTransparentColor = "#00000000".equals(item.getColor());
            final View previewColor = helper.getView(R.id.preview_color);
            final TextView tvIndicators = helper.getView(R.id.tv_indicators);
            final NumberInputView4V2 editValue = helper.getView(R.id.edit_value);
            // The tag under R.id.edit_value serves two purposes: a non-null tag marks a recycled
            // view that already has a listener, and it holds the item the listener writes into.
            final boolean listenerAdded = editValue.getTag(R.id.edit_value) != null;
            // Cleared before the text is replaced, so if setting the text fires the listener, it
            // finds no item and cannot overwrite the previously bound item's value with this
            // item's text.
            editValue.setTag(R.id.edit_value, null);
            editValue.setProgress("1");
            // The second argument is the digit count of maxLength, for example maxLength 200 gives
            // "200".length() = 3.
            editValue.applyScaleLimit(0, String.valueOf(item.getMaxLength()).length());
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse. Only the exact string "#00000000" hides the preview swatch.
            previewColor.setBackgroundColor(Color.parseColor(item.getColor()));
            previewColor.setVisibility(isTransparentColor ? View.GONE : View.VISIBLE);
            tvIndicators.setText(item.getName());
            editValue.setText(item.getValue());
            // Set only after the text, so later user edits write into this item.
            editValue.setTag(R.id.edit_value, item);
            // The listener is added once per view and writes into the item currently bound to it.
            if (!listenerAdded) editValue.addInputListener(new NumberInputTextV2.TextChangeListener() {
                @Override
                public void onAfterChanged(CharSequence value) {
                    // The item is read from the tag at change time, so after the view is rebound
                    // the same listener writes into the newly bound item.
                    IndicatorSettingItem boundItem = (IndicatorSettingItem) editValue.getTag(R.id.edit_value);
                    if (boundItem != null) {
                        boundItem.setValue(editValue.getTextValue());
                    }
                    // Forwarded after the write-back, so the watcher sees the updated value when
                    // it checks all items.
                    if (inputWatcher != null) {
                        inputWatcher.onAfterChanged(value);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    NumberInputTextChangeDefaults.b(this, s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    NumberInputTextChangeDefaults.c(this, s, start, before, count);
                }
            });
        }
    }

    /**
     * Holds one parameter; the constructor takes its arguments in the order name, value, color,
     * decimals, maxLength, which differs from the field order. Only value changes after
     * construction, through setValue.
     */
    public static class IndicatorSettingItem {
        public String color;
        public String value;
        public String name;
        public int maxLength;
        public int decimals;

        public IndicatorSettingItem(String name, String value, String color, int decimals, int maxLength) {
            this.color = color;
            this.value = value;
            this.name = name;
            this.decimals = decimals;
            this.maxLength = maxLength;
        }

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public int getDecimals() {
            return decimals;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Recomputes the confirm button's state on every change in any row. available starts false, so
     * an empty item list leaves the button disabled, and the loop stops at the first item that
     * fails. For example, values "5" and "" stop at the second item and disable the button, while
     * "5" and "10" enable it only if e.e gives a positive result for both.
     */
    public final NumberInputTextV2.TextChangeListener inputWatcher = new NumberInputTextV2.TextChangeListener() {
        @Override
        public void onAfterChanged(CharSequence value) {
            boolean available = false;
            for (IndicatorSettingItem indicatorItem : settingAdapter.getData()) {
                available = !TextUtils.isEmpty(indicatorItem.getValue()) &&
                        e.e(indicatorItem.getValue(), e.b) > 0;
                if (!available) {
                    break;
                }
            }
            binding.confirmButton.setEnabled(available);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            NumberInputTextChangeDefaults.b(this, s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            NumberInputTextChangeDefaults.c(this, s, start, before, count);
        }
    };
}
