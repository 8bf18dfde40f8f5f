/*
 * Connects the views of the layout R.layout.layout_contract_content_left to named, typed fields,
 * so a screen can reach each one without doing its own lookups. Data flows one way. inflate turns
 * the layout resource into a view tree. bind then walks that tree once, looking up each required
 * ID in a fixed order. Only when every ID is found does bind call the constructor, which stores
 * the views in final fields. The view under R.id.layout_stop_loss is not stored directly; it is
 * wrapped in its own LayoutAdvancedStopLossBinding. Any failed lookup stops bind at once with a
 * NullPointerException that names the missing resource, so bind never returns a partly filled
 * binding.
 */
package com.evnoto.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.uicomponents.edit.v2.BoldNumberInputTextV2;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.evnoto.uicomponents.widget.SpinnerView;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every other member is either a
 * public final field or a static factory. Nothing here holds a listener or a copy of view state.
 * Because the fields point at the views of one inflation, a fresh binding is needed each time the
 * layout is inflated again.
 */
public final class LayoutContractContentLeftBinding implements ViewBinding {
    /**
     * Top view of the layout. bind gets it by casting its rootView argument, so the layout's
     * outermost element must be a ConstraintLayout, or bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Taken from R.id.btn_buy, and the next field from R.id.btn_sell. Like every field here, it is
     * set once in the constructor and never reassigned, since all fields are final.
     */
    @NonNull
    public final Button buyButton;

    @NonNull
    public final Button sellButton;

    /**
     * Both CheckBoxView fields come from IDs with the cb_ prefix: cb_active_price here, and
     * cb_need_stop_loss for the next field.
     */
    @NonNull
    public final CheckBoxView activePriceCheckBox;

    @NonNull
    public final CheckBoxView needStopLossCheckBox;

    /**
     * Looked up under R.id.cb_proportion_1, and for the next field under R.id.cb_proportion_5.
     * These IDs share the cb_ prefix with the check boxes above, but bind types them as
     * RadioButton, so the layout must declare a RadioButton or a subclass at each.
     */
    @NonNull
    public final RadioButton proportion1RadioButton;

    @NonNull
    public final RadioButton proportion5RadioButton;

    /**
     * From R.id.contract_guide_step_one_root, a ConstraintLayout nested below root. The next
     * field, from R.id.contract_trade_panel_area, is another nested ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contractGuideStepOneRoot;

    @NonNull
    public final ConstraintLayout contractTradePanelArea;

    @NonNull
    public final FontTextView entrustLimitSubDashText;

    /**
     * A ConstraintLayout Group found under R.id.groupEstimatedLiquidation. A Group draws nothing
     * itself and applies its visibility to the views it references, so changing its visibility
     * shows or hides those views together.
     */
    @NonNull
    public final Group estimatedLiquidationGroup;

    @NonNull
    public final ImageView transferIcon;

    @NonNull
    public final BizIndicatorSeekBar indicatorSeekBar;

    /**
     * Read from R.id.layout_entrust_type. It is typed SpinnerView even though its ID has the
     * layout_ prefix that the other IDs here use for container layouts.
     */
    @NonNull
    public final SpinnerView entrustTypeLayoutSpinner;

    @NonNull
    public final ConstraintLayout simpleStopLossLayout;

    /**
     * From R.id.layout_special_entrust_info. Unlike the other layout_ containers, which are
     * ConstraintLayout, this one is a FrameLayout.
     */
    @NonNull
    public final FrameLayout specialEntrustInfoLayout;

    /**
     * Wraps the included view at R.id.layout_stop_loss instead of holding the view itself. The
     * children of that view are reached through this nested binding's fields, not through fields
     * of this class.
     */
    @NonNull
    public final LayoutAdvancedStopLossBinding advancedStopLossBinding;

    @NonNull
    public final ConstraintLayout stopLossInputLayout;

    @NonNull
    public final ConstraintLayout takeProfitInputLayout;

