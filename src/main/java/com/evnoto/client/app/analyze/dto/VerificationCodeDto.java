/*
 * Holds one verification-code event: the state flag and error message go to the base class, the
 * rest describes the step, contact, timing and failure; Lombok generates accessors and an equality
 * that includes base fields.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VerificationCodeDto extends BasePointDto {
    private int pointType;

    private String memberId;

    private String countryNumber;
    private String phoneNumber;
    private String email;
    private String serviceType;
    private String detectionType;
    private long eventDuration;
    /**
     * Lombok names this field's accessors isAutoSubmit() and setAutoSubmit().
     */
    private boolean isAutoSubmit;
    private String codeType;
    private int failCode;

    public VerificationCodeDto(boolean state, String errorMsg, int pointType) {
        super(state, errorMsg);
        this.pointType = pointType;
    }

    /**
     * Values meant for pointType; the constructor accepts any int.
     */
    public static class PointType {
        public final static int REQUIRE_CODE = 0;
        public final static int FILL_CODE = 1;
    }

    public static class CodeType {
        public final static String SMS = "SMS";
        public final static String EMAIL = "Email";
        public final static String VOICE = "voice";
    }
}
