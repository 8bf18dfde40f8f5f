/*
 * Builds a settings screen of spot order-confirmation switches. w first fills orderTypes from the
 * symbol named by the KEY_CURRENT_SYMBOL extra, or from a default set, so it must run before the
 * per-order-type setups. Each of those setups shows its row only when its type code is in the
 * list, seeds the Switch from j.c().getBoolean, and attaches a listener that passes the new state
 * to j.c().c under the same key. The large-order row also shows a threshold summary whose edit
 * icon opens SpotLargeOrderThresholdDialog; the RESULT_THRESHOLD_SETTING fragment result stores
 * the chosen value and redraws the summary. A help icon next to the market partial-fill switch
 * opens an explanatory dialog.
 */
package com.evnoto.client.mvp.ui.activity.transaction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.MarketSymbolEntity;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.widget.dialog.trade.SpotLargeOrderThresholdDialog;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.l9.EventTracker;
import com.microsoft.clarity.m9.OcoConfirmTrackSign;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.o3.ThemeAttrResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 现货下单设置界面
 */
public class SpotOrderConfirmationActivity extends BaseActivity {

    /**
     * Order-type codes offered for the current symbol; filled by loadAvailableOrderTypes. The
     * setup methods pair the codes with rows as follows: 1 limit, 5 market, 100 trigger, 2
     * post-only, 3 IOC, 4 FOK, 101 OCO. A code listed twice has no extra effect, because only
     * contains is used.
     */
    public final List<Integer> orderTypes = new ArrayList<>();