    @NonNull
    public final ConstraintLayout tpslLayout;

    @NonNull
    public final ConstraintLayout trackEntrustInfoLayout;

    /**
     * The stop-loss and take-profit inputs, from R.id.nit_stop_loss and R.id.nit_take_profit, are
     * BoldNumberInputTextV2. The other number inputs below use NumberInputView4V2.
     */
    @NonNull
    public final BoldNumberInputTextV2 stopLossInput;

    @NonNull
    public final BoldNumberInputTextV2 takeProfitInput;

    /**
     * Taken from R.id.number_input_active_price. The next three fields come from
     * number_input_back_value, number_quantity_input and number_trigger_price, and priceInput
     * comes from price_edit. The ID prefixes are not uniform, so match each field to its ID using
     * the lookups in bind.
     */
    @NonNull
    public final NumberInputView4V2 activePriceInput;

    @NonNull
    public final NumberInputView4V2 backValueInput;

    @NonNull
    public final NumberInputView4V2 quantityInput;

    @NonNull
    public final NumberInputView4V2 triggerPriceInput;

    /**
     * From R.id.place_order_market_best_price_tv.
     */
    @NonNull
    public final TextView marketBestPriceText;

    /**
     * The effective-time pair is this SpinnerView, from
     * R.id.plan_entrust_effective_time_selector_sv, and the FontTextView in the next field, from
     * R.id.plan_entrust_effective_time_tv.
     */
    @NonNull
    public final SpinnerView effectiveTimeSpinner;

    @NonNull
    public final FontTextView effectiveTimeText;

    /**
     * From R.id.plan_entrust_type_sv. It is a different view from entrustTypeLayoutSpinner, which
     * is found under R.id.layout_entrust_type.
     */
    @NonNull
    public final SpinnerView entrustTypeSpinner;

    @NonNull
    public final NumberInputView4V2 priceInput;

    @NonNull
    public final RadioButton closeRadioButton;

    @NonNull
    public final RadioButton openRadioButton;

    /**
     * Taken from R.id.rg_open_close. The two radio buttons above come from rb_close and rb_open
     * and are looked up under rootView on their own, so bind does not check that they sit inside
     * this group.
     */
    @NonNull
    public final RadioGroup openCloseRadioGroup;

    @NonNull
    public final TextView openUnitText;

    /**
     * From R.id.select_entrust_limit_sub_type_sv. It is typed FontTextView even though the ID ends
     * in _sv, like the spinner IDs.
     */
    @NonNull
    public final FontTextView entrustLimitSubTypeText;

    /**
     * The two price-type fields, from R.id.select_stop_loss_price_type and
     * R.id.select_take_profit_price_type, are plain TextView. The track and trigger price-type
     * selectors that follow are SpinnerView.
     */
    @NonNull
    public final TextView stopLossPriceTypeText;

    @NonNull
    public final TextView takeProfitPriceTypeText;

    @NonNull
    public final SpinnerView trackOrderTypeSpinner;

    @NonNull
    public final SpinnerView trackPriceTypeSpinner;

    @NonNull
    public final SpinnerView triggerPriceTypeSpinner;

    /**
     * Two Space views, from R.id.space1 and R.id.space2. A Space only takes up room in the layout
     * and draws nothing.
     */
    @NonNull
    public final Space spaceFirst;

    @NonNull
    public final Space spaceSecond;

    @NonNull
    public final TextView advanceStopLossText;

    /**
     * From R.id.tv_avl_asset. The other NumericalTextView fields are the buy and sell deposit and
     * the max buy and max sell values. Each of those is paired with a plain TextView hint that
     * bind looks up right after it.
     */
    @NonNull
    public final NumericalTextView availableAssetText;

    @NonNull
    public final TextView availableTitleText;

    @NonNull
    public final NumericalTextView buyDepositText;

    @NonNull
    public final TextView buyDepositHintText;

