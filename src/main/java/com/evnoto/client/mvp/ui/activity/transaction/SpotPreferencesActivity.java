/*
 * Shows the spot trading preferences screen, with a row that opens SpotOrderConfirmationActivity,
 * a trade-view-type row, a K-line settings row and an order-deal push switch. The trade type
 * passed through createIntent under ARGS_TYPE decides whether a view-type choice is handed to
 * DataHelper and announced on EventBus. Dialog outcomes come back through fragment result
 * listeners registered in onCreate. Each listener uses the same key as the tag its dialog is shown
 * with. The push state is read and written through PushSettingsChannelStub with
 * MethodChannel.Result callbacks, and the switch changes only inside their success callbacks.
 */
package com.evnoto.client.mvp.ui.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import com.jess.arms.base.BaseApplication;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig.CurrencyTradeType;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.account.SpotOrFuturesNotiConfigEntity;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvvm.biz.kline.mini.MiniKLineSettingsDialog;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.f9.TradeLayoutStyle;
import com.microsoft.clarity.ma.KLinePreferences;
import com.jess.arms.utils.DataHelper;
import io.flutter.plugin.common.MethodChannel;
import com.microsoft.clarity.qc.PushSettingsChannelStub;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SpotPreferencesActivity extends BaseActivity {


    /**
     * Third-row value. updatePositionText sets it from KLinePreferences.g(), both at startup and
     * whenever the position-changed fragment result arrives.
     */
    public TextView positionText;
    /**
     * Display only: w makes it non-clickable, and only loadPushConfig and the success callback in
     * onPushConfirmed change it.
     */
    public Switch orderDealNotifySwitch;
    public FrameLayout switchContainer;
    public TextView viewTypeText;
    /**
     * Last value computed by updateViewTypeText. Values 0 and 1 pick the two labels, and
     * showTradeViewTypeDialog preselects the first item for 0 and the second for anything else.
     */
    public int tradeViewType;
    /**
     * Read from the ARGS_TYPE extra in w and may be null. Every comparison puts the NORMAL
     * constant first, so null simply counts as not NORMAL.
     */
    public String tradeType;

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.fragment_spot_preferences;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh the position row when the position preference changes.
        getSupportFragmentManager().setFragmentResultListener(
                "request_key_position_changed", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        // Only a bundle that carries this key triggers a refresh; the value stored
                        // under it is never read.
                        if (result.containsKey("result_key_position_changed")) {
                            updatePositionText();
                        }
                    }
                });

        // Trade-view-type picker result.
        getSupportFragmentManager().setFragmentResultListener(
                "dialog_trade_view_type", this,
                (requestKey, result) -> onTradeViewTypeResult(requestKey, result));
    }

    @Override
    public void w(Bundle savedInstanceState) {
        KcexToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(LocalizedTexts.I7());
        toolbar.setNavigationOnClickListener(this::onBackClick);

        TextView tvItem1 = findViewById(R.id.tv_item1);
        TextView tvItem2 = findViewById(R.id.tv_item2);
        TextView tvItem3 = findViewById(R.id.tv_item3);
        orderDealNotifySwitch = findViewById(R.id.orderDealNotify);
        switchContainer = findViewById(R.id.switchContainer);

        viewTypeText = findViewById(R.id.tv_item2_desc);
        positionText = findViewById(R.id.tv_item3_desc);

        tvItem1.setText(LocalizedTexts.x7());
        tvItem2.setText(LocalizedTexts.X8());
        tvItem3.setText(LocalizedTexts.V8());
        orderDealNotifySwitch.setText(LocalizedTexts.Bw());
        // tap on the container toggles via showPushConfirmDialog; the switch itself
        // is non-interactive, its value is set from the push config and the confirm dialog.
        orderDealNotifySwitch.setClickable(false);
        switchContainer.setOnClickListener(this::showPushConfirmDialog);

        // Cleared first because updateViewTypeText leaves the text untouched when the view type is
        // neither 0 nor 1.
        viewTypeText.setText("");

        tradeType = getIntent().getStringExtra("ARGS_TYPE");
        updateViewTypeText();

        View item1 = findViewById(R.id.layout1);
        View item2 = findViewById(R.id.layout2);
        View item3 = findViewById(R.id.layout3);

        item1.setOnClickListener(this::openOrderConfirmation);

        item2.setOnClickListener(this::onTradeViewTypeClick);

        item3.setOnClickListener(this::onKLineSettingsClick);

        updatePositionText();

        // The push config is fetched only for a logged-in user. Otherwise the switch keeps its
        // layout state, and nothing here changes the container's visibility.
        if (UserUtils.isLoggedIn()) {
            loadPushConfig();
        }

    }

    private void onBackClick(View v) {
        finish();
    }

    private void showPushConfirmDialog(View v) {
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.Bw())
                .setMessage(LocalizedTexts.rw())
                .setNegativeText(LocalizedTexts.Q5())
                .setPositiveListener(this::onPushConfirmed)
                .build()
                .show(getSupportFragmentManager(), "spotTradeSuccessPush");
    }

    public final void onPushConfirmed(SimpleConfirmDialog dialog) {
        dialog.dismiss();
        // The target state is the opposite of what the switch shows when the dialog is confirmed.
        // The switch is updated only if success is called, so an error or notImplemented reply
        // leaves it as it was.
        final boolean enabled = !orderDealNotifySwitch.isChecked();
        PushSettingsChannelStub.F("spotTradeSuccessPush", enabled, new NoOpResult() {
            @Override
            public void success(@Nullable Object result) {
                orderDealNotifySwitch.setChecked(enabled);
            }
        });
    }

    private void onTradeViewTypeClick(View v) {
        showTradeViewTypeDialog();
    }

    public final void showTradeViewTypeDialog() {
        List<ActionSheetBottomDialog.ActionSheetItem> list = new ArrayList<>();
        // Item values 0 and 1 are the same codes that updateViewTypeText renders with these two
        // labels.
        list.add(new ActionSheetBottomDialog.ActionSheetItem(LocalizedTexts.d8(), 0));
        list.add(new ActionSheetBottomDialog.ActionSheetItem(LocalizedTexts.v6(), 1));
        int checkedIndex = tradeViewType == 0 ? 0 : 1;

        // Outcome handled in onTradeViewTypeResult via the FragmentResultListener registered in onCreate.
        ActionSheetBottomDialog.showDialog(getSupportFragmentManager(),
                new ActionSheetBottomDialog.ActionSheetInfo(list,
                        LocalizedTexts.D4(), checkedIndex),
                "dialog_trade_view_type");
    }

    private void onTradeViewTypeResult(String requestKey, Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item =
                result.getParcelable("result_key_click_item");
        // A missing item or a null value stops here, so nothing is tracked, stored or refreshed.
        if (item == null || item.getValue() == null) return;
        // Value 0 is tracked as "right" and any other value as "left".
        com.microsoft.clarity.l9.EventTracker.l0().t0(SpotPreferencesActivity.class.getName(),
                "trading position", item.getValue() == 0 ? "right" : "left");
        // Only the NORMAL trade type passes the pick to DataHelper.z under SF_SPOT_TRADE_VIEW_TYPE
        // and posts the change tag. For other types, updateViewTypeText recomputes from
        // TradeLayoutStyle.a(), so the label need not match the pick.
        if (CurrencyTradeType.NORMAL.getType().equals(tradeType)) {
            DataHelper.z(UserUtils.getAppContext(), "SF_SPOT_TRADE_VIEW_TYPE", item.getValue());
            EventBus.getDefault().post("", "com.evnoto.client.mvp.ui.fragment.transaction.CoinExchangeFragment_SPOT_PREFERENCES_TRADE_VIEW_TYPE_CHANGE");
        }
        updateViewTypeText();
    }

    /**
     * Builds the launch intent; w later reads the ARGS_TYPE extra placed here.
     */
    public static Intent createIntent(Context context, String tradeType) {
        Intent intent = new Intent(context, SpotPreferencesActivity.class);
        intent.putExtra("ARGS_TYPE", tradeType);
        return intent;
    }



    private void onKLineSettingsClick(View v) {
        MiniKLineSettingsDialog.newInstance().show(
                getSupportFragmentManager(), "MiniKLineSettingsDialog");
    }

    private void openOrderConfirmation(View v) {
        Intent intent = new Intent(this, SpotOrderConfirmationActivity.class);
        // Both extras are copied from this activity's own launch intent, falling back to false and
        // null when there is none.
        intent.putExtra("KEY_SHOW_LARGE_ORDER",
                getIntent() != null && getIntent().getBooleanExtra("KEY_SHOW_LARGE_ORDER", false));
        intent.putExtra("KEY_CURRENT_SYMBOL",
                getIntent() != null ? getIntent().getStringExtra("KEY_CURRENT_SYMBOL") : null);
        i2(intent);
    }

    public final void loadPushConfig() {
        PushSettingsChannelStub.s(new NoOpResult() {
            @Override
            public void success(@Nullable Object result) {
                // A null result leaves both the container's visibility and the switch untouched.
                if (result != null) {
                    switchContainer.setVisibility(View.VISIBLE);
                    // result.toString() is parsed with fromJson into
                    // SpotOrFuturesNotiConfigEntity, and its spotTradeSuccessPush flag sets the
                    // switch.
                    SpotOrFuturesNotiConfigEntity notiConfigEntity = BaseApplication.d().getAppComponent().g()
                            .fromJson(result.toString(), SpotOrFuturesNotiConfigEntity.class);
                    orderDealNotifySwitch.setChecked(notiConfigEntity.getSpotTradeSuccessPush());
                }
            }
        });
    }

    public final void updatePositionText() {
        // Only the exact string "top" selects T8; any other value, null included, selects B4.
        if ("top".equals(KLinePreferences.g())) {
            positionText.setText(LocalizedTexts.T8());
        } else {
            positionText.setText(LocalizedTexts.B4());
        }

    }

    /**
     * 更新交易页面展示样式
     */
    public final void updateViewTypeText() {
        // Starts from TradeLayoutStyle.a(). For NORMAL, that value becomes the default argument to
        // DataHelper.i for SF_SPOT_TRADE_VIEW_TYPE. Example: NORMAL with a DataHelper.i result of
        // 1 shows v6, while a non-NORMAL type keeps the TradeLayoutStyle.a() value.
        tradeViewType = TradeLayoutStyle.a();
        if (CurrencyTradeType.NORMAL.getType().equals(tradeType)) {
            tradeViewType = DataHelper.i(SpotPreferencesActivity.this, "SF_SPOT_TRADE_VIEW_TYPE", tradeViewType);
        }
        if (tradeViewType == 0) {
            viewTypeText.setText(LocalizedTexts.d8());
        } else if (tradeViewType == 1) {
            viewTypeText.setText(LocalizedTexts.v6());
        }
    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void Z2() {
    }

    @Override
    public void i2(Intent intent) {
        // Starts the intent directly; openOrderConfirmation launches through here.
        startActivity(intent);
    }

    /**
     * MethodChannel.Result whose three callbacks do nothing. Callers override success only, so
     * error and notImplemented replies are dropped.
     */
    public static class NoOpResult implements MethodChannel.Result {
        @Override public void success(@Nullable Object result) { }
        @Override public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) { }
        @Override public void notImplemented() { }
    }
}
