/*
 * Base result payload for tracking points, holding a success flag, an error message and an
 * optional error code; Lombok generates accessors, equals, hashCode, toString and a no-argument
 * constructor.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BasePointDto {
    /**
     * 操作结果
     */
    private boolean success;
    private String errMsg;
    /**
     * 操作失败错误码
     */
    private String errCode;

    /**
     * errCode stays null with this two-argument form.
     */
    public BasePointDto(boolean success, String errMsg) {
        this.success = success;
        this.errMsg = errMsg;
    }

    public BasePointDto(boolean success, String errMsg,String errCode) {
        this.success = success;
        this.errMsg = errMsg;
        this.errCode = errCode;
    }


}
