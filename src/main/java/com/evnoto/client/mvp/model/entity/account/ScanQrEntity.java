/*
 * Gson fills scheme and qrCode from the JSON keys kc_scheme and qr_code. @Expose matters only when
 * Gson is set to exclude unannotated fields, and Lombok @Data supplies the accessors.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ScanQrEntity {
    @SerializedName("kc_scheme")
    @Expose
    private String scheme;
    @SerializedName("qr_code")
    @Expose
    private String qrCode;
}
