/*
 * Splits a currency asset response into header balance rows and per-currency asset items.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class CurrencyAssetEntity {
    private List<HeadAssetEntity> balances;
    private List<CurrencyItemEntity> assets;

    public static class HeadAssetEntity implements IConvertCurrency {
        @Getter
        @Setter
        private String currency;
        @Getter
        @Setter
        private String total;
        private String coinId;

        /**
         * Hands currency and total to callers working through IConvertCurrency.
         */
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
