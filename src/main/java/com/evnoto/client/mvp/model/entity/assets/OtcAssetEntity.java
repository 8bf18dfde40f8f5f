/*
 * Holds OTC account balances: a list of top-level AssetHeadEntity totals and a list of
 * per-currency OtcItemEntity rows. Head entries expose their currency and total through
 * IConvertCurrency so conversion code can value them.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class OtcAssetEntity {

    /**
     * 顶级资产
     */
    private List<AssetHeadEntity> balances;
    /**
     * 每项资产
     */
    private List<OtcItemEntity> assets;

    /**
     * Creates an empty list on first access and stores it, so callers can iterate or add without a
     * null check.
     */
    public List<OtcItemEntity> getAssets() {
        if (assets == null) {
            assets = new ArrayList<>();
        }
        return assets;
    }

    public static class  AssetHeadEntity implements IConvertCurrency{
        private String coinId;
        /**
         * 币种
         */
        @Getter
        @Setter
        private String currency;
        /**
         * 总量
         */
        @Getter
        @Setter
        private String total;
        /**
         * 可用
         */
        @Getter
        @Setter
        private String available;
        /**
         * 冻结
         */
        private String frozen;

        @Override
        public String getConvertCurrency() {
            return currency;
        }

        @Override
        public String getConvertTotal() {
            return total;
        }
    }
}
