/*
 * Shows a bottom sheet where the user picks one of two margin modes, coded 1 and 2, for one
 * contract symbol, and previews the effect on that symbol's two held positions. newInstance packs
 * the arguments into a Bundle, initViews reads them back into base-class fields, and
 * createContentView builds the views, fills two row lists through refreshLeverageInfo, then wires
 * clicks through bindClickListeners. Clicking a mode sets pendingIsolatedLeverage, rewrites the
 * preview rows and requests a new liquidation price. That price comes back through
 * onRequestSuccess or onRequestError into row 4. Confirm hands the chosen mode, the leverage and,
 * when shown, the apply-all choice to confirmListener.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evnoto.R;
import com.evnoto.client.app.utils.LoginNavigator;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.LeverageInfoEntity;
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity;
import com.evnoto.client.mvp.ui.adapter.contract.LeverageInfoShowAdapter;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.j;
import com.microsoft.clarity.na.ContractOrderTypes;
import com.microsoft.clarity.na.ContractSharedData;
import com.microsoft.clarity.ql.f;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Margin-mode variant of the leverage dialog; mode 1 is labelled with the isolated title and mode
 * 2 with the cross title, as getModeTitle and isCrossMargin show.
 */
public class BottomSimpleMarginBottomDialog extends BottomBaseLeverageDialog {

    /**
     * Preview rows for holdPosition2, kept apart from the base-class leverageInfoList, which holds
     * the rows for holdPosition.
     */
    public List<LeverageInfoEntity> leverageInfoList3;
    /**
     * Adapter over leverageInfoList3; every change to that list is pushed through it with
     * setNewData or notifyItemChanged(4).
     */
    public LeverageInfoShowAdapter leverageInfoAdapter;
    /**
     * Position returned by ContractSharedData.E0 with false; it may be null, and every use checks
     * for null first.
     */
    public ContractHoldPositionEntity holdPosition2;

    /**
     * Two clickable option views whose selected state mirrors the pending mode: exactly one of
     * them is selected after each click.
     */
    public View isolatedView, crossView;

    /**
     * Returns true if either position for the symbol reports isCrossMargin; a null position counts
     * as not cross. The long-side result returns early, so the second lookup is only read when the
     * first gives false.
     */
    public final boolean hasCrossMarginPosition(String symbol) {
        // 判断当前 symbol 是否已经有全仓模式的头寸
        ContractHoldPositionEntity holdPositionLong = ContractSharedData.E0(symbol, true);
        ContractHoldPositionEntity holdPositionShort = ContractSharedData.E0(symbol, false);

        // 判断是否处于全仓模式
        boolean isCrossMargin = false;

        if (null != holdPositionLong) {
            isCrossMargin = holdPositionLong.isCrossMargin();
        }

        if (isCrossMargin) {
            return true;
        }

        if (null != holdPositionShort) {
            isCrossMargin = holdPositionShort.isCrossMargin();
        }

        return isCrossMargin;
    }

