/*
 * w sets the texts, wires each row so that its text and its arrow share one handler, and registers
 * two fragment result listeners. The request_key_position_changed listener only redraws the texts.
 * The dialog_trade_view_type listener stores the side picked in the action sheet. updateTexts
 * reads both settings back from storage, so it runs on every onResume and after each result. The
 * trade side is an int held by DataHelper, 0 or 1, with TradeLayoutStyle.a() as its default. The
 * mini K-line position comes from KLinePreferences.g().
 */
package com.evnoto.client.mvp.ui.activity.contract;

import android.os.Bundle;
import android.view.View;

import com.evnoto.client.abtest.ABJumper;
import com.evnoto.client.databinding.ActivityContractSettingBinding;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvvm.biz.kline.mini.MiniKLineSettingsDialog;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DataHelper;
import com.microsoft.clarity.f9.TradeLayoutStyle;
import com.microsoft.clarity.ma.KLinePreferences;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 合约设置: lists the contract settings the app keeps; the order confirmation row opens
 * {@link ContractConfirmationPopActivity}, the notification row the contract notification page,
 * the trade section side row picks the side of the futures form (SF_CONTRACT_TRADE_VIEW_TYPE,
 * which the futures page reads on CONTRACT_TRADE_VIEW_LAYOUT_CHANGED), and the mini K-line row
 * picks its position as the spot preferences do.
 */
public class ContractSettingActivity extends BaseMvpBindingActivity<IPresenter, ActivityContractSettingBinding> {

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.toolbar.setTitle(LocalizedTexts.I7());
        binding.tvContractConfirmationPop.setText(LocalizedTexts.x7());
        binding.tvContractNotification.setText(LocalizedTexts.Bw());
        binding.tvTradeSectionSide.setText(LocalizedTexts.X8());
        binding.tvMiniKlinePosition.setText(LocalizedTexts.V8());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Text and arrow use the same method reference, so both open the same page.
        binding.tvContractConfirmationPop.setOnClickListener(this::openConfirmationPop);
        binding.ivConfirmationPopArrow.setOnClickListener(this::openConfirmationPop);
        binding.tvContractNotification.setOnClickListener(v -> ABJumper.INSTANCE.openContractNotice());
        binding.ivNotificationArrow.setOnClickListener(v -> ABJumper.INSTANCE.openContractNotice());
        binding.tvTradeSectionSide.setOnClickListener(this::showTradeViewTypeDialog);
        binding.ivArrow1.setOnClickListener(this::showTradeViewTypeDialog);
        binding.itemMiniKline.setOnClickListener(this::showMiniKLineDialog);
        binding.ivMiniKlinePositionArrow.setOnClickListener(this::showMiniKLineDialog);
        // Registered with this activity as lifecycle owner, so results are delivered only while it
        // is at least started, and the listener is removed when it is destroyed.
        getSupportFragmentManager().setFragmentResultListener("request_key_position_changed", this,
                (key, result) -> updateTexts());
        // The same string that showTradeViewTypeDialog passes to showDialog.
        getSupportFragmentManager().setFragmentResultListener("dialog_trade_view_type", this,
                (key, result) -> onTradeViewTypeResult(result));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads both settings again each time the screen comes back, since the dialog or another
        // page may have changed them.
        updateTexts();
    }

    private void updateTexts() {
        // Only the exact string "top" shows the first text; any other value, null included, shows
        // the second.
        binding.tvMiniKlinePositionType.setText("top".equals(KLinePreferences.g()) ? LocalizedTexts.T8() : LocalizedTexts.B4());
        // Only 0 maps to the first side text; any other stored number shows the second.
        binding.tvCurTradeSectionSide.setText(tradeViewType() == 0 ? LocalizedTexts.d8() : LocalizedTexts.v6());
    }

    private int tradeViewType() {
        // Falls back to TradeLayoutStyle.a() when nothing is stored yet.
        return DataHelper.i(this, "SF_CONTRACT_TRADE_VIEW_TYPE", TradeLayoutStyle.a());
    }

    private void showTradeViewTypeDialog(View view) {
        List<ActionSheetBottomDialog.ActionSheetItem> list = new ArrayList<>();
        // Item values 0 and 1 are the numbers that onTradeViewTypeResult stores.
        list.add(new ActionSheetBottomDialog.ActionSheetItem(LocalizedTexts.d8(), 0));
        list.add(new ActionSheetBottomDialog.ActionSheetItem(LocalizedTexts.v6(), 1));
        // The preselected index is 0 for a stored 0 and 1 for anything else, the same split that
        // updateTexts uses.
        ActionSheetBottomDialog.showDialog(getSupportFragmentManager(),
                new ActionSheetBottomDialog.ActionSheetInfo(list, LocalizedTexts.D4(), tradeViewType() == 0 ? 0 : 1),
                "dialog_trade_view_type");
    }

    private void onTradeViewTypeResult(Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
        // A missing item or value leaves the stored side unchanged and posts no event.
        if (item == null || item.getValue() == null) return;
        // Stored before the event is posted, so a page handling the event already reads the new
        // side.
        DataHelper.z(this, "SF_CONTRACT_TRADE_VIEW_TYPE", item.getValue());
        // The payload is empty; only the tag carries meaning.
        EventBus.getDefault().post("", "CONTRACT_TRADE_VIEW_LAYOUT_CHANGED");
        updateTexts();
    }

    private void showMiniKLineDialog(View view) {
        MiniKLineSettingsDialog.newInstance().show(getSupportFragmentManager(), "MiniKLineSettingsDialog");
    }

    private void openConfirmationPop(View view) {
        startActivity(ContractConfirmationPopActivity.newIntent(this));
    }

    @Override
    public String getPageName() {
        return "合约设置";
    }
}
