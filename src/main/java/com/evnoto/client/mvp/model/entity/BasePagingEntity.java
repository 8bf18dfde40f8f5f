package com.evnoto.client.mvp.model.entity;

import lombok.Data;

/**
 * One page of a paged list; the page's items are in result.
 */
@Data
public class BasePagingEntity<T> {

    /**
     * total : 18
     * page : 1
     * pageSize : 15
     * totalPage : 2
     */

    private int total;
    private int page;
    private int pageSize;
    private int totalPage;
    private T result;
}
