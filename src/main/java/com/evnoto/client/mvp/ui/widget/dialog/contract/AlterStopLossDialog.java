/*
 * Shows a bottom sheet for setting take-profit and stop-loss trigger prices on a contract
 * position, an existing stop order, a pending limit or plan order, or the parameters of an order
 * not yet placed. A static factory packs the entities into arguments, and onCreateView unpacks
 * them. createContentView then binds views and listeners, and initDialogContent picks one of five
 * modes from which entity is present and fills the fields. Every price, result or quantity edit
 * reruns refreshTakeProfitInputs or refreshStopLossInputs, which read shared fields such as
 * isLong, volType, the leverages and getReferencePrice. Confirming validates the prices, may ask
 * again through ContractPriceIllegalDialog, and passes built parameters to the listener that
 * matches the mode.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractBatchStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractPositionAddStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopLossParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.ContractPriceIllegalDialog;
import com.evnoto.client.mvp.ui.widget.edittext.NumberInputView3V2;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.dialog.SelectorBottomListDialog;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.UnitEditTextV2;
import com.evnoto.uicomponents.tablayout.FontTabLayout;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.KeyboardPercentageToolBarView;
import com.warkiz.widget.SizeUtils;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.lm.BubblePopup;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.TradeNumberHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.ma.TouchAreaExpander;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractMath;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.microsoft.clarity.ul.SelectorListItem;
import com.microsoft.clarity.ul.SimpleSelectorItem;
import com.microsoft.clarity.wo.SoftKeyboardHider;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The public view fields start as null and are assigned in bindViews, so nothing may touch them
 * before createContentView has run. The remaining public fields are mutable state shared by the
 * fill, refresh and submit methods.
 */
public class AlterStopLossDialog extends BaseBottomDialog {
    public RadioGroup directionGroup;
    public RadioButton openLongRadio;
    public RadioButton openShortRadio;
    public FontTextView symbolNameText;
    public FontTextView positionModeText;
    public FontTextView leverageInfoText;
    public TextView takeProfitTitleText;
    public TextView takeProfitTrendText;
    public UnitEditTextV2 takeProfitPriceInput;
    public UnitEditTextV2 takeProfitResultInput;
    public BizIndicatorSeekBar takeProfitSeekBar;
    public TextView stopLossTitleText;
    public TextView stopLossTrendText;
    public UnitEditTextV2 stopLossPriceInput;
    public UnitEditTextV2 stopLossResultInput;
    public BizIndicatorSeekBar stopLossSeekBar;
    public TextView takeProfitResultText;
    public TextView stopLossResultText;
    public Space takeProfitBottomSpace;
    public Space stopLossBottomSpace;
    public NumericalTextView takeProfitMaxView;
    public NumberInputView3V2 takeProfitQuantityInput;
    public NumberInputView3V2 stopLossQuantityInput;
    public NumericalTextView stopLossMaxView;
    public FontButton confirmButton;
    public TextView avgPriceTitleText, lastPriceTitleText, liqPriceTitleText;
    public NumericalTextView avgPriceValue, lastPriceValue, liqPriceValue;
    public ConstraintLayout avgPriceLayout, lastPriceLayout, liqPriceLayout;
    public ImageView avgCopyIcon, lastCopyIcon, liqCopyIcon;
    public LinearLayout tabContainer;
    public FontTabLayout tabLayout;
    public ScrollView contentScroll;
    public View rootView;

    /**
     * Trigger price sources for takeProfitTrend and stopLossTrend. getReferenceMarketPrice reads
     * the ticker's fair price for TREND_FAIR and its index price for TREND_INDEX. For
     * TREND_LATEST, or any other value, it reads ask1 on the long side and bid1 on the short side,
     * and falls back to the last price when that string is empty.
     */
    private static final int TREND_LATEST = 1;
    private static final int TREND_FAIR = 2;
    private static final int TREND_INDEX = 3;

    /**
     * Dialog modes, chosen once in initDialogContent from which entity arrived in the arguments.
     * The two position modes get tabs, quantity inputs and a copyable liquidation price. The other
     * three hide the quantity inputs, and for them refreshLiqPrice computes the liquidation value
     * from ContractMath.a instead of showing liqPriceText.
     */
    private static final int MODE_POSITION_STOP = 0;
    private static final int MODE_POSITION_ADD = 1;
    private static final int MODE_ENTRUST_PARAM = 2;
    private static final int MODE_LIMIT_ENTRUST = 3;
    private static final int MODE_PLAN_ENTRUST = 4;
    /**
     * Volume scope of the TP/SL. VOL_TYPE_ALL hides the quantity inputs and makes both volume
     * getters return getDefaultVolume. VOL_TYPE_QUANTITY shows the inputs and reads the typed
     * amounts. setTpSlMode maps tab position 0 to VOL_TYPE_ALL and tab position 1 to
     * VOL_TYPE_QUANTITY.
     */
    private static final int VOL_TYPE_QUANTITY = 1;
    private static final int VOL_TYPE_ALL = 2;

    /**
     * submitResult uses one listener per mode: stopOrderListener in MODE_POSITION_STOP,
     * positionListener in MODE_POSITION_ADD, and submitListener in the three order modes. When the
     * matching listener is null the callback is skipped, but the dialog is still dismissed.
     */
    public PositionTpSlListener positionListener;
    public StopOrderTpSlListener stopOrderListener;
    public TpSlSubmitListener submitListener;
    public StayDurationListener stayListener;
    /**
     * The MODE_ENTRUST_PARAM default is overwritten in initDialogContent before any fill method
     * runs, so the default only survives when no other entity was passed.
     */
    public int mode = MODE_ENTRUST_PARAM;
    /**
     * Written only by setTpSlMode, which only the tab code calls. Modes without tabs therefore
     * keep VOL_TYPE_ALL, and their volume getters always fall through to getDefaultVolume.
     */
    public int volType = VOL_TYPE_ALL;
    /**
     * Side of the trade. It decides which leverage getLeverageText returns, whether the seek bars
     * write negative numbers, and whether ask1 or bid1 is read in getReferenceMarketPrice. It also
     * flips every direction rule in the price validators. The fill methods set it from the entity,
     * and onDirectionChanged sets it from the radio group.
     */
    public boolean isLong = true;
    public boolean isCross = false;
    /**
     * Per-side leverage strings passed to the ROI conversions through getLeverageText. The
     * position modes set only the side of the position. Plan mode sets both to the same value.
     * buildEntrustParams leaves the opposite side as an empty string.
     */
    public String longLeverage;
    public String shortLeverage;
    public boolean isMarketOrder = false;
    /**
     * Volume used when volType is VOL_TYPE_ALL, and in MODE_ENTRUST_PARAM also for the liquidation
     * estimate. It is filled from the held volume, e.T of the limit order's volume and deal
     * volume, the plan order's volume, or getEntrustQuantityCont, depending on mode.
     */
    public String holdVolume = "0";
    /**
     * Cap for the take-profit quantity input, computed by ContractMath.d in the fill methods. When
     * e.e of the typed text against it is positive, the quantity callback replaces the text with
     * it. applyPercentInput hands it with the chosen percent to e.D.
     */
    public String takeProfitMaxVol;
    /**
     * In the position modes this holds e.z of the held volume and the other partial stop orders'
     * volumes. getTakeProfitVolume passes it as the second argument of e.B, and returns it
     * directly in MODE_LIMIT_ENTRUST.
     */
    public String takeProfitVolume;
    public String stopLossMaxVol;
    public ContractMarketSymbolEntity marketSymbol;
    public ContractStopOrderEntity stopOrder;
    public String stopLossVolume;
    public ContractHoldPositionEntity holdPosition;
    public ContractCurrentEntrustEntity currentEntrust;
    public ContractUserPlanOrderEntity planOrder;
    public EntrustTpSlParamEntity entrustParams;
    /**
     * Last price from the arguments. It is not refreshed from the ticker, unlike
     * getLastPriceScaled. It is the reference price for non-market orders in MODE_ENTRUST_PARAM,
     * and the price input to the ContractMath.d and ContractMath.K volume conversions.
     */
    public String lastPriceText;
    /**
     * Liquidation price for the position modes. It starts from the arguments and is replaced
     * through updateLiqPrice when a position or liquidation update arrives with the same position
     * id. isPriceTooCloseToLiq and buildLiqWarningText scale it with e.M before use.
     */
    public String liqPriceText;
    /**
     * Holds one of the TREND_ constants. A fill method copies the entity's trend over this
     * TREND_LATEST default only when that value is positive.
     */
    public int takeProfitTrend = TREND_LATEST;
    /**
     * Selects what the result input holds: 0 is the return rate percent, 1 the price change
     * percent, 2 the amount in the settle coin. The start value is read through j.c() with key
     * sf_take_profit_convert_type and default 0, and the selector writes the same key back with
     * j.c().d.
     */
    public int takeProfitConvertType = j.c().getInt("sf_take_profit_convert_type", 0);
    public int stopLossTrend = TREND_LATEST;
    public int stopLossConvertType = j.c().getInt("sf_stop_loss_convert_type", 0);
    /**
     * True when checkExistingStopOrders finds that the partial stop orders' summed volumes reach
     * the held volume on both sides. In setupTabs it blocks the partial tab, and
     * showTabLimitWarning explains why.
     */
    public boolean positionStopFull = false;
    /**
     * Stays false while setupTabs selects tabs itself, so only later, user-driven selections reach
     * the tab tracking call.
     */
    public boolean tabsReady = false;
    /**
     * True when the position already has a whole-position stop order. setupTabs then forbids the
     * whole tab and opens on the partial one.
     */
    public boolean hasPositionStopOrder = false;
    /**
     * Stay tracking: onResume stamps resumeTimeMs, onPause adds the elapsed milliseconds to
     * stayElapsedMs, and onDestroy reports whole seconds along with submittedFlag.
     */
    public long resumeTimeMs;
    public boolean submittedFlag;
    public int stayElapsedMs;
    public String trackingPageId;
    /**
     * The three liquidation-warning spans are created lazily in buildLiqWarningText. The other
     * five come from initDrawablesAndColors, and valueSpan is replaced whenever the percent colour
     * changes.
     */
    public ForegroundColorSpan priceSpan;
    public ForegroundColorSpan liqLabelSpan;
    public ForegroundColorSpan warningSpan;
    public ForegroundColorSpan titleSpan;
    public ForegroundColorSpan sideSpan;
    public ForegroundColorSpan profitSpan;
    public ForegroundColorSpan lossSpan;
    public ForegroundColorSpan valueSpan;
    /**
     * Cached by getConvertTipsText so the tips text is built and coloured once per dialog.
     */
    public SpannableString convertTipsText;
    /**
     * Set by showKeyboardToolbar to the focused quantity input and the Space below it.
     * applyPercentInput writes into activeQuantityInput, and activeAnchorView decides how far the
     * content must scroll.
     */
    public NumberInputView3V2 activeQuantityInput;
    public Space activeAnchorView;
    /**
     * Despite the name, this holds the popup carrying the KeyboardPercentageToolBarView.
     * showKeyboardToolbar creates it on first use and reuses it afterwards, and dismissPopup hides
     * it.
     */
    public PopupWindow copyPopup;
    /**
     * keyboardTop is computed in the insets listener and stays 0 until an IME inset has been seen.
     * showKeyboardToolbar needs it nonzero, and toolbarHeight is filled when the toolbar view is
     * first created.
     */
    public int keyboardTop;
    public int toolbarHeight;
    public boolean keyboardShowing;
    /**
     * Each flag is true while the user drags the matching seek bar. While it is set, the result
     * text listener does not push progress back into that bar.
     */
    public boolean seekingFlag = false;
    public boolean seekingStopLoss = false;

    /**
     * Builds a MODE_POSITION_STOP dialog. The position is packed too, but initDialogContent checks
     * stopOrder first, so this dialog never enters MODE_POSITION_ADD. The stop order goes in as a
     * Parcelable while the other entities are Serializable, which matches how onCreateView reads
     * them back.
     */
    public static AlterStopLossDialog newStopOrderDialog(
            @NonNull ContractMarketSymbolEntity symbol,
            @NonNull ContractStopOrderEntity stopOrder,
            @NonNull ContractHoldPositionEntity position,
            @NonNull String lastPrice,
            @NonNull String liqPrice) {
        AlterStopLossDialog dialog = new AlterStopLossDialog();
        Bundle args = new Bundle();
        args.putSerializable("bundle_contract_symbol_entity", symbol);
        args.putParcelable("bundle_stop_order_entity", stopOrder);
        args.putSerializable("bundle_position_entity", position);
        args.putString("bundle_last_price", lastPrice);
        args.putString("bundle_liq_price", liqPrice);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * No liquidation price is packed, so liqPriceText stays null. This mode takes its liquidation
     * value from ContractMath.a in refreshLiqPrice. initDialogContent derives entrustParams from
     * the entrust with buildEntrustParams.
     */
    public static AlterStopLossDialog newLimitEntrustDialog(
            @NonNull ContractMarketSymbolEntity symbol,
            @NonNull ContractCurrentEntrustEntity entrust,
            @NonNull String lastPrice) {
        AlterStopLossDialog dialog = new AlterStopLossDialog();
        Bundle args = new Bundle();
        args.putSerializable("bundle_contract_symbol_entity", symbol);
        args.putSerializable("bundle_limit_entrust_entity", entrust);
        args.putString("bundle_last_price", lastPrice);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Builds a MODE_PLAN_ENTRUST dialog. getReferencePrice reads its price from the plan order,
     * which is the trigger price when isMarkerPriceOrder is true.
     */
    public static AlterStopLossDialog newPlanOrderDialog(
            @NonNull ContractMarketSymbolEntity symbol,
            @NonNull ContractUserPlanOrderEntity planOrder,
            @NonNull String lastPrice) {
        AlterStopLossDialog dialog = new AlterStopLossDialog();
        Bundle args = new Bundle();
        args.putSerializable("bundle_contract_symbol_entity", symbol);
        args.putSerializable("bundle_plan_entrust_entity", planOrder);
        args.putString("bundle_last_price", lastPrice);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * With a position and no stop order, initDialogContent picks MODE_POSITION_ADD. It runs
     * checkExistingStopOrders before fillFromPosition so the tab restrictions are known when the
     * tabs are built.
     */
    public static AlterStopLossDialog newPositionDialog(
            @NonNull ContractMarketSymbolEntity symbol,
            @NonNull ContractHoldPositionEntity position,
            @NonNull String lastPrice,
            @NonNull String liqPrice) {
        AlterStopLossDialog dialog = new AlterStopLossDialog();
        Bundle args = new Bundle();
        args.putSerializable("bundle_contract_symbol_entity", symbol);
        args.putSerializable("bundle_position_entity", position);
        args.putString("bundle_last_price", lastPrice);
        args.putString("bundle_liq_price", liqPrice);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * With none of the other entities packed, initDialogContent falls to MODE_ENTRUST_PARAM. That
     * is the only mode in which the direction radio group stays visible and the user can switch
     * sides.
     */
    public static AlterStopLossDialog newEntrustParamDialog(
            @NonNull ContractMarketSymbolEntity symbol,
            @NonNull EntrustTpSlParamEntity params,
            @NonNull String lastPrice) {
        AlterStopLossDialog dialog = new AlterStopLossDialog();
        Bundle args = new Bundle();
        args.putSerializable("bundle_contract_symbol_entity", symbol);
        args.putSerializable("bundle_entrust_params_entity", params);
        args.putString("bundle_last_price", lastPrice);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The order matters. bindViews must come first because every later step uses the view fields.
     * Listeners are attached before initDialogContent, so the setText calls made while filling
     * already fire the refresh logic.
     */
    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_bottom_alter_stop_loss, null, false);
        bindViews(contentView);
        initDrawablesAndColors();
        bindListeners();
        bindDirectionButtons();
        initDialogContent();
        return contentView;
    }

    /**
     * Besides the lookups, this sets quote-coin units and the quantity scale from marketSymbol, so
     * onCreateView must have read the arguments already. The result texts get LinkMovementMethod
     * and a transparent highlight so clickable spans in them react to taps without a highlight
     * flash.
     */
    public final void bindViews(View contentView) {
        contentScroll = contentView.findViewById(R.id.content_layout);
        directionGroup = contentView.findViewById(R.id.rg_open_close);
        openLongRadio = contentView.findViewById(R.id.rb_open_long);
        openShortRadio = contentView.findViewById(R.id.rb_open_short);
        symbolNameText = contentView.findViewById(R.id.tvSymbolName);
        positionModeText = contentView.findViewById(R.id.tvPositionMode);
        leverageInfoText = contentView.findViewById(R.id.tvLeverageInfo);
        takeProfitTitleText = contentView.findViewById(R.id.tv_take_profit_title);
        takeProfitTrendText = contentView.findViewById(R.id.selectTakeProfitPriceTrend);
        takeProfitPriceInput = contentView.findViewById(R.id.mNitTakeProfitPrice);
        // The two price inputs show the quote coin as their unit. The result inputs get their unit
        // later from refreshTakeProfitUnit and refreshStopLossUnit, because it changes with the
        // convert type.
        takeProfitPriceInput.setUnitText(marketSymbol.getQuoteCoin());
        takeProfitPriceInput.setUnitTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
        takeProfitResultInput = contentView.findViewById(R.id.uitTakeProfitCalculateResult);
        takeProfitResultInput.setUnitTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
        takeProfitSeekBar = contentView.findViewById(R.id.seekbarTakeProfitResult);
        takeProfitSeekBar.setThumbDrawable(
                AppCompatResources.getDrawable(getContext(),
                        com.jess.arms.utils.ArmsUtils.s(getContext(), R.attr.upSeekBarDisableThumb))
        );
        stopLossTitleText = contentView.findViewById(R.id.tv_stop_loss_title);
        stopLossTrendText = contentView.findViewById(R.id.selectStopLossPriceTrend);
        stopLossPriceInput = contentView.findViewById(R.id.mNitStopLossPrice);
        stopLossPriceInput.setUnitText(marketSymbol.getQuoteCoin());
        stopLossPriceInput.setUnitTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
        stopLossResultInput = contentView.findViewById(R.id.uitStopLossCalculateResult);
        stopLossResultInput.setUnitTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textSecondaryColor));
        stopLossSeekBar = contentView.findViewById(R.id.seekbarStopLossResult);
        stopLossSeekBar.setThumbDrawable(
                AppCompatResources.getDrawable(getContext(),
                        com.jess.arms.utils.ArmsUtils.s(getContext(), R.attr.upSeekBarDisableThumb))
        );
        takeProfitResultText = contentView.findViewById(R.id.tv_take_profit_result);
        stopLossResultText = contentView.findViewById(R.id.tv_stop_loss_result);
        takeProfitBottomSpace = contentView.findViewById(R.id.takeProfitBottom);
        stopLossBottomSpace = contentView.findViewById(R.id.stopLossBottom);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        avgPriceTitleText = contentView.findViewById(R.id.tv_avg_price_title);
        avgPriceValue = contentView.findViewById(R.id.tv_avg_price);
        lastPriceTitleText = contentView.findViewById(R.id.tv_last_price_title);
        lastPriceValue = contentView.findViewById(R.id.tv_last_price);
        liqPriceTitleText = contentView.findViewById(R.id.tv_liq_price_title);
        liqPriceValue = contentView.findViewById(R.id.tv_liq_price);
        avgPriceLayout = contentView.findViewById(R.id.layout_avg_price);
        lastPriceLayout = contentView.findViewById(R.id.layout_last_price);
        liqPriceLayout = contentView.findViewById(R.id.layout_liq_price);
        avgCopyIcon = contentView.findViewById(R.id.iv_avg_price_copy);
        lastCopyIcon = contentView.findViewById(R.id.iv_last_price_copy);
        liqCopyIcon = contentView.findViewById(R.id.iv_liq_price_copy);
        tabContainer = contentView.findViewById(R.id.tab_layout_container);
        tabLayout = contentView.findViewById(R.id.tab_layout);
        takeProfitQuantityInput = contentView.findViewById(R.id.et_take_profit_quantity_input);
        takeProfitMaxView = contentView.findViewById(R.id.tv_take_profit_max_setting_vol);
        stopLossQuantityInput = contentView.findViewById(R.id.et_stop_loss_quantity_input);
        stopLossMaxView = contentView.findViewById(R.id.tv_stop_loss_max_setting_vol);
        takeProfitQuantityInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.ai());
        stopLossQuantityInput.setHint(com.microsoft.clarity.t8.LocalizedTexts.oh());
        takeProfitQuantityInput.setScale(marketSymbol.getQuantityScale());
        stopLossQuantityInput.setScale(marketSymbol.getQuantityScale());
        takeProfitResultText.setMovementMethod(LinkMovementMethod.getInstance());
        takeProfitResultText.setHighlightColor(Color.TRANSPARENT);
        stopLossResultText.setMovementMethod(LinkMovementMethod.getInstance());
        stopLossResultText.setHighlightColor(Color.TRANSPARENT);
        // The window's decor view serves as the anchor for the insets listener, the toolbar popup
        // and delayed scrolls. SOFT_INPUT_ADJUST_RESIZE makes the window resize for the keyboard,
        // which the IME inset logic in bindListeners relies on.
        rootView = getDialog().getWindow().getDecorView();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The trend pickers return their choice as a fragment result on the child fragment manager.
     * The request keys match the tags passed to ActionSheetBottomDialog.showDialog, and using this
     * dialog as lifecycle owner ties delivery to its lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().setFragmentResultListener(
                "dialog_tag_select_take_profit_price_trend", this,
                (requestKey, result) -> onTakeProfitTrendResult(requestKey, result));
        getChildFragmentManager().setFragmentResultListener(
                "dialog_tag_select_stop_loss_price_trend", this,
                (requestKey, result) -> onStopLossTrendResult(requestKey, result));
    }

