package com.evnoto.client.mvvm.biz.contract.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.DepthDisplayInfo;
import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractLiquidationPriceParamsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolDetailEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem;
import com.evnoto.client.mvp.ui.fragment.contract.ContractTransListAdapter;
import com.evnoto.client.mvp.ui.widget.BizIndicatorSeekBar;
import com.evnoto.client.mvp.ui.widget.dialog.contract.ContractEntrustIntroDialog;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.evnoto.client.mvp.ui.widget.textview.UnderlineTextView;
import com.evnoto.client.mvp.ui.widget.view.AssessCountdownView;
import com.evnoto.uicomponents.edit.v2.NumberInputView4V2;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.dh.d;
import com.microsoft.clarity.lm.g;
import com.microsoft.clarity.ma.c5;
import com.microsoft.clarity.ma.g3;
import com.microsoft.clarity.na.b;
import com.microsoft.clarity.na.c;
import com.microsoft.clarity.na.h;
import com.microsoft.clarity.na.i;
import com.microsoft.clarity.o8.j;
import io.reactivex.subjects.PublishSubject;
import java.util.List;

/**
 * 合约交易操作视图
 */
public class ContractTradeOperateView extends ConstraintLayout implements d {


    /** 倒计时提示条 */
    public AssessCountdownView assessCountdownView;

    public PopupWindow popupWindow;
    /** 多仓杠杆超过最大杠杆时的提示图标 */
    public AppCompatImageView symbolInfoIcon;
    /** 空仓杠杆超过最大杠杆时的提示图标 */
    public AppCompatImageView leverageWarningIcon;
    /** 行情栏最新价 */
    public NumericalTextView curPriceText;
    /** 行情栏标记价 */
    public UnderlineTextView fairPriceText;
    /** 行情栏指数价 */
    public UnderlineTextView indexPriceText;
    /** 可用余额 */
    public NumericalTextView availableAsset;
    /** 买入面板 - 最多可买 */
    public NumericalTextView maxBuyText;
    /** 卖出面板 - 最多可卖 */
    public NumericalTextView maxSellText;
    public NumericalTextView buyDepositText;
    public NumericalTextView availableText2;
    /** 买入面板 - 预估强平价 */
    public FontTextView buyLiquidationText;
    /** 卖出面板 - 预估强平价 */
    public FontTextView profitLossText;
    /** 百分比滑动条 */
    public BizIndicatorSeekBar percentSeekBar;
    /** 数量输入框 */
    public NumberInputView4V2 quantityInput;
    /** 多仓开仓模式与杠杆 */
    public TextView longPositionText;
    /** 空仓开仓模式与杠杆 */
    public TextView shortPositionText;
    public TextView buyTitleText;
    public TextView sellTitleText;
    /** 多仓按钮间距占位 */
    public Space longSpacer;
    /** 空仓按钮间距占位 */
    public Space leftSpace;

    /** 卖出/做空按钮 */
    public Button sellButton;

    /** 价格输入框 */
    public NumberInputView4V2 priceInput;
    /** 多仓开仓模式为 0 时显示 */
    public ProgressBar longProgress;
    /** 空仓开仓模式为 0 时显示 */
    public ProgressBar shortProgress;

    public Context context;

    /** 委托说明弹窗 */
    public ContractEntrustIntroDialog entrustIntroDialog;

    /** 合约列表项数据 */
    public ContractTransListItem contractTransListItem;

    public ContractTransListAdapter.ContractTradeListener tradeCallback;

    public g pendingTask;

    public int backType = 1;

    public int activityPriceType = 1;

    public int contractType = 1;

    public String lastInputQuantity = "";

    public int inputPosition = 0;

    public boolean autoCloseEnabled = true;

    public boolean hasCachedState = false;

    public PublishSubject<Object> amountChangeSubject = PublishSubject.create();

    public int orderType;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> bidDepthItems;
    public List<DepthDisplayInfo.DepthDisplayItemInfo> askDepthItems;
    public DepthDisplayInfo depthInfo;