    @Override
    public void B2(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    /**
     * Fully qualified class name, passed as the page argument of the t0 events sent by the
     * per-order-type handlers.
     */
    @NonNull
    public final String getPageName3() {
        return SpotOrderConfirmationActivity.class.getName();
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    @Override
    public void w(Bundle savedInstanceState) {
        // Must come first, because every setupXxxOrder call below tests orderTypes.
        loadAvailableOrderTypes();
        setupToolbar();
        setupLimitOrder();
        setupMarketOrder();
        setupTriggerOrder();
        setupPostOnlyOrder();
        setupIocOrder();
        setupFokOrder();
        setupOcoOrder();

        TextView tvTips = findViewById(R.id.tv_tips);
        TextView tvOrderEdit = findViewById(R.id.tv_order_edit);
        TextView tvlarge_order = findViewById(R.id.tv_large_order);
        // Labels come from t8.LocalizedTexts string getters, not from layout resources.
        tvTips.setText(com.microsoft.clarity.t8.LocalizedTexts.y7());
        tvOrderEdit.setText(com.microsoft.clarity.t8.LocalizedTexts.hq());
        tvlarge_order.setText(com.microsoft.clarity.t8.LocalizedTexts.Lq());

        Switch cbOrderEdit = findViewById(R.id.switch_order_edit);
        Switch cbLargeOrder = findViewById(R.id.switch_large_order);
        Switch cbMarketPartially = findViewById(R.id.switch_market_partially_deal);
        // The second argument is getBoolean's fallback: order-edit confirmation on, large-order
        // confirmation off, market partial fill on.
        boolean orderEdit = j.c().getBoolean("SF_SPOT_ORDER_EDIT_CONFIRM_SWITCH", true);
        boolean largeOrder = j.c().getBoolean("SF_SPOT_LARGE_ORDER_CONFIRM_SWITCH", false);
        boolean marketPartially = j.c().getBoolean("SF_SPOT_MARKET_PARTIALLY_DEAL", true);
        // Checked states are set before the listeners are attached, so seeding the switches fires
        // no handler and sends no analytics event; the setup methods follow the same order.
        cbOrderEdit.setChecked(orderEdit);
        cbLargeOrder.setChecked(largeOrder);
        cbMarketPartially.setChecked(marketPartially);
        cbOrderEdit.setOnCheckedChangeListener((buttonView, isChecked) -> onOrderEditChanged(buttonView, isChecked));
        cbLargeOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onLargeOrderSwitchChanged(buttonView, isChecked));
        cbMarketPartially.setOnCheckedChangeListener((buttonView, isChecked) -> onMarketPartiallyDealChanged(buttonView, isChecked));

        // The two cancel switches are shown whatever orderTypes holds.
        setupSingleOrderCancel();
        setupAllOrderCancel();

        // Registers the threshold result listener and draws the summary once; afterwards only
        // onThresholdResult and onLargeOrderSwitchChanged redraw it.
        initThresholdSetting();
        setupMarketPartiallyDealTip();
    }

    public final void setupToolbar() {
        KcexToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.x7());
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    /**
     * 加载配置的所有可用的委托类型
     */
    public final void loadAvailableOrderTypes() {
        // Cleared first so a repeat call rebuilds the list instead of appending duplicates.
        orderTypes.clear();
        String symbol = this.getIntent().getStringExtra("KEY_CURRENT_SYMBOL");
        // An empty symbol, a symbol U cannot resolve, or a null type list all leave orderTypes
        // empty and fall through to the default below.
        if (!TextUtils.isEmpty(symbol)) {
            MarketSymbolEntity symbolEntity = SpotMarketDataCenter.N().U(symbol);
            if (symbolEntity != null && symbolEntity.getAvailableOrderTypeList() != null) {
                for (MarketSymbolEntity.OrderTypeEntity orderTypeEntity : symbolEntity.getAvailableOrderTypeList()) {
                    orderTypes.add(orderTypeEntity.getOrderType());
                }
            }
        }
        // Default when nothing was loaded, including a symbol whose type list is present but
        // empty: limit (1), market (5) and trigger (100) stay visible, while the post-only, IOC,
        // FOK and OCO rows are hidden.
        if (orderTypes.isEmpty()) {
            orderTypes.add(1);
            orderTypes.add(5);
            orderTypes.add(100);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupOcoOrder() {
        if (orderTypes.contains(101)) {
            TextView tvOcoOrder = findViewById(R.id.tv_oco_order);
            tvOcoOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.Xq());
            Switch cbOcoOrder = findViewById(R.id.switch_oco_order);
            // OCO confirmation falls back to on; its static handler sends tracking through
            // EventTracker.l0().b instead of e.
            boolean ocoOrderConfirm = j.c().getBoolean("SF_SPOT_OCO_ORDER_CONFIRMATION_SWITCH", true);
            cbOcoOrder.setChecked(ocoOrderConfirm);
            cbOcoOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onOcoOrderChanged(buttonView, isChecked));
        } else {
            // A hidden row gets no listener, so its key is never passed to j.c().c from this
            // screen.
            findViewById(R.id.oco_order_layout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupLimitOrder() {
        if (orderTypes.contains(1)) {
            TextView tvLimitOrder = findViewById(R.id.tv_limit_order);
            tvLimitOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.Uq());
            Switch cbLimitOrder = findViewById(R.id.switch_limit_order);
            // Limit, trigger and OCO fall back to on; market, post-only, IOC and FOK fall back to
            // off.
            boolean limitOrderConfirm = j.c().getBoolean("SF_SPOT_MARGIN_LIMIT_ORDER_CONFIRMATION_SWITCH", true);
            cbLimitOrder.setChecked(limitOrderConfirm);
            cbLimitOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onLimitOrderChanged(buttonView, isChecked));
        } else {
            findViewById(R.id.limit_order_layout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupMarketOrder() {
        if (orderTypes.contains(5)) {
            TextView tvMarketOrder = findViewById(R.id.tv_market_order);
            tvMarketOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.Wq());
            Switch cbMarketOrder = findViewById(R.id.switch_market_order);
            boolean marketOrderConfirm = j.c().getBoolean("SF_SPOT_MARGIN_MARKET_ORDER_CONFIRMATION_SWITCH", false);
            cbMarketOrder.setChecked(marketOrderConfirm);
            cbMarketOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onMarketOrderChanged(buttonView, isChecked));
        } else {
            findViewById(R.id.market_order_layout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupTriggerOrder() {
        if (orderTypes.contains(100)) {
            TextView tvTriggerOrder = findViewById(R.id.tv_trigger_order);
            tvTriggerOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.Ht());
            Switch cbTriggerOrder = findViewById(R.id.switch_trigger_order);
            boolean triggerOrderConfirm = j.c().getBoolean("SF_SPOT_MARGIN_TRIGGER_ORDER_CONFIRMATION_SWITCH", true);
            cbTriggerOrder.setChecked(triggerOrderConfirm);
            cbTriggerOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onTriggerOrderChanged(buttonView, isChecked));
        } else {
            findViewById(R.id.trigger_order_layout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupPostOnlyOrder() {
        if (orderTypes.contains(2)) {
            TextView tvPostOnlyOrder = findViewById(R.id.tv_post_only_order);
            tvPostOnlyOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.er());
            Switch cbPostOnlyOrder = findViewById(R.id.switch_post_only_order);
            boolean postOnlyOrderConfirm = j.c().getBoolean("SF_SPOT_MARGIN_POST_ONLY_ORDER_CONFIRMATION_SWITCH", false);
            cbPostOnlyOrder.setChecked(postOnlyOrderConfirm);
            cbPostOnlyOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onPostOnlyOrderChanged(buttonView, isChecked));
        } else {
            findViewById(R.id.post_only_order_layout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupIocOrder() {
        if (orderTypes.contains(3)) {
            TextView tvIocOrder = findViewById(R.id.tv_ioc_order);
            tvIocOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.Kq());
            Switch cbIocOrder = findViewById(R.id.switch_ioc_order);
            boolean iocOrderConfirm = j.c().getBoolean("SF_SPOT_MARGIN_IOC_ORDER_CONFIRMATION_SWITCH", false);
            cbIocOrder.setChecked(iocOrderConfirm);
            cbIocOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onIocOrderChanged(buttonView, isChecked));
        } else {
            findViewById(R.id.ioc_order_layout).setVisibility(View.GONE);
        }
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupSingleOrderCancel() {
        TextView tvSingleOrderCancel = findViewById(R.id.tv_single_order_cancel);
        tvSingleOrderCancel.setText(com.microsoft.clarity.t8.LocalizedTexts.Kg());
        Switch cbSingleOrderCancel = findViewById(R.id.switch_single_order_cancel);
        // Both cancel confirmations fall back to on, and their handlers send no tracking event.
        boolean orderCancel = j.c().getBoolean("SF_SPOT_SINGLE_ORDER_CANCEL", true);
        cbSingleOrderCancel.setChecked(orderCancel);
        cbSingleOrderCancel.setOnCheckedChangeListener((buttonView, isChecked) -> onSingleOrderCancelChanged(buttonView, isChecked));
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupAllOrderCancel() {
        TextView tvAllOrderCancel = findViewById(R.id.tv_all_order_cancel);
        tvAllOrderCancel.setText(com.microsoft.clarity.t8.LocalizedTexts.Dg());
        Switch cbAllOrderCancel = findViewById(R.id.switch_all_order_cancel);
        boolean orderCancel = j.c().getBoolean("SF_SPOT_ALL_ORDER_CANCEL", true);
        cbAllOrderCancel.setChecked(orderCancel);
        cbAllOrderCancel.setOnCheckedChangeListener((buttonView, isChecked) -> onAllOrderCancelChanged(buttonView, isChecked));
    }

    public final void setupMarketPartiallyDealTip() {
        String rawValue = com.microsoft.clarity.t8.LocalizedTexts.Bf();
        // The " xx" suffix reserves two characters for the icon, with the space separating it from
        // the label. Example: a label "Allow" becomes "Allow xx", length 8, and the spans cover
        // indices 6 to 8, the "xx".
        String extraStr = rawValue + " xx";
        SpannableString spannableString = new SpannableString(extraStr);
        // Centre alignment is used only above API 29 (Q); API 29 and lower use baseline alignment.
        ImageSpan questionSpan = new ImageSpan(this, R.drawable.ic_vector_question_circle_16dp, Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE);
        spannableString.setSpan(questionSpan, extraStr.length() - 2, extraStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The dialog reuses the row label Bf() as its title and has only a negative
                // button.
                SimpleConfirmDialog dialog = new SimpleConfirmDialog.Builder()
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Bf())
                        .setMessage(com.microsoft.clarity.t8.LocalizedTexts.ev())
                        .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.i6()).build();
                dialog.show(getSupportFragmentManager(), "marketPartiallyTip");
            }
        };
        // The clickable span covers the same two characters as the icon, so only the icon opens
        // the dialog. LinkMovementMethod below is what lets a ClickableSpan receive taps.
        spannableString.setSpan(clickableSpan, extraStr.length() - 2, extraStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvMarketPartiallyDeal = findViewById(R.id.tv_market_partially_deal);
        tvMarketPartiallyDeal.setText(spannableString);
        tvMarketPartiallyDeal.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void initThresholdSetting() {
        getSupportFragmentManager().setFragmentResultListener("RESULT_THRESHOLD_SETTING", this, (requestKey, result) -> onThresholdResult(requestKey, result));
        refreshLargeOrderSummary();
    }

    public final void showThresholdDialog(String threshold) {
        // The current threshold and "USDT" go to the dialog. Its answer returns through the
        // RESULT_THRESHOLD_SETTING listener, not through this call.
        DialogFragment dialog = SpotLargeOrderThresholdDialog.newInstance(threshold, "USDT");
        dialog.show(getSupportFragmentManager(), "largeOrderThresholdSetting");

        // Popup-shown analytics event, sent each time the dialog is opened.
        HashMap<String, Object> attrs = new HashMap<>();
        attrs.put("requirement_id", 209);
        attrs.put("track_sign", "amochaAPP.b2821.c3482.d3483.pageview.General_popupShow");
        attrs.put("page_name", getPageName());
        attrs.put("popup_name", "大额订单确认阈值设置");
        attrs.put("popup_id", "Spot0014");
        EventTracker.l0().e("General_popupShow", attrs);
    }

    public final void refreshLargeOrderSummary() {
        // getString falls back to "10000". The raw string is formatted for display, while the raw
        // value is kept for the dialog.
        final String threshold = j.c().getString("SF_SPOT_LARGE_ORDER_CONFIRM_THRESHOLD", "10000");
        String amount = LocalizedNumberFormatter.c(threshold);
        String base = com.microsoft.clarity.t8.LocalizedTexts.Qu(amount) + " xx";
        SpannableString spannableString = new SpannableString(base);
        // Finds the first occurrence of the formatted amount in the sentence so that only the
        // number is coloured. Example: if the sentence were "Above 10,000 xx" with amount
        // "10,000", start is 6 and the colour covers indices 6 to 12.
        int start = base.indexOf(amount);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ThemeAttrResolver.a(this, R.attr.primary));
        spannableString.setSpan(colorSpan, start, start + amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ImageSpan editSpan = new ImageSpan(this, R.drawable.ic_vector_order_edit, Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE);
        // Same two-character placeholder technique as the partial-fill tip, here with the edit
        // icon.
        spannableString.setSpan(editSpan, base.length() - 2, base.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // threshold is captured when the summary is built, which is why the summary must
                // be rebuilt after every threshold change.
                showThresholdDialog(threshold);
            }
        };
        spannableString.setSpan(clickableSpan, base.length() - 2, base.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvLargeOrderSummary = findViewById(R.id.tv_large_order_summary);
        tvLargeOrderSummary.setText(spannableString);
        tvLargeOrderSummary.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onThresholdResult(@NonNull String requestKey, @NonNull Bundle result) {
        // A missing or empty KEY_RESULT is ignored, leaving the previous threshold and summary in
        // place.
        final String threshold = result.getString("KEY_RESULT");
        if (!TextUtils.isEmpty(threshold)) {
            j.c().a("SF_SPOT_LARGE_ORDER_CONFIRM_THRESHOLD", threshold);
            refreshLargeOrderSummary();
        }
    }

    private void onLargeOrderSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Order: pass the new state on, redraw the summary, then send the tracking event.
        j.c().c("SF_SPOT_LARGE_ORDER_CONFIRM_SWITCH", isChecked);
        refreshLargeOrderSummary();
        trackLargeOrderSwitch(isChecked);
    }

    public final void trackLargeOrderSwitch(boolean isChecked) {
        HashMap<String, Object> attrs = new HashMap<>();
        attrs.put("requirement_id", 209);
        attrs.put("track_sign", "amochaAPP.b3480.c3481.click.Spot_largeOrderConfirmSwitch");
        // The status attribute records the switch state as on (开) or off (关).
        attrs.put("status",isChecked?"开":"关");
        EventTracker.l0().e("Spot_largeOrderConfirmSwitch", attrs);
    }

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_spot_order_confirmation;
    }

    public void handleIntent(Intent intent) {

    }

    public void initListener() {

    }

    private void onNavigationClick(View v) {
        finish();
    }

    /**
     * Static, since it uses no instance state. Tracking is sent before the new state is passed on,
     * the reverse of onMarketPartiallyDealChanged.
     */
    public static void onOcoOrderChanged(CompoundButton buttonView, boolean isChecked) {
        HashMap<String, Object> attrs = new HashMap<>();
        attrs.put("requirement_id", 385);
        attrs.put("track_sign", OcoConfirmTrackSign.b());
        attrs.put("status",isChecked?"开":"关");
        EventTracker.l0().b("b3639_c3640_ocoOrderConfirmSwitch", attrs);

        j.c().c("SF_SPOT_OCO_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    /**
     * Passes the new state on first, then sends a tracking event whose set_content is on (开) or
     * off (关).
     */
    public static void onMarketPartiallyDealChanged(CompoundButton buttonView, boolean isChecked) {
        j.c().c("SF_SPOT_MARKET_PARTIALLY_DEAL", isChecked);

        HashMap<String, Object> attrs = new HashMap<>();
        attrs.put("requirement_id", 279);
        attrs.put("track_sign", "aAPP.b3639.c3640.click.b3639_c3640_marketOrderNotCompleteSwitch");
        attrs.put("set_content", isChecked ? "开" : "关");
        EventTracker.l0().e("b3639_c3640_marketOrderNotCompleteSwitch", attrs);
    }

    public static void onOrderEditChanged(CompoundButton buttonView, boolean isChecked) {
        j.c().c("SF_SPOT_ORDER_EDIT_CONFIRM_SWITCH", isChecked);
    }

    public static void onAllOrderCancelChanged(CompoundButton buttonView, boolean isChecked) {
        j.c().c("SF_SPOT_ALL_ORDER_CANCEL", isChecked);
    }

    public static void onSingleOrderCancelChanged(CompoundButton buttonView, boolean isChecked) {
        j.c().c("SF_SPOT_SINGLE_ORDER_CANCEL", isChecked);
    }

    private void onPostOnlyOrderChanged(CompoundButton buttonView, boolean isChecked) {
        // Each per-order-type handler sends t0 with getPageName3, a label and "open" or "close",
        // then passes the new state under that row's key.
        EventTracker.l0().t0(getPageName3(), "post only order", isChecked ? "open" : "close");
        j.c().c("SF_SPOT_MARGIN_POST_ONLY_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    private void onLimitOrderChanged(CompoundButton buttonView, boolean isChecked) {
        EventTracker.l0().t0(getPageName3(), "limit order", isChecked ? "open" : "close");
        j.c().c("SF_SPOT_MARGIN_LIMIT_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    private void onMarketOrderChanged(CompoundButton buttonView, boolean isChecked) {
        EventTracker.l0().t0(getPageName3(), "market order", isChecked ? "open" : "close");
        j.c().c("SF_SPOT_MARGIN_MARKET_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    private void onTriggerOrderChanged(CompoundButton buttonView, boolean isChecked) {
        EventTracker.l0().t0(getPageName3(), "trigger order", isChecked ? "open" : "close");
        j.c().c("SF_SPOT_MARGIN_TRIGGER_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    private void onIocOrderChanged(CompoundButton buttonView, boolean isChecked) {
        EventTracker.l0().t0(getPageName3(), "ioc order", isChecked ? "open" : "close");
        j.c().c("SF_SPOT_MARGIN_IOC_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    private void onFokOrderChanged(CompoundButton buttonView, boolean isChecked) {
        EventTracker.l0().t0(getPageName3(), "fok order", isChecked ? "open" : "close");
        j.c().c("SF_SPOT_MARGIN_FOK_ORDER_CONFIRMATION_SWITCH", isChecked);
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public final void setupFokOrder() {
        // FOK runs between IOC and OCO in w; its row shows only for code 4 and its switch falls
        // back to off.
        if (orderTypes.contains(4)) {
            TextView tvFoKOrder = findViewById(R.id.tv_fok_order);
            tvFoKOrder.setText(com.microsoft.clarity.t8.LocalizedTexts.Gq());
            Switch cbFoKOrder = findViewById(R.id.switch_fok_order);
            boolean fokOrderConfirm = j.c().getBoolean("SF_SPOT_MARGIN_FOK_ORDER_CONFIRMATION_SWITCH", false);
            cbFoKOrder.setChecked(fokOrderConfirm);
            cbFoKOrder.setOnCheckedChangeListener((buttonView, isChecked) -> onFokOrderChanged(buttonView, isChecked));
        } else {
            findViewById(R.id.fok_order_layout).setVisibility(View.GONE);
        }
    }
}
