/*
 * One page of margin trade records: paging counters, a string lastIndex and the DealListEntity
 * rows, with Lombok @Data accessors.
 */
package com.evnoto.client.mvp.model.entity.lever;

import java.util.List;

import lombok.Data;

@Data
public class MarginDealListEntity {
    private int showCount;
    private int totalPage;
    private int totalResult;
    private int currentPage;
    private int currentResult;
    private String lastIndex;
    private List<DealListEntity> resultList;
}
