/*
 * Holds one KYC record: country, card details, status, note, pass time and birth dates, with
 * Lombok generating the accessors.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class KycInfoEntity {
    /**
     * country : Afghanistan
     * countryCode : AFG_3
     * authName :
     * cardNo :
     * cardType : 0
     * status : 0
     * note :
     * authRealName :
     * passTime : 1610455730000
     * dateOfBirth : 20210112
     * realDateOfBirth : 20210112
     */

    private String country;
    private String countryCode;
    private String authName;
    private String cardNo;
    private Integer cardType;
    private int status;
    private String note;
    private String authRealName;
    private long passTime;
    private String dateOfBirth;
    private String realDateOfBirth;

    public int getCardType() {
        // Replaces the Lombok getter, so a null card type reads as -1 and callers always get a
        // primitive int.
        return cardType == null ? -1: cardType;
    }
}
