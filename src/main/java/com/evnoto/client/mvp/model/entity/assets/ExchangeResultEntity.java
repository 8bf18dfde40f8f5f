/*
 * Carries an exchange outcome: the exchanged amount and fee, the currencies that succeeded, and
 * one FailedSymbol per failed currency with its error code and message.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeResultEntity implements Serializable {

    private BigDecimal exchangeAmount;
    private List<FailedSymbol> failedList;
    private BigDecimal fee;
    private List<String> successList;

    @Getter
    @Setter
    public final static class FailedSymbol {

        /**
         * Sets every field at once, though the Lombok setters still allow later changes.
         */
        public FailedSymbol(String currency, int errorCode,String errorMessage){
            this.currency = currency;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
        private String currency;
        private int errorCode;
        private String errorMessage;
    }

}
