package com.microsoft.clarity.vg;

/**
 * One row of the spot account statement: the trade type's name, the signed amount, the time,
 * the transfer direction (its sign picks the amount's colour) and the currency's display name.
 */
public class SpotAccountStatementItem {

    private final String currency;
    private final String amount;
    private final String time;
    private final String typeName;
    private final Integer transType;

    public SpotAccountStatementItem(String currency, String amount, String time, String typeName, Integer transType) {
        this.currency = currency;
        this.amount = amount;
        this.time = time;
        this.typeName = typeName;
        this.transType = transType;
    }

    /** Trade type name. */
    public String a() {
        return typeName;
    }

    /** Signed, formatted amount. */
    public String b() {
        return amount;
    }

    /** Formatted time. */
    public String c() {
        return time;
    }

    /** Direction: positive in, otherwise out; null when unknown. */
    public Integer d() {
        return transType;
    }

    /** Currency display name. */
    public String e() {
        return currency;
    }
}
