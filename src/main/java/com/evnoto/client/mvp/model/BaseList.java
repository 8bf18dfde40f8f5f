/*
 * Holds one page of a paged result list with its paging counters; Lombok @Data generates the
 * accessors.
 */
package com.evnoto.client.mvp.model;

import java.util.List;

import lombok.Data;

@Data
public class BaseList<T> {
    private int currentPage;
    private int currentResult;
    private List<T> resultList;
    private int showCount;
    private int totalPage;
    private int totalResult;
}
