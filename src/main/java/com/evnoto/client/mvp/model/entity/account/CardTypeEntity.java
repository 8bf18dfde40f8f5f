package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * An identity document type offered for KYC.
 */
@Data
public class CardTypeEntity {
    private int type;
    private String typeName;
}