    /**
     * The values go under keys that initViews reads back by the same names: holdPositionType
     * becomes the original mode, leverage the leverage, bellowNoticeLevel leverageMode,
     * markPriceChangeNoticeRate riskMode and longOrShort showSelectState.
     */
    public static BottomSimpleMarginBottomDialog newInstance(
        int holdPositionType,
        int leverage,
        int bellowNoticeLevel,
        int markPriceChangeNoticeRate,
        boolean longOrShort,
        @NonNull ContractMarketSymbolDetailEntity symbolEntity) {
        Bundle args = new Bundle();
        args.putInt("key_old_long_position_type", holdPositionType);
        args.putInt("key_old_long_leverage", leverage);
        args.putInt("key_leverage_type", bellowNoticeLevel);
        args.putInt("key_long_or_short", markPriceChangeNoticeRate);
        // The symbol entity travels as Serializable, so initViews must cast it back to
        // ContractMarketSymbolDetailEntity.
        args.putSerializable("key_contract_symbol_entity", symbolEntity);
        args.putBoolean("key_show_apply_all_symbol", longOrShort);

        BottomSimpleMarginBottomDialog fragment = new BottomSimpleMarginBottomDialog();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View createContentView() {
        // Inflated with a null parent, so the base dialog decides where the view is placed.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_adjust_margin_mode, null);

        confirmButton = view.findViewById(R.id.tv_confirm);
        // Logged-out users see a different confirm label; onConfirmClick sends them to login
        // instead of applying the change.
        if (UserUtils.isLoggedIn()) {
            confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        } else {
            confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.H4());
        }

        ((TextView) view.findViewById(R.id.isolated_title_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.tw());
        ((TextView) view.findViewById(R.id.cross_title_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.cj());

        ((TextView) view.findViewById(R.id.isolated_desc_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.Be());
        ((TextView) view.findViewById(R.id.cross_desc_tv)).setText(com.microsoft.clarity.t8.LocalizedTexts.Ae());

        isolatedView = view.findViewById(R.id.isolated_view);
        crossView = view.findViewById(R.id.cross_view);

        // The initial selection follows the original mode, not the pending one; both are equal
        // here because initViews copies one into the other.
        if (isolatedLeverageStep == 1) {
            isolatedView.setSelected(true);
            crossView.setSelected(false);
        } else {
            isolatedView.setSelected(false);
            crossView.setSelected(true);
        }

        selectCheckBox = view.findViewById(R.id.cbv_apply_all_contract);
        selectCheckBox.setText(com.microsoft.clarity.t8.LocalizedTexts.Kd());
        // The apply-all option needs both the caller's flag and a logged-in user; otherwise it is
        // gone, and onConfirmClick still reads showSelectState alone.
        if (showSelectState && UserUtils.isLoggedIn()) {
            selectCheckBox.setVisibility(View.VISIBLE);
        } else {
            selectCheckBox.setVisibility(View.GONE);
        }
        // The checkbox starts from the value stored under this key, defaulting to checked;
        // onConfirmClick passes the checkbox state back with the same key.
        boolean applyAllSymbol = j.c().getBoolean("sf_margin_apply_all_symbol", true);
        selectCheckBox.setChecked(applyAllSymbol);

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Ce());
        setTitleGravity(Gravity.START);
        f.o("FUTURE_ALTER_LEVERAGE").e("弹出修改杠杆倍数弹窗");


        // Rows must be filled before listeners are bound, because the click handlers write into
        // leverageInfoList and leverageInfoList3 by index.
        refreshLeverageInfo();

        // Bound last, since it needs isolatedView, crossView, confirmButton and selectCheckBox,
        // all found above.
        bindClickListeners();
        return view;
    }

    private void onConfirmClick(View view) {
        f.o("FUTURE_ALTER_LEVERAGE").e("修改杠杆倍数弹窗，确认按钮点击");

        // After a successful login the callback relabels the confirm button and reloads the rows,
        // while this dialog is already dismissed.
        if (!UserUtils.isLoggedIn()) {
            LoginNavigator.getInstance().loginWithCallback(getActivity(), () -> updateConfirmText());
            dismiss();
            return;
        }

        reportPopupClick("aAPP.b3551.c3552.click.General_moreParameterPopupClick", "Future0035", "保证金模式", "Confirm");

        // A true result from validateLeverage stops the click and leaves the dialog open.
        if (validateLeverage()) {
            return;
        }

        // With no listener set, nothing happens and the dialog stays open.
        if (null != confirmListener) {
            dismiss();

            // 未显示应用所有合约选项且保证金模式没有变化时直接 return
            if (!showSelectState && isolatedLeverageStep == pendingIsolatedLeverage) {
                f.o("FUTURE_ALTER_LEVERAGE").e("双向多仓杠杆信息未变更");
                return;
            }

            Map<String, Object> data = new HashMap<>();
            if (showSelectState) {
                // 是否选择了应用所有合约
                data.put("marginSelected", selectCheckBox.isChecked());
                j.c().c("sf_margin_apply_all_symbol", selectCheckBox.isChecked());
            }
            // The leverage passed is always the value read at creation, because getLeverage
            // returns isolatedLeverage and this dialog never changes it.
            confirmListener.onConfirm(1, pendingIsolatedLeverage, getLeverage(), isSingleSelectMode(), data);
        }
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // Arguments are required; a dialog built without newInstance fails here instead of showing
        // defaults.
        if(args == null) {
            throw new RuntimeException("Parameters are not allowed to be null");
        }

        isolatedLeverageStep = args.getInt("key_old_long_position_type");
        pendingIsolatedLeverage = isolatedLeverageStep;
        isolatedLeverage = args.getInt("key_old_long_leverage");
        // Cross and isolated start from the same leverage and the same maximum from the symbol,
        // since this dialog only switches mode.
        crossLeverageStep = isolatedLeverage;
        leverageMode = args.getInt("key_leverage_type");
        riskMode = args.getInt("key_long_or_short");
        symbolDetail = (ContractMarketSymbolDetailEntity) args.getSerializable("key_contract_symbol_entity");
        crossMaxLeverage = symbolDetail.getMaxLeverage();
        isolatedMaxLeverage = symbolDetail.getMaxLeverage();
        showSelectState = args.getBoolean("key_show_apply_all_symbol");
    }

    @Override
    public boolean isSingleSelectMode() {
        return true;
    }

    private void updateConfirmText() {
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        refreshLeverageInfo();
    }

    /**
     * Rebuilds both row lists from scratch, so any preview from earlier clicks is lost; it is also
     * called again after login through updateConfirmText.
     */
    public final void refreshLeverageInfo() {
        final String symbol = symbolDetail.getSymbol();

        holdPosition = ContractSharedData.E0(symbol, true);
        holdPosition2 = ContractSharedData.E0(symbol, false);

        leverageInfoList = buildLeverageInfoList();
        infoAdapter = new LeverageInfoShowAdapter(leverageInfoList);
        createLayoutManager().setOrientation(LinearLayoutManager.VERTICAL);

        // A second call gives the short-side list; the two lists are then filled and refreshed
        // separately.
        leverageInfoList3 = buildLeverageInfoList();
        leverageInfoAdapter = new LeverageInfoShowAdapter(leverageInfoList3);
        createLayoutManager().setOrientation(LinearLayoutManager.VERTICAL);

        // 资产或行情数据为空时不填充仓位信息
        if (null == assets || null == ticker) {
            return;
        }

        // 处理多头仓位
        if (holdPosition != null) {
            // Row layout used throughout: 0 holds the title, 2 the mode, 3 the amount, 4 the
            // liquidation price.
            leverageInfoList.get(0).setCenterTitle(ContractOrderTypes.n(symbolDetail.getDisplayName(), holdPosition.isLongPosition()));
            // Both columns get the original mode, amount and price, so before any click the old
            // and new values read the same.
            leverageInfoList.get(2).setOriginInfo(getModeTitle(isolatedLeverageStep));
            leverageInfoList.get(2).setNewInfo(getModeTitle(isolatedLeverageStep));
            final String availableAmount = formatHoldAmount(holdPosition, holdPosition.getLeverage());
            leverageInfoList.get(3).setOriginInfo(availableAmount);
            leverageInfoList.get(3).setNewInfo(availableAmount);
            // The liquidation price is first rounded to the symbol's price scale, then formatted
            // for display.
            String newPrice = com.microsoft.clarity.bn.e.J(holdPosition.getLiquidatePrice(), symbolDetail.getPriceScale());
            final String formatNewPrice = LocalizedNumberFormatter.l(newPrice);
            leverageInfoList.get(4).setOriginInfo(formatNewPrice);
            leverageInfoList.get(4).setNewInfo(formatNewPrice);
            infoAdapter.setNewData(leverageInfoList);
        }

        // 处理空头仓位
        if (holdPosition2 != null) {
            leverageInfoList3.get(0).setCenterTitle(ContractOrderTypes.n(symbolDetail.getDisplayName(), holdPosition2.isLongPosition()));
            leverageInfoList3.get(2).setOriginInfo(getModeTitle(isolatedLeverageStep));
            leverageInfoList3.get(2).setNewInfo(getModeTitle(isolatedLeverageStep));
            final String availableAmount = formatHoldAmount(holdPosition2, holdPosition2.getLeverage());
            leverageInfoList3.get(3).setOriginInfo(availableAmount);
            leverageInfoList3.get(3).setNewInfo(availableAmount);
            String newPrice = com.microsoft.clarity.bn.e.J(holdPosition2.getLiquidatePrice(), symbolDetail.getPriceScale());
            final String formatNewPrice = LocalizedNumberFormatter.l(newPrice);
            leverageInfoList3.get(4).setOriginInfo(formatNewPrice);
            leverageInfoList3.get(4).setNewInfo(formatNewPrice);
            leverageInfoAdapter.setNewData(leverageInfoList3);
        }

    }

    /**
     * Any step other than 1, including 2 or an unexpected value, gets the cross title.
     */
    public final String getModeTitle(int step) {
        return step == 1 ? com.microsoft.clarity.t8.LocalizedTexts.tw() : com.microsoft.clarity.t8.LocalizedTexts.cj();
    }

    public final void bindClickListeners() {
        isolatedView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Clicking the mode that is already pending does nothing, which also avoids a
                // repeat price request.
                if (pendingIsolatedLeverage == 1) {
                    return;
                }

                // 已有全仓头寸时不能切换到逐仓
                if (symbolDetail != null) {
                    String symbol = symbolDetail.getSymbol();
                    if (hasCrossMarginPosition(symbol)) {
                        com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.Te());
                        return;
                    }
                }

                pendingIsolatedLeverage = 1;
                isolatedView.setSelected(true);
                crossView.setSelected(false);

                // 资产或行情数据为空时不刷新仓位信息
                if (null == assets || null == ticker) {
                    return;
                }

                if (null != holdPosition) {
                    // Row 4 is not written here; the requested price arrives later through
                    // onRequestSuccess or onRequestError.
                    requestIsolatedLiquidatePrice(holdPosition.getPositionId(), true, true);

                    // The amount is recomputed with the dialog's leverage as a string, where
                    // refreshLeverageInfo used the position's own leverage.
                    final String availableAmount =
                        formatHoldAmount(holdPosition, String.valueOf(getLeverage()));
                    leverageInfoList.get(3).setNewInfo(availableAmount);
                    leverageInfoList.get(2).setNewInfo(getModeTitle(pendingIsolatedLeverage));
                    infoAdapter.setNewData(leverageInfoList);
                }

                if (null != holdPosition2) {
                    requestIsolatedLiquidatePrice(holdPosition2.getPositionId(), true, false);

                    final String availableAmount =
                        formatHoldAmount(holdPosition2, String.valueOf(getLeverage()));
                    leverageInfoList3.get(3).setNewInfo(availableAmount);
                    leverageInfoList3.get(2).setNewInfo(getModeTitle(pendingIsolatedLeverage));
                    leverageInfoAdapter.setNewData(leverageInfoList3);
                }
            }
        });

        crossView.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // Unlike the isolated option, switching to mode 2 has no position check.
                if (pendingIsolatedLeverage == 2) {
                    return;
                }

                pendingIsolatedLeverage = 2;
                isolatedView.setSelected(false);
                crossView.setSelected(true);

                // 资产或行情数据为空时不刷新仓位信息
                if (null == assets || null == ticker) {
                    return;
                }

                if (null != holdPosition) {
                    requestCrossLiquidatePrice(holdPosition.getPositionId(), true, true);

                    final String availableAmount =
                        formatHoldAmount(holdPosition, String.valueOf(getLeverage()));
                    leverageInfoList.get(3).setNewInfo(availableAmount);
                    leverageInfoList.get(2).setNewInfo(getModeTitle(pendingIsolatedLeverage));
                    infoAdapter.setNewData(leverageInfoList);
                }

                if (null != holdPosition2) {
                    requestCrossLiquidatePrice(holdPosition2.getPositionId(), false, true);
                    final String availableAmount =
                        formatHoldAmount(holdPosition2, String.valueOf(getLeverage()));
                    leverageInfoList3.get(3).setNewInfo(availableAmount);
                    leverageInfoList3.get(2).setNewInfo(getModeTitle(pendingIsolatedLeverage));
                    leverageInfoAdapter.setNewData(leverageInfoList3);
                }
            }
        });

        // Confirm is wired here, not in createContentView, together with the other listeners.
        confirmButton.setOnClickListener(this::onConfirmClick);

        // Closing records the X choice and dismisses without calling confirmListener.
        setCloseClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                reportPopupClick("aAPP.b3551.c3552.click.General_moreParameterPopupClick", "Future0035", "保证金模式", "X");
                dismiss();
            }
        });

        selectCheckBox.setOnTipClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The tip text explains the apply-all option; the checkbox itself keeps its state.
                showApplyAllTips(com.microsoft.clarity.t8.LocalizedTexts.bc());
            }
        });
    }

    @Override
    public void onLiquidatePriceUpdate(LiquidatePriceEntity info) {
        // The base class handles its own rows first; this override only adds the short-side list.
        super.onLiquidatePriceUpdate(info);
        // Only the origin column of row 4 is replaced, and only for a cross-margin holdPosition2
        // whose id matches the update, so other positions' prices never land in these rows.
        if (null != holdPosition2 && holdPosition2.isCrossMargin() && holdPosition2.getPositionId().equals(info.getPositionId())) {
            leverageInfoList3.get(4).setOriginInfo(LocalizedNumberFormatter.l(info.getLiquidatePrice()));
            leverageInfoAdapter.notifyItemChanged(4);
        }
    }

    @Override
    public void onRequestError(boolean isLong, boolean isolated) {
        // isLong picks the list: true writes to leverageInfoList, false to leverageInfoList3, and
        // only row 4's new column changes to the "--" placeholder.
        if (isolated) {
            if (isLong) {
                leverageInfoList.get(4).setNewInfo("--");
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList3.get(4).setNewInfo("--");
                leverageInfoAdapter.notifyItemChanged(4);
            }
        } else {
            // The non-isolated branch also clears the loading flag on row 4, which the isolated
            // branch leaves as it is.
            if (isLong) {
                leverageInfoList.get(4).setNewInfo("--");
                leverageInfoList.get(4).setShowLoading(false);
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList3.get(4).setNewInfo("--");
                leverageInfoList3.get(4).setShowLoading(false);
                leverageInfoAdapter.notifyItemChanged(4);
            }
        }
    }

    @Override
    public void onRequestSuccess(boolean isLong, String liquidatePrice, boolean isolated) {
        // Same routing as onRequestError, but the new column gets the formatted price instead of
        // "--".
        if (isolated) {
            if (isLong) {
                leverageInfoList.get(4).setNewInfo(LocalizedNumberFormatter.l(liquidatePrice));
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList3.get(4).setNewInfo(LocalizedNumberFormatter.l(liquidatePrice));
                leverageInfoAdapter.notifyItemChanged(4);
            }
        } else {
            if (isLong) {
                leverageInfoList.get(4).setNewInfo(LocalizedNumberFormatter.l(liquidatePrice));
                leverageInfoList.get(4).setShowLoading(false);
                infoAdapter.notifyItemChanged(4);
            } else {
                leverageInfoList3.get(4).setNewInfo(LocalizedNumberFormatter.l(liquidatePrice));
                leverageInfoList3.get(4).setShowLoading(false);
                leverageInfoAdapter.notifyItemChanged(4);
            }
        }
    }

    /**
     * Reports the pending choice, not the original one: it is true after a click on crossView even
     * before confirm.
     */
    @Override
    public boolean isCrossMargin() {
        return pendingIsolatedLeverage == 2;
    }

    @Override
    public int getLeverage() {
        return isolatedLeverage;
    }


}
