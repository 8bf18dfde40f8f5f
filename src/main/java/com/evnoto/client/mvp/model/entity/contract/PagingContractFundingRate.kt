/*
 * Gson model for one page of contract funding rates, holding the paging counters alongside that
 * page's rows.
 */
package com.evnoto.client.mvp.model.entity.contract

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null.
 */
data class PagingContractFundingRate(

    @Expose
    @SerializedName("pageSize")
    val pageSize: Int?,
    @Expose
    @SerializedName("totalCount")
    val totalCount: Int?,
    @Expose
    @SerializedName("totalPage")
    val totalPage: Int?,
    @Expose
    @SerializedName("currentPage") //当前页
    val currentPage: Int?,

    @Expose
    @SerializedName("resultList")
    val resultList: List<ContractFundingRate>?

)
