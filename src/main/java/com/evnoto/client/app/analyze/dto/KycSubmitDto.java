/*
 * Tracking payload for an identity submission that adds the authentication type; equality also
 * compares the base result fields.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class KycSubmitDto extends BasePointDto {

    /** 认证方式 */
   private String authenticationType;

    /**
     * Callers must pass success and errMsg here, since there is no no-argument constructor.
     */
    public KycSubmitDto(boolean success, String errMsg) {
        super(success, errMsg);
    }
}
