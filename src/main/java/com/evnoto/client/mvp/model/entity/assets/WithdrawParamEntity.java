/*
 * Holds a withdrawal request's fields as strings. Lombok @Data generates the accessors, equals and
 * hashCode, and its equals calls the explicit canEqual.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.io.Serializable;

import lombok.Data;

/**
 * 提币的参数
 */
@Data
public class WithdrawParamEntity implements Serializable {
    private String currency;
    private String address;
    private String memo;
    private String num;
    private String chainName;
    /**
     *  vasp 查询参数
     */
    private String vaspQueryStr;

    public boolean canEqual(Object o) {
        return o instanceof WithdrawParamEntity;
    }
}