    /**
     * 计算强平价请求参数，任一方向有效时触发上层强平价查询。
     */
    public final void refreshLiquidationPrice() {
        // Stops unless there is an item and canRefreshLiquidationPrice() allows it, so no request
        // goes out from a panel that is not ready.
        if (contractTransListItem == null || !canRefreshLiquidationPrice()) {
            return;
        }

        ContractMarketSymbolDetailEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = contractTransListItem.getTickerEntity();
        // Without symbol or ticker data no price can be worked out, so both stored liquidation
        // prices are blanked and the labels show "--" instead of stale values.
        if (symbolEntity == null || tickerEntity == null) {
            contractTransListItem.setBuyLiquidationPrice("");
            contractTransListItem.setSellLiquidationPrice("");
            refreshLiquidationPriceText();
            return;
        }

        // 拿到买入和卖出的价格
        String longPrice = getSidePrice(tickerEntity, symbolEntity, 1);
        // Side code 1 picks the long-side price and 3 the short-side price; these are the codes
        // getSidePrice expects.
        String shortPrice = getSidePrice(tickerEntity, symbolEntity, 3);
        // Both sides start from the same quantity input text; each side is then converted with its
        // own direction and leverage below.
        String longInputPrice = quantityInput.getTextValue();
        String shortInputPrice = quantityInput.getTextValue();
        boolean needQuery = false;
        // The reverse-contract flag is turned into an int because c.K takes it in that form.
        int isReverseContract = com.microsoft.clarity.na.g.s0(symbolEntity.isReverseContract());
        String tickerPrice = getReferencePrice(tickerEntity);

        // 是否按金额下单
        if (isAmountOrder()) {
            longInputPrice = c.E(symbolEntity, longInputPrice, true, tickerPrice, contractTransListItem.getLongLeverage());
            shortInputPrice = c.E(symbolEntity, shortInputPrice, false, tickerPrice, contractTransListItem.getShortLeverage());
        } else {
            longInputPrice = c.K(symbolEntity, longInputPrice, isReverseContract, tickerPrice);
            shortInputPrice = c.K(symbolEntity, shortInputPrice, isReverseContract, tickerPrice);
        }
        // 合约数量
        longInputPrice = e.M(longInputPrice, symbolEntity.getVolScale());
        shortInputPrice = e.M(shortInputPrice, symbolEntity.getVolScale());

        // 可下单数量
        String maxLongCont = maxBuyText.getTag(R.id.tag_key_max_openable_cont).toString();
        String maxShortCont = maxSellText.getTag(R.id.tag_key_max_openable_cont).toString();
        
        // 拖动百分比后，按百分比计算数量
        if (hasPercentSelected()) {
            String uiPerPrices = e.g(String.valueOf(percentSeekBar.getProgress()), "100");     // 百分比比例
            longInputPrice = e.D(uiPerPrices, maxLongCont);
            shortInputPrice = e.D(uiPerPrices, maxShortCont);

            // The percentage result is scaled again because the product can carry more decimals
            // than the volume scale.
            longInputPrice = e.M(longInputPrice, symbolEntity.getVolScale());
            shortInputPrice = e.M(shortInputPrice, symbolEntity.getVolScale());
        }

        // One request object holds both sides. Symbol, order type, open type and leverage are
        // always taken from the long side; the short side adds only its price and volume.
        ContractLiquidationPriceParamsEntity paramsEntity = new ContractLiquidationPriceParamsEntity();
        paramsEntity.setSymbol(contractTransListItem.getSymbol());
        paramsEntity.setOrderType(this.orderType);
        paramsEntity.setPositionOpenType(contractTransListItem.getLongOpenPosition());
        paramsEntity.setLeverage(contractTransListItem.getLongLeverage());


        // A side is left out when its price or volume is empty, when the volume is zero or less,
        // or when it is above that side's maximum. Its stored price is cleared so the label shows
        // "--" rather than an old result.
        if (c5.J(longPrice)
                || c5.J(longInputPrice)
                || e.e(longInputPrice, "0") <= 0
                || e.e(longInputPrice, maxLongCont) > 0) {
            contractTransListItem.setBuyLiquidationPrice("");
            refreshLiquidationPriceText();
        } else {

            paramsEntity.setLongSidePrice(longPrice);
            paramsEntity.setLongSideVol(longInputPrice);
            needQuery = true;
        }

        // 卖出价格
        if (c5.J(shortPrice)
                || c5.J(shortInputPrice)
                || e.e(shortInputPrice, "0") <= 0
                || e.e(shortInputPrice, maxShortCont) > 0) {
            contractTransListItem.setSellLiquidationPrice("");
            refreshLiquidationPriceText();
        } else {

            paramsEntity.setShortSidePrice(shortPrice);
            paramsEntity.setShortSideVol(shortInputPrice);
            needQuery = true;
        }


        // 任一方向有效时调用接口
        if (needQuery) {
            tradeCallback.requestLiquidationPrice(paramsEntity);
        }

    }