    @NonNull
    public final FontTextView longLiquidationPriceText;

    /**
     * From R.id.tvLongEstimatedLiquidationPriceTint. The liquidation and position-value IDs use
     * camelCase, unlike the snake_case IDs around them. The short side mirrors this field with
     * tvShortEstimatedLiquidationPriceTint.
     */
    @NonNull
    public final UnderlineTextView longLiquidationPriceTintText;

    @NonNull
    public final NumericalTextView maxBuyText;

    @NonNull
    public final TextView maxBuyHintText;

    @NonNull
    public final NumericalTextView maxSellText;

    @NonNull
    public final TextView maxSellHintText;

    @NonNull
    public final TextView positionValueText;

    @NonNull
    public final TextView priceTypeTitleText;

    @NonNull
    public final NumericalTextView sellDepositText;

    @NonNull
    public final TextView sellDepositHintText;

    @NonNull
    public final FontTextView shortLiquidationPriceText;

    @NonNull
    public final UnderlineTextView shortLiquidationPriceTintText;

    /**
     * From R.id.tv_stop_loss_tips, the last ID that bind checks. It is reported as missing only
     * when every earlier lookup has succeeded.
     */
    @NonNull
    public final UnderlineTextView stopLossTipsText;

    public LayoutContractContentLeftBinding(@NonNull ConstraintLayout root,
            @NonNull Button buyButton, @NonNull Button sellButton,
            @NonNull CheckBoxView activePriceCheckBox, @NonNull CheckBoxView needStopLossCheckBox,
            @NonNull RadioButton proportion1RadioButton, @NonNull RadioButton proportion5RadioButton,
            @NonNull ConstraintLayout contractGuideStepOneRoot,
            @NonNull ConstraintLayout contractTradePanelArea,
            @NonNull FontTextView entrustLimitSubDashText, @NonNull Group estimatedLiquidationGroup,
            @NonNull ImageView transferIcon, @NonNull BizIndicatorSeekBar indicatorSeekBar,
            @NonNull SpinnerView entrustTypeLayoutSpinner,
            @NonNull ConstraintLayout simpleStopLossLayout,
            @NonNull FrameLayout specialEntrustInfoLayout,
            @NonNull LayoutAdvancedStopLossBinding advancedStopLossBinding,
            @NonNull ConstraintLayout stopLossInputLayout,
            @NonNull ConstraintLayout takeProfitInputLayout, @NonNull ConstraintLayout tpslLayout,
            @NonNull ConstraintLayout trackEntrustInfoLayout,
            @NonNull BoldNumberInputTextV2 stopLossInput,
            @NonNull BoldNumberInputTextV2 takeProfitInput,
            @NonNull NumberInputView4V2 activePriceInput, @NonNull NumberInputView4V2 backValueInput,
            @NonNull NumberInputView4V2 quantityInput,
            @NonNull NumberInputView4V2 triggerPriceInput, @NonNull TextView marketBestPriceText,
            @NonNull SpinnerView effectiveTimeSpinner, @NonNull FontTextView effectiveTimeText,
            @NonNull SpinnerView entrustTypeSpinner, @NonNull NumberInputView4V2 priceInput,
            @NonNull RadioButton closeRadioButton, @NonNull RadioButton openRadioButton,
            @NonNull RadioGroup openCloseRadioGroup, @NonNull TextView openUnitText,
            @NonNull FontTextView entrustLimitSubTypeText,
            @NonNull TextView stopLossPriceTypeText, @NonNull TextView takeProfitPriceTypeText,
            @NonNull SpinnerView trackOrderTypeSpinner, @NonNull SpinnerView trackPriceTypeSpinner,
            @NonNull SpinnerView triggerPriceTypeSpinner, @NonNull Space spaceFirst,
            @NonNull Space spaceSecond, @NonNull TextView advanceStopLossText,
            @NonNull NumericalTextView availableAssetText, @NonNull TextView availableTitleText,
            @NonNull NumericalTextView buyDepositText, @NonNull TextView buyDepositHintText,
            @NonNull FontTextView longLiquidationPriceText,
            @NonNull UnderlineTextView longLiquidationPriceTintText,
            @NonNull NumericalTextView maxBuyText, @NonNull TextView maxBuyHintText,
            @NonNull NumericalTextView maxSellText, @NonNull TextView maxSellHintText,
            @NonNull TextView positionValueText, @NonNull TextView priceTypeTitleText,
            @NonNull NumericalTextView sellDepositText, @NonNull TextView sellDepositHintText,
            @NonNull FontTextView shortLiquidationPriceText,
            @NonNull UnderlineTextView shortLiquidationPriceTintText,
            @NonNull UnderlineTextView stopLossTipsText) {
        // The assignments follow parameter order. Order has no effect here, since the fields are
        // independent and none is read during construction.
        this.root = root;
        this.buyButton = buyButton;
        this.sellButton = sellButton;
        this.activePriceCheckBox = activePriceCheckBox;
        this.needStopLossCheckBox = needStopLossCheckBox;
        this.proportion1RadioButton = proportion1RadioButton;
        this.proportion5RadioButton = proportion5RadioButton;
        this.contractGuideStepOneRoot = contractGuideStepOneRoot;
        this.contractTradePanelArea = contractTradePanelArea;
        this.entrustLimitSubDashText = entrustLimitSubDashText;
        this.estimatedLiquidationGroup = estimatedLiquidationGroup;
        this.transferIcon = transferIcon;
        this.indicatorSeekBar = indicatorSeekBar;
        this.entrustTypeLayoutSpinner = entrustTypeLayoutSpinner;
        this.simpleStopLossLayout = simpleStopLossLayout;
        this.specialEntrustInfoLayout = specialEntrustInfoLayout;
        // Stores the nested binding object, not the view at R.id.layout_stop_loss. That view
        // exists only inside this object.
        this.advancedStopLossBinding = advancedStopLossBinding;
        this.stopLossInputLayout = stopLossInputLayout;
        this.takeProfitInputLayout = takeProfitInputLayout;
        this.tpslLayout = tpslLayout;
        this.trackEntrustInfoLayout = trackEntrustInfoLayout;
        this.stopLossInput = stopLossInput;
        this.takeProfitInput = takeProfitInput;
        this.activePriceInput = activePriceInput;
        this.backValueInput = backValueInput;
        this.quantityInput = quantityInput;
        this.triggerPriceInput = triggerPriceInput;
        this.marketBestPriceText = marketBestPriceText;
        this.effectiveTimeSpinner = effectiveTimeSpinner;
        this.effectiveTimeText = effectiveTimeText;
        this.entrustTypeSpinner = entrustTypeSpinner;
        this.priceInput = priceInput;
        this.closeRadioButton = closeRadioButton;
        this.openRadioButton = openRadioButton;
        this.openCloseRadioGroup = openCloseRadioGroup;
        this.openUnitText = openUnitText;
        this.entrustLimitSubTypeText = entrustLimitSubTypeText;
        this.stopLossPriceTypeText = stopLossPriceTypeText;
        this.takeProfitPriceTypeText = takeProfitPriceTypeText;
        this.trackOrderTypeSpinner = trackOrderTypeSpinner;
        this.trackPriceTypeSpinner = trackPriceTypeSpinner;
        this.triggerPriceTypeSpinner = triggerPriceTypeSpinner;
        this.spaceFirst = spaceFirst;
        this.spaceSecond = spaceSecond;
        this.advanceStopLossText = advanceStopLossText;
        this.availableAssetText = availableAssetText;
        this.availableTitleText = availableTitleText;
        this.buyDepositText = buyDepositText;
        this.buyDepositHintText = buyDepositHintText;
        this.longLiquidationPriceText = longLiquidationPriceText;
        this.longLiquidationPriceTintText = longLiquidationPriceTintText;
        this.maxBuyText = maxBuyText;
        this.maxBuyHintText = maxBuyHintText;
        this.maxSellText = maxSellText;
        this.maxSellHintText = maxSellHintText;
        this.positionValueText = positionValueText;
        this.priceTypeTitleText = priceTypeTitleText;
        this.sellDepositText = sellDepositText;
        this.sellDepositHintText = sellDepositHintText;
        this.shortLiquidationPriceText = shortLiquidationPriceText;
        this.shortLiquidationPriceTintText = shortLiquidationPriceTintText;
        this.stopLossTipsText = stopLossTipsText;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, which through bind is the rootView
     * argument. Show the layout by passing this view to setContentView or by adding it to a
     * parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent. The layout_ attributes on the outermost element then have no parent
     * to build LayoutParams from, so they are dropped, and the caller must attach getRoot itself.
     */
    @NonNull
    public static LayoutContractContentLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it is used to build LayoutParams for the new root. When attachToParent
     * is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static LayoutContractContentLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
        // instead of the new view, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.layout_contract_content_left, parent, false);
        if (attachToParent) {
            // Attaching after inflation gives the same tree as inflating with attachToRoot true,
            // while still keeping the layout root as the view passed to bind.
            parent.addView(root);
        }
        // bind runs after any attach. If an ID is missing, the exception is thrown while the new
        // view is already added to parent.
        return bind(root);
    }

