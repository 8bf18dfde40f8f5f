/*
 * Describes one selectable account-deletion reason; Lombok generates its accessors, equals and
 * hashCode.
 */
package com.evnoto.client.mvp.model.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class DeleteAccountReasonEntity {

    public static final  int  REASON_TYPE_NOT_NEED=1001;
    public static final  int  REASON_TYPE_REGISTER_NEW_ACCOUNT=1002;
    public static final  int  REASON_TYPE_USE_OTHER_PLATFORM=1003;
    public static final  int  REASON_TYPE_BIND_OTHER_PHONE=1004;
    public static final  int  REASON_TYPE_OTHER=1005;

    private  int type;
    private  String  reason;
    /**
     * Part of equals and hashCode, so toggling it changes the hash of an instance already held in
     * a hash set.
     */
    private boolean checkStatus;
}