    /**
     * 为 true 时开始刷新，否则停止刷新。
     */
    public final void switchPanel(boolean show) {
        // Showing the panel starts ticker refresh and hiding it cancels it, so refresh only runs
        // while the panel is shown.
        if (show) {
            startTickerRefresh();
        } else {
            cancelRefresh();
        }
    }

    /**
     * 从盘口点击事件中提取价格并填入价格输入框。
     *
     * @param priceCount 盘口数据文本
     */
    public final void fillPriceFromOrderBook(String priceCount) {

        // Input that fails the e.y check is ignored and the price field is left as it was.
        if (!e.y(priceCount)) {
            return;
        }

        // Contract types matched by i.v do not take an order-book price.
        if (i.v(contractType)) {
            return;
        }

        String price = e.W(priceCount);
        if (c5.J(price)) {
            return;
        }
        // Filling a price from the order book clears the cached-state flag, so the new price is
        // not overwritten by state saved earlier.
        hasCachedState = false;
       

        // Focus is cleared before setText so the edit is not seen as typing into a focused field.
        priceInput.clearFocus();
        quantityInput.clearFocus();
        priceInput.setText(price);
        h.v(priceInput.getEditText());
        String djpc = "点击盘口价格";
        String c2926 = "amochaAPP.b2583.c2926.d2927.click.Futures_orderInfoOperation";
        b.h(djpc, contractType, price, c2926);
    }

    // ==================== 对外操作 ====================

    /**
     * 发出一次事件。
     */
    public final void emitSubmitEvent() {
        // Uses the same check as refreshLiquidationPrice, so subscribers are not sent events the
        // panel cannot act on yet.
        if (!canRefreshLiquidationPrice()) {
            return;
        }
        amountChangeSubject.onNext(new Object());
    }

    /**
     * 从已缓存的 ticker 和 symbol 实体中更新最新价、标记价、指数价的 UI 展示。
     */
    public final void refreshTickerPrices() {
        // contractTransListItem is not null-checked here, so callers must make sure it is set.
        ContractTickerEntity tickerEntity = contractTransListItem.getTickerEntity();
        ContractMarketSymbolEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();

        // If the item has no detail entity, it is looked up by symbol name, so prices can still be
        // shown before the details arrive.
        if (symbolEntity == null && !TextUtils.isEmpty(contractTransListItem.getSymbol())) {
            symbolEntity = com.microsoft.clarity.na.g.p0(contractTransListItem.getSymbol());
        }

        if (tickerEntity == null || symbolEntity == null) {
            curPriceText.setText("--");
            fairPriceText.setText("--");
            indexPriceText.setText("--");
            return;
        }

        // 最新价
        curPriceText.setFormattedText(tickerEntity.getLastPrice(), symbolEntity.getPriceScale(), true);
        // Colour follows the ticker's rise flag: upColor when rising, downColor otherwise.
        curPriceText.setTextColor(j.q(context, tickerEntity.isRise() ? R.attr.upColor : R.attr.downColor));
        // 标记价
        String fairPrice = bindFairPrice(tickerEntity, symbolEntity);
        fairPriceText.setText(fairPrice);
        // 指数价
        String indexPrice = bindIndexPrice(tickerEntity, symbolEntity);
        indexPriceText.setText(indexPrice);
    }

    // ==================== 持仓展示 ====================