    /**
     * Can also bind a view inflated elsewhere, for example by setContentView, as long as the view
     * holds every required ID. Lookups run in a fixed order, so the first one to fail decides
     * which ID is reported.
     */
    @NonNull
    public static LayoutContractContentLeftBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is set before each lookup, so after a break
        // it still names the one that failed.
        int id;
        // Labeled block. Each failed check breaks out of it to the error path below, and the only
        // way through without a break is the return at its end.
        missingId: {
            id = R.id.btn_buy;
            // findChildViewById searches the views under rootView. Its generic return type means
            // the result is cast to Button at this assignment, so a view of another type under
            // this ID throws ClassCastException instead of giving null.
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under rootView carries this ID. Every later lookup is
            // skipped and the error path reports this one.
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.btn_sell;
            Button sellButton = ViewBindings.findChildViewById(rootView, id);
            if (sellButton == null) {
                break missingId;
            }

            id = R.id.cb_active_price;
            CheckBoxView activePriceCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (activePriceCheckBox == null) {
                break missingId;
            }

            id = R.id.cb_need_stop_loss;
            CheckBoxView needStopLossCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (needStopLossCheckBox == null) {
                break missingId;
            }

            id = R.id.cb_proportion_1;
            RadioButton proportion1RadioButton = ViewBindings.findChildViewById(rootView, id);
            if (proportion1RadioButton == null) {
                break missingId;
            }

            id = R.id.cb_proportion_5;
            RadioButton proportion5RadioButton = ViewBindings.findChildViewById(rootView, id);
            if (proportion5RadioButton == null) {
                break missingId;
            }

            id = R.id.contract_guide_step_one_root;
            ConstraintLayout contractGuideStepOneRoot = ViewBindings.findChildViewById(rootView, id);
            if (contractGuideStepOneRoot == null) {
                break missingId;
            }

            id = R.id.contract_trade_panel_area;
            ConstraintLayout contractTradePanelArea = ViewBindings.findChildViewById(rootView, id);
            if (contractTradePanelArea == null) {
                break missingId;
            }

            id = R.id.entrust_limit_sub_dash_tv;
            FontTextView entrustLimitSubDashText = ViewBindings.findChildViewById(rootView, id);
            if (entrustLimitSubDashText == null) {
                break missingId;
            }

            id = R.id.groupEstimatedLiquidation;
            Group estimatedLiquidationGroup = ViewBindings.findChildViewById(rootView, id);
            if (estimatedLiquidationGroup == null) {
                break missingId;
            }

            id = R.id.icon_transfer;
            ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
            if (transferIcon == null) {
                break missingId;
            }

            id = R.id.indicator_seek_bar;
            BizIndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSeekBar == null) {
                break missingId;
            }

