/*
 * Holds a description text and a list of keys, settable by hand and read through Lombok getters.
 */
package com.evnoto.client.mvp.model.entity.assets;

import java.util.List;

import lombok.Getter;

@Getter
public class AssetRechargeOrWithdrawDescEntity {
    private String desc;
    private List<String> keys;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
