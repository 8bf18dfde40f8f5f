/*
 * Bottom sheet for setting the leverage and margin type of one side of a contract position, with a
 * text field, a seek bar and two tabs kept in step. initViews copies the arguments written by the
 * constructor into the old and current long/short fields. createContentView then binds listeners
 * and calls refreshPosition, which loads the held position and calls onLeverageChanged to size the
 * seek bar; only after that is the text watcher attached. Typing, add/minus and dragging all reach
 * the text watcher, which clamps the value, stores it on the side chosen by isIsolatedMode(),
 * moves the bar and refreshes the info rows. Confirm checks the bounds and the open orders before
 * passing the choice to confirmListener.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity;
import com.evnoto.client.mvp.ui.adapter.contract.LeverageInfoShowAdapter;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.uicomponents.edit.NumberInputView5;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.microsoft.clarity.ql.f;
import com.microsoft.clarity.rm.AppToast;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;
import com.warkiz.widget.OnSeekChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合约带点阵的调整杠杆倍数弹框
 */
public class BottomAdvanceAdjustLeverageDialog extends BottomBaseLeverageDialog {

    private NumberInputView5 leverageInput;
    private IndicatorSeekBar leverageSeekBar;
    private TextView maxOpenableText;
    private TextView isolatedMarginChangeTips;
    private TextView leverageOverTips;
    private TabLayout tabLayout;

    /**
     * Divisors tried largest first by calculateTickStep; the first one that splits the maximum
     * leverage evenly into 4 to 10 parts sets how many intervals the seek bar shows.
     */
    private static final int[] leverageSteps = new int[]{40, 25, 20, 15, 10, 5, 3, 2};

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. While it is set, onSeeking
     * writes into the field and the text watcher skips setProgress, so the bar and the field do
     * not keep overwriting each other.
     */
    private boolean seekBarDragging = false;
    /**
     * Time of the last toast from onCrossMarginTouch; it starts at 0, so the first tap always
     * qualifies.
     */
    private long lastTouchTime;
    private AppCompatImageView marginModeTipIcon;
    /** The position type and leverage of each side as opened, and as chosen in the dialog. */
    public int oldLongPositionType;
    public int oldLongLeverage;
    public int oldShortPositionType;
    public int oldShortLeverage;
    public int longPositionType;
    public int longLeverage;
    public int shortPositionType;
    public int shortLeverage;
    /** Whether the cross margin tab is chosen. */
    public boolean crossMargin;
    /** Whether the leverage was last changed with the add/minus buttons, or with the seek bar. */
    public boolean addMinusTriggered;
    /**
     * Set to true when a drag ends and not reset anywhere in this class.
     */
    public boolean seekBarTouched;

    /**
     * Leaves all state to the arguments Bundle, which initViews reads.
     */
    public BottomAdvanceAdjustLeverageDialog() {
    }