            id = R.id.layout_entrust_type;
            SpinnerView entrustTypeLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
            if (entrustTypeLayoutSpinner == null) {
                break missingId;
            }

            id = R.id.layout_simple_stop_loss;
            ConstraintLayout simpleStopLossLayout = ViewBindings.findChildViewById(rootView, id);
            if (simpleStopLossLayout == null) {
                break missingId;
            }

            id = R.id.layout_special_entrust_info;
            FrameLayout specialEntrustInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (specialEntrustInfoLayout == null) {
                break missingId;
            }

            id = R.id.layout_stop_loss;
            // Kept as a plain View because only its presence is checked here. Its type and its
            // children are left to the nested binding.
            View advancedStopLossBinding = ViewBindings.findChildViewById(rootView, id);
            if (advancedStopLossBinding == null) {
                break missingId;
            }
            // The included view is bound in the middle of the sequence. This runs only after all
            // earlier IDs were found and before later ones are checked, and any exception thrown
            // here leaves bind at this point.
            LayoutAdvancedStopLossBinding binding_advancedStopLossBinding = LayoutAdvancedStopLossBinding.bind(advancedStopLossBinding);

            id = R.id.layout_stop_loss_input;
            ConstraintLayout stopLossInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (stopLossInputLayout == null) {
                break missingId;
            }

