package com.evnoto.client.mvp.model.entity.account;

import java.util.List;

import lombok.Data;

/**
 * One page of airdrop (other asset) records.
 */
@Data
public class AirdropRecordBaseEntity {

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
    private List<AirdropRecordEntity> result;
}
