/*
 * Warning dialog for cancelling the stop orders on one position, created by newInstance with a
 * symbol and a position id stored in arguments. createContentView copies those arguments into
 * fields before calling the base, because the base calls getMessage, which needs them. getMessage
 * looks up the position and the market symbol, then picks a long or short message key and formats
 * it with the symbol's display name.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.os.Bundle;
import android.view.View;

import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.microsoft.clarity.ma.LanguagePack;
import com.microsoft.clarity.na.ContractSharedData;

public class CancelAllStopEntrustDialog extends BaseWarningDialog {

    public String symbol;

    public String positionId;

    @Override
    public String getTitle() {
        return com.microsoft.clarity.t8.LocalizedTexts.bi();
    }

    @Override
    public String getConfirmText() {
        return com.microsoft.clarity.t8.LocalizedTexts.z3();
    }

    @Override
    public String getCancelText() {
        return com.microsoft.clarity.t8.LocalizedTexts.mq();
    }

    @Override
    public String getMessage() {
        // Both lookups must return non-null, or the message falls back to an empty string.
        ContractHoldPositionEntity position = ContractSharedData.D0(positionId);
        ContractMarketSymbolEntity marketSymbol = ContractSharedData.p0(symbol);
        String messageKey = "";
        if (position != null && marketSymbol != null) {
            if (position.isLongPosition()) {
                // 多仓止盈止损撤单提示
                messageKey = "contract_long_tp_sl_cancel_warning";
            } else {
                // 空仓止盈止损撤单提示
                messageKey = "contract_short_tp_sl_cancel_warning";
            }
            // The key follows isLongPosition: true gives the long-position key, false gives the
            // short-position key.
            return LanguagePack.B(messageKey, marketSymbol.getDisplayName());
        }
        return "";
    }

    /**
     * Values travel in arguments rather than fields, so they survive the fragment being recreated.
     */
    public static CancelAllStopEntrustDialog newInstance(String symbol, String positionId) {
        CancelAllStopEntrustDialog dialog = new CancelAllStopEntrustDialog();
        Bundle arguments = new Bundle();
        arguments.putString("BUNDLE_KEY_SYMBOL", symbol);
        arguments.putString("BUNDLE_KEY_POSITION_ID", positionId);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View createContentView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            symbol = arguments.getString("BUNDLE_KEY_SYMBOL");
            positionId = arguments.getString("BUNDLE_KEY_POSITION_ID");
        }
        // The fields must be filled before super runs, since super.createContentView calls
        // getMessage.
        return super.createContentView();
    }
}
