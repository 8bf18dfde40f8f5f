/*
 * Analytics point for smart detection that records either slider touches or a detection result,
 * along with the user's contact details and the event duration; Lombok generates accessors and
 * superclass-aware equality.
 */
package com.evnoto.client.app.analyze.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 智能识别点位dto
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)

public class UserTouchIntelligentDetectionDto extends BasePointDto {

    /**
     * Named pointType values: TOUCH (1) falls in the positive touch-count range, and RESULT (0)
     * marks a detection-result point.
     */
    public static final class PointType {
        public static final int TOUCH = 1;
        public static final int RESULT = 0;
    }
    /**
     * 大于0：滑块触点点击次数
     * 等于0：智能识别结果点位
     */
    private int pointType;
    /**
     * 用户ID
     */
    private String memberId;
    /**
     * 区号
     */
    private String countryNumber;
    /**
     * 手机号
     */
    private String phoneNumber;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 业务类型
     */
    private String serviceType;
    /**
     * 检测类型
     */
    private String detectionType;
    /**
     * 事件时长
     */
    private long eventDuration;

    public UserTouchIntelligentDetectionDto(boolean isTimer, String module, String event) {
        super(isTimer, module, event);
    }
}
