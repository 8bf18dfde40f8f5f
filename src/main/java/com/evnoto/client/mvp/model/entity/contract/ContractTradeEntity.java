/*
 * Holds one trade record with fields p, v, T, O, M and t, hand-written accessors, value equality
 * and a toString that lists all six fields. equals compares every field in turn and consults
 * canEqual on the other object, so a subclass that narrows canEqual can refuse equality from
 * either side.
 */
package com.evnoto.client.mvp.model.entity.contract;

public class ContractTradeEntity {
    private String p;
    private String v;
    private int T;
    private int O;
    private int M;
    /**
     * No setter exists for t, so through the shown methods it stays at its default 0.
     */
    private long t;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContractTradeEntity)) {
            return false;
        }
        ContractTradeEntity entity = (ContractTradeEntity) o;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // overrides canEqual.
        if (!entity.canEqual(this)) {
            return false;
        }
        String p = getP();
        String p1 = entity.getP();
        // Null-safe comparison: two nulls match, while a null and a non-null value do not.
        if (p == null ? p1 != null : !p.equals(p1)) {
            return false;
        }
        String v = getV();
        String v1 = entity.getV();
        if (v == null ? v1 != null : !v.equals(v1)) {
            return false;
        }
        if (getT() != entity.getT()) {
            return false;
        }
        if (getO() != entity.getO()) {
            return false;
        }
        if (getM() != entity.getM()) {
            return false;
        }
        // The last check compares the long field t by value.
        return gett() == entity.gett();
    }

    @Override
    public int hashCode() {
        String p = getP();
        int result = (p == null ? 43 : p.hashCode()) + 59;
        String v = getV();
        return ((((result * 59 + (v != null ? v.hashCode() : 43)) * 59 + getT()) * 59 + getO()) * 59 + getM()) * 59 + getT();
    }

    public boolean canEqual(Object o) {
        return o instanceof ContractTradeEntity;
    }

    public int getM() {
        return M;
    }

    public int getO() {
        return O;
    }

    public String getP() {
        return p;
    }

    public int getT() {
        return T;
    }

    public String getV() {
        return v;
    }

    public long gett() {
        return t;
    }

    public void setM(int M) {
        this.M = M;
    }

    public void setO(int O) {
        this.O = O;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setT(int T) {
        this.T = T;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public String toString() {
        return "ContractTradeEntity(p=" + getP() + ", v=" + getV() + ", T=" + getT() + ", O=" + getO() + ", M=" + getM()
                + ", t=" + gett() + ")";
    }
}
