/*
 * Wraps a paged list of withdrawals, where only the result list has accessors. Each child item
 * carries a coin name, an explorer link and a transaction id. Each child also implements
 * MarqueeDisplayItem, so it can supply its own text to a marquee display and be serialized.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.microsoft.clarity.jf.MarqueeDisplayItem;
import com.microsoft.clarity.ma.SpotMarketDataCenter;

import java.io.Serializable;
import java.util.List;

public class WithdrawProgressEntity{

    private String total;
    private String page;
    private String pageSize;
    private String totalPage;
    private List<WithdrawProcessChildEntity> result;

    public List<WithdrawProcessChildEntity> getResult() {
        return result;
    }

    public void setResult(List<WithdrawProcessChildEntity> result) {
        this.result = result;
    }

    public static class WithdrawProcessChildEntity implements MarqueeDisplayItem, Serializable {

        private String id;

        /**
         * Builds the text in two steps. coinName goes through SpotMarketDataCenter.N().K, and that
         * result is handed to LocalizedTexts.iz, so the text depends on the market data and
         * localization present at call time.
         */
        @Override
        public String getMarqueeDisplayText() {
            String coin = SpotMarketDataCenter.N().K(coinName);
            return com.microsoft.clarity.t8.LocalizedTexts.iz(coin);
        }

        private String coinName;
        private String explorerUrl;
        private String txid;

        public String getCoinName() {
            return coinName;
        }

        public String getExplorerUrl() {
            return explorerUrl;
        }

        public String getId() {
            return id;
        }

        public String getTxid() {
            return txid;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setExplorerUrl(String explorerUrl) {
            this.explorerUrl = explorerUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTxid(String txid) {
            this.txid = txid;
        }
    }
}
