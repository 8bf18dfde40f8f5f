/*
 * Holds a contract's latest price summary: current and fiat price, change, last, index and fair
 * prices, 24-hour volume, amount and range. Lombok supplies accessors and equality. Extra getters
 * turn blank values into display text and pick which price to show by an app mode.
 */
package com.evnoto.client.mvp.model.entity.contract;

import android.text.TextUtils;

import com.evnoto.client.app.utils.ValuationHelper;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.TextHelper;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractKLinePriceEntity implements Serializable {
    private boolean up;
    private int upDownTextColor;
    private String curPrice;
    private String curPriceCny;
    private String upsAndDowns;
    private String lastPrice;
    private String indexPrice;
    private String fairPrice;
    private String volume24h;
    private String amt24h;
    private String market;
    private String high;
    private String low;

    public String getDisplayFiatPart() {
        // A null or empty curPriceCny is replaced by "--" before being passed to TextHelper.e
        // along with "≈".
        return TextHelper.e("≈", TextUtils.isEmpty(curPriceCny) ? "--" : curPriceCny);
    }

    public String getDisplayQuoteChange() {
        if (TextUtils.isEmpty(upsAndDowns)) {
            return "--";
        }
        return upsAndDowns;
    }

    public String getFiatValueUnit() {
        // With no fiat price the unit is empty, so unit and fiat value are both present or both
        // absent; otherwise the selected currency sign comes from the ValuationHelper instance.
        if (TextUtils.isEmpty(curPriceCny)) {
            return "";
        }
        return ValuationHelper.getInstance().getSelectedIsoSign();
    }

    public String getPrice2() {
        int mode = AppSessionState.d().c();
        // This returns lastPrice when the mode from AppSessionState.d().c() is 1 or 2, and
        // fairPrice for any other mode; for example, mode 0 gives fairPrice.
        return (2 == mode || 1 == mode) ? lastPrice :fairPrice;
    }

    public boolean canEqual(Object o) {
        return o instanceof ContractKLinePriceEntity;
    }

}
