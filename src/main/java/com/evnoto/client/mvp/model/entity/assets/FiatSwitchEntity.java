/*
 * Wraps the fiat wallet switch state, and reads the string flag open as on only when it equals
 * "1".
 */
package com.evnoto.client.mvp.model.entity.assets;

import lombok.Data;

/**
 * 法币钱包开关信息返回信息实体
 */
@Data
public class FiatSwitchEntity {
    public static final String SOURCE_ASSET_VIEW = "ASSET_VIEW";
    public static final String SOURCE_SPOT_VIEW = "SPOT_VIEW";


    private static final String TRUE = "1";

    /**
     * 1:开启   0:关闭
     */
    private String open;

    /**
     * 是否打开
     *
     * @return true 打开 false 关闭
     */
    public boolean isSwitchOpen() {
        // Calling equals on the constant makes a null open read as off.
        return TRUE.equals(open);
    }
}
