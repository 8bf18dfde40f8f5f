/*
 * Holds one page of asset-flow entries plus paging counts, where 37 entries at 10 per page give 4
 * pages; Lombok supplies accessors for both classes.
 */
package com.evnoto.client.mvp.model.entity.contract;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description:    合约资产流水实体
 */
@Data
public class ContractAssetFlowEntity {


    /**
     * currentPage : 1  当前页数
     * pageSize : 10  每页条数
     * totalNum : 37  总条数
     * totalPage : 4  总页数
     * resultList :   流水合约
     */

    private Integer currentPage;
    private Integer pageSize;
    private Integer totalNum;
    private Integer totalPage;
    private List<ResultListDTO> resultList;

    @NoArgsConstructor
    @Data
    public static class ResultListDTO {

        private String currency;
        private String amount;
        private String type;
        private String direction;
        private Long dateTime;
        private String symbol;
        /**
         * This field is boxed, so it can be null, unlike remarkExpanded, which defaults to false.
         */
        private Boolean mark;
        private String remark;
        /** 是否展开remark **/
        private boolean remarkExpanded;

        /**
         * Replaces every underscore with a space, so AB_CD becomes AB CD; a null symbol throws
         * NullPointerException.
         */
        public String getSymbolDisplay() {
            return symbol.replace("_", " ");
        }
    }
}
