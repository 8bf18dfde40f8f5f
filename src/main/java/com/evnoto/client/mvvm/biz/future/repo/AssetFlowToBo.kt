/*
 * Converts one asset-flow row into an AssetFlowBO, taking the amount scale (default 4), the
 * display name (default currency) and the future type (default empty) from the symbol's shared
 * contract entry.
 */
package com.evnoto.client.mvvm.biz.future.repo

import com.evnoto.client.mvp.ui.fragment.contract.ContractAssetFlowFragment
import com.evnoto.client.mvvm.biz.future.entity.bo.AssetFlowBO
import com.evnoto.client.mvvm.biz.future.entity.dto.ResultListDto
import com.microsoft.clarity.bn.e
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.sh.a

class AssetFlowToBo(var owner: a) : Function1<ResultListDto, AssetFlowBO> {
    override fun invoke(it: ResultListDto): AssetFlowBO {
        val entity = ContractSharedData.p0(it.symbol)
        //精度
        val amount_scale = entity?.amountScale ?: 4

        val value = e.J(it.amount,amount_scale)

        // Only a row with type BONUS and direction OUT can make this false, and only when
        // a.a(null, remark) is also false; the BO receives the negation.
        val showRemark = !("BONUS" == it.type && "OUT" == it.direction) || a.a(null, it.remark)

        val sign_name: String? = entity?.displayName ?: it.currency

        val futureTypeString = entity?.futureTypeString ?: ""
        val currency = it.currency

        // A null dateTime leaves both time fields null, and the last flag is true only when
        // insertDate equals 1.
        return AssetFlowBO(
            currency,
            value,
            LocalizedNumberFormatter.c(value),
            LanguagePack.A(ContractAssetFlowFragment.flowTypeLabels.get(it.type)),
            !showRemark,
            it.type,
            it.direction,
            it.dateTime?.let { it1 -> DateTimeHelper.u(it1.toLong()) },
            it.dateTime?.let { it1 -> DateTimeHelper.o(it1.toLong()) },
            sign_name,
            futureTypeString,
            it.mark,
            it.remark,
            false,
            it.insertDate == 1
        )
    }
}
