/*
 * Pairs an address with its memo; Lombok adds accessors and an (address, memo) constructor.
 */
package com.evnoto.client.mvp.model.entity.assets;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 地址与memo的结构体
 */
@Data
@AllArgsConstructor
public class AddressSeparateEntity {

    private String address;
    private String memo;
}
