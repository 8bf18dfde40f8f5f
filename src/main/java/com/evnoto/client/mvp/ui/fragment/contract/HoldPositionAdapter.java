package com.evnoto.client.mvp.ui.fragment.contract;

import com.evnoto.client.mvp.model.entity.contract.ContractAssetsEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;

/**
 * The list of held futures positions. {@link HoldPositionListener} is what the list reports to
 * its page: the actions a user starts on one position card.
 */
public final class HoldPositionAdapter {

    private HoldPositionAdapter() {
    }

    public interface HoldPositionListener {
        /** The symbol name of a card was tapped. */
        void onSymbolSelected(String symbolName);

        void onClosePosition(ContractHoldPositionEntity holdPositionEntity);

        void onAdjustMargin(ContractHoldPositionEntity holdPositionEntity);

        void onTpSlClick(ContractHoldPositionEntity holdPositionEntity);

        void onFlashClose(ContractHoldPositionEntity positionEntity);

        void onReversePosition(ContractHoldPositionEntity holdPositionEntity,
                               ContractMarketSymbolEntity contractMarketSymbolEntity,
                               ContractAssetsEntity assetsEntity,
                               ContractTickerEntity tickerEntity);

        void onLimitClose(ContractMarketSymbolEntity contractMarketSymbolEntity,
                          ContractHoldPositionEntity holdPositionEntity,
                          ContractTickerEntity tickerEntity,
                          String liqPrice);

        /** The automatic margin switch of a position was turned on or off. */
        void onSettingChanged(String positionId, boolean checked, String symbol);

        void onShareClick(FuturePositionShareInfo shareContractInfo);
    }
}