    /**
     * 更新多空两个方向的开仓模式与杠杆展示。
     */
    public void updatePositionViews() {
        // Everything is reset to visible first and then narrowed per side, so views hidden by an
        // earlier call do not stay hidden.
        buyTitleText.setVisibility(View.VISIBLE);
        sellTitleText.setVisibility(View.VISIBLE);
        longPositionText.setVisibility(View.VISIBLE);
        shortPositionText.setVisibility(View.VISIBLE);
        longSpacer.setVisibility(View.VISIBLE);
        leftSpace.setVisibility(View.VISIBLE);
        symbolInfoIcon.setVisibility(View.GONE);

        // 多仓
        if (contractTransListItem.getLongOpenPosition() == 0) {
            longPositionText.setVisibility(View.GONE);
            longProgress.setVisibility(View.VISIBLE);
        } else {
            longPositionText.setVisibility(View.VISIBLE);
            longProgress.setVisibility(View.GONE);
            longPositionText.setText(h.h(i.p(contractTransListItem.getLongOpenPosition()), contractTransListItem.getLongLeverage()));
            ContractMarketSymbolEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
            if(symbolEntity != null){
                // The leverage for this symbol and side, from P0, is compared with the symbol's
                // maximum. The warning icon shows only when it is strictly greater.
                double getLongLeverage = com.microsoft.clarity.na.g.P0(symbolEntity.getSymbol(), true).a();
                int maxLeverage = symbolEntity.getMaxLeverage();
                if (getLongLeverage > maxLeverage) {
                    symbolInfoIcon.setVisibility(View.VISIBLE);
                } else {
                    symbolInfoIcon.setVisibility(View.GONE);
                    // pendingTask.k() runs whenever a side's leverage is within the maximum, so it
                    // can run once per side in one call.
                    if (pendingTask != null)  pendingTask.k();
                }
            }
        }

        // 空仓
        if (contractTransListItem.getShortOpenPosition() == 0) {
            shortPositionText.setVisibility(View.GONE);
            shortProgress.setVisibility(View.VISIBLE);
        } else {
            shortPositionText.setVisibility(View.VISIBLE);
            shortProgress.setVisibility(View.GONE);
            shortPositionText.setText(h.h(i.p(contractTransListItem.getShortOpenPosition()), contractTransListItem.getShortLeverage()));
            ContractMarketSymbolEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
            if(symbolEntity != null){
                // false picks the short side here, where true picked the long side above.
                double getLongLeverage = com.microsoft.clarity.na.g.P0(symbolEntity.getSymbol(), false).a();
                int maxLeverage = symbolEntity.getMaxLeverage();
                if (getLongLeverage > maxLeverage) {
                    leverageWarningIcon.setVisibility(View.VISIBLE);
                } else {
                    leverageWarningIcon.setVisibility(View.GONE);
                    if (pendingTask != null)  pendingTask.k();
                }
            }
        }
    }


    /**
     * 根据持仓数据更新最多可买/可卖展示。
     */
    public final void refreshMaxOpenable() {
        // Runs only when not in buy mode. In this mode the maximums come from held positions,
        // while refreshSingleSideAmount handles buy mode.
        if (contractTransListItem == null || isBuyMode()) {
            return;
        }

        ContractMarketSymbolEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = contractTransListItem.getTickerEntity();
        // c.Q symbols need a ticker price for conversion, so a missing ticker counts as no data
        // here. Both sides and their tags are then reset to "--" and e.b.
        if (symbolEntity == null || (c.Q(symbolEntity) && tickerEntity == null)) {
            maxBuyText.setText("--");
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxBuyText.setTag(R.id.tag_key_max_openable, e.b);
            buyDepositText.setText("--");
            maxSellText.setText("--");
            maxSellText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxSellText.setTag(R.id.tag_key_max_openable, e.b);
            availableText2.setText("--");

            return;
        }

        String price = "";
        String price1 = "";
        if (tickerEntity != null) {
            price = getReferencePrice(tickerEntity);
            price1 = getReferencePrice(tickerEntity);
        }

        // The E0 flag false gives the position shown on the buy panel and true the one shown on
        // the sell panel.
        ContractHoldPositionEntity buyPosition = com.microsoft.clarity.na.g.E0(symbolEntity.getSymbol(), false);
        if (buyPosition != null) {

            String maxBuy = c.a(symbolEntity,buyPosition.getHoldVol(), price);
            String bastBuy = c.a(symbolEntity,buyPosition.getHoldVol(), price);

            maxBuyText.setFormattedText(maxBuy, symbolEntity.getQuantityScale(), true);
            // The cont tag holds the raw hold volume, which refreshLiquidationPrice reads as this
            // side's upper limit. The other tag holds the converted display value.
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, buyPosition.getHoldVol());    // 持仓数量
            maxBuyText.setTag(R.id.tag_key_max_openable, maxBuy);
            buyDepositText.setFormattedText(bastBuy, symbolEntity.getQuantityScale(), true);

        } else {

            maxBuyText.setFormattedText(e.b, symbolEntity.getQuantityScale(), true);
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxBuyText.setTag(R.id.tag_key_max_openable, e.b);
            buyDepositText.setFormattedText(e.b, symbolEntity.getQuantityScale(), true);

        }
        // The unit suffix is set on both branches, so it is also shown next to the e.b
        // placeholder.
        maxBuyText.setSuffix(com.microsoft.clarity.na.g.r0(symbolEntity));
        buyDepositText.setSuffix(com.microsoft.clarity.na.g.r0(symbolEntity));

