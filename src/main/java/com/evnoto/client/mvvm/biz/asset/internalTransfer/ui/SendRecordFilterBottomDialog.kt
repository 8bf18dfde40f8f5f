/*
 * A bottom-sheet filter for send records that extends the period filter dialog with a coin chooser
 * and three direction tabs. Previous choices arrive as a SendRecordFilterParamBo under
 * KEY_PARAM_TYPE. Tapping the coin row posts REQUEST_KEY_COIN_LIST to the parent, and
 * showCoinPicker opens the picker on childFragmentManager, where the onCreate listener waits for
 * REQUEST_KEY_RESULT. Confirming packs currency, coin id, direction, period index and shifted
 * times into a new SendRecordFilterParamBo and posts it under REQUEST_KEY_RESULT_SUBMIT. The
 * binding exists only from getExtraView until onDestroyView.
 */
package com.evnoto.client.mvvm.biz.asset.internalTransfer.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.databinding.DialogSendRecordFilterBottomBinding
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.BasePeriodFilterDialog
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.FilterOptionsLayout
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.PeriodOptionsLayout.Period
import com.evnoto.client.mvvm.biz.asset.internalTransfer.entity.bo.SendRecordFilterParamBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.biz.asset.spothistory.ui.SearchBottomListBarDialog
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.t8.LocalizedTexts
import java.util.concurrent.TimeUnit

class SendRecordFilterBottomDialog : BasePeriodFilterDialog() {
    override fun isSelectionValid(): Boolean = true
    override fun getExtraView(): View {
            showTitle(LocalizedTexts.bk())
            // The binding must be inflated before initViews and loadArguments, because both write
            // to it. loadArguments also fills filterParam, and getDefaultSelection returns 2 until
            // that happens.
            _binding = DialogSendRecordFilterBottomBinding.inflate(layoutInflater)
            initViews()
            loadArguments()
            return binding.root
        }
    override fun isResetVisible(): Boolean = true
    override fun getExtraViewLocation(): String = "biz_view_top"
    private var direction = 0
    private var filterParam: SendRecordFilterParamBo? = null

    private var coinId: String? = null
    private var currency: String? = null

    override fun getTitleText(): String = LocalizedTexts.t2(AppConfigUtil.getCommonConfig().fundBillMaximumTimeLimit)

    /**
     * Positions follow getPeriodOptions: 2 is DAYS_60 and 3 is CUSTOM. loadArguments depends on
     * the value 3 to restore custom dates.
     */
    override fun getDefaultSelection(): Int {
            val currentTimePosition = filterParam?.currentTimePosition
            return currentTimePosition ?: 2
        }

    /**
     * This matches the 59-day limit passed to setMaxPastMillis in onCreate.
     */
    override fun getDefaultDurationMillis(): Long = TimeUnit.DAYS.toMillis(59)

    override fun getNowMillis(): Long = DateTimeHelper.F(System.currentTimeMillis(), null).toLong()

    override fun getPeriodOptions(): List<Pair<Period, String>> = listOf(
            Period.DAYS_7 to LocalizedTexts.Mq(),
            Period.DAYS_30 to LocalizedTexts.Rq(),
            Period.DAYS_60 to LocalizedTexts.Pq(),
            Period.CUSTOM to LocalizedTexts.tq(),
        )
    override fun getConfirmButtonText(): String = LocalizedTexts.P4()

    /**
     * DateTimeHelper.H() is added to both bounds here, and loadArguments subtracts it on restore.
     * With H() = h, a picked start s is stored as s + h and comes back as s, so the picker shows
     * the same dates again. The dialog closes only after the result has been posted.
     */
    override fun onRangeConfirmed(periodPair: Pair<Long, Long>) {
        val bundle = Bundle().apply {
            putParcelable(
                KEY_SUBMIT_BODY,
                SendRecordFilterParamBo(
                    currency,
                    coinId,
                    direction,
                    getSelectedIndex(),
                    periodPair.first + DateTimeHelper.H(),
                    periodPair.second + DateTimeHelper.H()
                )
            )
        }
        parentFragmentManager.setFragmentResult(REQUEST_KEY_RESULT_SUBMIT, bundle)
        dismissAllowingStateLoss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMaxPastMillis(TimeUnit.DAYS.toMillis(59))
        setRelativePeriods(false)
        // The listener is tied to this dialog's lifecycle. Missing bundle keys give null id and
        // currency, which clears the selection back to the placeholder text.
        childFragmentManager.setFragmentResultListener(
            REQUEST_KEY_RESULT,
            this
        ) { requestKey, result ->
            if (REQUEST_KEY_RESULT == requestKey) {
                val coinId = result.getString(BUNDLE_KEY_RESULT_COIN_ID)
                val currency = result.getString(BUNDLE_KEY_RESULT_CURRENCY)
                updateCoinSelection(coinId, currency)
            }
        }
    }

