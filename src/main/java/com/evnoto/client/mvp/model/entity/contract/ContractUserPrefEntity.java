/*
 * Serializable key/value string pair with Lombok-generated accessors, equals and toString.
 */
package com.evnoto.client.mvp.model.entity.contract;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户合约偏好设置
 */
@Data
public class ContractUserPrefEntity implements Serializable {

    private String key;
    private String value;
}
