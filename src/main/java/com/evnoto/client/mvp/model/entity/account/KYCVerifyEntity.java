/*
 * Carries KYC verification values: SDK and access tokens, a three-letter country code and a record
 * id.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class KYCVerifyEntity {

    /**
     * sdkToken :
     * accessToken :
     * countryCodeAlpha3 : USA
     * recordId :
     */

    private String sdkToken;
    private String accessToken;
    private String countryCodeAlpha3;
    private String recordId;

}
