/*
 * Holds an institution's verification details, including names, addresses, authorizer, certificate
 * type and number, mobile, level, note and status. Lombok @Data generates the accessors, except
 * the two int getters written out below.
 */
package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

@Data
public class KycInstitutionInfoEntity {

    private String note;
    private Integer status;

    /**
     * 机构名称
     */
    private String institutionName;

    /**
     * 机构证件号码
     */
    private String institutionNumber;

    /**
     * 注册地址
     */
    private String registerAddress;

    /**
     * 经营地址
     */
    private String manageAddress;

    /**
     * 授权人姓名
     */
    private String authorizerName;

    /**
     * 证件类型
     */
    private Integer cardType;

    /**
     * 证件号码
     */
    private String cardNo;

    /**
     * 手机号码
     */
    private String mobile;

    /**
     * 认证级别
     */
    private String level;

    /**
     * Turns a missing status into -1, so callers get a primitive int instead of a null Integer.
     */
    public int getStatus() {
        return status == null ? -1 : status;
    }

    /**
     * Uses the same -1 default for a null certificate type.
     */
    public int getCardType() {
        return cardType == null ? -1 : cardType;
    }
}
