/*
 * Holds an order record made of contract and position ids, an error code, a state, a timestamp and
 * a map of extra string values. Gson maps that map to the JSON key "_extend". @Data provides the
 * accessors. equals and hashCode use all seven fields.
 */
package com.evnoto.client.mvp.model.entity.contract;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import lombok.Data;

@Data
public class ContractReversePositionOrderEntity {

    private int contractId;

    private int errorCode;

    /**
     * id is a String while contractId and positionId are ints, so equals uses String.equals for id
     * and != for the ids that are numbers.
     */
    private String id;

    private int positionId;

    private int state;

    /**
     * hashCode folds this long into an int by XOR-ing its high and low 32 bits.
     */
    private long timestamp;

    /**
     * Gson reads and writes this field under "_extend". equals relies on Map.equals, so two maps
     * with the same entries match regardless of their iteration order.
     */
    @SerializedName("_extend")
    private Map<String, String> extend;

    @Override
    public String toString() {
        return "ContractReversePositionOrderEntity(contractId=" + this.getContractId() + ", errorCode=" + this.getErrorCode() + ", id=" + this.getId() + ", positionId=" + this.getPositionId() + ", state=" + this.getState() + ", timestamp=" + this.getTimestamp() + ", extend=" + this.getExtend() + ")";
    }

    /**
     * The int and long fields are compared with != around the null-safe checks for id and extend.
     * The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ContractReversePositionOrderEntity)) {
            return false;
        } else {
            ContractReversePositionOrderEntity other = (ContractReversePositionOrderEntity) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getContractId() != other.getContractId()) {
                return false;
            } else if (this.getErrorCode() != other.getErrorCode()) {
                return false;
            } else {
                // Breaking out skips the return false when both ids are null or equal.
                label72:
                {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break label72;
                        }
                    } else if (this$id.equals(other$id)) {
                        break label72;
                    }

                    return false;
                }

                if (this.getPositionId() != other.getPositionId()) {
                    return false;
                } else if (this.getState() != other.getState()) {
                    return false;
                } else if (this.getTimestamp() != other.getTimestamp()) {
                    return false;
                } else {
                    Object this$extend = this.getExtend();
                    Object other$extend = other.getExtend();
                    if (this$extend == null) {
                        if (other$extend != null) {
                            return false;
                        }
                    } else if (!this$extend.equals(other$extend)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Accepts this class or a subclass, and equals calls it on the other object so that either
     * side can refuse.
     */
    public boolean canEqual(Object other) {
        return other instanceof ContractReversePositionOrderEntity;
    }

    /**
     * The int fields are added directly and a null id or extend adds 43, all through result * 59 +
     * part.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getContractId();
        result = result * 59 + this.getErrorCode();
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        result = result * 59 + this.getPositionId();
        result = result * 59 + this.getState();
        long $timestamp = this.getTimestamp();
        // Example: timestamp 0x100000005 gives 1 ^ 0x100000005 = 0x100000004, which becomes 4
        // after the int cast. This equals Long.hashCode of the same value.
        result = result * 59 + (int) ($timestamp >>> 32 ^ $timestamp);
        Object $extend = this.getExtend();
        result = result * 59 + ($extend == null ? 43 : $extend.hashCode());
        return result;
    }
}
