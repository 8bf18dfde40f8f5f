/*
 * Shows the futures trading rules for the coin on the surrounding K-line screen. Rule models from
 * the view model's state flow are handed to the rules view while the fragment is at least STARTED.
 * loadData takes the chart title from the parent scaffold, looks up its spot ticker symbol name
 * and requests rules for it. Afterwards, "symbolChanged" bus events reload the rules when the base
 * coin changes.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.evnoto.client.databinding.LayoutFuturesTradingRulesBinding
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvvm.biz.market.datacenter.market.MergedMarketDataManager
import com.evnoto.client.mvvm.extensions.flowWithLifecycleDistinct
import com.evnoto.client.mvvm.fragment.BaseBindingBizStateFragment
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class KLineContractRuleFragment : BaseBindingBizStateFragment<KLineContractRuleViewModel, LayoutFuturesTradingRulesBinding>() {

  /**
   * Coin whose rules were last requested; onSymbolChanged compares against it to skip repeat
   * events.
   */
  private var baseCoin: String? = null

  override fun initViews() {
    lifecycleScope.launch {
      viewModel.tradingRulesState.flowWithLifecycleDistinct(this@KLineContractRuleFragment, Lifecycle.State.STARTED)
        .collect(binding.rulesView::setModel)
    }
  }

  override fun loadData() {
    KLineProfileScaffoldFragment.findParentFragment(this)?.run {
      getChartTitle()?.let {
        // Without a matching spot ticker, return@let leaves baseCoin unchanged and sends no
        // request.
        val currentGroup = MergedMarketDataManager.getInstance().getSpotTickerByCurrency(it)?.symbolName ?: return@let
        baseCoin = it
        this@KLineContractRuleFragment.viewModel.getFutureTradingRules(currentGroup)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered here and unregistered in onDestroy, so bus events reach the fragment only during
    // that span.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    (parentFragment as? KLineContractProfileFragment)?.run {
      // Load-more on the parent refresh container is switched off on every resume, but only under
      // a KLineContractProfileFragment parent.
      scaffoldBinding?.parentRefreshContainer?.setEnableLoadMore(false)
    }
  }

  @Subscriber(tag = "symbolChanged")
  fun onSymbolChanged(tempCoin: Any) {
    // Other payload types and a repeated base coin are ignored; two events for the same coin
    // trigger one request.
    if (tempCoin is ContractMarketSymbolEntity && tempCoin.baseCoin != baseCoin) {
      val symbolName = MergedMarketDataManager.getInstance().getSpotTickerByCurrency(tempCoin.baseCoin!!)?.symbolName ?: return
      // Set only after the ticker lookup succeeds, so a failed lookup lets the same coin be
      // retried later.
      baseCoin = tempCoin.baseCoin
      viewModel.getFutureTradingRules(symbolName)
    }
  }
}
