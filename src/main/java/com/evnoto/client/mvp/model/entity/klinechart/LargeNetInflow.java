/*
 * Holds a net inflow figure together with its per-date detail rows, and tells whether any of those
 * rows carries a non-empty quantity.
 */
package com.evnoto.client.mvp.model.entity.klinechart;

import android.text.TextUtils;

import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.util.List;

public class LargeNetInflow {
    private List<LargeNetInflowDetail> detail;

    private String netInflow;

    public boolean detailContainsNotEmptyValue() {
        // When CollectionEmptyChecks.a(detail) holds, the method returns false without looping.
        if (CollectionEmptyChecks.a(detail)) {
            return false;
        }

        for (LargeNetInflowDetail inflowDetail : detail) {
            // Returns on the first row whose quantity is non-empty and for which e.e against e.b
            // is not 0. A null or empty quantity is skipped without reaching e.e.
            if (!TextUtils.isEmpty(inflowDetail.getQuantity())
                    && e.e(inflowDetail.getQuantity(), e.b) != 0) {
                return true;
            }
        }

        return false;
    }

    public List<LargeNetInflowDetail> getDetail() {
        return detail;
    }

    public String getNetInflow() {
        return netInflow;
    }

    public void setDetail(List<LargeNetInflowDetail> detail) {
        this.detail = detail;
    }

    public void setNetInflow(String netInflow) {
        this.netInflow = netInflow;
    }
}
