/*
 * Holds one account's balance figures for a coin, with Lombok @Data generating accessors; the
 * snake_case field names match the keys in the sample below.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class ContractAccountsEntity {

    /**
     * account_id : 1
     * coin_code : BTC
     * available_vol : 100.630000
     * cash_vol : 90.730000
     * freeze_vol : 10.630000
     * realised_vol : 20.610000
     * earnings_vol : 20.690000
     * created_at : 1537240401
     * updated_at : 1537240401
     */

    private String account_id;
    private String coin_code;
    /**
     * Amounts are kept as strings, so a value like 100.630000 keeps its exact digits and trailing
     * zeros.
     */
    private String available_vol;
    private String cash_vol;
    private String freeze_vol;
    private String realised_vol;
    private String earnings_vol;
    private String created_at;
    private String updated_at;
}
