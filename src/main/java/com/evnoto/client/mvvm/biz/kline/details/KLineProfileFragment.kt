/*
 * Shows a coin's profile on the K-line screen: icon, name, description, official links, a list of
 * label/value rows and a market-cap row. onCreate wires everything: it registers for EventBus
 * events, feeds each view-model state into bindProfileDetails while the fragment is resumed,
 * listens for price results from the scaffold parent, and requests the first profile using the
 * parent's chart title. The fragment keeps the last bound state and the latest price. The market
 * cap needs both the rows, found by their label tags, and the profile's circulating amount, so it
 * is recomputed after each bind and on each price update.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.evnoto.client.databinding.FragmentKlineProfileBinding
import com.evnoto.client.databinding.LayoutItemCurrencyProfileFieldBinding
import com.evnoto.client.mvp.model.api.Api
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity
import com.evnoto.client.mvp.ui.activity.WebActivity
import com.evnoto.client.mvp.ui.widget.view.CurrencyOfficialLink
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.microsoft.clarity.bn.e
import com.bumptech.glide.Glide
import com.microsoft.clarity.ma.LocalizedNumberFormatter
import com.microsoft.clarity.ma.ClipboardHelper
import java.math.BigDecimal
import java.math.RoundingMode
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class KLineProfileFragment : BaseBindingFragment<CoinProfileViewModel, FragmentKlineProfileBinding>() {

    /**
     * The profile is requested and observed through this instance, not through the base class's
     * view model.
     */
    private val viewModel2: CoinProfileViewModel by viewModels()

    /**
     * Holds the last state whose profile was non-null; a state with a null profile leaves this
     * untouched.
     */
    private var uiState: CoinProfileViewModel.UiState? = null

    /**
     * Resolved once, on first use, from the scaffold parent, and false when no such parent exists;
     * it then stays fixed for the fragment's life.
     */
    private val isContractFor: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        val parent = KLineProfileScaffoldFragment.findParentFragment(this)
        parent != null && parent.isContractMode()
    }

    /**
     * Market type passed to every loadProfile call.
     */
    private val from: String by lazy(LazyThreadSafetyMode.NONE) {
        if (isContractFor) "contract" else "spot"
    }

    /**
     * Latest price string received from the parent's fragment result.
     */
    private var price: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        viewModel2.uiState.launchWhen(this, Lifecycle.State.RESUMED, true, ::bindProfileDetails)
        // The price is stored in the result bundle under the request key itself. Passing this as
        // the lifecycle owner ties the listener to this fragment. Without a scaffold parent, no
        // listener is set.
        KLineProfileScaffoldFragment.findParentFragment(this)?.childFragmentManager?.setFragmentResultListener("updateCurrencyDetailsEventPrice", this) {
            requestKey, result ->
            price = result.getString(requestKey)
            updateMarketCap(price)
        }

        // If the parent or its chart title is null, nothing loads until a symbolChanged event
        // arrives.
        KLineProfileScaffoldFragment.findParentFragment(this)?.getChartTitle()?.let { loadProfile(from, it) }
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Load-more on the parent's refresh container is turned off only when this fragment is
        // nested in the contract profile fragment.
        if (parentFragment is KLineContractProfileFragment) {
            (parentFragment as KLineContractProfileFragment).scaffoldBinding?.parentRefreshContainer?.setEnableLoadMore(false)
        }
    }

    @Subscriber(tag = "symbolChanged")
    fun onSymbolChanged(tempCoin: Any) {

        // A contract entity is reloaded by its baseCoin; any other payload is reloaded by its
        // toString value.
        when (tempCoin) {
            is ContractMarketSymbolEntity -> {
                loadProfile(from, tempCoin.baseCoin)
            }
            else -> {
                loadProfile(from, tempCoin.toString())
            }
        }
    }

    private fun openOfficialLink(title: String, link: String) {
        // Empty links and the "--" placeholder are ignored.
        if (!TextUtils.isEmpty(link)
            && "--" != link
        ) {
            WebActivity.startSimple(context, title, link)
        }
    }

    private fun bindProfileDetails(uiState: CoinProfileViewModel.UiState) {
        val binding = binding?:return
        val profile = uiState.profile
        // With a null profile, only the name and description show placeholders; the old rows and
        // the stored state stay.
        if (profile == null) {
            binding.layoutTitle.currencyName.text = "--"
            binding.profile.text = "--"
        } else {
            this.uiState = uiState
            val fields = uiState.fields!!
            //图标
            if (profile.icon?.isEmpty() == true) {
                binding.layoutTitle.currencyIcon.visibility = View.GONE
            } else {
                binding.layoutTitle.currencyIcon.visibility = View.VISIBLE

                //如果icon以http开头，说明是外链
                var iconUrl : String? = if (profile.icon?.startsWith("http") == true) {
                    "${profile.icon}#url_ignore"
                } else Api.getImageUrl(profile.icon)

                Glide.with(this)
                    .load(iconUrl)
                    .centerCrop()
                    .into(binding.layoutTitle.currencyIcon)
            }
            binding.layoutTitle.currencyName.text = profile.nameEn
            binding.profileTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Lu()

            // Falls back from coinDesc to coinDescEn, then to an empty string.
            binding.profile.text = (profile.coinDesc?:profile.coinDescEn?:"")

            binding.officialLink.setData(profile)
            binding.officialLink.setOnClickListener(object: CurrencyOfficialLink.OnLinkActionListener {
                override fun onOpenLink(currency: String, url: String) {
                    openOfficialLink(currency, url)
                }

                override fun onCopyLink(url: String) {
                    ClipboardHelper.a(context, url)
                }
            })

            // Rows are rebuilt on every state so that they never pile up.
            binding.currencyFields.removeAllViews()

            for (pair in fields) {
                val itemBinding = LayoutItemCurrencyProfileFieldBinding
                    .inflate(layoutInflater, binding.currencyFields, true)
                itemBinding.label.text = pair.first
                // The label doubles as the tag, which is how findFieldView later locates the
                // market-cap row.
                itemBinding.root.tag = pair.first
                // A Pair value fills the main text with its first part and the extra line with its
                // second; any other value is shown through toString.
                when (pair.second) {
                    is Pair<*, *> -> {
                        itemBinding.value.text = (pair.second as Pair<String, String>).first
                        itemBinding.additionInfo.visibility = View.VISIBLE
                        itemBinding.additionInfo.text = (pair.second as Pair<String, String>).second
                    }
                    else -> {
                        itemBinding.additionInfo.visibility = View.GONE
                        itemBinding.value.text = pair.second.toString()
                    }
                }
            }

            // Fills in the market cap right away from the parent's current price, now that the
            // rows exist.
            KLineProfileScaffoldFragment.findParentFragment(this)?.curPrice?.let {
                updateMarketCap(it)
            }
        }
    }

    private fun updateMarketCap(curPrice: String?) {
        val binding = binding?:return
        if (binding.currencyFields.childCount >= 0) {
            // Returns without change when no row carries the market-cap label.
            val view = findFieldView(com.microsoft.clarity.t8.LocalizedTexts.eu()) ?: return
            var chartSymbol: String = KLineProfileScaffoldFragment.findParentFragment(this@KLineProfileFragment)?.chartSymbol ?: ""
            val scale = if (isContractFor) {
                com.microsoft.clarity.dj.MarketDataCenter.e().g(chartSymbol)
            } else {
                com.microsoft.clarity.dj.MarketDataCenter.h().g(chartSymbol)
            }
            // An empty scale returns before the row's visibility is touched.
            if (scale.isEmpty()) {
                return
            }
            val itemBinding = LayoutItemCurrencyProfileFieldBinding.bind(view)
            // Unless both checks hold, the row is hidden.
            if (e.f(uiState?.profile?.circulationAmount) == 1
                && curPrice != null && e.f(curPrice) == 1) {
                // market cap = price * circulating amount, divided by the contract size for contracts
                var contractSize = 1
                val symbolContractSize = com.microsoft.clarity.dj.MarketDataCenter.d().K(chartSymbol)
                // Spot markets, or a contract size of 0, divide by 1.
                if (symbolContractSize != 0 && isContractFor) {
                    contractSize = symbolContractSize
                }
                val costVal = e.D(curPrice, uiState?.profile?.circulationAmount)
                // The result keeps costVal's scale and rounds half-even. For example, a contract
                // with costVal 50000.5 and contract size 100 gives 500.005, which rounds to 500.0.
                val marketCap = BigDecimal(costVal).divide(BigDecimal(contractSize), RoundingMode.HALF_EVEN)
                itemBinding.root.visibility = View.VISIBLE
                itemBinding.value.text = LocalizedNumberFormatter.x(marketCap, 0) + " USDT"
            } else {
                itemBinding.root.visibility = View.GONE
            }
        }
    }

    private fun findFieldView(tag: String?): View? {
        val binding = binding?: return null
        // Linear scan that returns the first child whose tag equals the label.
        for (i in 0 until binding.currencyFields.childCount) {
            val view = binding.currencyFields.getChildAt(i)
            if (view.tag == tag) {
                return view
            }
        }
        return null
    }

    private fun loadProfile(marketType: String, symbol: String) {
        // Uses the view model's loadProfile; results come back through the uiState collection set
        // up in onCreate.
        viewModel2.loadProfile(marketType, symbol)
    }

    companion object
}
