/*
 * Holds one page of withdrawal records with its total, page, page size and page count. Through
 * IChainEntity it reports the coin name and wallet type taken from the first record of the page.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.microsoft.clarity.ma.CollectionEmptyChecks;

import java.util.List;

public class WithdrawRecordBaseEntity implements IChainEntity {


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
    private List<WithdrawApplyEntity> result;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<WithdrawApplyEntity> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResult(List<WithdrawApplyEntity> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    /**
     * Returns null when CollectionEmptyChecks.a reports the result list as empty, or when its
     * first element is null. Otherwise it returns that first record's currency, so whichever
     * record the data lists first decides the answer.
     */
    @Override
    public String getLastCoinName() {

        if (CollectionEmptyChecks.a(result)) {
            return null;
        }
        WithdrawApplyEntity record = result.get(0);
        if (record == null) {
            return null;
        }
        return record.getCurrency();
    }

    /**
     * Uses the same lookup and null cases as getLastCoinName, but returns the first record's
     * wallet type instead of its currency.
     */
    @Override
    public String getLastWalletType() {
        if (CollectionEmptyChecks.a(result)) {
            return null;
        }
        WithdrawApplyEntity record = result.get(0);
        if (record == null) {
            return null;
        }
        return record.getWalletType();
    }
}
