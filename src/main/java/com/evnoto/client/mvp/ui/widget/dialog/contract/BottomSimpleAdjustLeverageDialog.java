/*
 * Dialog for choosing one leverage value for a contract symbol, applied to the two positions
 * loaded for it: holdPosition, fetched with true, and crossPosition, fetched with false. A text
 * input and a seek bar edit the same value. The seek bar listener writes to the input only while
 * the user drags. The input's text watcher parses, clamps and stores the value, moves the seek
 * bar, and refreshes two info lists, whose rows 2, 3 and 4 show leverage, held amount and
 * liquidation price before and after the change. Arguments go in through the constructor's Bundle
 * and are read back in initViews; createContentView then wires listeners, loads position data and
 * attaches the text watcher last.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnoto.R;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.ui.adapter.contract.LeverageInfoShowAdapter;
import com.evnoto.uicomponents.edit.NumberInputView5;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.microsoft.clarity.ql.f;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.SeekParams;
import com.warkiz.widget.OnSeekChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调整杠杆倍数 简单模式
 */
public class BottomSimpleAdjustLeverageDialog extends BottomBaseLeverageDialog {

    // 刻度间隔候选值
    public static final int[] leverageSteps = {40, 25, 20, 15, 10, 5, 3, 2};
    // 杠杆输入框
    public NumberInputView5 leverageInput;
    /**
     * Its range runs from 5 to getCrossOrIsolatedMaxLeverage(); when onLeverageChanged sets an
     * enable max, input clamping uses that lower cap instead of the full max.
     */
    public IndicatorSeekBar leverageSeekBar;
    // seekbar是否正在滑动
    public boolean seeking = false;
    /**
     * loadLeverageData shows this only when isCrossMargin() is false and at least one position
     * exists; otherwise it stays hidden.
     */
    public TextView isolatedMarginTipsTv;
    // 空仓信息
    public ContractHoldPositionEntity crossPosition;
    /**
     * Shows getRiskTipText(), refreshed on each leverage change; hidden while logged out.
     */
    public TextView maxOpenableTv;
    // 杠杆超过上限的说明文本
    public TextView leverageOverTipsTv;
    /**
     * Rows for crossPosition, indexed like leverageInfoList: 0 title, 2 leverage, 3 held amount, 4
     * liquidation price.
     */
    public List<LeverageInfoEntity> leverageInfoList2;
    /**
     * Row edits on leverageInfoList2 appear only after a notifyItemChanged or setNewData on this
     * adapter.
     */
    public LeverageInfoShowAdapter leverageInfoAdapter;

    /**
     * initViews throws when arguments are missing, so this constructor works only if arguments are
     * supplied some other way.
     */
    public BottomSimpleAdjustLeverageDialog() {
    }

    /**
     * Stores every input in the arguments Bundle instead of in fields; initViews reads them back
     * under the same keys, so a key renamed here must be renamed there too.
     */
    public BottomSimpleAdjustLeverageDialog(int oldLongPositionType,
                                            int oldLongLeverage,
                                            int leverageType,
                                            int longOrShort,
                                            boolean showApplyAllSymbol,
                                            @NonNull ContractMarketSymbolDetailEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_old_long_position_type", oldLongPositionType);
        bundle.putInt("key_old_long_leverage", oldLongLeverage);
        bundle.putInt("key_leverage_type", leverageType);
        bundle.putInt("key_long_or_short", longOrShort);
        bundle.putSerializable("key_contract_symbol_entity", entity);
        bundle.putBoolean("key_show_apply_all_symbol", showApplyAllSymbol);
        setArguments(bundle);
    }