            id = R.id.layout_take_profit_input;
            ConstraintLayout takeProfitInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (takeProfitInputLayout == null) {
                break missingId;
            }

            id = R.id.layout_tpsl;
            ConstraintLayout tpslLayout = ViewBindings.findChildViewById(rootView, id);
            if (tpslLayout == null) {
                break missingId;
            }

            id = R.id.layout_track_entrust_info;
            ConstraintLayout trackEntrustInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (trackEntrustInfoLayout == null) {
                break missingId;
            }

            id = R.id.nit_stop_loss;
            BoldNumberInputTextV2 stopLossInput = ViewBindings.findChildViewById(rootView, id);
            if (stopLossInput == null) {
                break missingId;
            }

            id = R.id.nit_take_profit;
            BoldNumberInputTextV2 takeProfitInput = ViewBindings.findChildViewById(rootView, id);
            if (takeProfitInput == null) {
                break missingId;
            }

            id = R.id.number_input_active_price;
            NumberInputView4V2 activePriceInput = ViewBindings.findChildViewById(rootView, id);
            if (activePriceInput == null) {
                break missingId;
            }

            id = R.id.number_input_back_value;
            NumberInputView4V2 backValueInput = ViewBindings.findChildViewById(rootView, id);
            if (backValueInput == null) {
                break missingId;
            }

