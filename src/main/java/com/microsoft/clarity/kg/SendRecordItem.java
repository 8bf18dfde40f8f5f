package com.microsoft.clarity.kg;

/**
 * One row of the internal-transfer send record list, as shown by the send record screen: the
 * currency's display name, state and direction, amount, time, payer or receiver, transaction
 * number and remark.
 */
public class SendRecordItem {

    private final String transNo;
    private final String state;
    private final String currency;
    private final String amount;
    private final String remark;
    private final String createTime;
    private final String paymentDetails;
    private final Integer direction;

    public SendRecordItem(String transNo, String state, String currency, String amount, String remark,
             String createTime, String paymentDetails, Integer direction) {
        this.transNo = transNo;
        this.state = state;
        this.currency = currency;
        this.amount = amount;
        this.remark = remark;
        this.createTime = createTime;
        this.paymentDetails = paymentDetails;
        this.direction = direction;
    }

    /** Formatted creation time. */
    public String a() {
        return createTime;
    }

    /** Currency display name. */
    public String b() {
        return currency;
    }

    /** Direction of the transfer, 1 or -1. */
    public Integer c() {
        return direction;
    }

    public String d() {
        return amount;
    }

    /** Payer or receiver. */
    public String e() {
        return paymentDetails;
    }

    public String f() {
        return remark;
    }

    /** State: SUCCESS, FAILED or another (in progress). */
    public String g() {
        return state;
    }

    /** Transaction number. */
    public String h() {
        return transNo;
    }
}