        ContractHoldPositionEntity sellPosition = com.microsoft.clarity.na.g.E0(symbolEntity.getSymbol(), true);
        if (sellPosition != null) {
            String maxSell = c.a(symbolEntity,sellPosition.getHoldVol(), price1);
            String bastSell = c.a(symbolEntity,sellPosition.getHoldVol(), price1);

            maxSellText.setFormattedText(maxSell, symbolEntity.getQuantityScale(), true);
            maxSellText.setTag(R.id.tag_key_max_openable_cont, sellPosition.getHoldVol());    // 持仓数量
            maxSellText.setTag(R.id.tag_key_max_openable, maxSell);
            availableText2.setFormattedText(bastSell, symbolEntity.getQuantityScale(), true);
        } else {
            maxSellText.setFormattedText(e.b, symbolEntity.getQuantityScale(), true);
            maxSellText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxSellText.setTag(R.id.tag_key_max_openable, e.b);
            availableText2.setFormattedText(e.b, symbolEntity.getQuantityScale(), true);
        }
        maxSellText.setSuffix(com.microsoft.clarity.na.g.r0(symbolEntity));
        availableText2.setSuffix(com.microsoft.clarity.na.g.r0(symbolEntity));

        // Converted values are recomputed after the maximums change.
        updateConvertedValue();
    }

    /**
     * 判断滑动条是否已拉到最大值。
     */
    public final boolean isMaxProgressFor(int openPosition){

        // Only open-position modes accepted by i.z and contract types 1 or 8 can count as full.
        if (!i.z(openPosition)) {
            return false;
        }

        int contractType = this.contractType;
        if (contractType != 1 && contractType != 8){
            return false;
        }

        // getMax() is cast to int, so the slider counts as full only when its progress equals that
        // whole number.
        return percentSeekBar.getProgress() == (int) percentSeekBar.getMax();
    }

    /**
     * 刷新可用余额展示。
     */
    public void refreshAvailableBalance() {
        if (contractTransListItem == null) {
            return;
        }
        ContractMarketSymbolEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
        ContractAssetsEntity assets = contractTransListItem.getAssetEntity();
        // Shows "--" first and overwrites it only when both symbol and assets exist, so missing
        // data never leaves an old balance on screen.
        availableAsset.setText("--");
        if (symbolEntity != null && assets != null) {
            String settleCoin = assets.getCurrency();                                     // 结算币种
            availableAsset.setSuffix(settleCoin);
            // The raw balance is converted for the symbol and then shown at the symbol's amount
            // scale.
            String availableBalance = c.O(assets.getAvailableBalance(),symbolEntity);                         // 可用余额
            int contractDigit = symbolEntity.getAmountScale();                                                // 金额精度
            availableAsset.setFormattedText(availableBalance, contractDigit, false);
        }
    }

    /**
     * 刷新可开数量相关展示，已选百分比时同时刷新按百分比计算的数量。
     */
    public final void refreshAll() {
        // Single-side amounts run before trade amounts. Percentage amounts come last, because they
        // depend on the maximums just refreshed.
        refreshSingleSideAmount();
        refreshTradeAmounts();

        if (hasPercentSelected()) {
            updateOpenableAmounts();
        }
    }

    /**
     * 价格提示弹窗显示中且参考价等于最新价时返回 true。
     */
    public final boolean isPriceTipShowing() {

        if (popupWindow == null || !popupWindow.isShowing()) {
            return false;
        }

        // Only c.Q symbols with both entities present can report true.
        ContractMarketSymbolDetailEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = contractTransListItem.getTickerEntity();
        if (symbolEntity == null || tickerEntity == null){
            return false;
        }

        if (!c.Q(symbolEntity)){
            return false;
        }
        // The equals check is a plain string comparison, so the same price written with different
        // decimals does not match.
        boolean isEquals = getReferencePrice(tickerEntity).equals(tickerEntity.getLastPrice());
        return isEquals;
    }

    /**
     * 刷新持仓展示视图。
     */
    public final void refreshPositionView() {
        if (contractTransListItem == null) {
            return;
        }

        // The F1 flag chooses between the two position layouts.
        if (com.microsoft.clarity.na.g.F1()) {
            updatePositionView();
        } else {
            updatePositionViews();
        }
    }

    /**
     * 根据可用余额计算最多可开数量与金额。
     */
    public final void refreshSingleSideAmount() {

        // This is the buy-mode counterpart of refreshMaxOpenable. The two methods never run in the
        // same mode, and both write the same tags.
        if (contractTransListItem == null || !isBuyMode()) {
            return;
        }

        ContractMarketSymbolDetailEntity symbolEntity = contractTransListItem.getContractSymbolDetailEntity();
        ContractTickerEntity tickerEntity = contractTransListItem.getTickerEntity();
        ContractAssetsEntity assets = contractTransListItem.getAssetEntity();
        if (symbolEntity == null || tickerEntity == null || assets == null) {
            maxBuyText.setText("--");
            maxBuyText.setTag(R.id.tag_key_max_openable_cont, e.b);
            maxBuyText.setTag(R.id.tag_key_max_openable, e.b);
            return;
        }

        String availableBalance = c.O(assets.getAvailableBalance(),symbolEntity);                  // 可用余额
        String volumePrice = getSidePrice(tickerEntity, symbolEntity, 1);

        // Contract types matched by i.u use a value from the last and fair prices for the amount.
        // The others use the long-side price.
        String volumeAmountPrice = i.u(contractType)? e.z(tickerEntity.getLastPrice(),tickerEntity.getFairPrice()):volumePrice;

        // The maximum is computed from the available balance at the long-side price. Both trailing
        // arguments are 1.
        String openableAmount = calculateOpenableVol(symbolEntity, availableBalance, volumePrice, volumeAmountPrice, 1, 1);     // 可开张数
        String openableCount = c.a(symbolEntity,openableAmount,getReferencePrice(tickerEntity));

        maxBuyText.setSuffix(com.microsoft.clarity.na.g.r0(symbolEntity));
        maxBuyText.setFormattedText(openableCount, symbolEntity.getQuantityScale(), false);
        // The cont tag stores the contract count that refreshLiquidationPrice limits against, and
        // the other tag stores the converted display count.
        maxBuyText.setTag(R.id.tag_key_max_openable_cont, openableAmount);   // 存储张数
        maxBuyText.setTag(R.id.tag_key_max_openable, openableCount);

        updateConvertedValue();
    }

    /**
     * 判断当前是否按金额下单。
     */
    public final boolean isAmountOrder() {
        if (contractTransListItem == null) {
            return false;
        }
        // Orders are counted by amount only in buy mode and only when the item is not set to order
        // by quantity.
        return isBuyMode() && !contractTransListItem.isOrderByQuantity();
    }

    /**
     * 刷新买卖两个方向的预估强平价文本。
     */
    public final void refreshLiquidationPriceText() {
        // Labels are refreshed before the early return, so they update even when there is no
        // symbol data.
        refreshLiquidationLabels();
        if (contractTransListItem == null || contractTransListItem.getContractSymbolDetailEntity() == null) {
            buyLiquidationText.setText("--");
            profitLossText.setText("--");
            return;
        }
        String quoteCoin = contractTransListItem.getContractSymbolDetailEntity().getQuoteCoin();
        // Prices that fail e.y, including the empty string set when a side is cleared, show "--".
        if (!e.y(contractTransListItem.getBuyLiquidationPrice())) {
            buyLiquidationText.setText("--");
        } else {
            buyLiquidationText.setText(c5.k(g3.c(contractTransListItem.getBuyLiquidationPrice()), quoteCoin));
        }
        if (!e.y(contractTransListItem.getSellLiquidationPrice())) {
            profitLossText.setText("--");
        } else {
            profitLossText.setText(c5.k(g3.c(contractTransListItem.getSellLiquidationPrice()), quoteCoin));
        }
    }


}