    /**
     * Ignores a missing item or value and a re-pick of the current trend. Otherwise it updates the
     * label and reruns refreshTakeProfitInputs, so the summary line shows the new trend through
     * getTrendResultLabel.
     */
    private void onTakeProfitTrendResult(String requestKey, Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
        if (item != null && item.getValue() != null && takeProfitTrend != item.getValue().intValue()) {
            takeProfitTrend = item.getValue();
            takeProfitTrendText.setText(getTrendLabel(takeProfitTrend));
            refreshTakeProfitInputs();
        }
    }

    /**
     * Same as the take-profit handler, but it reruns refreshStopLossInputs, which may show the
     * liquidation warning instead of the summary line.
     */
    private void onStopLossTrendResult(String requestKey, Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
        if (item != null && item.getValue() != null && stopLossTrend != item.getValue().intValue()) {
            stopLossTrend = item.getValue();
            stopLossTrendText.setText(getTrendLabel(stopLossTrend));
            refreshStopLossInputs();
        }
    }

    /**
     * The spans built here colour parts of the summary lines. profitSpan uses upColor and lossSpan
     * downColor, while sideSpan and valueSpan start with the secondary text colour.
     * buildProfitLossText later swaps valueSpan for the percent's colour.
     */
    public final void initDrawablesAndColors() {
        Drawable leftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.spinner_arrow_up_14dp);
        Drawable rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.spinner_arrow_down_14dp);
        int drawableSize = com.jess.arms.utils.ArmsUtils.c(getContext(), 14.0F);
        int primaryColor = com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.primary);
        leftDrawable.setBounds(0, 0, drawableSize, drawableSize);
        rightDrawable.setBounds(0, 0, drawableSize, drawableSize);
        leftDrawable.setTint(primaryColor);
        rightDrawable.setTint(primaryColor);
        int titleColor = com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textTitleColor);
        int upColor = com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.upColor);
        int downColor = com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.downColor);
        int secondaryColor = com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textSecondaryColor);
        titleSpan = new ForegroundColorSpan(titleColor);
        sideSpan = new ForegroundColorSpan(secondaryColor);
        profitSpan = new ForegroundColorSpan(upColor);
        lossSpan = new ForegroundColorSpan(downColor);
        valueSpan = new ForegroundColorSpan(secondaryColor);
    }

    public final void bindListeners() {
        // A checked change in the radio group runs onDirectionChanged, which switches sides and
        // clears all four TP/SL inputs.
        directionGroup.setOnCheckedChangeListener((group, checkedId) -> onDirectionChanged(group, checkedId));

        takeProfitTitleText.setOnClickListener(new com.microsoft.clarity.ba.ClickListenerAdapter() {
            // Re-picking the current type is a no-op. Otherwise the new type is stored under the
            // preference key and the price input takes focus. refreshTakeProfitUnit relabels the
            // result input, and clearing the price makes the price listener recompute the result
            // field.
            private void onConvertTypeSelected(SelectorListItem convertTypeItem) {
                int type = convertTypeItem.getType();
                if (takeProfitConvertType == type) return;
                takeProfitConvertType = type;
                j.c().d("sf_take_profit_convert_type", takeProfitConvertType);
                takeProfitPriceInput.getEditText().requestFocus();
                refreshTakeProfitUnit();
                takeProfitPriceInput.setText("");
            }

            @Override
            public void a(View view) {
                // selectedIndex stays -1 when the stored type matches none of the three options
                // built by buildTpSlPriceTypes.
                List<SimpleSelectorItem> types = buildTpSlPriceTypes();
                int selectedIndex = -1;
                for (int index = 0; index < types.size(); index++) {
                    SimpleSelectorItem option = types.get(index);
                    if (option.getType() == takeProfitConvertType) {
                        selectedIndex = index;
                        break;
                    }
                }
                // The selector is shown on the child fragment manager under its own tag. Its pick
                // comes back through the item listener directly, not through the fragment result
                // listeners from onCreate.
                new SelectorBottomListDialog.Builder()
                        .setItems(types)
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Jh())
                        .setSelectedPosition(selectedIndex)
                        .setTips(getConvertTipsText())
                        .setItemSelectListener(convertTypeItem -> onConvertTypeSelected(convertTypeItem))
                        .build()
                        .show(AlterStopLossDialog.this.getChildFragmentManager(),
                                "dialog_tag_take_profit_convert_selector");
            }
        });
        // Stop-loss twin of the take-profit title handler. It uses its own preference key,
        // stopLossConvertType, refreshStopLossUnit and the stop-loss inputs.
        stopLossTitleText.setOnClickListener(new com.microsoft.clarity.ba.ClickListenerAdapter() {
            private void onConvertTypeSelected(SelectorListItem convertTypeItem) {
                int type = convertTypeItem.getType();
                if (stopLossConvertType == type) return;
                stopLossConvertType = type;
                j.c().d("sf_stop_loss_convert_type", stopLossConvertType);
                stopLossPriceInput.getEditText().requestFocus();
                refreshStopLossUnit();
                stopLossPriceInput.setText("");
            }

            @Override
            public void a(View view) {
                List<SimpleSelectorItem> types = buildTpSlPriceTypes();
                int selectedIndex = -1;
                for (int index = 0; index < types.size(); index++) {
                    SimpleSelectorItem option = types.get(index);
                    if (option.getType() == stopLossConvertType) {
                        selectedIndex = index;
                        break;
                    }
                }
                new SelectorBottomListDialog.Builder()
                        .setItems(types)
                        .setTitle(com.microsoft.clarity.t8.LocalizedTexts.Jh())
                        .setSelectedPosition(selectedIndex)
                        .setTips(getConvertTipsText())
                        .setItemSelectListener(convertTypeItem -> onConvertTypeSelected(convertTypeItem))
                        .build()
                        .show(AlterStopLossDialog.this.getChildFragmentManager(),
                                "dialog_tag_stop_loss_convert_selector");
            }
        });
        takeProfitTrendText.setOnClickListener(new com.microsoft.clarity.ba.ClickListenerAdapter() {
            @Override
            public void a(View view) {
                // Defaults to index 0, which is TREND_LATEST in buildTrendOptions, when the
                // current trend matches no item. The sheet's result comes back through the
                // fragment result listener keyed by the tag below.
                List<ActionSheetBottomDialog.ActionSheetItem> items = buildTrendOptions();
                int selectedIndex = 0;
                for (int index = 0; index < items.size(); index++) {
                    if (takeProfitTrend == items.get(index).getValue().intValue()) {
                        selectedIndex = index;
                        break;
                    }
                }
                ActionSheetBottomDialog.showDialog(
                        AlterStopLossDialog.this.getChildFragmentManager(),
                        new ActionSheetBottomDialog.ActionSheetInfo(items, com.microsoft.clarity.t8.LocalizedTexts.D4(), selectedIndex),
                        "dialog_tag_select_take_profit_price_trend");
            }
        });
        stopLossTrendText.setOnClickListener(new com.microsoft.clarity.ba.ClickListenerAdapter() {
            @Override
            public void a(View view) {
                List<ActionSheetBottomDialog.ActionSheetItem> items = buildTrendOptions();
                int selectedIndex = 0;
                for (int index = 0; index < items.size(); index++) {
                    if (stopLossTrend == items.get(index).getValue().intValue()) {
                        selectedIndex = index;
                        break;
                    }
                }
                ActionSheetBottomDialog.showDialog(
                        AlterStopLossDialog.this.getChildFragmentManager(),
                        new ActionSheetBottomDialog.ActionSheetInfo(items, com.microsoft.clarity.t8.LocalizedTexts.D4(), selectedIndex),
                        "dialog_tag_select_stop_loss_price_trend");
            }
        });
        // Each edit of the price toggles the summary line and recomputes the result input.
        // refreshTakeProfitInputs leaves the result input alone while it is focused. That stops a
        // loop with onTakeProfitTextChanged, which writes computed prices into this input.
        takeProfitPriceInput.addTextChangedListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateTakeProfitEmptyHint();
                refreshTakeProfitInputs();
            }

            @Override
            public void onAfterChanged(CharSequence s) {
                NumberInputTextV2.TextChangeListener.super.onAfterChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NumberInputTextV2.TextChangeListener.super.beforeTextChanged(s, start, count, after);
            }
        });
        // Losing focus clears the result input unless e.u accepts its text. Gaining focus may
        // prefill a minus sign for negative-entry cases.
        takeProfitResultInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> onTakeProfitFocusChanged(v, hasFocus));
        takeProfitResultInput.setValueChangeListener(string -> onTakeProfitTextChanged(string));
        // Touching the bar first focuses the result input. Only with that focus does
        // onTakeProfitTextChanged turn the written percent into a price.
        takeProfitSeekBar.setOnSeekChangeListener(new BizIndicatorSeekBar.EmptySeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                seekingFlag = true;
                takeProfitResultInput.getEditText().requestFocus();
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // The thumb always follows the finger, and text is written only during a user
                // drag. Example: short side with convert type 1 and the thumb at 25 writes "-25";
                // a long side with type 0 at 25 writes "25".
                takeProfitSeekBar.updateThumb(seekParams.progress);
                if (seekingFlag) {
                    int progress = seekParams.progress;
                    if (isShortPercentTakeProfit()) {
                        progress = -1 * progress;
                    }
                    takeProfitResultInput.setText(String.valueOf(progress));
                    takeProfitResultInput.setSelection(takeProfitResultInput.getShowText().length());
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                seekingFlag = false;
            }
        });
        // If e.e of the typed text against takeProfitMaxVol is positive, the text is replaced with
        // that value, the caret moves to the end, and the method returns before the refresh.
        takeProfitQuantityInput.setInputCallback(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (e.e(s.toString(), takeProfitMaxVol) > 0) {
                    takeProfitQuantityInput.setText(takeProfitMaxVol);
                    takeProfitQuantityInput.setSelection(takeProfitQuantityInput.getShowText().length());
                    return;
                }
                updateTakeProfitEmptyHint();
                refreshTakeProfitInputs();
            }

            @Override
            public void onAfterChanged(CharSequence s) {
                NumberInputTextV2.TextChangeListener.super.onAfterChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NumberInputTextV2.TextChangeListener.super.beforeTextChanged(s, start, count, after);
            }
        });
        // The right-hand text of the quantity input, set up in setupQuantityInput, fills in the
        // maximum volume when tapped. Focus changes show or dismiss the percentage toolbar above
        // the keyboard.
        takeProfitQuantityInput.setRightTextChangeListener(v -> onTakeProfitMaxClicked(v));
        takeProfitQuantityInput.setOnFocusChangeListener(
                (NumberInputView3V2.FocusChangeListener) (v, hasFocus) -> onTakeProfitQuantityFocus(v, hasFocus));
        // Stop-loss twin of the price listener, tied to refreshStopLossInputs and
        // updateStopLossEmptyHint.
        stopLossPriceInput.addTextChangedListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateStopLossEmptyHint();
                refreshStopLossInputs();
            }

            @Override
            public void onAfterChanged(CharSequence s) {
                NumberInputTextV2.TextChangeListener.super.onAfterChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NumberInputTextV2.TextChangeListener.super.beforeTextChanged(s, start, count, after);
            }
        });
        stopLossResultInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> onStopLossFocusChanged(v, hasFocus));
        stopLossResultInput.setValueChangeListener(string -> onStopLossTextChanged(string));
        // For the stop-loss bar the sign depends on isStopLossPriceMode. That is true for every
        // long side and for a short side unless the convert type is 1. So a drag to 30 writes
        // "-30" in those cases and "30" for a short side with type 1.
        stopLossSeekBar.setOnSeekChangeListener(new BizIndicatorSeekBar.EmptySeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                seekingStopLoss = true;
                stopLossResultInput.getEditText().requestFocus();
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                stopLossSeekBar.updateThumb(seekParams.progress);
                if (seekingStopLoss) {
                    int progress = seekParams.progress;
                    if (isStopLossPriceMode()) {
                        progress = -1 * progress;
                    }
                    stopLossResultInput.setText(String.valueOf(progress));
                    stopLossResultInput.setSelection(stopLossResultInput.getShowText().length());
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                seekingStopLoss = false;
            }
        });
        // The same clamp and refresh as the take-profit quantity callback, using stopLossMaxVol.
        stopLossQuantityInput.setInputCallback(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (e.e(s.toString(), stopLossMaxVol) > 0) {
                    stopLossQuantityInput.setText(stopLossMaxVol);
                    stopLossQuantityInput.setSelection(stopLossQuantityInput.getShowText().length());
                    return;
                }
                updateStopLossEmptyHint();
                refreshStopLossInputs();
            }

            @Override
            public void onAfterChanged(CharSequence s) {
                NumberInputTextV2.TextChangeListener.super.onAfterChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NumberInputTextV2.TextChangeListener.super.beforeTextChanged(s, start, count, after);
            }
        });
        stopLossQuantityInput.setRightTextChangeListener(v -> onStopLossMaxClicked(v));
        stopLossQuantityInput.setOnFocusChangeListener(
                (NumberInputView3V2.FocusChangeListener) (v, hasFocus) -> onStopLossQuantityFocus(v, hasFocus));
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        // Tracks the soft keyboard through IME insets. While it shows with a positive height,
        // keyboardTop becomes ScreenSizeHelper.b minus the IME height plus the confirm button's
        // height, the button is hidden, and the toolbar may appear. Example: 2400 - 900 + 150
        // gives 1650. When the keyboard hides, the button returns and the toolbar popup is
        // dismissed.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                boolean isKeyboardShowing = insets.isVisible(WindowInsetsCompat.Type.ime());
                int keyboardImeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                if (isKeyboardShowing) {
                    // Only a positive IME height updates the state. A visible keyboard that
                    // reports a zero inset leaves keyboardShowing and keyboardTop as they were.
                    if (keyboardImeHeight > 0) {
                        keyboardShowing = true;
                        keyboardTop = com.microsoft.clarity.im.ScreenSizeHelper.b(getContext()) - keyboardImeHeight
                                + confirmButton.getHeight();
                        confirmButton.setVisibility(View.GONE);
                        showKeyboardToolbar();
                    }
                } else {
                    keyboardShowing = false;
                    confirmButton.setVisibility(View.VISIBLE);
                    dismissPopup();
                }
                return insets;
            }
        });
    }

    /**
     * True for the two modes that carry a held position. These modes get the tabs, the quantity
     * inputs, the copyable liquidation price and page-view tracking in onResume.
     */
    public final boolean isPositionMode() {
        return mode == MODE_POSITION_STOP || mode == MODE_POSITION_ADD;
    }

    /**
     * True only for a market order in MODE_ENTRUST_PARAM. In that case the average price shows a
     * label instead of a number, cannot be copied, and is refreshed on every price update.
     */
    public final boolean isMarketEntrust() {
        return MODE_ENTRUST_PARAM == mode && isMarketOrder;
    }

    public final void bindDirectionButtons() {
        openLongRadio.setText(com.microsoft.clarity.t8.LocalizedTexts.K9());
        openShortRadio.setText(com.microsoft.clarity.t8.LocalizedTexts.L9());
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
    }

    /**
     * Load stop order data into the dialog.
     */
    public final void fillFromStopOrder() {
        // setupTabs runs before the stop order and position fields are loaded. The refreshes it
        // triggers therefore see defaults, and initDialogContent refreshes both sides again once
        // everything is set.
        setupTabs(true);
        refreshOrderTitles();
        isLong = stopOrder.isLong();
        if (holdPosition != null) {
            // The assignment inside the condition replaces the side taken from stopOrder with the
            // position's side. Only that side's leverage is stored.
            if (isLong = holdPosition.isLongPosition()) {
                longLeverage = holdPosition.getLeverage();
            } else {
                shortLeverage = holdPosition.getLeverage();
            }
            isCross = holdPosition.isCrossMargin();
            refreshAvgPrice();
            lastPriceValue.setValue(getLastPriceScaled());
            takeProfitPriceInput.setText(stopOrder.getTakeProfitPrice());
            stopLossPriceInput.setText(stopOrder.getStopLossPrice());
            if (stopOrder.getProfitTrend() > 0) {
                takeProfitTrend = stopOrder.getProfitTrend();
            }
            if (stopOrder.getLossTrend() > 0) {
                stopLossTrend = stopOrder.getLossTrend();
            }
            holdVolume = holdPosition.getHoldVol();
            takeProfitVolume = stopOrder.getTakeProfitVol();
            stopLossVolume = stopOrder.getStopLossVol();
            refreshLiqPrice();
            // Only partial stop orders get quantity inputs. Their current volumes go through
            // ContractMath.d with lastPriceText for display, and the caps are rebuilt from the
            // held volume.
            if (VOL_TYPE_QUANTITY == stopOrder.getVolType()) {
                String takeProfitQuantity = null;
                if (!TextUtils.isEmpty(takeProfitVolume)) {
                    takeProfitQuantity = ContractMath.d(marketSymbol, takeProfitVolume, lastPriceText);
                }
                String stopLossQuantity = null;
                if (!TextUtils.isEmpty(stopLossVolume)) {
                    stopLossQuantity = ContractMath.d(marketSymbol, stopLossVolume, lastPriceText);
                }
                String takeProfitHeldVol = "0";
                String stopLossHeldVol = "0";
                // Sums the other partial stop orders on the same side from ContractSharedData.f0
                // for this symbol. Whole-position orders are left out, and so is this order, so
                // its own volume is not counted against the cap it is being edited under.
                List<ContractStopOrderEntity> existingStopOrderList = ContractSharedData.f0(marketSymbol.getSymbol());
                for (ContractStopOrderEntity order : existingStopOrderList) {
                    if (order.isLong() == isLong && !order.isPositionStopOrder() && !stopOrder.getId().equals(order.getId())) {
                        takeProfitHeldVol = e.b(takeProfitHeldVol, order.getTakeProfitVol());
                        stopLossHeldVol = e.b(stopLossHeldVol, order.getStopLossVol());
                    }
                }
                // The take-profit cap is e.z of (the held volume e.T the others' take-profit
                // total), this order's take-profit volume, and e.b. ContractMath.d then turns the
                // result into takeProfitMaxVol for the max label and the clamp.
                takeProfitVolume = e.z(
                        e.T(holdPosition.getHoldVol(), takeProfitHeldVol),
                        takeProfitVolume,
                        e.b);
                takeProfitMaxVol = ContractMath.d(marketSymbol, takeProfitVolume, lastPriceText);
                // The same derivation for the stop-loss side, using the others' stop-loss total
                // and this order's stop-loss volume.
                stopLossVolume = e.z(
                        e.T(holdPosition.getHoldVol(), stopLossHeldVol),
                        stopLossVolume,
                        e.b);
                stopLossMaxVol = ContractMath.d(marketSymbol, stopLossVolume, lastPriceText);
                setupMaxVolView(takeProfitMaxView, takeProfitMaxVol);
                setupQuantityInput(takeProfitQuantityInput, takeProfitQuantity);
                setupMaxVolView(stopLossMaxView, stopLossMaxVol);
                setupQuantityInput(stopLossQuantityInput, stopLossQuantity);
            }
        }
    }

    /**
     * Prepare the whole/partial volume tabs used by the position modes.
     */
    public final void setupTabs(boolean defaultPosition) {
        // Called once per dialog in the position modes, because each call adds two more tabs. The
        // listener is attached after addTab, so the automatic selection of the first tab does not
        // reach it. That is why the whole-volume branches call setTpSlMode directly.
        tabContainer.setVisibility(View.VISIBLE);
        tabLayout.setOpenDisableTabStyle(true);
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.ig()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.Oa()));
        tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Position 0 is the whole-volume tab and position 1 the partial tab. The same
                // defaultPosition flag from this call's argument goes to every later selection.
                boolean wholeSelected = tab.getPosition() == 0;
                setTpSlMode(wholeSelected, defaultPosition);
                if (tabsReady) {
                    com.microsoft.clarity.n9.ContractTradeTracker.g(volType, trackingPageId);
                }
            }
        });
        // For MODE_POSITION_ADD, four cases. With both a whole stop and full coverage, all tabs
        // are locked on the whole view. With only a whole stop, tab 0 is forbidden and tab 1
        // selected. With only full coverage, tab 1 is forbidden and whole mode is set. With
        // neither, whole mode is set.
        if (mode == MODE_POSITION_ADD) {
            if (hasPositionStopOrder && positionStopFull) {
                tabLayout.setForbiddenSelect(true);
                setTpSlMode(true, defaultPosition);
            } else if (hasPositionStopOrder) {
                tabLayout.setForbiddenPos(0);
                TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                Objects.requireNonNull(tabAt);
                // Selecting tab 1 goes through the listener, which calls setTpSlMode(false, ...)
                // and switches volType to VOL_TYPE_QUANTITY.
                tabAt.select();
            } else if (positionStopFull) {
                tabLayout.setForbiddenPos(1);
                setTpSlMode(true, defaultPosition);
            } else {
                setTpSlMode(true, defaultPosition);
            }
            // The tab click listener is installed only in MODE_POSITION_ADD, so only there does a
            // tap on a restricted tab show a warning.
            tabLayout.setTabClickListener(this::showTabLimitWarning);
        } else if (mode == MODE_POSITION_STOP) {
            // An existing stop order keeps its own volume type: a partial order locks the view on
            // tab 1, and a whole order locks it on tab 0.
            if (VOL_TYPE_QUANTITY == stopOrder.getVolType()) {
                tabLayout.setForbiddenPos(0);
                TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                Objects.requireNonNull(tabAt);
                tabAt.select();
            } else {
                tabLayout.setForbiddenPos(1);
                setTpSlMode(true, defaultPosition);
            }
        }
        tabsReady = true;
    }

    /**
     * Show warning toast when user clicks on a restricted tab.
     */
    private void showTabLimitWarning(int position) {
        // Maps a tap on a restricted tab to its reason. Tab 0 is blocked by an existing
        // whole-position stop, tab 1 by full partial coverage. Any other tap shows nothing.
        if (position == 0 && hasPositionStopOrder) {
            com.microsoft.clarity.rm.AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.zc());
            return;
        }
        if (position == 1 && positionStopFull) {
            com.microsoft.clarity.rm.AppToast.l(com.microsoft.clarity.t8.LocalizedTexts.Pa());
        }
    }

    /**
     * Update title texts based on mode.
     */
    public final void refreshOrderTitles() {
        // The three order modes title the first row with LocalizedTexts.Ef, and fillFromPlanOrder
        // may overwrite that afterwards. The liquidation title there includes
        // ContractSharedData.r0 for the symbol.
        if (isPositionMode()) {
            avgPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Mk());
            lastPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.di());
            liqPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.kk());
            liqPriceValue.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.orange6Seed));
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            avgPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Ef());
            lastPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.di());
            liqPriceTitleText.setText(TextHelper.g(com.microsoft.clarity.t8.LocalizedTexts.jf(), ContractSharedData.r0(marketSymbol)));
            liqPriceValue.setTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            tabContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Load entrust data into the dialog (entrust param and limit modes).
     */
    public final void fillFromEntrust() {
        // The direction group stays visible only when there is no current entrust. That is
        // MODE_ENTRUST_PARAM, and there the user can switch sides. If entrustParams is null, only
        // the layout is adjusted.
        refreshOrderTitles();
        if (currentEntrust == null) {
            directionGroup.setVisibility(View.VISIBLE);
        } else {
            directionGroup.setVisibility(View.GONE);
        }
        hideQuantityInputs();
        if (entrustParams != null) {
            isLong = entrustParams.isLong();
            isCross = entrustParams.isCross();
            if (isLong) {
                // Checking a radio button fires onDirectionChanged, which clears the price inputs.
                // So the prices are set after the side, never before.
                openLongRadio.setChecked(true);
            } else {
                openShortRadio.setChecked(true);
            }
            isMarketOrder = entrustParams.isMarketOrder();
            longLeverage = entrustParams.getLongLeverage();
            shortLeverage = entrustParams.getShortLeverage();
            takeProfitPriceInput.setText(entrustParams.getTakeProfitPrice());
            stopLossPriceInput.setText(entrustParams.getStopLossPrice());
            if (entrustParams.getProfitTrend() > 0) {
                takeProfitTrend = entrustParams.getProfitTrend();
            }
            if (entrustParams.getLossTrend() > 0) {
                stopLossTrend = entrustParams.getLossTrend();
            }
            refreshAvgPrice();
            lastPriceValue.setValue(getLastPriceScaled());
            // A limit order covers e.T of its volume and deal volume. MODE_ENTRUST_PARAM takes the
            // side-specific quantity from the parameters.
            if (mode == MODE_LIMIT_ENTRUST) {
                holdVolume = e.T(currentEntrust.getVol(), currentEntrust.getDealVol());
            } else {
                holdVolume = getEntrustQuantityCont();
            }
            refreshLiqPrice();
        }
        // Focus moves to the take-profit input only when both prices start empty. The 200 ms delay
        // is checked again against isVisible inside the callback, so a dialog that has gone away
        // does not raise the keyboard.
        if (TextUtils.isEmpty(takeProfitPriceInput.getText()) && TextUtils.isEmpty(stopLossPriceInput.getText())) {
            takeProfitPriceInput.postDelayed(() -> focusTakeProfitAfterTrade(), 200L);
        }
    }

    /**
     * Load plan order data into the dialog (plan entrust mode).
     */
    public final void fillFromPlanOrder() {
        // Like fillFromEntrust, but the side and margin come straight from planOrder and the
        // direction group is always hidden. For an isMarkerPriceOrder plan the first row is
        // retitled, because getReferencePrice then reads the trigger price.
        refreshOrderTitles();
        directionGroup.setVisibility(View.GONE);
        hideQuantityInputs();
        isLong = planOrder.isLong();
        isCross = planOrder.isCrossMargin();
        if (planOrder.isMarkerPriceOrder()) {
            avgPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.sr());
        } else {
            avgPriceTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Ef());
        }
        refreshAvgPrice();
        lastPriceValue.setValue(getLastPriceScaled());
        // A plan order has one leverage, so both sides get it and getLeverageText works whatever
        // isLong is.
        longLeverage = String.valueOf(planOrder.getLeverage());
        shortLeverage = String.valueOf(planOrder.getLeverage());
        takeProfitPriceInput.setText(planOrder.getTakeProfitPrice());
        stopLossPriceInput.setText(planOrder.getStopLossPrice());
        if (planOrder.getProfitTrend() > 0) {
            takeProfitTrend = planOrder.getProfitTrend();
        }
        if (planOrder.getLossTrend() > 0) {
            stopLossTrend = planOrder.getLossTrend();
        }
        holdVolume = planOrder.getVol();
        refreshLiqPrice();
        if (TextUtils.isEmpty(takeProfitPriceInput.getText()) && TextUtils.isEmpty(stopLossPriceInput.getText())) {
            takeProfitPriceInput.postDelayed(() -> focusTakeProfitAfterShow(), 200L);
        }
    }

    /**
     * Check whether the position already has a whole-position stop order and
     * whether partial stop orders already cover the held volume.
     */
    public final void checkExistingStopOrders() {
        // Reads the stop orders of this position from ContractSharedData.g0. If ListEmptyChecks.a
        // is true for that list, both flags stay false and setupTabs takes its unrestricted
        // branch.
        List<ContractStopOrderEntity> positionStopOrders = ContractSharedData.g0(holdPosition.getPositionId());
        if (ListEmptyChecks.a(positionStopOrders)) return;
        String holdVol = holdPosition.getHoldVol();
        String allTpVolIgnore = "0";
        String allSlVolIgnore = "0";
        // A whole-position order only raises hasPositionStopOrder. Partial orders add their
        // take-profit and stop-loss volumes through e.b to separate totals.
        for (ContractStopOrderEntity order : positionStopOrders) {
            if (order.isPositionStopOrder()) {
                hasPositionStopOrder = true;
            } else {
                allTpVolIgnore = e.b(allTpVolIgnore, order.getTakeProfitVol());
                allSlVolIgnore = e.b(allSlVolIgnore, order.getStopLossVol());
            }
        }
        // Both totals must pass the e.e check against holdVol. Coverage on just one side leaves
        // positionStopFull false.
        positionStopFull = e.e(allTpVolIgnore, holdVol) >= 0
                && e.e(allSlVolIgnore, holdVol) >= 0;
    }

    /**
     * Configure tabs and maximum volumes for position mode.
     */
    public final void fillFromPosition() {
        // Caps come from the held volume minus the existing partial orders on the same side, and
        // the quantity inputs start empty. Focus moves to the take-profit price after 200 ms even
        // when prices exist, unlike the other fill methods.
        setupTabs(true);
        refreshOrderTitles();
        if (holdPosition != null) {
            isLong = holdPosition.isLongPosition();
            isCross = holdPosition.isCrossMargin();
            if (isLong) {
                longLeverage = holdPosition.getLeverage();
            } else {
                shortLeverage = holdPosition.getLeverage();
            }
            refreshAvgPrice();
            lastPriceValue.setValue(getLastPriceScaled());
            String takeProfitHeldVol = "0";
            String stopLossHeldVol = "0";
            List<ContractStopOrderEntity> existingStopOrderList = ContractSharedData.f0(marketSymbol.getSymbol());
            for (ContractStopOrderEntity order : existingStopOrderList) {
                // Skips orders on the opposite side and whole-position orders, which use no
                // partial volume.
                if (order.isLong() != isLong || order.isPositionStopOrder()) continue;
                takeProfitHeldVol = e.b(takeProfitHeldVol, order.getTakeProfitVol());
                stopLossHeldVol = e.b(stopLossHeldVol, order.getStopLossVol());
            }
            // e.T of the held volume and the summed partial volumes, then e.z with e.b, then
            // ContractMath.d with lastPriceText gives takeProfitMaxVol. The stop-loss side repeats
            // this with its own total.
            takeProfitVolume = e.T(holdPosition.getHoldVol(), takeProfitHeldVol);
            takeProfitVolume = e.z(takeProfitVolume, e.b);
            takeProfitMaxVol = ContractMath.d(marketSymbol, takeProfitVolume, lastPriceText);
            stopLossVolume = e.T(holdPosition.getHoldVol(), stopLossHeldVol);
            stopLossVolume = e.z(stopLossVolume, e.b);
            stopLossMaxVol = ContractMath.d(marketSymbol, stopLossVolume, lastPriceText);
            holdVolume = holdPosition.getHoldVol();
            refreshLiqPrice();
            setupMaxVolView(takeProfitMaxView, takeProfitMaxVol);
            setupEmptyQuantityInput(takeProfitQuantityInput);
            setupMaxVolView(stopLossMaxView, stopLossMaxVol);
            setupEmptyQuantityInput(stopLossQuantityInput);
        }
        takeProfitPriceInput.postDelayed(() -> focusTakeProfitAfterPosition(), 200L);
    }

    /**
     * Mode precedence is stopOrder, then holdPosition, then currentEntrust, then planOrder,
     * otherwise MODE_ENTRUST_PARAM. The common setup follows, and it ends by refreshing both sides
     * so the result inputs, summary lines and confirm button match the loaded values.
     */
    public final void initDialogContent() {
        if (stopOrder != null) {
            mode = MODE_POSITION_STOP;
            fillFromStopOrder();
        } else if (holdPosition != null) {
            mode = MODE_POSITION_ADD;
            checkExistingStopOrders();
            fillFromPosition();
            // Only MODE_POSITION_ADD gives the title a trailing question icon. Tapping the title
            // opens TPSLTipsDialog, whose choice goes to setTpSlTipHidden.
            Drawable questionDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_vector_question_circle_20dp);
            questionDrawable.setBounds(
                    0,
                    0,
                    questionDrawable.getIntrinsicWidth(),
                    questionDrawable.getIntrinsicHeight()
            );
            getTitleView().setCompoundDrawablesRelative(null, null, questionDrawable, null);
            getTitleView()
                    .setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.dp_5));
            getTitleView().setOnClickListener(this::showTakeProfitTips);
        } else if (currentEntrust != null) {
            mode = MODE_LIMIT_ENTRUST;
            entrustParams = buildEntrustParams(marketSymbol, currentEntrust);
            fillFromEntrust();
        } else if (planOrder != null) {
            mode = MODE_PLAN_ENTRUST;
            fillFromPlanOrder();
        } else {
            mode = MODE_ENTRUST_PARAM;
            fillFromEntrust();
        }
        getTitleView().setMaxLines(1);
        getTitleView().setEllipsize(TextUtils.TruncateAt.END);
        setTitleGravity(Gravity.START);
        getTitleView().setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        getTitleView().setTextDirection(View.TEXT_DIRECTION_LOCALE);
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Hh());
        symbolNameText.setText(marketSymbol.getDisplayName());
        positionModeText.setText(com.microsoft.clarity.na.ContractDisplayHelper.j(isCross));
        refreshLeverageLabel();
        // The copy icons mirror the click wiring in setupCopyListeners. The average price has no
        // copy icon for market entrusts, and the liquidation price has one only in the position
        // modes.
        if (isMarketEntrust()) {
            avgCopyIcon.setVisibility(View.GONE);
        } else {
            avgCopyIcon.setVisibility(View.VISIBLE);
        }
        if (isPositionMode()) {
            liqCopyIcon.setVisibility(View.VISIBLE);
        } else {
            liqCopyIcon.setVisibility(View.GONE);
        }
        setupCopyListeners();
        takeProfitPriceInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.yh());
        // Both price inputs allow eight integer digits and use the symbol's price unit and scale.
        // This must be set before refreshTakeProfitInputs reads their text.
        takeProfitPriceInput.setIntegerPartLength(8);
        takeProfitPriceInput.setProgress(marketSymbol.getPriceUnit());
        takeProfitPriceInput.setScale(marketSymbol.getPriceScale());
        refreshTakeProfitUnit();
        takeProfitTrendText.setText(getTrendLabel(takeProfitTrend));
        stopLossPriceInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.rh());
        stopLossPriceInput.setIntegerPartLength(8);
        stopLossPriceInput.setProgress(marketSymbol.getPriceUnit());
        stopLossPriceInput.setScale(marketSymbol.getPriceScale());
        refreshStopLossUnit();
        stopLossTrendText.setText(getTrendLabel(stopLossTrend));
        // Both refreshes run last, after all fields are set. Refreshes fired earlier by setText
        // during filling may have seen partial state.
        refreshTakeProfitInputs();
        refreshStopLossInputs();
    }

    /**
     * The tips dialog's choice is stored through setTpSlTipHidden. Nothing in this dialog reads
     * that value back.
     */
    private void showTakeProfitTips(View view) {
        TPSLTipsDialog tipsDialog = new TPSLTipsDialog();
        tipsDialog.setListener(isIgnoreTips -> setTpSlTipHidden(isIgnoreTips));
        tipsDialog.show(getChildFragmentManager(), "takeProfitTipsDialog");
    }

    /**
     * Let the user copy the average, last or liquidation price into the inputs.
     */
    public final void setupCopyListeners() {
        // Each action reads the shown value at tap time, so a copy picks up values refreshed after
        // setup. The average row is not clickable for market entrusts, whose average shows a
        // label. The liquidation row is clickable only in the position modes.
        com.microsoft.clarity.ba.ViewClickAction avgPriceAction = new com.microsoft.clarity.ba.ViewClickAction() {
            @Override
            public void a(View v) {
                showCopyPopupFor(avgCopyIcon, avgPriceValue.getValue());
            }
        };
        com.microsoft.clarity.ba.ViewClickAction lastPriceAction = new com.microsoft.clarity.ba.ViewClickAction() {
            @Override
            public void a(View v) {
                showCopyPopupFor(lastCopyIcon, lastPriceValue.getValue());
            }
        };
        com.microsoft.clarity.ba.ViewClickAction liqPriceAction = new com.microsoft.clarity.ba.ViewClickAction() {
            @Override
            public void a(View v) {
                showCopyPopupFor(liqCopyIcon, liqPriceValue.getValue());
            }
        };
        if (!isMarketEntrust()) {
            avgPriceLayout.setOnClickListener(avgPriceAction);
        }
        lastPriceLayout.setOnClickListener(lastPriceAction);
        if (isPositionMode()) {
            liqPriceLayout.setOnClickListener(liqPriceAction);
        }
    }

    /**
     * Display a copy popup anchored to the provided icon.
     */
    public final void showCopyPopupFor(View anchorView, String copiedValue) {
        // Builds a bubble anchored at the icon with the content from inflateCopyWindow. Choosing
        // take-profit or stop-loss writes copiedValue into that price input, which then recomputes
        // through its text listener.
        View popupContent = inflateCopyWindow();
        BubblePopup balloonTip = new BubblePopup.b<>().o((Activity) getContext())
                .p(anchorView)
                .w(0)
                .s(popupContent)
                .v(SizeUtils.dp2px(getContext(), 10.0F)).q();
        balloonTip.t();
        TextView takeProfitAction = popupContent.findViewById(R.id.tv_take_profit);
        TextView stopLossAction = popupContent.findViewById(R.id.tv_stop_loss);
        takeProfitAction.setOnClickListener(v -> onTakeProfitPresetChosen(copiedValue, balloonTip, v));
        stopLossAction.setOnClickListener(v -> onStopLossPresetChosen(copiedValue, balloonTip, v));
    }

    /**
     * The max label reads "<F6 text>: value" followed by ContractSharedData.r0 for the symbol.
     */
    public final void setupMaxVolView(NumericalTextView maxView, String maxValue) {
        maxView.setPrefix(com.microsoft.clarity.t8.LocalizedTexts.F6() + ": ");
        maxView.setValue(maxValue);
        maxView.setSuffix(ContractSharedData.r0(marketSymbol));
    }

    /**
     * Makes the input editable and styles its right-hand text. An empty quantity leaves any
     * existing text unchanged, so fillFromPosition starts with empty inputs.
     */
    public final void setupQuantityInput(NumberInputView3V2 quantityInput, String quantity) {
        quantityInput.setEditable(true);
        quantityInput.setRightText(com.microsoft.clarity.t8.LocalizedTexts.j4());
        quantityInput.setRightTextColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.primary));
        if (!TextUtils.isEmpty(quantity)) {
            quantityInput.setText(quantity);
        }
    }

    public final void setupEmptyQuantityInput(NumberInputView3V2 quantityInput) {
        setupQuantityInput(quantityInput, null);
    }

    /**
     * The order modes never show quantity inputs. Volumes there come from holdVolume through
     * getDefaultVolume.
     */
    public final void hideQuantityInputs() {
        takeProfitMaxView.setVisibility(View.GONE);
        takeProfitQuantityInput.setVisibility(View.GONE);
        stopLossMaxView.setVisibility(View.GONE);
        stopLossQuantityInput.setVisibility(View.GONE);
    }

    /**
     * Show the percentage toolbar above the keyboard while a quantity input is focused.
     */
    public final void showKeyboardToolbar() {
        // Runs from both the insets listener and the focus listeners, because either event can
        // arrive first. The popup appears once the keyboard is up with a known keyboardTop and a
        // quantity input holds focus.
        boolean shouldShow =
                takeProfitQuantityInput.getEditText().isFocused()
                        || stopLossQuantityInput.getEditText().isFocused();
        if (keyboardShowing && shouldShow && keyboardTop != 0) {
            activeQuantityInput =
                    takeProfitQuantityInput.getEditText().isFocused()
                            ? takeProfitQuantityInput
                            : stopLossQuantityInput;
            activeAnchorView = takeProfitQuantityInput.getEditText().isFocused()
                    ? takeProfitBottomSpace : stopLossBottomSpace;
            if (copyPopup == null) {
                copyPopup = new PopupWindow(getContext());
                copyPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                copyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                copyPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                KeyboardPercentageToolBarView keyboardPercentageToolBarView =
                        new KeyboardPercentageToolBarView(getContext());
                keyboardPercentageToolBarView.setOperateCallback(percent -> applyPercentInput(percent));
                toolbarHeight = keyboardPercentageToolBarView.getDisplayHeight();
                copyPopup.setContentView(keyboardPercentageToolBarView);
            }
            int[] location = new int[2];
            activeAnchorView.getLocationOnScreen(location);
            // The toolbar sits at saveAreaHeight = keyboardTop - toolbarHeight - status bar
            // height. Example: 1650 - 120 - 80 = 1450. If the focused field's bottom Space ends at
            // 1530, the content scrolls by 80 after 100 ms so the field stays above the toolbar.
            int saveAreaHeight = keyboardTop - toolbarHeight
                    - com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
            int anchorBottom = location[1] + activeAnchorView.getHeight();
            if (anchorBottom > saveAreaHeight) {
                int delta = anchorBottom - saveAreaHeight;
                rootView.postDelayed(() -> scrollContentBy(delta), 100L);
            }
            copyPopup.showAtLocation(
                    rootView,
                    Gravity.TOP,
                    0,
                    saveAreaHeight);
        }
    }

    private void scrollContentBy(int delta) {
        contentScroll.scrollBy(0, delta);
    }

    public final void dismissPopup() {
        if (copyPopup != null && copyPopup.isShowing()) {
            copyPopup.dismiss();
        }
    }

    /**
     * The percent is stored as the input's tag. The cap is chosen by which quantity input has
     * focus, and e.D of that cap and the percent is formatted with LocalizedNumberFormatter.l into
     * the input before SoftKeyboardHider.b runs.
     */
    private void applyPercentInput(float percent) {
        activeQuantityInput.setTag(Float.valueOf(percent));
        String volToCalc = takeProfitQuantityInput.getEditText().isFocused()
                ? takeProfitMaxVol : stopLossMaxVol;
        String calResult = e.D(volToCalc, String.valueOf(percent));
        activeQuantityInput.setText(LocalizedNumberFormatter.l(calResult));
        SoftKeyboardHider.b(getContext());
    }

    /**
     * Checks run in order: a blank reference price shows "--", a market entrust shows the
     * LocalizedTexts.M9 label, and anything else is scaled with e.M to the symbol's price scale.
     */
    public final void refreshAvgPrice() {
        String avgPrice = getReferencePrice();
        if (TextHelper.J(avgPrice)) {
            avgPriceValue.setText("--");
            return;
        }
        if (isMarketEntrust()) {
            avgPriceValue.setText(com.microsoft.clarity.t8.LocalizedTexts.M9());
            return;
        }
        avgPrice = e.M(avgPrice, marketSymbol.getPriceScale());
        avgPriceValue.setValue(avgPrice);
    }

    /**
     * The three order modes estimate liquidation from getDefaultVolume and the reference price
     * through ContractMath.a. The position modes show liqPriceText forced to the price scale.
     */
    public final void refreshLiqPrice() {
        if (mode == MODE_ENTRUST_PARAM || mode == MODE_LIMIT_ENTRUST || mode == MODE_PLAN_ENTRUST) {
            String orderVol = getDefaultVolume();
            String liqPrice = ContractMath.a(marketSymbol, orderVol, getReferencePrice());
            liqPriceValue.setText(liqPrice);
        } else {
            liqPriceValue.setScale(marketSymbol.getPriceScale());
            liqPriceValue.setValueForced(liqPriceText, true);
        }
    }

    /**
     * Ignored in MODE_ENTRUST_PARAM and MODE_LIMIT_ENTRUST. Otherwise the new price is stored and
     * both sides refresh, so the stop-loss liquidation warning can appear or clear.
     */
    public final void updateLiqPrice(String price) {
        if (mode == MODE_ENTRUST_PARAM || mode == MODE_LIMIT_ENTRUST) {
            return;
        }
        liqPriceText = price;
        refreshLiqPrice();
        refreshTakeProfitInputs();
        refreshStopLossInputs();
    }

    /**
     * Updates from other positions are dropped by comparing position ids. Without a held position
     * this dialog ignores position updates.
     */
    public void onPositionUpdated(ContractHoldPositionEntity updatedPosition) {
        if (holdPosition == null || updatedPosition == null) {
            return;
        }
        if (!holdPosition.getPositionId().equals(updatedPosition.getPositionId())) {
            return;
        }
        updateLiqPrice(updatedPosition.getLiquidatePrice());
    }

    /**
     * Drops null entities, empty prices and other positions before updating the liquidation price.
     */
    public void onLiquidatePriceChanged(LiquidatePriceEntity liquidatePriceEntity) {
        if (holdPosition == null || liquidatePriceEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(liquidatePriceEntity.getLiquidatePrice())) {
            return;
        }
        if (!holdPosition.getPositionId().equals(liquidatePriceEntity.getPositionId())) {
            return;
        }
        updateLiqPrice(liquidatePriceEntity.getLiquidatePrice());
    }

    /**
     * Writes the copied value, moves the caret to the end, logs the "TP" event and calls k on the
     * bubble. The price listener then recomputes the take-profit side.
     */
    private void onTakeProfitPresetChosen(String copiedValue, BubblePopup balloonTip, View view) {
        takeProfitPriceInput.setText(copiedValue);
        takeProfitPriceInput.setSelection(takeProfitPriceInput.getShowText().length());
        com.microsoft.clarity.l9.TradingEventTracker.x2().Q0("TP");
        balloonTip.k();
    }

    private void onStopLossPresetChosen(String copiedValue, BubblePopup balloonTip, View view) {
        stopLossPriceInput.setText(copiedValue);
        stopLossPriceInput.setSelection(stopLossPriceInput.getShowText().length());
        com.microsoft.clarity.l9.TradingEventTracker.x2().Q0("SL");
        balloonTip.k();
    }

    /**
     * On focus, a negative-entry case with empty text gets "-" and the caret before it. On focus
     * loss, text that e.u rejects, such as a lone "-", is cleared.
     */
    private void onTakeProfitFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (isShortPercentTakeProfit() && TextUtils.isEmpty(takeProfitResultInput.getShowText())) {
                takeProfitResultInput.setText("-");
                takeProfitResultInput.setSelection(takeProfitResultInput.getShowText().length() - 1);
            }
        } else if (!e.u(takeProfitResultInput.getShowText())) {
            takeProfitResultInput.setText("");
        }
    }

    /**
     * While focused, a negative-entry case must start with "-". Empty or unsigned text is reset to
     * "-" and the method returns. Otherwise the convert type picks the conversion, and its price
     * is written into the price input, which refreshes the summary without touching this focused
     * field.
     */
    private void onTakeProfitTextChanged(String s) {
        if (takeProfitResultInput.getEditText().isFocused()) {
            if (isShortPercentTakeProfit() && (TextUtils.isEmpty(s) || !s.startsWith("-"))) {
                takeProfitResultInput.setText("-");
                takeProfitResultInput.setSelection(takeProfitResultInput.getShowText().length());
                return;
            }
            String newPrice = "";
            switch (takeProfitConvertType) {
                case 0:
                    newPrice = calcTakeProfitPriceFromPercent();
                    break;
                case 1:
                    newPrice = calcTakeProfitPriceFromPriceChange();
                    break;
                case 2:
                    newPrice = calcTakeProfitPriceFromAmount();
                    break;
            }
            takeProfitPriceInput.setText(newPrice);
        }
        // When not dragging, the seek bar follows the text. Example: short side with type 1 and
        // text "-12.5" sets progress 12.5. Text that e.y rejects resets the bar to its minimum.
        String progressText = takeProfitResultInput.getText();
        if (!seekingFlag) {
            if (e.y(progressText)) {
                float progress = Float.valueOf(progressText);
                if (isShortPercentTakeProfit()) {
                    progress = -1 * progress;
                }
                takeProfitSeekBar.setProgress(progress);
            } else {
                takeProfitSeekBar.setProgress(takeProfitSeekBar.getMin());
            }
        }
    }

    /**
     * Fills the maximum volume into the input and moves the caret to the end. The input callback
     * then refreshes the take-profit side.
     */
    private void onTakeProfitMaxClicked(View view) {
        takeProfitQuantityInput.setText(takeProfitMaxVol);
        takeProfitQuantityInput.setSelection(takeProfitQuantityInput.getShowText().length());
    }

    private void onTakeProfitQuantityFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            showKeyboardToolbar();
        } else {
            dismissPopup();
        }
    }

    private void onStopLossQuantityFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            showKeyboardToolbar();
        } else {
            dismissPopup();
        }
    }

    /**
     * Stop-loss twin of the focus handler, using isStopLossPriceMode for the minus-sign rule.
     */
    private void onStopLossFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (isStopLossPriceMode() && TextUtils.isEmpty(stopLossResultInput.getShowText())) {
                stopLossResultInput.setText("-");
                stopLossResultInput.setSelection(stopLossResultInput.getShowText().length() - 1);
            }
        } else if (!e.u(stopLossResultInput.getShowText())) {
            stopLossResultInput.setText("");
        }
    }

    /**
     * Stop-loss twin of onTakeProfitTextChanged. Here nearly every case is entered as a negative
     * number, the exception being a short side with convert type 1.
     */
    private void onStopLossTextChanged(String s) {
        if (stopLossResultInput.getEditText().isFocused()) {
            if (isStopLossPriceMode() && (TextUtils.isEmpty(s) || !s.startsWith("-"))) {
                stopLossResultInput.setText("-");
                stopLossResultInput.setSelection(stopLossResultInput.getShowText().length());
                return;
            }
            String newPrice = "";
            switch (stopLossConvertType) {
                case 0:
                    newPrice = calcStopLossPriceFromPercent();
                    break;
                case 1:
                    newPrice = calcStopLossPriceFromPriceChange();
                    break;
                case 2:
                    newPrice = calcStopLossPriceFromAmount();
                    break;
            }
            stopLossPriceInput.setText(newPrice);
        }
        if (!seekingStopLoss) {
            String progressText = stopLossResultInput.getText();
            if (e.y(progressText)) {
                float progress = Float.valueOf(progressText);
                if (isStopLossPriceMode()) {
                    progress = -1 * progress;
                }
                stopLossSeekBar.setProgress(progress);
            } else {
                stopLossSeekBar.setProgress(stopLossSeekBar.getMin());
            }
        }
    }

    private void onStopLossMaxClicked(View view) {
        stopLossQuantityInput.setText(stopLossMaxVol);
        stopLossQuantityInput.setSelection(stopLossQuantityInput.getShowText().length());
    }

    /**
     * The button is enabled by updateSubmitButton, and submitTpSl still runs its own checks before
     * anything is sent.
     */
    private void onConfirmClicked(View view) {
        submitTpSl();
    }

    /**
     * Show the quantity inputs only for the partial volume type.
     */
    public final void updateQuantityVisibility(int volType, boolean defaultPosition) {
        // The direction group is hidden in every case, so once tabs exist the side cannot be
        // switched. The max labels depend on defaultPosition, and setupTabs always passes true.
        directionGroup.setVisibility(View.GONE);
        switch (volType) {
            case VOL_TYPE_QUANTITY:
                takeProfitMaxView.setVisibility(defaultPosition ? View.VISIBLE : View.GONE);
                takeProfitQuantityInput.setVisibility(View.VISIBLE);
                stopLossMaxView.setVisibility(defaultPosition ? View.VISIBLE : View.GONE);
                stopLossQuantityInput.setVisibility(View.VISIBLE);
                break;
            default:
                takeProfitMaxView.setVisibility(View.GONE);
                takeProfitQuantityInput.setVisibility(View.GONE);
                stopLossMaxView.setVisibility(View.GONE);
                stopLossQuantityInput.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the side label followed by the leverage, coloured upColor for long and downColor for
     * short. It must be called again whenever isLong changes.
     */
    public final void refreshLeverageLabel() {
        leverageInfoText.setText(buildLeverageLabel());
        leverageInfoText.setTextColor(
                com.jess.arms.utils.ArmsUtils.q(getContext(),
                        isLong ? R.attr.upColor : R.attr.downColor)
        );
    }

    /**
     * The three delayed focus helpers do the same thing: each checks isVisible and that the price
     * input exists before showKeyboard runs.
     */
    private void focusTakeProfitAfterTrade() {
        if (isVisible() && takeProfitPriceInput != null) {
            showKeyboard(takeProfitPriceInput.getEditText());
        }
    }

    private void focusTakeProfitAfterShow() {
        if (isVisible() && takeProfitPriceInput != null) {
            showKeyboard(takeProfitPriceInput.getEditText());
        }
    }

    private void focusTakeProfitAfterPosition() {
        if (isVisible() && takeProfitPriceInput != null) {
            showKeyboard(takeProfitPriceInput.getEditText());
        }
    }

    /**
     * Configure the take-profit result input for the selected convert type.
     */
    public final void refreshTakeProfitUnit() {
        // Percent types use scale 2 and a visible seek bar, with maximum 200 for type 0 and 60 for
        // type 1. The amount type uses the settle coin and the amount scale, with no bar. Other
        // values leave the input as it was.
        takeProfitTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.Mh(getPriceTypeLabel(takeProfitConvertType)));
        switch (takeProfitConvertType) {
            case 0:
                takeProfitResultInput.setUnitText("%");
                takeProfitResultInput.setScale(2);
                takeProfitResultInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.zh());
                takeProfitSeekBar.setMax(200.0F);
                takeProfitSeekBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                takeProfitResultInput.setUnitText("%");
                takeProfitResultInput.setScale(2);
                takeProfitResultInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Bh());
                takeProfitSeekBar.setMax(60.0F);
                takeProfitSeekBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                takeProfitResultInput.setUnitText(marketSymbol.getSettleCoin());
                takeProfitResultInput.setScale(marketSymbol.getAmountScale());
                takeProfitResultInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Dh());
                takeProfitSeekBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Switching sides clears all four fields, because values computed for one side do not carry
     * over. The cleared price inputs make both sides refresh.
     */
    private void onDirectionChanged(RadioGroup group, int checkedId) {
        isLong = (checkedId == R.id.rb_open_long);
        takeProfitPriceInput.getEditText().requestFocus();
        refreshLeverageLabel();
        takeProfitPriceInput.setText("");
        stopLossPriceInput.setText("");
        takeProfitResultInput.setText("");
        stopLossResultInput.setText("");
    }

    /**
     * The tab's whole/partial choice becomes volType, then visibility and both sides refresh,
     * since volumes and amounts depend on volType.
     */
    public final void setTpSlMode(boolean displayPosition, boolean isInitialSetup) {
        volType = displayPosition ? VOL_TYPE_ALL : VOL_TYPE_QUANTITY;
        updateQuantityVisibility(volType, isInitialSetup);
        refreshTakeProfitInputs();
        refreshStopLossInputs();
    }

    /**
     * All three values are computed every time, because the summary line needs the amount and
     * return rate whatever unit the result input shows. The result input is not overwritten while
     * the user types into it.
     */
    public final void refreshTakeProfitInputs() {
        String takeProfitPrice = getTakeProfitPriceText();
        String takeProfitAmount = calcTakeProfitAmount();
        String takeProfitRoi = calcRoiPercent(true);
        String takeProfitChange = calcPriceChangePercent(true);
        if (!takeProfitResultInput.getEditText().isFocused()) {
            switch (takeProfitConvertType) {
                case 0:
                    takeProfitResultInput.setText(takeProfitRoi);
                    break;
                case 1:
                    takeProfitResultInput.setText(takeProfitChange);
                    break;
                case 2:
                    takeProfitResultInput.setText(takeProfitAmount);
                    break;
            }
        }
        takeProfitResultText.setText(buildProfitLossText(
                true,
                takeProfitPrice,
                takeProfitAmount,
                takeProfitRoi
        ));
        updateSubmitButton();
    }

    /**
     * Tips text shown in the convert type selector; its first character is highlighted.
     */
    public final SpannableString getConvertTipsText() {
        // Built once and reused by both convert-type selectors. The red6Seed span covers only
        // character 0, so an empty tips string would fail when the span is set.
        if (convertTipsText == null) {
            ForegroundColorSpan span = new ForegroundColorSpan(
                    com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.red6Seed));
            convertTipsText = new SpannableString(com.microsoft.clarity.t8.LocalizedTexts.Kh());
            convertTipsText.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return convertTipsText;
    }

    /**
     * Empty unless the price is non-blank and passes the e.e check against e.b. Otherwise the
     * result is ContractMath.i of the price and the reference price.
     */
    public final String calcPriceChangePercent(boolean takeProfit) {
        String price = takeProfit ? getTakeProfitPriceText() : getStopLossPriceText();
        if (!TextHelper.J(price) && e.e(price, e.b) > 0) {
            return ContractMath.i(price, getReferencePrice());
        }
        return "";
    }

    /**
     * While the user types a return rate, the typed text is returned as is. The summary then shows
     * exactly what was entered instead of a value recomputed by ContractMath.k.
     */
    public final String calcRoiPercent(boolean takeProfit) {
        String price = takeProfit ? getTakeProfitPriceText() : getStopLossPriceText();
        if (!TextHelper.J(price) && e.e(price, e.b) > 0) {
            if (takeProfit) {
                if (takeProfitResultInput.getEditText().isFocused() && takeProfitConvertType == 0) {
                    return takeProfitResultInput.getText();
                }
            } else if (stopLossResultInput.getEditText().isFocused() && stopLossConvertType == 0) {
                return stopLossResultInput.getText();
            }
            return ContractMath.k(marketSymbol, isLong, price, getReferencePrice(), getLeverageText());
        }
        return "";
    }

    /**
     * The summary line hides when a visible price input is empty, or a visible quantity input is
     * empty. Example: partial mode with price "105" and no quantity hides it.
     */
    public final void updateTakeProfitEmptyHint() {
        boolean takeProfitPriceEmpty = takeProfitPriceInput.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(takeProfitPriceInput.getText());
        boolean takeProfitAmountEmpty = takeProfitQuantityInput.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(takeProfitQuantityInput.getShowText());
        takeProfitResultText.setVisibility(takeProfitPriceEmpty || takeProfitAmountEmpty
                ? View.GONE : View.VISIBLE);
    }

    public final String getTakeProfitPriceText() {
        return takeProfitPriceInput.getText();
    }

    /**
     * Whole mode uses getDefaultVolume and MODE_LIMIT_ENTRUST uses takeProfitVolume. Otherwise the
     * typed quantity goes through normalizeVolume, and blank text is returned as it stands.
     * Non-blank text becomes e.B of TradeNumberHelper.e(value, 0) and takeProfitVolume.
     */
    public final String getTakeProfitVolume() {
        if (VOL_TYPE_ALL == volType) {
            return getDefaultVolume();
        }
        if (mode == MODE_LIMIT_ENTRUST) {
            return takeProfitVolume;
        }
        String zhangNumber = normalizeVolume(takeProfitQuantityInput.getText());
        if (TextHelper.J(zhangNumber)) {
            return zhangNumber;
        }
        return e.B(TradeNumberHelper.e(zhangNumber, 0), takeProfitVolume);
    }

    /**
     * Stop-loss twin of updateTakeProfitEmptyHint.
     */
    public final void updateStopLossEmptyHint() {
        boolean priceEmpty = stopLossPriceInput.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(stopLossPriceInput.getText());
        boolean amountEmpty = stopLossQuantityInput.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(stopLossQuantityInput.getShowText());
        stopLossResultText.setVisibility(priceEmpty || amountEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Same flow as refreshTakeProfitInputs, except that a stop loss meeting isPriceTooCloseToLiq
     * replaces the summary with the liquidation warning and a warning background.
     */
    public final void refreshStopLossInputs() {
        String stopLossPrice = getStopLossPriceText();
        String stopLossAmount = calcStopLossAmount();
        String stopLossRoi = calcRoiPercent(false);
        String stopLossChange = calcPriceChangePercent(false);
        if (!stopLossResultInput.getEditText().isFocused()) {
            switch (stopLossConvertType) {
                case 0:
                    stopLossResultInput.setText(stopLossRoi);
                    break;
                case 1:
                    stopLossResultInput.setText(stopLossChange);
                    break;
                case 2:
                    stopLossResultInput.setText(stopLossAmount);
                    break;
            }
        }
        if (isPriceTooCloseToLiq()) {
            stopLossResultText.setText(buildLiqWarningText());
            stopLossResultText.setBackgroundResource(R.drawable.shape_warning_container_bg);
        } else {
            stopLossResultText.setText(buildProfitLossText(
                    false,
                    stopLossPrice,
                    stopLossAmount,
                    stopLossRoi));
            stopLossResultText.setBackgroundResource(
                    com.jess.arms.utils.ArmsUtils.s(getContext(), R.attr.fillModalInputBoxBg));
        }
        updateSubmitButton();
    }

    /**
     * Needs a non-blank price and both e.e checks on price and volume to pass. While the user
     * types an amount, the typed text is echoed back. Otherwise the result is ContractMath.j
     * scaled with e.J to the amount scale.
     */
    public final String calcTakeProfitAmount() {
        String takeProfitPrice = getTakeProfitPriceText();
        if (!TextHelper.J(takeProfitPrice)
                && e.e(takeProfitPrice, e.b) > 0
                && e.e(getTakeProfitVolume(), e.b) > 0) {
            if (takeProfitResultInput.getEditText().isFocused() && takeProfitConvertType == 2) {
                return takeProfitResultInput.getText();
            }
            return e.J(ContractMath.j(marketSymbol, isLong, getTakeProfitVolume(), takeProfitPrice, getReferencePrice()),
                    marketSymbol.getAmountScale());
        }
        return "";
    }

    /**
     * Takes e.g of the typed percent and "100", passes it with the reference price through
     * ContractMath.H, rounds it through ContractMath.D with the price unit, and applies e.M at the
     * price scale. It needs text that e.u accepts and a reference price that passes the e.e check.
     */
    public final String calcTakeProfitPriceFromPriceChange() {
        String percentText = takeProfitResultInput.getText();
        String referencePrice = getReferencePrice();
        if (e.u(percentText) && e.e(referencePrice, e.b) > 0) {
            return e.M(ContractMath.D(ContractMath.H(e.g(percentText, "100"), referencePrice), marketSymbol.getPriceUnit()),
                    marketSymbol.getPriceScale());
        }
        return "";
    }

    /**
     * Inverts an amount into a price with ContractMath.I for the side, volume and reference price,
     * followed by the same ContractMath.D and e.M rounding as the other conversions.
     */
    public final String calcTakeProfitPriceFromAmount() {
        String amountText = takeProfitResultInput.getText();
        String referencePrice = getReferencePrice();
        String volume = getTakeProfitVolume();
        if (!TextHelper.J(amountText)
                && e.e(referencePrice, e.b) > 0
                && e.e(volume, e.b) > 0) {
            return e.M(ContractMath.D(
                            ContractMath.I(marketSymbol, isLong, volume, amountText, referencePrice),
                            marketSymbol.getPriceUnit()),
                    marketSymbol.getPriceScale());
        }
        return "";
    }

    /**
     * Turns a return rate into a price with ContractMath.J, which also takes the side's leverage,
     * so a changed leverage changes the result for the same percent.
     */
    public final String calcTakeProfitPriceFromPercent() {
        String percentText = takeProfitResultInput.getText();
        String referencePrice = getReferencePrice();
        if (e.u(percentText) && e.e(referencePrice, e.b) > 0) {
            String ratio = e.g(percentText, "100");
            return e.M(ContractMath.D(ContractMath.J(marketSymbol, isLong, ratio, referencePrice, getLeverageText()),
                    marketSymbol.getPriceUnit()), marketSymbol.getPriceScale());
        }
        return "";
    }

    public final String getStopLossPriceText() {
        return stopLossPriceInput.getText();
    }

    /**
     * Stop-loss twin of calcTakeProfitAmount, using getStopLossVolume.
     */
    public final String calcStopLossAmount() {
        String stopLossPrice = getStopLossPriceText();
        if (!TextHelper.J(stopLossPrice)
                && e.e(stopLossPrice, e.b) > 0
                && e.e(getStopLossVolume(), e.b) > 0) {
            if (stopLossResultInput.getEditText().isFocused() && stopLossConvertType == 2) {
                return stopLossResultInput.getText();
            }
            return e.J(ContractMath.j(marketSymbol, isLong, getStopLossVolume(), stopLossPrice, getReferencePrice()),
                    marketSymbol.getAmountScale());
        }
        return "";
    }

    /**
     * Stop-loss twin of calcTakeProfitPriceFromPriceChange. It uses the same ContractMath.H path
     * and does not depend on side or leverage.
     */
    public final String calcStopLossPriceFromPriceChange() {
        String percentText = stopLossResultInput.getText();
        String referencePrice = getReferencePrice();
        if (e.u(percentText) && e.e(referencePrice, e.b) > 0) {
            return e.M(ContractMath.D(ContractMath.H(e.g(percentText, "100"), referencePrice), marketSymbol.getPriceUnit()),
                    marketSymbol.getPriceScale());
        }
        return "";
    }

    /**
     * Stop-loss twin of the amount-to-price conversion. It calls getStopLossVolume once for the
     * guard and again for the conversion.
     */
    public final String calcStopLossPriceFromAmount() {
        String amountText = stopLossResultInput.getText();
        String referencePrice = getReferencePrice();
        String volume = getStopLossVolume();
        if (!TextHelper.J(amountText)
                && e.e(referencePrice, e.b) > 0
                && e.e(volume, e.b) > 0) {
            return e.M(ContractMath.D(
                            ContractMath.I(marketSymbol, isLong, getStopLossVolume(), amountText, referencePrice),
                            marketSymbol.getPriceUnit()),
                    marketSymbol.getPriceScale());
        }
        return "";
    }

    /**
     * Stop-loss twin of the return-rate conversion, using the same leverage from getLeverageText.
     */
    public final String calcStopLossPriceFromPercent() {
        String percentText = stopLossResultInput.getText();
        String referencePrice = getReferencePrice();
        if (e.u(percentText) && e.e(referencePrice, e.b) > 0) {
            String ratio = e.g(percentText, "100");
            return e.M(ContractMath.D(ContractMath.J(marketSymbol, isLong, ratio, referencePrice, getLeverageText()),
                    marketSymbol.getPriceUnit()), marketSymbol.getPriceScale());
        }
        return "";
    }

    /**
     * Whether the take-profit price-change percent is entered as a negative value (short side).
     */
    public final boolean isShortPercentTakeProfit() {
        // Example: a short side with convert type 1 gives true. Any long side, or convert types 0
        // and 2, gives false.
        return !isLong && takeProfitConvertType == 1;
    }

    /**
     * Whether the stop-loss result is entered as a negative value.
     */
    public final boolean isStopLossPriceMode() {
        // Example: long with any type is true, and short with type 0 or 2 is true. Only a short
        // side with type 1 gives false and is entered without a minus sign.
        return isLong || stopLossConvertType != 1;
    }

    public void setPositionListener(PositionTpSlListener listener) {
        this.positionListener = listener;
    }

    public void setStopOrderListener(StopOrderTpSlListener listener) {
        this.stopOrderListener = listener;
    }

    public void setSubmitListener(TpSlSubmitListener listener) {
        this.submitListener = listener;
    }

    public void setStayListener(StayDurationListener listener) {
        this.stayListener = listener;
    }

    public void setTrackingPageId(String trackingPageId) {
        this.trackingPageId = trackingPageId;
    }

    /**
     * Both flags are fixed at 2 and are sent with the whole-volume parameters built in
     * buildStopLossParams and buildPositionAddParams.
     */
    public final int getStopLossReverseFlag() {
        return 2;
    }

    public final int getTakeProfitReverseFlag() {
        return 2;
    }

    /**
     * Checks run in order. Out-of-range prices or an invalid typed volume disable the button. The
     * three order modes require a price only when the order had no TP/SL before; otherwise the
     * button stays enabled even with both fields empty. The position modes then apply the
     * volume-type rules below.
     */
    public final void updateSubmitButton() {
        String takeProfitPrice = getTakeProfitPriceText();
        String stopLossPrice = getStopLossPriceText();

        if (isPriceOutOfRange(takeProfitPrice, stopLossPrice)) {
            confirmButton.setEnabled(false);
            return;
        }
        if (hasInvalidVolumeInput()) {
            confirmButton.setEnabled(false);
            return;
        }
        boolean tpAndSlEmpty = TextHelper.J(takeProfitPrice) && TextHelper.J(stopLossPrice);

        if (mode == MODE_ENTRUST_PARAM || mode == MODE_LIMIT_ENTRUST || mode == MODE_PLAN_ENTRUST) {
            if (isTpSlEmpty()) {
                confirmButton.setEnabled(!tpAndSlEmpty);
            } else {
                confirmButton.setEnabled(true);
            }
            return;
        }

        // In partial mode, each side's price and quantity must be both filled or both empty.
        // MODE_POSITION_STOP also needs at least one price. Example: TP price "105" with no TP
        // quantity disables the button.
        if (volType == VOL_TYPE_QUANTITY) {
            boolean tpPriceEmpty = TextUtils.isEmpty(takeProfitPrice);
            boolean tpQtyEmpty = TextUtils.isEmpty(takeProfitQuantityInput.getText());
            boolean slPriceEmpty = TextUtils.isEmpty(stopLossPrice);
            boolean slQtyEmpty = TextUtils.isEmpty(stopLossQuantityInput.getText());
            boolean allEmpty = tpPriceEmpty && tpQtyEmpty && slPriceEmpty && slQtyEmpty;
            if (allEmpty) {
                confirmButton.setEnabled(false);
                return;
            }
            if (mode == MODE_POSITION_STOP) {
                if (tpPriceEmpty && slPriceEmpty) {
                    confirmButton.setEnabled(false);
                    return;
                }
                if (tpQtyEmpty != tpPriceEmpty) {
                    confirmButton.setEnabled(false);
                    return;
                }
                if (slQtyEmpty != slPriceEmpty) {
                    confirmButton.setEnabled(false);
                    return;
                }
            } else {
                if (tpPriceEmpty != tpQtyEmpty) {
                    confirmButton.setEnabled(false);
                    return;
                }
                if (slPriceEmpty != slQtyEmpty) {
                    confirmButton.setEnabled(false);
                    return;
                }
            }
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(!tpAndSlEmpty);
        }
    }

    /**
     * Whole mode never has invalid volumes. An empty quantity is not counted as invalid here,
     * because the price/quantity pairing in updateSubmitButton already covers it.
     */
    public final boolean hasInvalidVolumeInput() {
        if (volType != VOL_TYPE_QUANTITY) {
            return false;
        }
        String takeProfitQuantityText = takeProfitQuantityInput.getText();
        String stopLossQuantityText = stopLossQuantityInput.getText();
        boolean takeProfitInvalid = isVolumeInvalid(takeProfitQuantityInput);
        boolean stopLossInvalid = isVolumeInvalid(stopLossQuantityInput);
        return (!TextUtils.isEmpty(takeProfitQuantityText) && takeProfitInvalid)
                || (!TextUtils.isEmpty(stopLossQuantityText) && stopLossInvalid);
    }

    /**
     * A null or empty input counts as invalid. Otherwise the normalized volume fails when its e.e
     * check against e.c is negative.
     */
    public final boolean isVolumeInvalid(NumberInputView3V2 quantityInput) {
        return quantityInput == null
                || TextUtils.isEmpty(quantityInput.getText())
                || e.e(normalizeVolume(quantityInput.getText()), e.c) < 0;
    }

    /**
     * Blank prices pass. A non-blank price fails its e.e check against e.b, or reaches
     * "100000000", which is also the bound at which buildProfitLossText prints "--".
     */
    public final boolean isPriceOutOfRange(String takeProfitPrice, String stopLossPrice) {
        if (!TextUtils.isEmpty(takeProfitPrice)
                && (e.e(takeProfitPrice, e.b) <= 0
                || e.e(takeProfitPrice, "100000000") >= 0)) {
            return true;
        }
        return !TextUtils.isEmpty(stopLossPrice)
                && (e.e(stopLossPrice, e.b) <= 0
                || e.e(stopLossPrice, "100000000") >= 0);
    }

    /**
     * Whether the stop-loss price lies within 0.5% of the liquidation price.
     */
    public final boolean isPriceTooCloseToLiq() {
        // Only applies with a held position and a non-blank stop loss. Under cross margin, a long
        // is checked only while the liquidation price is below the reference price, and a short
        // only while it is above. Isolated positions are always checked against the scaled factor
        // on their side.
        if (holdPosition == null) {
            return false;
        }
        String stopLossPrice = getStopLossPriceText();
        if (TextUtils.isEmpty(stopLossPrice)) {
            return false;
        }
        String liqPrice = e.M(liqPriceText, marketSymbol.getPriceScale());
        if (holdPosition.isCrossMargin()) {
            String lastPrice = getReferencePrice();
            if (TextUtils.isEmpty(lastPrice)) return false;
            lastPrice = e.M(lastPrice, marketSymbol.getPriceScale());
            if (isLong && e.e(liqPrice, lastPrice) < 0) {
                return e.e(stopLossPrice, e.D(liqPrice, String.valueOf(1.005f))) <= 0;
            }
            return !isLong && e.e(liqPrice, lastPrice) > 0
                    && e.e(stopLossPrice, e.D(liqPrice, String.valueOf(0.995f))) >= 0;
        }
        if (isLong) {
            return e.e(stopLossPrice, e.D(liqPrice, String.valueOf(1.005f))) <= 0;
        }
        return e.e(stopLossPrice, e.D(liqPrice, String.valueOf(0.995f))) >= 0;
    }

    /**
     * Fills the popup labels from the LanguagePack keys, widens the touch area of the take-profit
     * action with TouchAreaExpander.c, and returns the view for showCopyPopupFor to wire up.
     */
    public final View inflateCopyWindow() {
        View popupContent = LayoutInflater.from(getContext()).inflate(R.layout.layout_stop_loss_copy_window, null);
        TextView pastInfo = popupContent.findViewById(R.id.tv_past_info);
        TextView takeProfitAction = popupContent.findViewById(R.id.tv_take_profit);
        TextView stopLossAction = popupContent.findViewById(R.id.tv_stop_loss);
        pastInfo.setText(LanguagePack.A("common_paste_into"));
        takeProfitAction.setText(LanguagePack.A("contract_tp"));
        stopLossAction.setText(LanguagePack.A("contract_sl"));
        TouchAreaExpander.c(takeProfitAction, SizeUtils.dp2px(requireContext(), 7.0F), 0, 0, 0);
        return popupContent;
    }

    /**
     * The confirmation dialog is added through the activity's fragment manager with
     * commitAllowingStateLoss. Confirming submits the captured prices. Cancelling only closes the
     * confirmation, so the user can still edit.
     */
    public final void showPriceIllegalDialog(String takeProfitInputValue, String stopLossInputValue) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        ContractPriceIllegalDialog priceIllegalDialog = new ContractPriceIllegalDialog();
        priceIllegalDialog.setMessage(com.microsoft.clarity.t8.LocalizedTexts.pg());
        priceIllegalDialog.setListener(new ContractPriceIllegalDialog.PriceIllegalListener() {
            @Override
            public void onConfirm() {
                priceIllegalDialog.dismiss();
                submitResult(takeProfitInputValue, stopLossInputValue);
            }

            @Override
            public void onCancel() {
                priceIllegalDialog.dismiss();
            }
        });
        transaction.add(priceIllegalDialog, "StopLossPriceNearLastPriceTipsDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * submittedFlag is set before dispatch. MODE_POSITION_STOP sends a single or batch update
     * depending on volType. MODE_POSITION_ADD can stop early through validateVolumeLimit, which
     * leaves the dialog open; every other path ends in dismiss.
     */
    public final void submitResult(String takeProfitInputValue, String stopLossInputValue) {
        submittedFlag = true;
        switch (mode) {
            case MODE_POSITION_STOP:
                if (stopOrderListener != null && stopOrder != null) {
                    if (VOL_TYPE_ALL == volType) {
                        ContractStopLossParamsEntity stopLossParams = buildStopLossParams(
                                takeProfitInputValue,
                                stopLossInputValue,
                                stopOrder.getId()
                        );
                        stopOrderListener.onStopLossSubmitted(stopLossParams);
                    } else {
                        ContractBatchStopLossParamsEntity batchParams = buildBatchStopLossParams(
                                takeProfitInputValue,
                                stopLossInputValue,
                                stopOrder.getId()
                        );
                        stopOrderListener.onBatchStopLossSubmitted(batchParams);
                    }
                }
                break;
            case MODE_POSITION_ADD:
                if (positionListener != null) {
                    ContractPositionAddStopLossParamsEntity params = buildPositionAddParams(
                            takeProfitInputValue,
                            stopLossInputValue
                    );
                    if (validateVolumeLimit(params)) {
                        return;
                    }
                    positionListener.onPositionTpSlSubmitted(params);
                }
                break;
            default:
                if (submitListener != null) {
                    submitListener.onTpSlSubmitted(
                            isLong,
                            takeProfitTrend,
                            takeProfitInputValue,
                            stopLossTrend,
                            stopLossInputValue
                    );
                }
                break;
        }
        dismiss();
    }

    /**
     * A trend is sent only together with its price, so a blank side leaves both unset. The reverse
     * flags are always set.
     */
    public final ContractStopLossParamsEntity buildStopLossParams(String takeProfitPrice,
                                                                  String stopLossPrice,
                                                                  String stopOrderId) {
        ContractStopLossParamsEntity stopLossParams = new ContractStopLossParamsEntity();
        stopLossParams.setStopPlanOrderId(stopOrderId);
        if (!TextHelper.J(takeProfitPrice)) {
            stopLossParams.setTakeProfitPrice(takeProfitPrice);
            stopLossParams.setProfitTrend(String.valueOf(takeProfitTrend));
        }
        if (!TextHelper.J(stopLossPrice)) {
            stopLossParams.setStopLossPrice(stopLossPrice);
            stopLossParams.setLossTrend(String.valueOf(stopLossTrend));
        }
        stopLossParams.setTakeProfitReverse(getTakeProfitReverseFlag());
        stopLossParams.setStopLossReverse(getStopLossReverseFlag());
        return stopLossParams;
    }

    /**
     * Each side needs both a price and a resolved volume, otherwise that side is left out of the
     * batch request entirely.
     */
    public final ContractBatchStopLossParamsEntity buildBatchStopLossParams(String takeProfitPrice,
                                                                            String stopLossPrice,
                                                                            String stopOrderId) {
        ContractBatchStopLossParamsEntity stopLossParams =
                new ContractBatchStopLossParamsEntity(stopOrderId);
        String takeProfitActualVol = getTakeProfitVolume();
        String stopLossActualVol = getStopLossVolume();
        if (!TextHelper.J(takeProfitPrice) && !TextHelper.J(takeProfitActualVol)) {
            stopLossParams.setTakeProfitPrice(takeProfitPrice);
            stopLossParams.setProfitTrend(String.valueOf(takeProfitTrend));
            stopLossParams.setTakeProfitVolume(takeProfitActualVol);
        }
        if (!TextHelper.J(stopLossPrice) && !TextHelper.J(stopLossActualVol)) {
            stopLossParams.setStopLossPrice(stopLossPrice);
            stopLossParams.setLossTrend(String.valueOf(stopLossTrend));
            stopLossParams.setStopLossVolume(stopLossActualVol);
        }
        return stopLossParams;
    }

    /**
     * Whole volume sends "SAME" with all volumes as "0" and the reverse flags. Partial sends
     * "SEPARATE" with the per-side volumes that are non-empty and getDefaultVolume as vol.
     */
    public final ContractPositionAddStopLossParamsEntity buildPositionAddParams(String takeProfitPrice,
                                                                                String stopLossPrice) {
        ContractPositionAddStopLossParamsEntity params = new ContractPositionAddStopLossParamsEntity();
        params.setPositionId("" + holdPosition.getPositionId());
        if (!TextHelper.J(takeProfitPrice)) {
            params.setTakeProfitPrice(takeProfitPrice);
            params.setProfitTrend(String.valueOf(takeProfitTrend));
        }
        if (!TextHelper.J(stopLossPrice)) {
            params.setStopLossPrice(stopLossPrice);
            params.setLossTrend(String.valueOf(stopLossTrend));
        }
        params.setVolType(volType);
        if (volType == VOL_TYPE_ALL) {
            params.setTakeProfitReverse(getTakeProfitReverseFlag());
            params.setStopLossReverse(getStopLossReverseFlag());
            params.setProfitLossVolType("SAME");
            params.setVol("0");
            params.setTakeProfitVol("0");
            params.setStopLossVol("0");
        } else {
            String takeProfitActualVol = getTakeProfitVolume();
            String stopLossActualVol = getStopLossVolume();
            if (!TextUtils.isEmpty(takeProfitActualVol)) {
                params.setTakeProfitVol(takeProfitActualVol);
            }
            if (!TextUtils.isEmpty(stopLossActualVol)) {
                params.setStopLossVol(stopLossActualVol);
            }
            params.setProfitLossVolType("SEPARATE");
            params.setVol(getDefaultVolume());
        }
        return params;
    }

    /**
     * Returns true to stop the submit. This happens only in partial mode, when e.e of the symbol's
     * max volume against either side's volume is negative. The toast shows the max converted
     * through ContractMath.a with the live last price.
     */
    public final boolean validateVolumeLimit(ContractPositionAddStopLossParamsEntity stopLossParams) {
        if (volType == VOL_TYPE_ALL) {
            return false;
        }
        String symbolDisplayName = ContractSharedData.r0(marketSymbol);
        if (e.e(marketSymbol.getMaxVol(), stopLossParams.getStopLossVol()) < 0) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.A3(
                    ContractMath.a(marketSymbol, marketSymbol.getMaxVol(), getLastPriceScaled()),
                    symbolDisplayName
            ));
            return true;
        }
        if (e.e(marketSymbol.getMaxVol(), stopLossParams.getTakeProfitVol()) < 0) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.A3(
                    ContractMath.a(marketSymbol, marketSymbol.getMaxVol(), getLastPriceScaled()),
                    symbolDisplayName
            ));
            return true;
        }
        return false;
    }

    /**
     * Returns true when submitting must stop. MODE_ENTRUST_PARAM skips price validation here.
     */
    public final boolean validateTpSlPrices(String takeProfitPrice, String stopLossPrice) {
        if (mode == MODE_POSITION_STOP || mode == MODE_POSITION_ADD) {
            return validatePositionTpSlPrices(takeProfitPrice, stopLossPrice);
        }
        if (mode == MODE_LIMIT_ENTRUST || mode == MODE_PLAN_ENTRUST) {
            return validateEntrustTpSlPrices(takeProfitPrice, stopLossPrice);
        }
        return false;
    }

    /**
     * Check the prices against the order price of a limit or plan entrust.
     */
    public final boolean validateEntrustTpSlPrices(String takeProfitPrice, String stopLossPrice) {
        // Rules by side: a long take-profit needs a positive e.e against the reference price and a
        // long stop loss a negative one; a short side is the mirror image. Plan orders get
        // messages from ContractOrderTypes.o with priceType 3 for isMarkerPriceOrder and 2
        // otherwise, and limit orders get fixed texts.
        boolean planMode = mode == MODE_PLAN_ENTRUST;
        int priceType = 2;
        if (planMode && planOrder.isMarkerPriceOrder()) {
            priceType = 3;
        }
        if (!TextHelper.J(takeProfitPrice)) {
            if (isLong && e.e(takeProfitPrice, getReferencePrice()) <= 0) {
                if (planMode) {
                    com.microsoft.clarity.rm.AppToast.o(ContractOrderTypes.o(true, true, priceType, planOrder.getProfitTrend()));
                } else {
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.ke());
                }
                return true;
            }
            if (!isLong && e.e(takeProfitPrice, getReferencePrice()) >= 0) {
                if (planMode) {
                    com.microsoft.clarity.rm.AppToast.o(ContractOrderTypes.o(false, true, priceType, planOrder.getProfitTrend()));
                } else {
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.jh());
                }
                return true;
            }
        }
        if (!TextHelper.J(stopLossPrice)) {
            if (isLong && e.e(stopLossPrice, getReferencePrice()) >= 0) {
                if (planMode) {
                    com.microsoft.clarity.rm.AppToast.o(ContractOrderTypes.o(true, false, priceType, planOrder.getLossTrend()));
                } else {
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.je());
                }
                return true;
            }
            if (!isLong && e.e(stopLossPrice, getReferencePrice()) <= 0) {
                if (planMode) {
                    com.microsoft.clarity.rm.AppToast.o(ContractOrderTypes.o(false, false, priceType, planOrder.getLossTrend()));
                } else {
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.ih());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Check the prices against the current market price of the selected trigger type.
     */
    public final boolean validatePositionTpSlPrices(String takeProfitPrice, String stopLossPrice) {
        // Without a ticker, no checks are made and submit continues. With both prices blank, a
        // toast blocks the submit. Each non-blank price is then tested against the market price
        // from ContractOrderTypes.m for its own trend, with the same side rules as the entrust
        // check.
        ContractTickerEntity ticker = ContractSharedData.n1(marketSymbol.getSymbol());
        if (ticker == null) {
            return false;
        }
        if (TextHelper.J(takeProfitPrice) && TextHelper.J(stopLossPrice)) {
            com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Ur());
            return true;
        }
        if (!TextHelper.J(takeProfitPrice)) {
            String marketPrice = ContractOrderTypes.m(ticker, isLong, takeProfitTrend);
            if (isLong && e.e(takeProfitPrice, marketPrice) <= 0) {
                com.microsoft.clarity.rm.AppToast.o(getPriceInvalidTip(true, true));
                return true;
            }
            if (!isLong && e.e(takeProfitPrice, marketPrice) >= 0) {
                com.microsoft.clarity.rm.AppToast.o(getPriceInvalidTip(false, true));
                return true;
            }
        }
        if (!TextHelper.J(stopLossPrice)) {
            String marketPrice = ContractOrderTypes.m(ticker, isLong, stopLossTrend);
            if (isLong && e.e(stopLossPrice, marketPrice) >= 0) {
                com.microsoft.clarity.rm.AppToast.o(getPriceInvalidTip(true, false));
                return true;
            }
            if (!isLong && e.e(stopLossPrice, marketPrice) <= 0) {
                com.microsoft.clarity.rm.AppToast.o(getPriceInvalidTip(false, false));
                return true;
            }
        }
        return false;
    }

    /**
     * Picks one of twelve messages by side, by take-profit or stop-loss, and by that side's trend.
     * TREND_LATEST and unknown trends share the default text.
     */
    public final String getPriceInvalidTip(boolean longSide, boolean takeProfit) {
        if (longSide) {
            if (takeProfit) {
                switch (takeProfitTrend) {
                    case TREND_FAIR:
                        return com.microsoft.clarity.t8.LocalizedTexts.Tb();
                    case TREND_INDEX:
                        return com.microsoft.clarity.t8.LocalizedTexts.Ub();
                    default:
                        return com.microsoft.clarity.t8.LocalizedTexts.Oh();
                }
            }
            switch (stopLossTrend) {
                case TREND_FAIR:
                    return com.microsoft.clarity.t8.LocalizedTexts.Rb();
                case TREND_INDEX:
                    return com.microsoft.clarity.t8.LocalizedTexts.Sb();
                default:
                    return com.microsoft.clarity.t8.LocalizedTexts.wh();
            }
        }
        if (takeProfit) {
            switch (takeProfitTrend) {
                case TREND_FAIR:
                    return com.microsoft.clarity.t8.LocalizedTexts.Yb();
                case TREND_INDEX:
                    return com.microsoft.clarity.t8.LocalizedTexts.Zb();
                default:
                    return com.microsoft.clarity.t8.LocalizedTexts.Ph();
            }
        }
        switch (stopLossTrend) {
            case TREND_FAIR:
                return com.microsoft.clarity.t8.LocalizedTexts.Wb();
            case TREND_INDEX:
                return com.microsoft.clarity.t8.LocalizedTexts.Xb();
            default:
                return com.microsoft.clarity.t8.LocalizedTexts.vh();
        }
    }

    /**
     * Needs a ticker and a mode other than MODE_ENTRUST_PARAM. String.valueOf(0.003f) gives
     * "0.003" as the factor. The take-profit is tested first, and the stop loss only when the
     * take-profit is blank or not within the threshold.
     */
    public final boolean isTpSlTooNearMarket(String takeProfitPrice, String stopLossPrice) {
        if (mode == MODE_ENTRUST_PARAM) {
            return false;
        }
        ContractTickerEntity ticker = ContractSharedData.n1(marketSymbol.getSymbol());
        if (ticker == null) {
            return false;
        }
        String thresholdText = String.valueOf(0.003f);
        if (!TextHelper.J(takeProfitPrice)
                && isWithinThreshold(takeProfitPrice, getReferenceMarketPrice(ticker, takeProfitTrend), thresholdText)) {
            return true;
        }
        if (!TextHelper.J(stopLossPrice)) {
            return isWithinThreshold(stopLossPrice, getReferenceMarketPrice(ticker, stopLossTrend), thresholdText);
        }
        return false;
    }

    /**
     * Compares e.a of e.T of the value and the reference against e.D of the reference and the
     * factor. A negative e.e result counts as within.
     */
    public final boolean isWithinThreshold(String value, String referencePrice, String thresholdText) {
        String priceDiff = e.D(referencePrice, thresholdText);
        String absDiff = e.a(e.T(value, referencePrice));
        return e.e(absDiff, priceDiff) < 0;
    }

    /**
     * Price the take-profit and stop-loss values are measured from.
     * Cases fall through when the expected entity is missing.
     */
    public final String getReferencePrice() {
        // Position modes use the open average price. Limit mode uses the entrust price. Plan mode
        // uses the trigger price for isMarkerPriceOrder, else the order price, so planOrder must
        // be non-null once control reaches that case. MODE_ENTRUST_PARAM uses the live last price
        // for market orders and lastPriceText otherwise.
        switch (mode) {
            case MODE_POSITION_STOP:
            case MODE_POSITION_ADD:
                if (holdPosition != null) {
                    return holdPosition.getFullyScaleOpenAvgPrice();
                }
                // fall through
            case MODE_LIMIT_ENTRUST:
                if (currentEntrust != null) {
                    return currentEntrust.getPrice();
                }
                // fall through
            case MODE_PLAN_ENTRUST:
                return planOrder.isMarkerPriceOrder() ? planOrder.getTriggerPrice() : planOrder.getPrice();
            case MODE_ENTRUST_PARAM:
                if (entrustParams != null && entrustParams.isMarketOrder()) {
                    return getLastPriceScaled();
                }
                return lastPriceText;
            default:
                return "";
        }
    }

    /**
     * Limit and plan modes ignore both ticker and trend and compare against their own order price.
     * Only the position modes read the ticker for the chosen trend.
     */
    public final String getReferenceMarketPrice(@NonNull ContractTickerEntity ticker, int trend) {
        if (mode == MODE_LIMIT_ENTRUST) {
            return currentEntrust.getPrice();
        }
        if (mode == MODE_PLAN_ENTRUST) {
            return planOrder.isMarkerPriceOrder() ?
                    planOrder.getTriggerPrice() : planOrder.getPrice();
        }
        switch (trend) {
            case TREND_FAIR:
                return ticker.getFairPrice();
            case TREND_INDEX:
                return ticker.getIndexPrice();
            default:
                String askPrice = isLong ? ticker.getAsk1() : ticker.getBid1();
                return TextUtils.isEmpty(askPrice) ? ticker.getLastPrice() : askPrice;
        }
    }

    /**
     * True when the order had no TP/SL before. In that case updateSubmitButton demands at least
     * one price. MODE_ENTRUST_PARAM, which has neither entity, always counts as empty.
     */
    public final boolean isTpSlEmpty() {
        if (currentEntrust == null && planOrder == null) {
            return true;
        }
        return currentEntrust != null
                ? TextUtils.isEmpty(currentEntrust.getTakeProfitPrice())
                && TextUtils.isEmpty(currentEntrust.getStopLossPrice())
                : TextUtils.isEmpty(planOrder.getTakeProfitPrice())
                && TextUtils.isEmpty(planOrder.getStopLossPrice());
    }

    /**
     * Labels for the trend pickers. An unknown trend gives an empty label.
     */
    public final String getTrendLabel(int type) {
        switch (type) {
            case TREND_LATEST:
                return com.microsoft.clarity.t8.LocalizedTexts.di();
            case TREND_FAIR:
                return com.microsoft.clarity.t8.LocalizedTexts.ei();
            case TREND_INDEX:
                return com.microsoft.clarity.t8.LocalizedTexts.ci();
            default:
                return "";
        }
    }

    /**
     * The default template is per side. It switches to the stoploss_liquidateprice_close key when
     * the stop loss is on the safe side of liquidation: for a long, e.e of stop loss against
     * liquidation is positive; for a short, it is negative. Spans are placed with indexOf on the
     * formatted text.
     */
    public final SpannableString buildLiqWarningText() {
        String stopLossPrice = getStopLossPriceText();
        String stopLossDisplay = LocalizedNumberFormatter.d(stopLossPrice, true);
        String liqPrice = e.M(liqPriceText, marketSymbol.getPriceScale());
        String liqPriceDisplay = LocalizedNumberFormatter.d(liqPrice, true);
        String warningTemplate = isLong ? "contract_long_sl_warning" : "contract_short_sl_warning";
        int compare = e.e(stopLossPrice, liqPrice);
        if ((isLong && compare > 0) || (!isLong && compare < 0)) {
            warningTemplate = "contract_stoploss_liquidateprice_close";
        }
        String liqLabel = com.microsoft.clarity.t8.LocalizedTexts.nh(liqPriceDisplay);
        String fullText = LanguagePack.B(warningTemplate, stopLossDisplay, liqLabel);
        SpannableString spannableString = new SpannableString(fullText);
        int stopLossStart = fullText.indexOf(stopLossDisplay);
        int stopLossEnd = stopLossStart + stopLossDisplay.length();
        int liqLabelStart = fullText.indexOf(liqLabel);
        int liqLabelEnd = liqLabelStart + liqLabel.length();
        int liqPriceStart = fullText.indexOf(liqPriceDisplay);
        int liqPriceEnd = liqPriceStart + liqPriceDisplay.length();
        // The three spans are created once, on first use, and reused for every later warning.
        if (priceSpan == null || liqLabelSpan == null || warningSpan == null) {
            priceSpan = new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            liqLabelSpan = new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.textPrimaryColor));
            warningSpan = new ForegroundColorSpan(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.warning));
        }
        spannableString.setSpan(priceSpan, stopLossStart, stopLossEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(liqLabelSpan, liqLabelStart, liqLabelEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(warningSpan, liqPriceStart, liqPriceEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Result line below a price input: trigger price, expected profit/loss and return rate.
     */
    public final SpannableStringBuilder buildProfitLossText(boolean takeProfit, String price,
                                                            String amount, String roiPercent) {
        // Fills a four-argument template with the trend label, price, amount with settle coin, and
        // percent. A blank price or one at or above "100000000" becomes "--", and then the amount
        // and percent also show "--" in the secondary colour.
        String trendLabel;
        String templateKey;
        if (takeProfit) {
            trendLabel = getTrendResultLabel(takeProfitTrend);
            templateKey = "contract_tp_result_1";
        } else {
            trendLabel = getTrendResultLabel(stopLossTrend);
            templateKey = "contract_sl_result_1";
        }
        boolean priceTooHigh = e.e(price, "100000000") >= 0;
        if (TextHelper.J(price) || priceTooHigh) {
            price = "--";
        }
        ForegroundColorSpan amountSpan;
        boolean amountMissing;
        if (!TextHelper.J(amount) && !priceTooHigh) {
            // A non-negative amount uses profitSpan, a negative one lossSpan. The percent takes
            // its colour the same way, but only when an amount exists.
            amountSpan = e.e(amount, e.b) >= 0 ? profitSpan : lossSpan;
            amountMissing = false;
        } else {
            amountSpan = sideSpan;
            amountMissing = true;
            amount = "--";
        }
        int percentColor;
        if (!TextHelper.J(roiPercent) && !amountMissing) {
            percentColor = (e.e(roiPercent, e.b) >= 0 ? profitSpan : lossSpan).getForegroundColor();
        } else {
            percentColor = sideSpan.getForegroundColor();
            roiPercent = "--";
        }
        // A new span is made only when the colour differs, since ForegroundColorSpan's colour
        // cannot be changed after construction.
        if (valueSpan.getForegroundColor() != percentColor) {
            valueSpan = new ForegroundColorSpan(percentColor);
        }
        String amountText = TextHelper.n(LocalizedNumberFormatter.l(amount)) + " " + marketSymbol.getSettleCoin();
        String percentText = TextHelper.n(com.microsoft.clarity.bn.PercentSignFormatter.a(LocalizedNumberFormatter.l(roiPercent)));
        String priceText = LocalizedNumberFormatter.l(price);
        String fullText = LanguagePack.B(templateKey, trendLabel, priceText, amountText, percentText);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        int priceStart = fullText.indexOf(priceText);
        int priceEnd = priceText.length() + priceStart;
        int amountStart = fullText.indexOf(amountText);
        int amountEnd = amountText.length() + amountStart;
        int percentStart = fullText.indexOf(percentText);
        int percentEnd = percentText.length() + percentStart;
        // indexOf returns -1 when a piece is missing from the localized text, and those spans are
        // then skipped.
        if (priceStart >= 0) {
            builder.setSpan(titleSpan, priceStart, priceEnd, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (amountStart >= 0) {
            builder.setSpan(amountSpan, amountStart, amountEnd, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (percentStart >= 0) {
            builder.setSpan(valueSpan, percentStart, percentEnd, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Leverage for the current side, used by the return-rate conversions. It may be null or empty
     * for the side that was not filled.
     */
    public final String getLeverageText() {
        return isLong ? longLeverage : shortLeverage;
    }

    /**
     * Example: a long side with longLeverage "20" gives the K9 label, a space, then TextHelper.n
     * of "20X", all joined by TextHelper.c.
     */
    @NonNull
    public final String buildLeverageLabel() {
        String leverageLabel;
        String leverageValue;
        if (isLong) {
            leverageLabel = com.microsoft.clarity.t8.LocalizedTexts.K9();
            leverageValue = longLeverage;
        } else {
            leverageLabel = com.microsoft.clarity.t8.LocalizedTexts.L9();
            leverageValue = shortLeverage;
        }
        return TextHelper.c(leverageLabel, " ", TextHelper.n(leverageValue + "X"));
    }

    /**
     * Static, so TPSLTipsDialog's callback can store the choice without a dialog instance. It
     * writes key sf_is_selected_not_show_tpsl_tip_dialog through j.c().
     */
    public static void setTpSlTipHidden(boolean hidden) {
        j.c().c("sf_is_selected_not_show_tpsl_tip_dialog", hidden);
    }

    /**
     * Stop-loss twin of getTakeProfitVolume, combining the normalized input with stopLossVolume
     * through e.B.
     */
    public final String getStopLossVolume() {
        if (VOL_TYPE_ALL == volType) {
            return getDefaultVolume();
        }
        if (mode == MODE_LIMIT_ENTRUST) {
            return stopLossVolume;
        }
        String zhangNumber = normalizeVolume(stopLossQuantityInput.getText());
        if (TextHelper.J(zhangNumber)) {
            return zhangNumber;
        }
        return e.B(TradeNumberHelper.e(zhangNumber, 0), stopLossVolume);
    }

    /**
     * Hard validation comes first and may stop with a toast. Next, prices within the near-market
     * threshold open the confirmation dialog instead of submitting. Only prices that pass both go
     * straight to submitResult.
     */
    public final void submitTpSl() {
        final String newTakeProfitPrice = getTakeProfitPriceText();
        final String newStopLossPrice = getStopLossPriceText();
        if (validateTpSlPrices(newTakeProfitPrice, newStopLossPrice)) {
            return;
        }
        if (isTpSlTooNearMarket(newTakeProfitPrice, newStopLossPrice)) {
            showPriceIllegalDialog(newTakeProfitPrice, newStopLossPrice);
            return;
        }
        submitResult(newTakeProfitPrice, newStopLossPrice);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be read before super.onCreateView, because bindViews and
        // initDialogContent use marketSymbol and the entity fields. Keys missing for a given
        // factory leave their fields null, and that is what selects the mode.
        marketSymbol = (ContractMarketSymbolEntity) getArguments().getSerializable("bundle_contract_symbol_entity");
        stopOrder = getArguments().getParcelable("bundle_stop_order_entity");
        holdPosition = (ContractHoldPositionEntity) getArguments().getSerializable("bundle_position_entity");
        entrustParams = (EntrustTpSlParamEntity) getArguments().getSerializable("bundle_entrust_params_entity");
        currentEntrust = (ContractCurrentEntrustEntity) getArguments().getSerializable("bundle_limit_entrust_entity");
        planOrder = (ContractUserPlanOrderEntity) getArguments().getSerializable("bundle_plan_entrust_entity");
        lastPriceText = getArguments().getString("bundle_last_price");
        liqPriceText = getArguments().getString("bundle_liq_price");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reports whole seconds by integer division. Example: 2500 ms plus 1800 ms gives 4300 ms,
     * reported as 4.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stayListener != null) {
            stayListener.onStayReported(
                    stayElapsedMs / 1000,
                    submittedFlag
            );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The compound assignment narrows the long difference into the int field implicitly.
        stayElapsedMs += System.currentTimeMillis() - resumeTimeMs;
    }

    /**
     * Stamps the start of each visible period for onPause. A page-view event with fixed
     * identifiers is logged only in the position modes.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMs = System.currentTimeMillis();
        if (isPositionMode()) {
            com.microsoft.clarity.l9.TradingEventTracker.x2()
                    .T1("amochaAPP.b2833.c3281.d3282.pageview.General_popupShow",
                            "130", "Future0039", "当前仓位止盈止损设置",
                            trackingPageId, null);
        }
    }

    /**
     * Skips everything when the ticker is missing. Market entrusts also refresh the average and
     * liquidation values, because their reference is the live last price.
     */
    public void refreshAfterPriceUpdate() {
        if (ContractSharedData.n1(marketSymbol.getSymbol()) == null) return;
        lastPriceValue.setValue(getLastPriceScaled());
        if (isMarketEntrust()) {
            refreshAvgPrice();
            refreshLiqPrice();
        }
        refreshTakeProfitInputs();
        refreshStopLossInputs();
    }

    /**
     * The ticker's last price scaled to the price scale, or an empty string when no ticker is
     * cached for the symbol.
     */
    public final String getLastPriceScaled() {
        ContractTickerEntity tickerEntity = ContractSharedData.n1(marketSymbol.getSymbol());
        if (tickerEntity != null) {
            return e.M(tickerEntity.getLastPrice(), marketSymbol.getPriceScale());
        }
        return "";
    }

    /**
     * Only the entrust's side is filled. The opposite side's volume and leverage are empty
     * strings, and ContractMath.a computes its quantity from an empty volume. isMarketOrder is
     * never set here, so it keeps its default of false.
     */
    public final EntrustTpSlParamEntity buildEntrustParams(ContractMarketSymbolEntity marketSymbol,
                                                           ContractCurrentEntrustEntity currentEntrust) {
        EntrustTpSlParamEntity entrustParams = new EntrustTpSlParamEntity();
        boolean isLongEntrust = currentEntrust.isLong();
        // The volume used is e.T of the entrust's total and deal volumes, the same value
        // fillFromEntrust assigns to holdVolume.
        String entrustVol = e.T(currentEntrust.getVol(), currentEntrust.getDealVol());
        String longVol = isLongEntrust ? entrustVol : "";
        String shortVol = isLongEntrust ? "" : entrustVol;
        String longQuantity = ContractMath.a(marketSymbol, longVol, currentEntrust.getPrice());
        String shortQuantity = ContractMath.a(marketSymbol, shortVol, currentEntrust.getPrice());
        entrustParams.setLongQuantity(longQuantity);
        entrustParams.setLongQuantityCont(longVol);
        entrustParams.setShortQuantity(shortQuantity);
        entrustParams.setShortQuantityCont(shortVol);
        String longLeverage = isLongEntrust ? String.valueOf(currentEntrust.getLeverage()) : "";
        String shortLeverage = isLongEntrust ? "" : String.valueOf(currentEntrust.getLeverage());
        entrustParams.setLong(isLongEntrust);
        entrustParams.setCross(currentEntrust.isCrossMargin());
        entrustParams.setLongLeverage(longLeverage);
        entrustParams.setShortLeverage(shortLeverage);
        entrustParams.setProfitTrend(currentEntrust.getProfitTrend());
        entrustParams.setTakeProfitPrice(currentEntrust.getTakeProfitPrice());
        entrustParams.setLossTrend(currentEntrust.getLossTrend());
        entrustParams.setStopLossPrice(currentEntrust.getStopLossPrice());
        return entrustParams;
    }

    /**
     * The type numbers 0 to 2 match the convert-type switches, and the same label texts serve as
     * result input hints and in the side titles.
     */
    public final List<SimpleSelectorItem> buildTpSlPriceTypes() {
        List<SimpleSelectorItem> options = new ArrayList<>();
        options.add(new SimpleSelectorItem(com.microsoft.clarity.t8.LocalizedTexts.zh(), "", com.microsoft.clarity.t8.LocalizedTexts.Ah(), 0));
        options.add(new SimpleSelectorItem(com.microsoft.clarity.t8.LocalizedTexts.Bh(), "", com.microsoft.clarity.t8.LocalizedTexts.Ch(), 1));
        options.add(new SimpleSelectorItem(com.microsoft.clarity.t8.LocalizedTexts.Dh(), "", com.microsoft.clarity.t8.LocalizedTexts.Eh(), 2));
        return options;
    }

    /**
     * Configure the stop-loss result input for the selected convert type.
     */
    public final void refreshStopLossUnit() {
        // Percent types use scale 2 and a visible seek bar, with maximum 80 for type 0 and 20 for
        // type 1. The amount type hides the bar. The title is built with LocalizedTexts.th around
        // the type label.
        stopLossTitleText.setText(com.microsoft.clarity.t8.LocalizedTexts.th(getPriceTypeLabel(stopLossConvertType)));
        switch (stopLossConvertType) {
            case 0:
                stopLossResultInput.setUnitText("%");
                stopLossResultInput.setScale(2);
                stopLossResultInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.zh());
                stopLossSeekBar.setMax(80.0F);
                stopLossSeekBar.setVisibility(View.VISIBLE);
                break;
            case 1:
                stopLossResultInput.setUnitText("%");
                stopLossResultInput.setScale(2);
                stopLossResultInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Bh());
                stopLossSeekBar.setMax(20.0F);
                stopLossSeekBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                stopLossResultInput.setUnitText(marketSymbol.getSettleCoin());
                stopLossResultInput.setScale(marketSymbol.getAmountScale());
                stopLossResultInput.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Dh());
                stopLossSeekBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Unknown types give an empty label, so the side title then holds only the template text.
     */
    public final String getPriceTypeLabel(int type) {
        switch (type) {
            case 0:
                return com.microsoft.clarity.t8.LocalizedTexts.zh();
            case 1:
                return com.microsoft.clarity.t8.LocalizedTexts.Bh();
            case 2:
                return com.microsoft.clarity.t8.LocalizedTexts.Dh();
            default:
                return "";
        }
    }

    /**
     * The item values are the TREND_ constants that come back through the fragment result and are
     * stored in the trend fields.
     */
    public final List<ActionSheetBottomDialog.ActionSheetItem> buildTrendOptions() {
        List<ActionSheetBottomDialog.ActionSheetItem> items = new ArrayList<>();
        items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.di(), TREND_LATEST));
        items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.ei(), TREND_FAIR));
        items.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.ci(), TREND_INDEX));
        return items;
    }

    /**
     * Trend wording for the summary line. Any trend other than fair or index uses the uw text.
     */
    public final String getTrendResultLabel(int trend) {
        switch (trend) {
            case TREND_FAIR:
                return com.microsoft.clarity.t8.LocalizedTexts.Xj();
            case TREND_INDEX:
                return com.microsoft.clarity.t8.LocalizedTexts.Hc();
            default:
                return com.microsoft.clarity.t8.LocalizedTexts.uw();
        }
    }

    /**
     * Without parameters this returns an empty string, which then flows into getDefaultVolume and
     * the liquidation estimate.
     */
    public final String getEntrustQuantityCont() {
        if (entrustParams == null) {
            return "";
        }
        if (isLong) {
            return entrustParams.getLongQuantityCont();
        }
        return entrustParams.getShortQuantityCont();
    }

    /**
     * Traced case by case: MODE_ENTRUST_PARAM returns getEntrustQuantityCont, and every other mode
     * returns holdVolume. The nested checks do not add any further case.
     */
    public final String getDefaultVolume() {
        if (mode != MODE_LIMIT_ENTRUST && mode != MODE_POSITION_STOP) {
            if (mode == MODE_ENTRUST_PARAM) {
                return getEntrustQuantityCont();
            }
            return holdVolume;
        }
        return holdVolume;
    }

    /**
     * Blank input, or a symbol for which ContractSharedData.B1 is true, is returned unchanged.
     * Otherwise ContractMath.K converts it with the unit from ContractSharedData.s0 for the
     * reverse-contract flag and lastPriceText, and e.J applies the symbol's vol scale.
     */
    public final String normalizeVolume(String volumeInput) {
        if (!TextHelper.J(volumeInput) && !ContractSharedData.B1(marketSymbol)) {
            int scale = marketSymbol.getVolScale();
            int volUnit = ContractSharedData.s0(marketSymbol.isReverseContract());
            volumeInput = e.J(ContractMath.K(marketSymbol, volumeInput, volUnit, lastPriceText), scale);
        }
        return volumeInput;
    }

    /**
     * Carries the order side, margin, per-side leverages, quantities and TP/SL for
     * MODE_ENTRUST_PARAM, or as built by buildEntrustParams for a limit entrust. It is
     * Serializable so newEntrustParamDialog can put it in the Bundle.
     */
    public static final class EntrustTpSlParamEntity implements Serializable {
        private boolean isCross;
        private boolean isLong;
        private boolean isMarketOrder;
        private String longLeverage;
        private String longQuantity;
        private String longQuantityCont;
        private int lossTrend;
        private int profitTrend;
        private String shortLeverage;
        private String shortQuantity;
        private String shortQuantityCont;
        private String stopLossPrice;
        private String takeProfitPrice;

        public String getLongLeverage() {
            return longLeverage;
        }

        public String getLongQuantity() {
            return longQuantity;
        }

        public String getLongQuantityCont() {
            return longQuantityCont;
        }

        public int getLossTrend() {
            return lossTrend;
        }

        public int getProfitTrend() {
            return profitTrend;
        }

        public String getShortLeverage() {
            return shortLeverage;
        }

        public String getShortQuantity() {
            return shortQuantity;
        }

        public String getShortQuantityCont() {
            return shortQuantityCont;
        }

        public String getStopLossPrice() {
            return stopLossPrice;
        }

        public String getTakeProfitPrice() {
            return takeProfitPrice;
        }

        public boolean isCross() {
            return isCross;
        }

        public boolean isLong() {
            return isLong;
        }

        public boolean isMarketOrder() {
            return isMarketOrder;
        }

        public void setCross(boolean cross) {
            isCross = cross;
        }

        public void setLong(boolean isLong) {
            this.isLong = isLong;
        }

        public void setLongLeverage(String longLeverage) {
            this.longLeverage = longLeverage;
        }

        public void setLongQuantity(String longQuantity) {
            this.longQuantity = longQuantity;
        }

        public void setLongQuantityCont(String longQuantityCont) {
            this.longQuantityCont = longQuantityCont;
        }

        public void setLossTrend(int lossTrend) {
            this.lossTrend = lossTrend;
        }

        public void setMarketOrder(boolean marketOrder) {
            isMarketOrder = marketOrder;
        }

        public void setProfitTrend(int profitTrend) {
            this.profitTrend = profitTrend;
        }

        public void setShortLeverage(String shortLeverage) {
            this.shortLeverage = shortLeverage;
        }

        public void setShortQuantity(String shortQuantity) {
            this.shortQuantity = shortQuantity;
        }

        public void setShortQuantityCont(String shortQuantityCont) {
            this.shortQuantityCont = shortQuantityCont;
        }

        public void setStopLossPrice(String stopLossPrice) {
            this.stopLossPrice = stopLossPrice;
        }

        public void setTakeProfitPrice(String takeProfitPrice) {
            this.takeProfitPrice = takeProfitPrice;
        }
    }

    /**
     * Reported once from onDestroy with the accumulated seconds, and with whether submitResult was
     * reached.
     */
    public interface StayDurationListener {
        void onStayReported(int stayDurationSeconds, boolean submitted);
    }

    /**
     * Used by the three order modes. It carries the side, each trend and each price as entered,
     * and blank strings for sides left empty.
     */
    public interface TpSlSubmitListener {
        void onTpSlSubmitted(boolean longOrder, int takeProfitTrend, String takeProfitValue,
                             int stopLossTrend, String stopLossValue);
    }

    /**
     * Receives the parameters built for MODE_POSITION_ADD, after validateVolumeLimit has passed.
     */
    public interface PositionTpSlListener {
        void onPositionTpSlSubmitted(ContractPositionAddStopLossParamsEntity params);
    }

    /**
     * MODE_POSITION_STOP calls onStopLossSubmitted for a whole-volume order and
     * onBatchStopLossSubmitted for a partial one.
     */
    public interface StopOrderTpSlListener {
        void onStopLossSubmitted(ContractStopLossParamsEntity params);

        void onBatchStopLossSubmitted(ContractBatchStopLossParamsEntity params);
    }
}
