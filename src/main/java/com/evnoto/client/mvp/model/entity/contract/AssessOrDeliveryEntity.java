/*
 * Holds appraisal and delivery settings tied to a symbol string; Lombok @Data generates getters,
 * setters, equals, hashCode and toString, and the int fields default to zero when unset.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Data;

@Data
public class AssessOrDeliveryEntity {
    private String symbol;//	string
    private String triggerProtect;//	string
    private int appraisal;//	integer(int32)
    private int showAppraisalCountdown;//	integer(int32)
    private long appraisalEndTime;//	integer(int64)
    private int automaticDelivery;//	integer(int32)
    private long deliveryTime;//	integer(int64)
    private int deliveryPriceTrend;//	integer(int32)
    private int visibility;//	integer(int32)
}
