package com.evnoto.client.mvp.model.entity.market;

import lombok.Data;

/**
 * PlateEntity
 *
 */
@Data
public class PlateEntity {

    private static final int TRUE = 1;

    private Integer id;
    private String entryKey;
    private Integer hot;
    private Integer contractHot;
    private String name;
    private Integer sort;
    private Integer contractSort;
    private String etfIndex;


    /**
     * A missing contractHot value counts as not hot; only the value 1 counts
     * as hot.
     */
    public boolean isContractHot() {
        return contractHot != null && contractHot == TRUE;
    }

}
