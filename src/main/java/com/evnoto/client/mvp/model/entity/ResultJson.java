/*
 * Lombok @Data bean for a response: an int code plus msg, error, message and desc strings.
 */
package com.evnoto.client.mvp.model.entity;

import lombok.Data;

@Data
public class ResultJson {
    private int code;
    private String msg;
    private String error;
    private String message;
    private String desc;
}
