/*
 * Routes a long/short ratio response into one of two flows on the given KLineTradingDataViewModel,
 * chosen by the scene string, and passes ApiException messages to that view model's o.
 */
package com.evnoto.client.mvvm.biz.kline.details

import com.evnoto.client.mvvm.biz.future.entity.dto.ContractTradingLongShortRatioChartDTO
import com.evnoto.client.mvvm.net.exception.ApiException

class LongShortRatioObserver(
    private val scene: String,
    private val viewModel: KLineTradingDataViewModel,
) : com.microsoft.clarity.nk.a<ContractTradingLongShortRatioChartDTO>() {
    override fun onNext(value: ContractTradingLongShortRatioChartDTO) {
        // Only the exact string "topAccount" selects topAccountRatio; any other scene, including
        // an empty one, goes to globalAccountRatio.
        if (scene == "topAccount") {
            viewModel.topAccountRatio.value = value
        } else {
            viewModel.globalAccountRatio.value = value
        }
    }

    override fun a(ex: ApiException) {
        viewModel.o(ex.errorMsg)
    }
}
