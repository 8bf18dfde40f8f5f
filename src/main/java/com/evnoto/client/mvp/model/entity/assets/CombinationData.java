package com.evnoto.client.mvp.model.entity.assets;

import lombok.Data;

/**
 * The result of one of several requests run together, tagged with the request type so the
 * results can be told apart once combined.
 */
@Data
public class CombinationData<T> {
    /**
     * 接口返回的code
     */
    private int code;
    private String msg;
    /**
     * 请求类型
     */
    private String requestType;
    private T data;

    public CombinationData(String requestType, T data) {
        this.requestType = requestType;
        this.data = data;
    }
}