            id = R.id.number_quantity_input;
            NumberInputView4V2 quantityInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityInput == null) {
                break missingId;
            }

            id = R.id.number_trigger_price;
            NumberInputView4V2 triggerPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (triggerPriceInput == null) {
                break missingId;
            }

            id = R.id.place_order_market_best_price_tv;
            TextView marketBestPriceText = ViewBindings.findChildViewById(rootView, id);
            if (marketBestPriceText == null) {
                break missingId;
            }

            id = R.id.plan_entrust_effective_time_selector_sv;
            SpinnerView effectiveTimeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (effectiveTimeSpinner == null) {
                break missingId;
            }

            id = R.id.plan_entrust_effective_time_tv;
            FontTextView effectiveTimeText = ViewBindings.findChildViewById(rootView, id);
            if (effectiveTimeText == null) {
                break missingId;
            }

            id = R.id.plan_entrust_type_sv;
            SpinnerView entrustTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (entrustTypeSpinner == null) {
                break missingId;
            }

            id = R.id.price_edit;
            NumberInputView4V2 priceInput = ViewBindings.findChildViewById(rootView, id);
            if (priceInput == null) {
                break missingId;
            }

            id = R.id.rb_close;
            RadioButton closeRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (closeRadioButton == null) {
                break missingId;
            }

            id = R.id.rb_open;
            RadioButton openRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (openRadioButton == null) {
                break missingId;
            }

            id = R.id.rg_open_close;
            RadioGroup openCloseRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (openCloseRadioGroup == null) {
                break missingId;
            }

            id = R.id.select_contract_open_unit;
            TextView openUnitText = ViewBindings.findChildViewById(rootView, id);
            if (openUnitText == null) {
                break missingId;
            }

            id = R.id.select_entrust_limit_sub_type_sv;
            FontTextView entrustLimitSubTypeText = ViewBindings.findChildViewById(rootView, id);
            if (entrustLimitSubTypeText == null) {
                break missingId;
            }

            id = R.id.select_stop_loss_price_type;
            TextView stopLossPriceTypeText = ViewBindings.findChildViewById(rootView, id);
            if (stopLossPriceTypeText == null) {
                break missingId;
            }

            id = R.id.select_take_profit_price_type;
            TextView takeProfitPriceTypeText = ViewBindings.findChildViewById(rootView, id);
            if (takeProfitPriceTypeText == null) {
                break missingId;
            }

            id = R.id.select_track_order_type;
            SpinnerView trackOrderTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (trackOrderTypeSpinner == null) {
                break missingId;
            }

            id = R.id.select_track_price_type;
            SpinnerView trackPriceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (trackPriceTypeSpinner == null) {
                break missingId;
            }

            id = R.id.select_trigger_price_type;
            SpinnerView triggerPriceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (triggerPriceTypeSpinner == null) {
                break missingId;
            }

            id = R.id.space1;
            Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
            if (spaceFirst == null) {
                break missingId;
            }

            id = R.id.space2;
            Space spaceSecond = ViewBindings.findChildViewById(rootView, id);
            if (spaceSecond == null) {
                break missingId;
            }

            id = R.id.tv_advance_stop_loss;
            TextView advanceStopLossText = ViewBindings.findChildViewById(rootView, id);
            if (advanceStopLossText == null) {
                break missingId;
            }

            id = R.id.tv_avl_asset;
            NumericalTextView availableAssetText = ViewBindings.findChildViewById(rootView, id);
            if (availableAssetText == null) {
                break missingId;
            }

            id = R.id.tv_avl_title;
            TextView availableTitleText = ViewBindings.findChildViewById(rootView, id);
            if (availableTitleText == null) {
                break missingId;
            }

            id = R.id.tv_buy_deposit;
            NumericalTextView buyDepositText = ViewBindings.findChildViewById(rootView, id);
            if (buyDepositText == null) {
                break missingId;
            }

            id = R.id.tv_buy_deposit_hint;
            TextView buyDepositHintText = ViewBindings.findChildViewById(rootView, id);
            if (buyDepositHintText == null) {
                break missingId;
            }

            id = R.id.tvLongEstimatedLiquidationPrice;
            FontTextView longLiquidationPriceText = ViewBindings.findChildViewById(rootView, id);
            if (longLiquidationPriceText == null) {
                break missingId;
            }

            id = R.id.tvLongEstimatedLiquidationPriceTint;
            UnderlineTextView longLiquidationPriceTintText = ViewBindings.findChildViewById(rootView, id);
            if (longLiquidationPriceTintText == null) {
                break missingId;
            }

            id = R.id.tv_max_buy;
            NumericalTextView maxBuyText = ViewBindings.findChildViewById(rootView, id);
            if (maxBuyText == null) {
                break missingId;
            }

            id = R.id.tv_max_buy_hint;
            TextView maxBuyHintText = ViewBindings.findChildViewById(rootView, id);
            if (maxBuyHintText == null) {
                break missingId;
            }

            id = R.id.tv_max_sell;
            NumericalTextView maxSellText = ViewBindings.findChildViewById(rootView, id);
            if (maxSellText == null) {
                break missingId;
            }

            id = R.id.tv_max_sell_hint;
            TextView maxSellHintText = ViewBindings.findChildViewById(rootView, id);
            if (maxSellHintText == null) {
                break missingId;
            }

            id = R.id.tvPositionValue;
            TextView positionValueText = ViewBindings.findChildViewById(rootView, id);
            if (positionValueText == null) {
                break missingId;
            }

            id = R.id.tv_price_type_title;
            TextView priceTypeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (priceTypeTitleText == null) {
                break missingId;
            }

            id = R.id.tv_sell_deposit;
            NumericalTextView sellDepositText = ViewBindings.findChildViewById(rootView, id);
            if (sellDepositText == null) {
                break missingId;
            }

            id = R.id.tv_sell_deposit_hint;
            TextView sellDepositHintText = ViewBindings.findChildViewById(rootView, id);
            if (sellDepositHintText == null) {
                break missingId;
            }

            id = R.id.tvShortEstimatedLiquidationPrice;
            FontTextView shortLiquidationPriceText = ViewBindings.findChildViewById(rootView, id);
            if (shortLiquidationPriceText == null) {
                break missingId;
            }

            id = R.id.tvShortEstimatedLiquidationPriceTint;
            UnderlineTextView shortLiquidationPriceTintText = ViewBindings.findChildViewById(rootView, id);
            if (shortLiquidationPriceTintText == null) {
                break missingId;
            }

            id = R.id.tv_stop_loss_tips;
            UnderlineTextView stopLossTipsText = ViewBindings.findChildViewById(rootView, id);
            if (stopLossTipsText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The arguments must follow the
            // constructor's parameter order exactly. Many neighbouring parameters share a type, so
            // swapping two of the same type would still compile but would store each view in the
            // other's field.
            return new LayoutContractContentLeftBinding((ConstraintLayout) rootView, buyButton,
                    sellButton, activePriceCheckBox, needStopLossCheckBox, proportion1RadioButton,
                    proportion5RadioButton, contractGuideStepOneRoot, contractTradePanelArea,
                    entrustLimitSubDashText, estimatedLiquidationGroup, transferIcon,
                    indicatorSeekBar, entrustTypeLayoutSpinner, simpleStopLossLayout,
                    specialEntrustInfoLayout, binding_advancedStopLossBinding, stopLossInputLayout,
                    takeProfitInputLayout, tpslLayout, trackEntrustInfoLayout, stopLossInput,
                    takeProfitInput, activePriceInput, backValueInput, quantityInput,
                    triggerPriceInput, marketBestPriceText, effectiveTimeSpinner, effectiveTimeText,
                    entrustTypeSpinner, priceInput, closeRadioButton, openRadioButton,
                    openCloseRadioGroup, openUnitText, entrustLimitSubTypeText,
                    stopLossPriceTypeText, takeProfitPriceTypeText, trackOrderTypeSpinner,
                    trackPriceTypeSpinner, triggerPriceTypeSpinner, spaceFirst, spaceSecond,
                    advanceStopLossText, availableAssetText, availableTitleText, buyDepositText,
                    buyDepositHintText, longLiquidationPriceText, longLiquidationPriceTintText,
                    maxBuyText, maxBuyHintText, maxSellText, maxSellHintText, positionValueText,
                    priceTypeTitleText, sellDepositText, sellDepositHintText,
                    shortLiquidationPriceText, shortLiquidationPriceTintText, stopLossTipsText);
        }
        // getResourceName turns the numeric ID into its full resource name, in package:type/entry
        // form, so the message names the view rather than a number. It throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view even though nothing was
        // dereferenced. For example, if btn_buy were absent, the message would be the fixed prefix
        // followed by a name ending in id/btn_buy.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