    /**
     * Restores 5X when focus leaves an input that holds only the X suffix; that is the state left
     * after all digits are deleted, and the watcher cannot parse it.
     */
    private void onLeverageInputFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && "X".equals(leverageInput.getText())) {
            leverageInput.setText(toTagString(Integer.valueOf(5)));
        }
    }

    /**
     * Runs as the login callback: switches the confirm label to its logged-in text, then reloads
     * positions and info lists.
     */
    private void refreshAfterLogin() {
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        loadLeverageData();
    }

    /**
     * Connects the seek bar to the input, the confirm button to onConfirmClick, and the checkbox
     * tip to its explanation.
     */
    public final void initListeners() {
        leverageSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // The seeking flag gates onSeeking, so only drags write back into the input, not
                // setProgress calls made by the text watcher.
                seeking = true;
                // With focus cleared, the hasFocus check in onSeeking skips cursor placement
                // during the drag.
                leverageInput.getEditText().clearFocus();
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                seeking = false;
                hasPendingUpdate = true;
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // The thumb drawable is refreshed on every progress change, before the seeking
                // check, so changes set by code update it too.
                updateSeekBarThumb(seekParams.progress);
                // A progress of 0 maps to 1, so the input is never given 0X.
                int leverages = seekParams.progress == 0 ? 1 : seekParams.progress;
                if (!seeking) {
                    return;
                }
                // Writing the input fires the text watcher, which stores and clamps the value;
                // because seeking is true at that point, the watcher does not push progress back
                // to the bar.
                leverageInput.setText(toTagString(Integer.valueOf(leverages)));
                if (leverageInput.getEditText().hasFocus()) {
                    // Puts the cursor just before the trailing X.
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                }
            }
        });
        confirmButton.setOnClickListener(this::onConfirmClick);
        selectCheckBox.setOnTipClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                showApplyAllTips(com.microsoft.clarity.t8.LocalizedTexts.bc());
            }
        });
    }

    private void onConfirmClick(View v) {
        f.o("FUTURE_ALTER_LEVERAGE").e("修改杠杆倍数弹窗，确认按钮点击");

        // A logged-out user is sent to login and the dialog closes; refreshAfterLogin runs once
        // login completes.
        if (!UserUtils.isLogin()) {
            LoginNavigator.getInstance().loginWithCallback(getActivity(), this::refreshAfterLogin);
            dismiss();
            return;
        }

        // A true result from validateLeverage stops here, leaving the dialog open.
        if (validateLeverage()) {
            return;
        }
        // Without a confirm listener the click does nothing more and the dialog stays open.
        if (confirmListener != null) {
            // The dialog is dismissed and the click reported before the unchanged check, so an
            // unchanged value still closes the dialog, just without calling the listener.
            dismiss();
            reportPopupClick("aAPP.b3551.c3567.click.General_moreParameterPopupClick",
                    "Future0043", "设置杠杆倍数（简单模式）", "Confirm");
            // crossLeverageStep keeps the leverage passed in at creation and isolatedLeverage the
            // current choice, so equal values with the apply-all option hidden mean nothing to
            // submit; with the option shown, the listener is called even for the same leverage so
            // the checkbox value is sent.
            if (!showSelectState && crossLeverageStep == isolatedLeverage) {
                f.o("FUTURE_ALTER_LEVERAGE").e("双向杠杆信息未变更");
                return;
            }

            // param carries leverageSelected only when the checkbox is offered, and that value is
            // also saved as the checkbox default for the next opening.
            Map<String, Object> param = new HashMap<>();
            if (showSelectState) {
                param.put("leverageSelected", selectCheckBox.isChecked());
                j.c().c("sf_leverage_apply_all_symbol", selectCheckBox.isChecked());
            }
            // Passes a fixed 1, the position type from the arguments, the chosen leverage,
            // isSingleSelectMode() and param.
            confirmListener.onConfirm(1, isolatedLeverageStep,
                    getLeverage(),
                    isSingleSelectMode(), param);
        }
    }

    /**
     * 根据最大杠杆刷新杠杆设置
     */
    @Override
    public void onLeverageChanged(int maxLeverage) {
        // maxSystemLeverage ends up as the progress that applySeekBarStyle sets: maxLeverage in
        // the over-limit branch, the current leverage otherwise.
        int maxSystemLeverage = maxLeverage;
        // Per-symbol limit record; only its c() and a() values are read below.
        com.microsoft.clarity.qh.ContractSideLeverage leverageLimitEntity = ContractSharedData.O0(symbolDetail.getSymbol());
        // When c() is not -1 and a() exceeds maxLeverage, the bar's range widens to a() but its
        // enable max stays at maxLeverage, and a tip quotes the symbol's max. Example: maxLeverage
        // 50 with a() 100 gives a bar running to 100 whose input clamps at 50.
        if (leverageLimitEntity.c() != -1 && leverageLimitEntity.a() > maxSystemLeverage) {
            // c() equal to 4 picks a different tip text; both texts take the symbol's max
            // leverage.
            if (leverageLimitEntity.c() == 4) {
                leverageOverTipsTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Ye(Integer.valueOf(symbolDetail.getMaxLeverage())));
            } else {
                leverageOverTipsTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Le(Integer.valueOf(symbolDetail.getMaxLeverage())));
            }
            leverageOverTipsTv.setVisibility(View.VISIBLE);
            isolatedMaxLeverage = leverageLimitEntity.a();
            crossMaxLeverage = leverageLimitEntity.a();
            leverageSeekBar.setEnableMax(maxLeverage);
        } else {
            leverageOverTipsTv.setVisibility(View.GONE);
            // -1 clears the enable max, so the text watcher clamps against the full seek bar max.
            leverageSeekBar.setEnableMax(-1);
            isolatedMaxLeverage = maxSystemLeverage;
            crossMaxLeverage = maxSystemLeverage;
            maxSystemLeverage = getLeverage();
        }

        // Tick count depends on the max leverage set just above, so this must follow the branch.
        int leverageGrade = getTickCount(getCrossOrIsolatedMaxLeverage());
        leverageSeekBar.setTickCount(leverageGrade);
        // 5 is the floor: the first tick label is 5, and confirm is disabled below 5.
        leverageSeekBar.setMin(5);
        // More than 6 ticks get smaller tick labels.
        if (leverageGrade > 6) {
            leverageSeekBar.setTickTextsSize(TextHelper.X(context, 10.0F));
        }
        updateSeekBarMax();
        applySeekBarStyle(maxSystemLeverage);

        // On first load the text watcher is not attached yet, so this text does not reach
        // setSelectedLeverage or updateLeverageRows; later calls, such as the reload after login,
        // do pass through it.
        leverageInput.setText(toTagString(Integer.valueOf(getLeverage())));
        // Cursor after the digits, just before X.
        leverageInput.getEditText().setSelection(String.valueOf(getLeverage()).length());

        updateRiskLimitView(getLeverage());
        maxOpenableTv.setText(getRiskTipText());
    }

    @Override
    public void onLiquidatePriceUpdate(LiquidatePriceEntity event) {
        // After the base handling, refreshes the original liquidation price of crossPosition when
        // isCrossMargin() is true for it and the event's position id matches.
        super.onLiquidatePriceUpdate(event);
        if (crossPosition != null && crossPosition.isCrossMargin() &&
                crossPosition.getPositionId().equals(event.getPositionId())) {
            // Row 4 holds the liquidation price; here its original column is updated, not the new
            // one.
            leverageInfoList2.get(4).setOriginInfo(LocalizedNumberFormatter.l(event.getLiquidatePrice()));
            leverageInfoAdapter.notifyItemChanged(4);
        }
    }

    /**
     * Attaches the watcher that keeps the input as digits followed by X and turns each edit into a
     * stored, clamped leverage; it also installs the focus handler.
     */
    public final void initLeverageInput() {
        leverageInput.addTextWatcher(new com.microsoft.clarity.yo.SimpleTextWatcher() {
            // Text before the current edit, compared in onTextChanged to detect deletions.
            public String oldSubString = "";

            @Override
            public void afterTextChanged(Editable editable) {
                String afterText = editable.toString();
                // Drops one leading zero, e.g. 05X becomes 5X; the replace fires the watcher again
                // with the shorter text.
                if (editable.toString().length() > 1 && afterText.startsWith("0")) {
                    editable.replace(0, 1, "");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                oldSubString = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String subString = s.toString();

                // An emptied field falls back to 5X with the cursor before X; the setText call
                // re-enters this watcher with that text.
                if (TextUtils.isEmpty(subString)) {
                    leverageInput.setText(toTagString(String.valueOf(5)));
                    leverageInput.getEditText().setSelection(leverageInput.getText().length() - 1);
                    return;
                }
                // No X means the suffix itself was deleted or the text was set without it.
                if (!subString.contains("X")) {
                    // For changes flagged by isTriggerAddMinus, hasPendingLiquidate is set, the
                    // flag is reset and the digits are kept as they are.
                    if (!leverageInput.isTriggerAddMinus()) {
                        // 删除了末尾的 X 时，改为删除最后一位数字
                        if (oldSubString.length() > subString.length()) {
                            // Example: 25X with the X backspaced leaves 25, which is shorter than
                            // the old 25X, so it becomes 2 and then 2X.
                            subString = subString.substring(0, subString.length() - 1);
                        }
                    } else {
                        hasPendingLiquidate = true;
                        leverageInput.setTriggerAddMinus(false);
                    }

                    // Setting the rebuilt text re-enters the watcher, which then finds a trailing
                    // X and goes straight to parsing; this outer call also goes on to parse the
                    // same value.
                    subString = toTagString(subString);
                    leverageInput.setText(subString);
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                } else if (!subString.endsWith("X")) {
                    // X in the middle, e.g. after a digit typed behind it: 25X3 splits into 25 and
                    // 3 and is rebuilt as 253X.
                    int index = subString.indexOf("X");
                    String afterX = subString.substring(index + 1);
                    subString = subString.substring(0, index);
                    subString = subString + afterX;
                    subString = toTagString(subString);
                    leverageInput.setText(subString);
                    leverageInput.getEditText().setSelection(leverageInput.getEditText().length() - 1);
                }
                try {
                    // Parses everything before the last character; X alone gives an empty string
                    // and a NumberFormatException, so nothing is stored until focus loss restores
                    // 5X.
                    int leverage = Integer.parseInt(subString.substring(0, subString.length() - 1));

                    float max;
                    // The clamp uses the enable max when one is set, otherwise the full seek bar
                    // max.
                    if (leverageSeekBar.hasEnableMax()) {
                        max = leverageSeekBar.getEnableMax();
                    } else {
                        max = leverageSeekBar.getMax();
                    }
                    // Example: with max 50, typing 80X is rewritten to 50X and 50 is stored.
                    if (leverage > max) {
                        leverage = (int) max;
                        leverageInput.setText(toTagString(Integer.valueOf(leverage)));
                        leverageInput.getEditText().setSelection(String.valueOf(leverage).length());
                    }
                    setSelectedLeverage(leverage);
                    // Info rows are refreshed only when at least one position exists.
                    if (holdPosition != null || crossPosition != null) {
                        updateLeverageRows();
                    }

                    // The progress follows the typed value only when the change came from typing.
                    // During a drag the seekbar is the source, and resetting it would fight the thumb.
                    if (!seeking) {
                        leverageSeekBar.setProgress(leverage);
                    }
                    updateRiskLimitView(leverage);
                    maxOpenableTv.setText(getRiskTipText());
                    // Values below 5 stay in the field but disable confirm, e.g. typing 3X.
                    confirmButton.setEnabled(leverage >= 5);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        leverageInput.getEditText().setOnFocusChangeListener((view, hasFocus) -> onLeverageInputFocusChange(view, hasFocus));
    }

    /**
     * Writes -- into row 4 of the list for the requested side, leverageInfoList for long and
     * leverageInfoList2 otherwise; updateLeverageRows uses that marker to re-request cross
     * liquidation prices on the next edit. Only requests that are not cross-margin loads also
     * clear the loading flag.
     */
    @Override
    public void onRequestError(boolean isLongPosition, boolean isCrossMarginLoading) {
        if (isCrossMarginLoading) {
            if (isLongPosition) {
                leverageInfoList.get(4).setNewInfo("--");
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList2.get(4).setNewInfo("--");
                leverageInfoAdapter.notifyItemChanged(4);
            }
        } else {
            if (isLongPosition) {
                leverageInfoList.get(4).setNewInfo("--");
                leverageInfoList.get(4).setShowLoading(false);
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList2.get(4).setNewInfo("--");
                leverageInfoList2.get(4).setShowLoading(false);
                leverageInfoAdapter.notifyItemChanged(4);
            }
        }
    }

    /**
     * Same routing as onRequestError, with the formatted price in place of --.
     */
    @Override
    public void onRequestSuccess(boolean isLongPosition, String newPrice, boolean isCrossMarginLoading) {
        if (isCrossMarginLoading) {
            if (isLongPosition) {
                leverageInfoList.get(4).setNewInfo(LocalizedNumberFormatter.l(newPrice));
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList2.get(4).setNewInfo(LocalizedNumberFormatter.l(newPrice));
                leverageInfoAdapter.notifyItemChanged(4);
            }
        } else {
            if (isLongPosition) {
                leverageInfoList.get(4).setNewInfo(LocalizedNumberFormatter.l(newPrice));
                leverageInfoList.get(4).setShowLoading(false);
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList2.get(4).setNewInfo(LocalizedNumberFormatter.l(newPrice));
                leverageInfoList2.get(4).setShowLoading(false);
                leverageInfoAdapter.notifyItemChanged(4);
            }
        }
    }

    /**
     * Requests isolated liquidation prices for each position that exists; it runs from mainHandler
     * 500 ms after the last leverage edit.
     */
    private void refreshLiquidatePrices() {
        if (holdPosition != null) {
            // 发起逐仓强平价格请求
            requestIsolatedLiquidatePrice(holdPosition.getPositionId(), false, true);
        }
        if (crossPosition != null) {
            requestIsolatedLiquidatePrice(crossPosition.getPositionId(), false, false);
        }
    }

    /**
     * Refreshes the new column of both info lists for the chosen leverage and starts liquidation
     * price requests; does nothing while leverage is 0 or assets or ticker is null.
     */
    public final void updateLeverageRows() {
        int leverage = getLeverage();
        if (leverage == 0 || assets == null || ticker == null) {
            return;
        }

        leverageInfoList.get(2).setNewInfo(toTagString(leverage));
        leverageInfoList2.get(2).setNewInfo(toTagString(leverage));

        if (isCrossMargin()) {
            // In cross mode, prices are re-requested only when a row still shows --, the value
            // onRequestError writes; otherwise this edit sends no request.
            boolean firstLiquidatePriceLoading = "--".equals(leverageInfoList.get(4).getNewInfo());
            boolean secondLiquidatePriceLoading = "--".equals(leverageInfoList2.get(4).getNewInfo());
            if (firstLiquidatePriceLoading || secondLiquidatePriceLoading) {
                // 全仓强平价格请求
                mainHandler.removeCallbacksAndMessages(null);
                // Pending work on mainHandler has just been cleared; loading flags are reset
                // before the new cross requests.
                if (leverageInfoList.get(4).isShowLoading()) {
                    leverageInfoList.get(4).setShowLoading(false);
                }
                if (leverageInfoList2.get(4).isShowLoading()) {
                    leverageInfoList2.get(4).setShowLoading(false);
                }
                if (holdPosition != null) {
                    requestCrossLiquidatePrice(holdPosition.getPositionId(), true, true);
                }
                if (crossPosition != null) {
                    requestCrossLiquidatePrice(crossPosition.getPositionId(), false, true);
                }
            }
        } else {
            // In isolated mode, row 4 of both lists shows loading, and the adapter is notified
            // only when the flag actually changes.
            if (!leverageInfoList.get(4).isShowLoading()) {
                leverageInfoList.get(4).setShowLoading(true);
                infoAdapter.notifyItemChanged(4);
            }
            if (!leverageInfoList2.get(4).isShowLoading()) {
                leverageInfoList2.get(4).setShowLoading(true);
                leverageInfoAdapter.notifyItemChanged(4);
            }

            // 当前为逐仓模式
            if (isolatedSubscriber != null) {
                // The previous subscriber is disposed before a new request is scheduled.
                isolatedSubscriber.dispose();
            }
            // removeCallbacksAndMessages(null) clears every pending callback and message on
            // mainHandler, so rapid edits collapse into one refreshLiquidatePrices call, 500 ms
            // after the last edit.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(this::refreshLiquidatePrices, 500);
        }
        // Held amounts are recomputed with the new leverage in both modes.
        if (holdPosition != null) {
            leverageInfoList.get(3).setNewInfo(formatHoldAmount(holdPosition, String.valueOf(leverage)));
        }

        if (crossPosition != null) {
            leverageInfoList2.get(3).setNewInfo(formatHoldAmount(crossPosition, String.valueOf(leverage)));
        }

        // setNewData publishes all row changes made above, including those not notified one by
        // one.
        infoAdapter.setNewData(leverageInfoList);
        leverageInfoAdapter.setNewData(leverageInfoList2);
    }

    /**
     * Scans leverageSteps from largest to smallest and returns x divided by the first step that
     * splits x evenly into 4 to 10 parts, so the result is an interval count, not a step.
     * Examples: 100 gives 4 (step 25), 50 gives 5 (step 10), 20 gives 4 (step 5); 7 matches
     * nothing and gives 1.
     */
    public final int getTickDivisor(int x) {
        // 优先选择能将区间整除且刻度数在4到10之间的等分
        for (int i : leverageSteps) {
            if (x % i == 0) {
                int count = x / i;
                if (4 <= count && count <= 10) {
                    return count;
                }
            }
        }

        // 没有合适的等分时返回 1
        return 1;
    }

    /**
     * Returns the number of tick labels: the intervals from getTickDivisor, plus one for the fixed
     * 5 label, minus interval ends at or below 5 that would repeat it. Example: max 100 has 4
     * intervals of 25 and none end at or below 5, giving 5 ticks; max 20 has 4 intervals of 5, and
     * the end at 5 is dropped, giving 4 ticks.
     */
    public final int getTickCount(int max) {
        int division = getTickDivisor(max);
        int step = max / division;
        int inValidCount = 0;
        // 无效刻度的刻度个数
        for (int i = 1; i <= division && i * step <= 5; i++) {
            inValidCount++;
        }
        // The decrement turns a zero count into one added tick, the fixed 5 label.
        inValidCount--;
        return division - inValidCount;
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_adjust_simple_leverage, null);
        leverageInput = view.findViewById(R.id.number_leverage_input);
        leverageInput.setEnableVibrator(true);
        leverageInput.setScale(0);
        maxOpenableTv = view.findViewById(R.id.market_price_max_openable_tv);
        leverageSeekBar = view.findViewById(R.id.lever_seek_bar);
        leverageSeekBar.setEnableVibrator(true);
        isolatedMarginTipsTv = view.findViewById(R.id.isolated_margin_change_tips_tv);
        isolatedMarginTipsTv.setText(com.microsoft.clarity.t8.LocalizedTexts.Nc());
        riskLimitView = view.findViewById(R.id.tv_max_vol);
        confirmButton = view.findViewById(R.id.tv_confirm);
        leverageOverTipsTv = view.findViewById(R.id.tv_leverage_over_tips);
        // When logged out, the confirm button gets a different label and the max openable text is
        // hidden; onConfirmClick then routes to login.
        if (UserUtils.isLogin()) {
            confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
            maxOpenableTv.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.H4());
            maxOpenableTv.setVisibility(View.GONE);
        }
        selectCheckBox = view.findViewById(R.id.cbv_apply_all_contract);
        selectCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.Kd());
        // The apply-all checkbox needs both the argument flag and a logged-in user.
        if (showSelectState && UserUtils.isLogin()) {
            selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            selectCheckBox.setVisibility(View.GONE);
        }
        // Saved choice from earlier confirms, defaulting to true; onConfirmClick writes it back.
        boolean applyAllSymbol = j.c().getBoolean("sf_leverage_apply_all_symbol", true);
        selectCheckBox.setChecked(applyAllSymbol);

        leverageInfoList = buildLeverageInfoList();
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Jd());
        // Order matters: listeners first, then loadLeverageData, then the text watcher, so the
        // input text set during loading skips the watcher's store-and-refresh logic.
        initListeners();
        loadLeverageData();
        initLeverageInput();
        setTitleGravity(Gravity.START);
        f.o("FUTURE_ALTER_LEVERAGE").e("弹出修改杠杆倍数弹窗");
        setCloseClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                reportPopupClick("aAPP.b3551.c3567.click.General_moreParameterPopupClick",
                        "Future0043", "设置杠杆倍数（简单模式）", "X");
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        f.o("FUTURE_ALTER_LEVERAGE").e("修改杠杆倍数弹窗，已关闭");

    }

    /**
     * Reads both positions for the symbol, rebuilds both lists and adapters, fills their original
     * and new columns with each position's current values, then applies the symbol max through
     * onLeverageChanged.
     */
    public final void loadLeverageData() {
        String symbol = symbolDetail.getSymbol();
        // 多仓信息
        holdPosition = ContractSharedData.E0(symbol, true);
        // 空仓信息
        crossPosition = ContractSharedData.E0(symbol, false);
        isolatedMarginTipsTv.setVisibility(View.GONE);
        // Lists and adapters are recreated on every call, so a reload after login starts from
        // fresh rows.
        leverageInfoList = buildLeverageInfoList();
        infoAdapter = new LeverageInfoShowAdapter(leverageInfoList);
        createLayoutManager().setOrientation(LinearLayoutManager.VERTICAL);
        leverageSeekBar.setmIndicatorColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.brand));
        leverageSeekBar.setmProgressTrackColor(com.jess.arms.utils.ArmsUtils.q(getContext(), R.attr.brand));
        leverageInput.getEditText().setTextColor(com.jess.arms.utils.ArmsUtils.q(context, R.attr.primary));
        leverageInfoList2 = buildLeverageInfoList();
        leverageInfoAdapter = new LeverageInfoShowAdapter(leverageInfoList2);

        // Without assets and ticker the rows stay as built, and updateLeverageRows skips them too.
        if (assets != null && ticker != null) {
            // 多仓信息
            if (holdPosition != null) {
                leverageInfoList.get(0).setCenterTitle(ContractOrderTypes.n(symbolDetail.getDisplayName(), holdPosition.isLongPosition()));
                // Original and new columns start equal; edits change only the new column.
                leverageInfoList.get(2).setOriginInfo(toTagString(holdPosition.getLeverage()));
                leverageInfoList.get(2).setNewInfo(toTagString(holdPosition.getLeverage()));
                String formatHoldAmount = formatHoldAmount(holdPosition, holdPosition.getLeverage());
                leverageInfoList.get(3).setOriginInfo(formatHoldAmount);
                leverageInfoList.get(3).setNewInfo(formatHoldAmount);
                String displayPrice = LocalizedNumberFormatter.l(com.microsoft.clarity.bn.e.J(holdPosition.getLiquidatePrice(),
                        symbolDetail.getPriceScale()));
                leverageInfoList.get(4).setOriginInfo(displayPrice);
                leverageInfoList.get(4).setNewInfo(displayPrice);
                infoAdapter.setNewData(leverageInfoList);
            }

            // 空仓信息
            if (crossPosition != null) {
                leverageInfoList2.get(0).setCenterTitle(ContractOrderTypes.n(symbolDetail.getDisplayName(), crossPosition.isLongPosition()));
                leverageInfoList2.get(2).setOriginInfo(toTagString(crossPosition.getLeverage()));
                leverageInfoList2.get(2).setNewInfo(toTagString(crossPosition.getLeverage()));
                String formatHoldAmount = formatHoldAmount(crossPosition, crossPosition.getLeverage());
                leverageInfoList2.get(3).setOriginInfo(formatHoldAmount);
                leverageInfoList2.get(3).setNewInfo(formatHoldAmount);
                String displayPrice = LocalizedNumberFormatter.l(com.microsoft.clarity.bn.e.J(crossPosition.getLiquidatePrice(), symbolDetail.getPriceScale()));
                leverageInfoList2.get(4).setOriginInfo(displayPrice);
                leverageInfoList2.get(4).setNewInfo(displayPrice);
                leverageInfoAdapter.setNewData(leverageInfoList2);
            }
            if (holdPosition != null || crossPosition != null) {
                if (isCrossMargin()) {
                    isolatedMarginTipsTv.setVisibility(View.GONE);
                } else {
                    isolatedMarginTipsTv.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs last so the seek bar, input and risk text reflect the positions just loaded.
        onLeverageChanged(symbolDetail.getMaxLeverage());
    }

    /**
     * Sets the max first because updateSeekBarTicks derives its step from getMax().
     */
    public void updateSeekBarMax() {
        leverageSeekBar.setMax(getCrossOrIsolatedMaxLeverage());
        updateSeekBarTicks();
    }

    /**
     * Builds tick labels and positions: the first is always 5, and the rest are multiples of step
     * counted down from the top of the range to fill tickCount.
     */
    public final void updateSeekBarTicks() {
        int maxLeverage = getCrossOrIsolatedMaxLeverage();

        int cycleBy10 = getTickDivisor(maxLeverage);
        // 刻度数
        int tickCount = getTickCount(maxLeverage);
        // 刻度间隔
        int step = (int) (leverageSeekBar.getMax() / cycleBy10);
        String[] texts = new String[tickCount];
        float[] positions = new float[tickCount];
        for (int i = 0; i < tickCount; i++) {
            if (i == 0) {
                texts[i] = toTagString(5);
                positions[i] = 5;
                continue;
            }
            int index;
            // When getTickCount dropped the interval end at 5, indices shift up so the last tick
            // still lands on the max. Example: max 20 has 4 intervals and 4 ticks, so index is
            // i+1, giving 5, 10, 15, 20; max 100 has 4 intervals and 5 ticks, so index is i,
            // giving 5, 25, 50, 75, 100.
            if (cycleBy10 >= tickCount) {
                index = cycleBy10 - tickCount + i + 1;
            } else {
                index = i;
            }
            texts[i] = toTagString(index * step);
            positions[i] = index * step;
        }
        leverageSeekBar.setTickTexts(texts);
        leverageSeekBar.setTickTextsPositions(positions);
    }

    /**
     * Applies theme colours and the tick drawable, sets the progress to the given leverage and
     * updates the thumb; skipped when no context is attached.
     */
    public final void applySeekBarStyle(int leverage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Drawable drawable = AppCompatResources.getDrawable(context,
                com.jess.arms.utils.ArmsUtils.s(context, R.attr.brandSeekBarTick));
        int validIndicatorTextColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.brand);
        leverageSeekBar.setTickMarksDrawable(drawable);
        leverageSeekBar.setmProgressTrackColor(validIndicatorTextColor);
        leverageInput.getEditText().setTextColor(validIndicatorTextColor);
        leverageSeekBar.setmIndicatorColor(validIndicatorTextColor);
        leverageSeekBar.setProgress(leverage);
        // The thumb follows the progress as the bar holds it after setProgress.
        updateSeekBarThumb(leverageSeekBar.getProgress());
    }

    public final void updateSeekBarThumb(int leverage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Progress of 0 or less gets the disabled-style thumb; anything higher gets the brand
        // thumb.
        if (leverage <= 0) {
            leverageSeekBar.setThumbDrawable(AppCompatResources.getDrawable(context,
                    com.jess.arms.utils.ArmsUtils.s(context, R.attr.upSeekBarDisableThumb)));
        } else {
            Drawable drawable = AppCompatResources.getDrawable(context,
                    com.jess.arms.utils.ArmsUtils.s(context, R.attr.brandSeekBarThumb));
            leverageSeekBar.setThumbDrawable(drawable);
        }
    }

    /**
     * Restores state from the arguments. The position type seeds both pendingIsolatedLeverage and
     * isolatedLeverageStep. The old leverage seeds both the current choice, isolatedLeverage, and
     * the baseline used by onConfirmClick, crossLeverageStep. Both max leverages start at the
     * symbol's max until onLeverageChanged adjusts them.
     */
    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new RuntimeException("Parameters are not allowed to be null");
        }
        pendingIsolatedLeverage = isolatedLeverageStep = bundle.getInt("key_old_long_position_type");
        isolatedLeverage = crossLeverageStep = bundle.getInt("key_old_long_leverage");
        leverageMode = bundle.getInt("key_leverage_type");
        riskMode = bundle.getInt("key_long_or_short");
        // Must be non-null, since its max leverage is read right away.
        symbolDetail = (ContractMarketSymbolDetailEntity) bundle.getSerializable("key_contract_symbol_entity");
        crossMaxLeverage = symbolDetail.getMaxLeverage();
        isolatedMaxLeverage = symbolDetail.getMaxLeverage();
        showSelectState = bundle.getBoolean("key_show_apply_all_symbol");
    }

    /**
     * The chosen leverage is kept in isolatedLeverage, which getLeverage returns.
     */
    public final void setSelectedLeverage(int leverage) {
        isolatedLeverage = leverage;
    }

    @Override
    public int getLeverage() {
        return isolatedLeverage;
    }

    /**
     * Fixed label covering both sides, since this dialog sets one leverage for both positions.
     */
    @Override
    public String getPositionSideName() {
        return "多空仓";
    }


    /**
     * 是否是全仓模式
     */
    @Override
    public boolean isCrossMargin() {
        // True only for position type 2 from the arguments; every other value takes the isolated
        // path in updateLeverageRows and loadLeverageData.
        return isolatedLeverageStep == 2;
    }
}