    override fun reset() {
        // The stored position is set to 2 before super.reset, so getDefaultSelection returns 2
        // instead of the restored position. After that the coin is cleared and direction returns
        // to tab 0.
        filterParam?.currentTimePosition = 2
        super.reset()
        updateCoinSelection()
        setupDirectionTabs(0)
    }

    private fun initViews() {
        binding.tvCryptoTypesTitle.text = LocalizedTexts.gj()
        binding.tvTypeTitle.text = LocalizedTexts.b9()
        binding.tvCryptoTypes.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                // setFragmentResult from fragment-ktx posts an empty bundle on the parent fragment
                // manager. The parent decides how to answer.
                this@SendRecordFilterBottomDialog.setFragmentResult(REQUEST_KEY_COIN_LIST, Bundle())
            }
        })
    }

    private fun loadArguments() {
        arguments?.let { it ->
            val param: SendRecordFilterParamBo? = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_PARAM_TYPE, SendRecordFilterParamBo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_PARAM_TYPE)
            }
            filterParam = param

            val directionDefault = filterParam?.currentDirection ?: 0
            setupDirectionTabs(directionDefault)
            filterParam?.let {
                currency = it.currentCurrency
                coinId = it.currencyCoinID
            }
            // A null or empty currency shows the placeholder text.
            binding.tvCryptoTypes.text = if (currency.isNullOrEmpty()) {
                LocalizedTexts.k4()
            } else {
                currency
            }
        }
        // Saved start and end times are restored only when the default selection is the custom
        // period.
        if (3 == getDefaultSelection()) {
            filterParam?.startTime?.let { startTime ->
                setStartDate(startTime.toLong() - DateTimeHelper.H())
            }
            filterParam?.endTime?.let { endTime ->
                setEndDate(endTime.toLong() - DateTimeHelper.H())
            }
        }
    }

    private fun setupDirectionTabs(index: Int) {
        val group = binding.typeDirectionLayout
        direction = index
        // Views are removed before populate, so repeated resets do not stack duplicate tabs.
        // direction takes the given index right away, because the listener fires only on later
        // taps.
        group.removeAllViews()
        group.populate(
            dataList = listOf(
                LocalizedTexts.m4(),
                LocalizedTexts.hl(),
                LocalizedTexts.il()
            ),
            selected = index
        )
        group.setSelectListener(object : FilterOptionsLayout.OnSelectListener {
            override fun onSelect(index: Int) {
                // Tab indices 0, 1 and 2 map to the same direction value. Any other index throws.
                val direction = when (index) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> throw java.lang.IllegalArgumentException("illegal type direction index")
                }
                this@SendRecordFilterBottomDialog.direction = direction
            }
        })
    }

    /**
     * Both parameters default to null, so a call without arguments clears the coin selection.
     */
    private fun updateCoinSelection(coinId: String? = null, currency: String? = null) {
        this.coinId = coinId
        this.currency = currency
        binding.tvCryptoTypes.text = if (currency == null) {
            LocalizedTexts.k4()
        } else {
            currency
        }
    }

    fun showCoinPicker(coins: List<CoinBo>?) {
        // The picker is placed on childFragmentManager, which is the manager the onCreate listener
        // watches. It receives the current coinId.
        SearchBottomListBarDialog.show(
            childFragmentManager,
            coins,
            coinId
        )
    }

    override fun onDestroyView() {
        // The reference is dropped here, so any later use of binding fails on the !! check.
        _binding = null
        super.onDestroyView()
    }

    private var _binding: DialogSendRecordFilterBottomBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val KEY_SUBMIT_BODY = "key_submit_body"
        const val KEY_PARAM_TYPE = "key_param_type"
        const val REQUEST_KEY_COIN_LIST = "request_key_coin_list"
        const val REQUEST_KEY_RESULT = "request_key_result"
        const val REQUEST_KEY_RESULT_SUBMIT = "request_key_result_submit"
        const val BUNDLE_KEY_RESULT_COIN_ID = "bundle_key_result_coin_id"
        const val BUNDLE_KEY_RESULT_CURRENCY = "bundle_key_result_currency"

    }
}