    /**
     * Each input goes into the arguments Bundle under the exact key that initViews reads back, so
     * the dialog's state is carried by its arguments rather than by constructor fields.
     */
    public BottomAdvanceAdjustLeverageDialog(int oldShortPositionType, int oldShortLeverage, int oldLongPositionType, int oldLongLeverage,
                                             int leverageType, int longOrShort, boolean showSelectState, @NonNull ContractMarketSymbolDetailEntity symbol) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_old_short_position_type", oldShortPositionType);
        bundle.putInt("key_old_short_leverage", oldShortLeverage);
        bundle.putInt("key_old_long_position_type", oldLongPositionType);
        bundle.putInt("key_old_long_leverage", oldLongLeverage);
        bundle.putInt("key_leverage_type", leverageType);
        bundle.putInt("key_long_or_short", longOrShort);
        bundle.putSerializable("key_contract_symbol_entity", symbol);
        bundle.putBoolean("key_show_apply_all_symbol", showSelectState);
        setArguments(bundle);
    }

    /**
     * Needs initViews to have run first, because refreshPosition reads symbolDetail and the
     * checkbox visibility reads showSelectState.
     */
    @Override
    public View createContentView() {

        @SuppressLint("InflateParams")
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_adjust_advance_leverage, null);

        tabLayout = root.findViewById(R.id.tab_full_position);
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.tw()));
        tabLayout.addTab(tabLayout.newTab().setText(com.microsoft.clarity.t8.LocalizedTexts.cj()));

        marginModeTipIcon = root.findViewById(R.id.margin_mode_tip);
        leverageInput = root.findViewById(R.id.number_leverage_input);
        leverageInput.setScale(0);
        leverageSeekBar = root.findViewById(R.id.lever_seek_bar);
        maxOpenableText = root.findViewById(R.id.market_price_max_openable_tv);
        // The max-openable line is shown only to a logged-in user.
        if (!UserUtils.isLogin()) {
            maxOpenableText.setVisibility(View.GONE);
        } else {
            maxOpenableText.setVisibility(View.VISIBLE);
        }
        infoRecyclerView = root.findViewById(R.id.recycler_view);
        infoAdapter = new LeverageInfoShowAdapter(leverageInfoList);
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        infoRecyclerView.setLayoutManager(manager);
        infoRecyclerView.setAdapter(infoAdapter);

        isolatedMarginChangeTips = root.findViewById(R.id.isolated_margin_change_tips_tv);
        isolatedMarginChangeTips.setText(com.microsoft.clarity.t8.LocalizedTexts.Nc());
        titleView2 = root.findViewById(R.id.hold_position_changed_desc_tv);
        titleView2.setText(com.microsoft.clarity.t8.LocalizedTexts.Dc());
        riskLimitView = root.findViewById(R.id.tv_max_vol);
        confirmButton = root.findViewById(R.id.tv_confirm);
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());

        leverageOverTips = root.findViewById(R.id.tv_leverage_over_tips);
        leverageOverTips.setText(com.microsoft.clarity.t8.LocalizedTexts.Le(100));
        leverageOverTips.setVisibility(View.VISIBLE);

        selectCheckBox = root.findViewById(R.id.cbv_apply_all_contract);
        selectCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.xb());
        // The apply-to-all checkbox needs both a logged-in user and showSelectState from the
        // arguments.
        if (UserUtils.isLogin() && showSelectState) {
            selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            selectCheckBox.setVisibility(View.GONE);
        }

        // The list is rebuilt after the adapter was created with the earlier list; refreshPosition
        // and refreshLeverageInfo hand the current list to the adapter through setNewData.
        leverageInfoList = buildLeverageInfoList();

        // Order matters: the tab and seek bar listeners exist before refreshPosition selects a tab
        // and sets the progress. The text watcher is attached last, so the setText inside
        // onLeverageChanged does not run its clamp and refresh for the initial value.
        bindListeners();
        refreshPosition();
        bindNumberInput();

        setTitleGravity(Gravity.START);
        f.o("FUTURE_ALTER_LEVERAGE").e("弹出修改杠杆倍数弹窗");
        // Closing reports the click with "X" as the action and then dismisses.
        setCloseClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                reportPopupClick("aAPP.b3551.c3566.click.General_moreParameterPopupClick", "Future0042",
                        "设置杠杆倍数（高级模式）", "X");
                dismiss();
            }
        });

        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        f.o("FUTURE_ALTER_LEVERAGE").e("修改杠杆倍数弹窗，已关闭");
    }

    /**
     * Row 4 holds the liquidation price. Its new value is always replaced by the formatted result,
     * and the loading flag is cleared only when isPositionChanged is false.
     */
    @Override
    public void onRequestSuccess(boolean showLoadDialog, String liquidatePrice, boolean isPositionChanged) {
        if (isPositionChanged) {
            leverageInfoList.get(4).setNewInfo(LocalizedNumberFormatter.l(liquidatePrice));
            infoAdapter.notifyItemChanged(4);
        } else {
            leverageInfoList.get(4).setNewInfo(LocalizedNumberFormatter.l(liquidatePrice));
            leverageInfoList.get(4).setShowLoading(false);
            infoAdapter.notifyItemChanged(4);
        }
    }

    /**
     * Handles the rows the same way as onRequestSuccess but writes "--". In cross margin,
     * refreshLeverageInfo treats "--" as a reason to ask again.
     */
    @Override
    public void onRequestError(boolean showLoadDialog, boolean isPositionChanged) {
        if (isPositionChanged) {
            leverageInfoList.get(4).setNewInfo("--");
            infoAdapter.notifyItemChanged(4);
        } else {
            leverageInfoList.get(4).setNewInfo("--");
            leverageInfoList.get(4).setShowLoading(false);
            infoAdapter.notifyItemChanged(4);
        }
    }

    /**
     * A missing Bundle throws at once. The current long and short fields start equal to the old
     * ones, so onConfirmClick can detect an unchanged choice. Both maximum leverages start at the
     * symbol maximum until onLeverageChanged resets them.
     */
    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new RuntimeException("Parameters are not allowed to be null");
        }
        oldShortPositionType = bundle.getInt("key_old_short_position_type");
        oldShortLeverage = bundle.getInt("key_old_short_leverage");
        oldLongPositionType = bundle.getInt("key_old_long_position_type");
        oldLongLeverage = bundle.getInt("key_old_long_leverage");
        shortPositionType = oldShortPositionType;
        shortLeverage = oldShortLeverage;
        longPositionType = oldLongPositionType;
        longLeverage = oldLongLeverage;
        leverageMode = bundle.getInt("key_leverage_type");
        riskMode = bundle.getInt("key_long_or_short");
        symbolDetail = (ContractMarketSymbolDetailEntity) bundle.getSerializable("key_contract_symbol_entity");
        crossMaxLeverage = symbolDetail.getMaxLeverage();
        isolatedMaxLeverage = symbolDetail.getMaxLeverage();
        showSelectState = bundle.getBoolean("key_show_apply_all_symbol");
    }

    /**
     * Attaches the watcher that keeps the field in the form digits plus an "X" suffix, and drives
     * every other view from the parsed number.
     */
    private void bindNumberInput() {
        leverageInput.addTextWatcher(new com.microsoft.clarity.yo.SimpleTextWatcher() {
            // Text before each edit; onTextChanged compares its length with the new text to tell a
            // deletion from an insertion.
            private String beforeStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                beforeStr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (s.toString().length() <= 1) {
                    return;
                }
                if (str.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    leverageInput.setText(toTagString(String.valueOf(5)));
                    // The caret goes before the last character so that new digits land ahead of
                    // the suffix.
                    leverageInput.getEditText().setSelection(leverageInput.getText().length() - 1);
                    return;
                }

                if (text.contains("X")) {
                    if (!text.endsWith("X")) {
                        int index = text.indexOf("X");
                        String behindStr = text.substring(index + 1);
                        text = toTagString(text.substring(0, index) + behindStr);
                        leverageInput.setText(text);
                        leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                    }
                } else {

                    if (!leverageInput.isTriggerAddMinus()) {
                        if (beforeStr.length() > text.length()) {
                            text = text.substring(0, text.length() - 1);
                        }
                    } else {
                        addMinusTriggered = true;
                        leverageInput.setTriggerAddMinus(false);
                    }
                    text = toTagString(text);
                    leverageInput.setText(text);
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                }


                // Parsing treats the last character as the suffix. Example: "150X" with an enabled
                // maximum of 100 is cut to 100 and written back. Text of only "X", or digits too
                // large for an int, throws NumberFormatException and is ignored, so the stored
                // leverage stays as it was.
                try {
                    //先去掉X再转换杠杆倍数
                    String leverageText = text.substring(0, text.length() - 1);
                    int leverageTmp = Integer.parseInt(leverageText);
                    float enableMax = (leverageSeekBar.hasEnableMax() ? leverageSeekBar.getEnableMax() : leverageSeekBar.getMax());
                    if (leverageTmp > enableMax) {
                        //无法调整高于当前风险限额杠杆倍数，自动调整至风险限额杠杆倍数
                        leverageTmp = (int) enableMax;
                        leverageInput.setText(toTagString(leverageTmp));
                        leverageInput.getEditText().setSelection(String.valueOf(leverageTmp).length());
                    }
                    // The value is stored on the edited side before refreshLeverageInfo and
                    // getRiskTipText read it through getLeverage. The info rows are refreshed only
                    // when a position is held.
                    storeLeverage(leverageTmp);
                    if (holdPosition != null) {
                        refreshLeverageInfo(false, false);
                    }
                    // Progress is only set to the typed leverage when the change came from typing;
                    // during a drag the bar already holds the value.
                    if (!seekBarDragging) {
                        leverageSeekBar.setProgress(leverageTmp);
                        updateSeekThumb(leverageSeekBar.getProgress());
                    }
                    // The risk-limit and max-openable texts follow every value that parses.
                    updateRiskLimitView(leverageTmp);
                    maxOpenableText.setText(getRiskTipText());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // Losing focus is checked separately, because the watcher cannot act on a field that holds
        // no digits.
        leverageInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));

        // The tip text for the apply-to-all checkbox depends on isIsolatedMode().
        selectCheckBox.setOnTipClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                String tips = isIsolatedMode() ? com.microsoft.clarity.t8.LocalizedTexts.Qa() : com.microsoft.clarity.t8.LocalizedTexts.bh();
                showApplyAllTips(tips);
            }
        });
    }

    /**
     * When the field loses focus holding only the suffix "X", it is reset to 5. The watcher then
     * parses that value.
     */
    private void onEditFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus && "X".equals(leverageInput.getText())) {
            leverageInput.setText(toTagString(5));
        }
    }

    /**
     * The listener is installed only for a held position whose own isCrossMargin() is true and
     * only when tab 0 exists; in every other case the tabs keep their normal touch handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindCrossMarginTouch() {

        if (holdPosition == null) {
            return;
        }

        if (!holdPosition.isCrossMargin()) {
            return;
        }

        TabLayout.Tab crossMarginTab = tabLayout.getTabAt(0);
        if (crossMarginTab == null) {
            return;
        }

        crossMarginTab.view.setOnTouchListener((v, event) -> onCrossMarginTouch(v, event));

    }

    /**
     * Returns true for every event, which consumes the touch so that tab 0 only shows a toast. On
     * finger-up the toast appears only if more than 1000 ms have passed since the last one: taps
     * at T, T+600 and T+1200 ms give toasts at T and T+1200.
     */
    private boolean onCrossMarginTouch(View v, MotionEvent motionEvent) {
        boolean isClick = (System.currentTimeMillis() - lastTouchTime) > 1000;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && isClick) {
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Te());
            lastTouchTime = System.currentTimeMillis();
        }
        return true;
    }


    private void bindListeners() {


        tabLayout.addOnTabSelectedListener(new com.microsoft.clarity.pm.SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Tab position 1 sets crossMargin and stores position type 2 for the edited side;
                // any other tab clears it and stores 1. With a held position, the isolated-margin
                // tip shows only outside cross margin, and the rows are refreshed as a position
                // change.
                crossMargin = (tab.getPosition() == 1);
                if (isCrossMargin()) {
                    setLeverageValue(2);
                } else {
                    setLeverageValue(1);
                }
                if (holdPosition != null) {
                    if (isCrossMargin()) {
                        isolatedMarginChangeTips.setVisibility(View.GONE);
                    } else {
                        isolatedMarginChangeTips.setVisibility(View.VISIBLE);
                    }
                    refreshLeverageInfo(true, true);
                }
            }
        });

        leverageSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // Starting a drag takes focus away from the field, so the caret update in
                // onSeeking is skipped while the user drags.
                seekBarDragging = true;
                leverageInput.getEditText().clearFocus();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                seekBarDragging = false;
                seekBarTouched = true;
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

                // The thumb follows the raw progress, so 0 shows the disabled thumb, while the
                // field gets at least 1. Any onSeeking call that comes in outside a drag returns
                // before touching the field.
                updateSeekThumb(seekParams.progress);
                int leverage = seekParams.progress;
                if (leverage == 0) {
                    leverage = 1;
                }
                if (!seekBarDragging) {
                    return;
                }
                leverageInput.setText(toTagString(leverage));
                if (leverageInput.getEditText().hasFocus()) {
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                }
            }
        });
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
        // The info icon opens MarginModeTipDialog through the activity's support fragment manager.
        marginModeTipIcon.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                MarginModeTipDialog dialog = new MarginModeTipDialog();
                dialog.show(getActivity().getSupportFragmentManager(), "MarginModeTipDialog");
            }
        });
    }

    /**
     * The order of checks decides the outcome. First the bounds, then the open orders, and only
     * then the unchanged test and the listener call; each failed check shows a toast or returns
     * and leaves later steps unrun.
     */
    private void onConfirmClick(View v) {
        f.o("FUTURE_ALTER_LEVERAGE").e("修改杠杆倍数弹窗，确认按钮点击");
        reportPopupClick("aAPP.b3551.c3566.click.General_moreParameterPopupClick", "Future0042",
                "设置杠杆倍数（高级模式）", "Confirm");
        String symbol = symbolDetail.getSymbol();
        List<ContractCurrentEntrustEntity> entrusts;
        List<ContractUserPlanOrderEntity> conditionOrders;
        List<ContractUserTrackOrderEntity> trackEntrusts;
        // The three order lists are fetched with argument 1 when isIsolatedMode() is true and with
        // 3 otherwise.
        if (isIsolatedMode()) {
            entrusts = ContractSharedData.J(symbol, 1);
            conditionOrders = ContractSharedData.P(symbol, 1);
            trackEntrusts = ContractSharedData.W(symbol, 1);
        } else {
            entrusts = ContractSharedData.J(symbol, 3);
            conditionOrders = ContractSharedData.P(symbol, 3);
            trackEntrusts = ContractSharedData.W(symbol, 3);
        }

        // The leverage and each bound are passed to e.e as strings. A negative result against the
        // minimum, or a positive one against getCrossOrIsolatedMaxLeverage(), shows a toast and
        // keeps the dialog open.
        int leverage = getLeverage();
        String minLeverage = symbolDetail.getMinLeverage() + "";
        if (e.e(leverage + "", minLeverage) < 0) {
            f.o("FUTURE_ALTER_LEVERAGE").a("杠杆倍数(%1$s)<最小杠杆倍数(%2$s)", leverage, minLeverage);
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Qe(minLeverage));
            return;
        }

        String maxlevelg = getCrossOrIsolatedMaxLeverage() + "";
        if (e.e(leverage + "", maxlevelg) > 0) {
            f.o("FUTURE_ALTER_LEVERAGE").a("杠杆倍数(%1$s)>最大杠杆倍数(%2$s)", leverage, maxlevelg);

            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Me(maxlevelg));
            return;
        }

        // The dialog continues only when ListEmptyChecks.a holds for all three order lists;
        // otherwise a toast is shown and the dialog stays. Without a confirmListener, passing
        // every check does nothing, not even dismissal.
        if (ListEmptyChecks.a(entrusts) && ListEmptyChecks.a(conditionOrders) && ListEmptyChecks.a(trackEntrusts)) {
            if (confirmListener != null) {
                // Dismissal comes before the unchanged checks, so an unchanged choice without the
                // apply-all option closes the dialog without calling the listener. The long side
                // is compared when isIsolatedMode() is true and the short side when isSecondMode()
                // is true; both the position type and the leverage must match.
                dismiss();
                if (!showSelectState && isIsolatedMode() && oldLongPositionType == longPositionType && oldLongLeverage == longLeverage) {
                    f.o("FUTURE_ALTER_LEVERAGE").e("双向多仓杠杆信息未变更");
                    return;
                }
                if (!showSelectState && isSecondMode() && oldShortPositionType == shortPositionType && oldShortLeverage == shortLeverage) {
                    f.o("FUTURE_ALTER_LEVERAGE").e("双向空仓杠杆信息未变更");
                    return;
                }
                // Both keys carry the same checkbox state and are added only when the checkbox is
                // offered; otherwise the map stays empty.
                Map<String, Object> options = new HashMap<>();
                if (showSelectState) {
                    options.put("leverageSelected", selectCheckBox.isChecked());
                    options.put("marginSelected", selectCheckBox.isChecked());
                }
                // The margin type passed on is 2 for tab position 1 and 1 otherwise; the leverage
                // is read again from the edited side.
                confirmListener.onConfirm(leverageMode, tabLayout.getSelectedTabPosition() == 1 ? 2 : 1,
                        getLeverage(), isSingleSelectMode(), options);
            }
        } else {
            f.o("FUTURE_ALTER_LEVERAGE").a("存在活跃委托，限价委托(%1$s)，计划委托(%1$s)，跟踪委托(%1$s)",
                    !ListEmptyChecks.a(entrusts), !ListEmptyChecks.a(conditionOrders), !ListEmptyChecks.a(trackEntrusts));
            AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Sd());
        }
    }

    /**
     * 根据杠杆倍数对seekbar的最大值进行微调；
     *
     * @param value 最大杠杆倍数
     */
    @Override
    public void onLeverageChanged(int value) {

        // The range comes from ContractSharedData.P0 for the side chosen by isIsolatedMode(). When
        // range.c() is not -1 and range.a() exceeds value, both maximums become range.a() while
        // the enabled maximum becomes value. Example: range.a() 125 and value 50 give a bar
        // spanning 125 with 6 ticks, typed input clamped to 50, and the progress placed at 50.
        // Otherwise no enabled maximum is set, both maximums become value, and the progress uses
        // the current leverage.
        com.microsoft.clarity.qh.ContractSideLeverage range;
        if (isIsolatedMode()) {
            range = ContractSharedData.P0(symbolDetail.getSymbol(), true);
        } else {
            range = ContractSharedData.P0(symbolDetail.getSymbol(), false);
        }

        if (range.c() != -1 && range.a() > value) { // 风险限额
            if (range.c() == 4) {
                leverageOverTips.setText(com.microsoft.clarity.t8.LocalizedTexts.Ye(symbolDetail.getMaxLeverage()));
            } else {
                leverageOverTips.setText(com.microsoft.clarity.t8.LocalizedTexts.Le(symbolDetail.getMaxLeverage()));
            }
            leverageOverTips.setVisibility(View.VISIBLE);
            isolatedMaxLeverage = range.a();
            crossMaxLeverage = range.a();
            leverageSeekBar.setEnableMax(value);
        } else {
            leverageOverTips.setVisibility(View.GONE);
            leverageSeekBar.setEnableMax(-1);
            isolatedMaxLeverage = value;
            crossMaxLeverage = value;
            value = getLeverage();
        }

        // The tick count comes from the maximum set just above, e.g. 100 gives 5 ticks; more than
        // 6 ticks get their label size set from TextHelper.X.
        int tickCount = getTickCount(getCrossOrIsolatedMaxLeverage());
        leverageSeekBar.setTickCount(tickCount);
        leverageSeekBar.setMin(0);

        if (tickCount > 6) {
            leverageSeekBar.setTickTextsSize(TextHelper.X(context, 10.0F));
        }

        // The bar maximum and labels are in place before applySeekBarStyle sets the progress.
        refreshSeekMax();

        applySeekBarStyle(value);

        // The field always shows the stored leverage, not value, with the caret after the digits.
        leverageInput.setText(toTagString(getLeverage()));
        leverageInput.getEditText().setSelection(String.valueOf(getLeverage()).length());


        updateRiskLimitView(getLeverage());


        maxOpenableText.setText(getRiskTipText());
    }

    /** The leverage chosen for the side being edited (long in mode 1, short in mode 2). */
    @Override
    public int getLeverage() {
        return isIsolatedMode() ? longLeverage : shortLeverage;
    }

    /** Here the value is the margin type (1 isolated, 2 cross) that the tabs choose for the side being edited. */
    @Override
    public void setLeverageValue(int positionType) {
        if (isIsolatedMode()) {
            longPositionType = positionType;
        } else {
            shortPositionType = positionType;
        }
    }

    /**
     * Returns the long side's position type when leverageMode is 1 and the short side's otherwise;
     * refreshPosition maps type 2 to tab 1.
     */
    private int getSelectedLeverage() {
        return leverageMode == 1 ? longPositionType : shortPositionType;
    }

    private void refreshPosition() {
        // Runs once from createContentView, after the listeners are bound and before the text
        // watcher is attached.
        String symbol = symbolDetail.getSymbol();

        // The title, colors and held position all follow isIsolatedMode(); E0 is asked with true
        // for that side and false for the other.
        if (isIsolatedMode()) {
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.fe());
            holdPosition = ContractSharedData.E0(symbol, true);
            leverageSeekBar.setmIndicatorColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.upColor));
            leverageSeekBar.setmProgressTrackColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.upColor));
            leverageInput.getEditText().setTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.primary));
        } else {
            showTitle(com.microsoft.clarity.t8.LocalizedTexts.gh());
            holdPosition = ContractSharedData.E0(symbol, false);
            leverageSeekBar.setmIndicatorColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.downColor));
            leverageSeekBar.setmProgressTrackColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.downColor));
            leverageInput.getEditText().setTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.mainColorRed));
        }

        // Position type 2 selects tab 1 and anything else tab 0. The tab listener runs when this
        // changes the selection and stores the type again.
        int tabIndex = (getSelectedLeverage() == 2) ? 1 : 0;
        tabLayout.getTabAt(tabIndex).select();

        // Without a held position the rows are hidden. With one, they are filled only when assets
        // and ticker are both set; otherwise they keep their earlier state.
        if (holdPosition == null) {
            infoRecyclerView.setVisibility(View.GONE);
            titleView2.setVisibility(View.GONE);
        } else if (assets != null && ticker != null) {
            if (isCrossMargin()) {
                isolatedMarginChangeTips.setVisibility(View.GONE);
            } else {
                isolatedMarginChangeTips.setVisibility(View.VISIBLE);
            }
            infoRecyclerView.setVisibility(View.VISIBLE);
            titleView2.setVisibility(View.VISIBLE);

            // Row 0 gets the position title, and rows 2, 3 and 4 get the leverage, the hold amount
            // and the liquidation price, each as both old and new value, so they match until the
            // user changes something.
            leverageInfoList.get(0).setCenterTitle(ContractOrderTypes.n(symbolDetail.getDisplayName(), holdPosition.isLongPosition()));
            leverageInfoList.get(2).setOriginInfo(toTagString(holdPosition.getLeverage()));
            leverageInfoList.get(2).setNewInfo(toTagString(holdPosition.getLeverage()));
            leverageInfoList.get(3).setOriginInfo(formatHoldAmount(holdPosition, holdPosition.getLeverage()));
            leverageInfoList.get(3).setNewInfo(formatHoldAmount(holdPosition, holdPosition.getLeverage()));
            String liquidatePrice = LocalizedNumberFormatter.l(e.J(holdPosition.getLiquidatePrice(), symbolDetail.getPriceScale()));
            leverageInfoList.get(4).setOriginInfo(liquidatePrice);
            leverageInfoList.get(4).setNewInfo(liquidatePrice);

            infoAdapter.setNewData(leverageInfoList);
            // The touch block on tab 0 is installed only on this filled-rows path.
            bindCrossMarginTouch();
        }

        // The symbol maximum is the starting bound; onLeverageChanged may lower the bar's enabled
        // range from it.
        onLeverageChanged(symbolDetail.getMaxLeverage());
    }

    /**
     * One tick more than the interval count, e.g. maximum 100 gives 4 intervals and 5 ticks.
     */
    private int getTickCount(int maxLeverage) {
        return calculateTickStep(maxLeverage) + 1;
    }

    /**
     * Examples: 125 is not divisible by 40, but 25 gives 5 intervals; 100 leaves remainder 20 with
     * 40, and 25 gives 4; for 50, 25 gives only 2, 20 and 15 fail, and 10 gives 5. When no step
     * fits, e.g. 7, or 0, where every quotient is 0, the result is 1 and the bar has 2 ticks.
     */
    private int calculateTickStep(int maxLeverage) {
        for (int step : leverageSteps) {
            if (maxLeverage % step == 0) {
                int tickCount = maxLeverage / step;
                if (tickCount >= 4 && tickCount <= 10) {
                    return tickCount;
                }
            }
        }

        return 1;
    }

    /**
     * 刷新滑动条的显示
     */
    public void refreshSeekMax() {
        // The maximum must be set first, because updateTickLabels reads it back through getMax to
        // space the labels.
        leverageSeekBar.setMax(getCrossOrIsolatedMaxLeverage());
        updateTickLabels();
    }

    /**
     * Writes to the same side that getLeverage reads: long when isIsolatedMode() is true, short
     * otherwise.
     */
    private void storeLeverage(int leverage) {
        if (isIsolatedMode()) {
            longLeverage = leverage;
        } else {
            shortLeverage = leverage;
        }
    }

    /**
     * 更新点阵的值
     */
    private void updateTickLabels() {

        // Label spacing is the bar maximum divided by the interval count: maximum 125 with 5
        // intervals gives step 25 and labels for 25, 50, 75, 100 and 125 at indexes 1 to 5. Index
        // 0 is always built from 5, whatever the step.
        int maxLeverage = getCrossOrIsolatedMaxLeverage();
        int interval = calculateTickStep(maxLeverage);
        int step = (int) (leverageSeekBar.getMax() / interval);
        int tickLength = getTickCount(maxLeverage);

        String[] texts = new String[tickLength];
        for (int i = 0; i < tickLength; i++) {
            if (i == 0) {
                texts[i] = toTagString(5);
            } else {
                texts[i] = toTagString(i * step);
            }
        }
        leverageSeekBar.setTickTexts(texts);
    }


    /**
     * 应用 风格
     *
     * @param progress 当前杠杆倍数
     */
    private void applySeekBarStyle(int progress) {
        // Returns with no change when the dialog has no context. The tick marks and color come
        // from the up set when isIsolatedMode() is true and from the down set otherwise. The one
        // color goes to the track, the indicator and the field text, and then the thumb is chosen
        // from the progress as the bar holds it.
        Context context = getContext();
        if (context == null) {
            return;
        }

        Drawable tickMarksDrawable;
        int textColor;
        if (isIsolatedMode()) {
            tickMarksDrawable = AppCompatResources.getDrawable(context, com.jess.arms.utils.ArmsUtils.s(context, R.attr.upSeekBarTick));
            textColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.upColor);
        } else {
            tickMarksDrawable = AppCompatResources.getDrawable(context, com.jess.arms.utils.ArmsUtils.s(context, R.attr.downSeekBarTick));
            textColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.downColor);
        }
        leverageSeekBar.setTickMarksDrawable(tickMarksDrawable);

        leverageSeekBar.setmProgressTrackColor(textColor);
        leverageInput.getEditText().setTextColor(textColor);
        leverageSeekBar.setmIndicatorColor(textColor);
        leverageSeekBar.setProgress(progress);
        updateSeekThumb(leverageSeekBar.getProgress());
    }

    private void updateSeekThumb(int progress) {

        // A progress of 0 or below always uses the up-side disabled thumb, whichever side is being
        // edited; a positive progress uses that side's own thumb.
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (progress <= 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, com.jess.arms.utils.ArmsUtils.s(context, R.attr.upSeekBarDisableThumb));
            leverageSeekBar.setThumbDrawable(drawable);
        } else {
            Drawable drawable;
            if (isIsolatedMode()) {
                drawable = AppCompatResources.getDrawable(context, com.jess.arms.utils.ArmsUtils.s(context, R.attr.upSeekBarThumb));
            } else {
                drawable = AppCompatResources.getDrawable(context, com.jess.arms.utils.ArmsUtils.s(context, R.attr.downSeekBarThumb));
            }
            leverageSeekBar.setThumbDrawable(drawable);
        }
    }

    protected void refreshLeverageInfo(boolean isPositionChanged, boolean showLoadDialog) {
        // Returns without changing anything when the leverage is 0 or when assets or ticker is
        // missing. Row 2 shows the new leverage and row 3 the hold amount at that leverage.
        int leverage = getLeverage();
        if (leverage == 0 || assets == null || ticker == null) {
            return;
        }

        leverageInfoList.get(2).setNewInfo(toTagString(leverage));
        // In cross margin the price is requested at once, but only on a position change or when
        // row 4 still shows "--". Anything pending on mainHandler is dropped first, including a
        // delayed isolated reload.
        if (isCrossMargin()) {
            boolean isLiquidatePriceEmpty = "--".equals(leverageInfoList.get(4).getNewInfo());
            if (isPositionChanged || isLiquidatePriceEmpty) {
                mainHandler.removeCallbacksAndMessages(null);
                if (leverageInfoList.get(4).isShowLoading()) {
                    leverageInfoList.get(4).setShowLoading(false);
                }
                if (holdPosition != null) {
                    requestCrossLiquidatePrice(holdPosition.getPositionId(), isIsolatedMode(), true);
                }
            }
        } else {
            // The loading flag of row 4 is turned on unless it is already on or showLoadDialog is
            // set; onRequestSuccess and onRequestError turn it off again.
            if (!leverageInfoList.get(4).isShowLoading() && !showLoadDialog) {
                leverageInfoList.get(4).setShowLoading(true);
                infoAdapter.notifyItemChanged(4);
            }
            if (isolatedSubscriber != null) {
                isolatedSubscriber.dispose();
            }
            // Debounce: the previous subscriber is disposed and pending posts are removed before a
            // new one is posted 500 ms later. Dragging from 10 to 20 therefore sends one request,
            // 500 ms after the last step.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(() -> reloadPositionLeverage(showLoadDialog), 500);
        }
        if (holdPosition != null) {
            // Uses the current leverage, while refreshPosition filled the same row from the
            // position's own leverage.
            leverageInfoList.get(3).setNewInfo(formatHoldAmount(holdPosition, String.valueOf(getLeverage())));
        }

        infoAdapter.setNewData(leverageInfoList);
    }

    /**
     * Runs from the delayed post; if no position is held at that point, the request is skipped.
     */
    private void reloadPositionLeverage(boolean showLoadDialog) {
        if (holdPosition != null) {
            requestIsolatedLiquidatePrice(holdPosition.getPositionId(), showLoadDialog, false);
        }

    }

    @Override
    public String getPositionSideName() {
        if (isIsolatedMode()) {
            return "多仓";
        }
        return "空仓";
    }

    @Override
    public boolean isCrossMargin() {
        return crossMargin;
    }
}
