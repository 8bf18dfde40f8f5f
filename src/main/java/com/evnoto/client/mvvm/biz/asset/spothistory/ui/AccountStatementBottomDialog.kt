/*
 * Shows a bottom filter dialog for spot account statements on top of a period filter base. It
 * reads a FilterParamBo from its arguments, shows the statement type, transaction sub-type, coin
 * and direction, and on confirm sends a new FilterParamBo to the parent. Main types and sub-types
 * are picked from action sheets opened in the child fragment manager. This dialog hides itself
 * while a sheet is open and shows itself again when the sheet's dismiss result arrives. Sub-type
 * and coin lists are asked for through parent fragment results and are opened by showSubTypes and
 * showCoinPicker. The binding exists only from getExtraView until onDestroyView, so every
 * view-touching method must run inside that window.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.databinding.DialogAssetSpotAccountStatementBinding
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.BasePeriodFilterDialog
import com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget.PeriodOptionsLayout.Period
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.FilterParamBo
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.TypeBo
import com.evnoto.client.mvvm.biz.asset.spothistory.repo.SpotAccountStatementRepo
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog.ActionSheetItem
import com.microsoft.clarity.ba.ClickListenerAdapter
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.ma.TextHelper
import java.util.concurrent.TimeUnit

class AccountStatementBottomDialog : BasePeriodFilterDialog() {

    /**
     * Non-null only between getExtraView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: DialogAssetSpotAccountStatementBinding? = null
    /**
     * An empty string means no main type filter. The value is null when no FilterParamBo was
     * supplied.
     */
    private var mainType: String? = null
    /**
     * Reset to an empty string, meaning no sub-type filter, whenever the main type changes or the
     * sub-type is cleared.
     */
    private var subType: String? = null
    private var currency: String? = null
    private var currencyCoinId: String? = null
    /**
     * Holds the selected direction option index, 0 to 2, as set by setDirectionOptions and its
     * select listener.
     */
    private var direction = 0

    /**
     * Supplies the main type list and the initial period, and is read again on confirm. reset
     * changes its currentTimePosition.
     */
    private var filterParam: FilterParamBo? = null

    private fun bindViewListeners() {
        binding.run {
            tvStatementTypesTitle.text = com.microsoft.clarity.t8.LocalizedTexts.v2()
            tvCryptoTypesTitle.text = com.microsoft.clarity.t8.LocalizedTexts.gj()
            tvTransactionTypeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.r2()
            tvDirectionTitle.text = com.microsoft.clarity.t8.LocalizedTexts.mu()

            tvStatementTypes.setOnClickListener(object : ClickListenerAdapter() {
                override fun a(view: View?) {
                    // Does nothing unless filterParam carries a main type list. See
                    // showMainTypeSheet.
                    showMainTypeSheet(filterParam)
                }
            })
            tvTransactionType.setOnClickListener(object : ClickListenerAdapter() {
                override fun a(view: View?) {
                    // Sends the current main type, which may be empty or null, so the receiver can
                    // choose which sub-types to offer.
                    val result = Bundle().apply { putString("BUNDLE_KEY_MAIN_TYPE", mainType) }
                    setFragmentResult("request_key_main_type", result)
                }
            })

            tvCryptoTypes.setOnClickListener(object : ClickListenerAdapter() {
                override fun a(view: View?) {
                    // The bundle is empty; only the request key carries meaning.
                    setFragmentResult(
                        "request_key_coin_list",
                        Bundle()
                    )
                }
            })
        }
    }

    /**
     * Changing the main type always clears the sub-type, because the old sub-type may not belong
     * to the new main type. An empty type hides the sub-type row through setSubType(null).
     * Otherwise the row is shown with the placeholder label.
     */
    private fun setMainType(item: TypeBo) {
        mainType = item.type
        binding.tvStatementTypes.text = item.displayField
        if (TextUtils.isEmpty(item.type)) {
            setSubType(null)
        } else {
            binding.groupTransactionType.visibility = View.VISIBLE
            subType = ""
            binding.tvTransactionType.text = com.microsoft.clarity.t8.LocalizedTexts.y2()
        }
    }

    /**
     * For a null or empty item, subType becomes "" and the row is visible only when a main type is
     * set. Example: mainType "" gives GONE, and mainType "DEPOSIT" gives VISIBLE with the
     * placeholder text.
     */
    private fun setSubType(item: TypeBo?) {
        if (item != null && !TextUtils.isEmpty(item.type)) {
            binding.tvTransactionType.text = item.displayField
            subType = item.type
            binding.groupTransactionType.visibility = View.VISIBLE
        } else {
            binding.groupTransactionType.visibility =
                if (TextUtils.isEmpty(mainType)) View.GONE else View.VISIBLE
            if (!TextUtils.isEmpty(mainType)) {
                binding.tvTransactionType.text = com.microsoft.clarity.t8.LocalizedTexts.y2()
            }
            subType = ""
        }
    }

    /**
     * Must run after the binding is inflated. It copies every current selection from filterParam
     * into fields and labels.
     */
    private fun readArguments() {
        val args = arguments
        if (args != null) {
            filterParam = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("key_param_type", FilterParamBo::class.java)
            } else {
                args.getParcelable<FilterParamBo>("key_param_type")
            }
            setDirectionOptions(filterParam?.currentDirection ?: 0)

            mainType = filterParam?.currentMainType
            if (TextUtils.isEmpty(mainType)) {
                // 如果主类型为空，判断主类型类表是否为空，也为空则不处理
                if (!ListEmptyChecks.a(filterParam?.mainTypeList)) {
                    // 如果主类型列表不为空，则默认设置为列表的第一个选项
                    val bo = filterParam?.mainTypeList?.get(0)
                    if (bo != null) {
                        // The first entry's label is shown, but mainType stays "", so no main type
                        // filter is submitted.
                        binding.tvStatementTypes.text = bo.displayField
                        mainType = ""
                    }
                }
            } else {
                // The label is derived from the "mc_prefix_assets_type" key prefix joined to
                // mainType with "_".
                binding.tvStatementTypes.text =
                    LanguagePack.A(
                        TextHelper.e(
                            "mc_prefix_assets_type", "_", mainType
                        )
                    )
            }

            subType = filterParam?.currentSubType
            if (!TextUtils.isEmpty(subType)) {
                // The label comes from buildSubTypeKey with the main type and sub-type. If
                // mainType is null, the text is set to null.
                binding.tvTransactionType.text =
                    mainType?.let { SpotAccountStatementRepo.buildSubTypeKey(it, subType!!) }
            } else {
                // With no stored sub-type, setSubType clears subType to "" and shows the row only
                // when a main type exists.
                setSubType(TypeBo("", com.microsoft.clarity.t8.LocalizedTexts.y2()))
            }

            if (filterParam != null) {
                currency = filterParam!!.currentCurrency
                currencyCoinId = filterParam!!.currencyCoinID
            }

            binding.tvCryptoTypes.text =
                if (currency.isNullOrEmpty()) com.microsoft.clarity.t8.LocalizedTexts.k4() else currency
        }
        // position 2 is the custom period
        if (getDefaultSelection() == 2) {
            // Stored start and end times are restored only for the custom period. The preset
            // periods compute their own range.
            filterParam?.startTime?.let { setStartDate(it) }
            filterParam?.endTime?.let { setEndDate(it) }
        }
    }

    private val binding: DialogAssetSpotAccountStatementBinding
        get() = _binding!!

    /**
     * Repopulates from scratch, so it can be called again by reset without duplicating options.
     * The stored direction follows the selected option, since populating fires no select event.
     */
    private fun setDirectionOptions(selected: Int) {
        direction = selected
        // direction is assigned before populate, which fires no select event, so confirm reads the
        // right value even if the user never taps an option.
        val optionsLayout = binding.typeDirectionLayout
        optionsLayout.removeAllViews()
        optionsLayout.populate(
            listOf(
                com.microsoft.clarity.t8.LocalizedTexts.iq(),
                com.microsoft.clarity.t8.LocalizedTexts.w2(),
                com.microsoft.clarity.t8.LocalizedTexts.x2()
            ), selected
        )
        optionsLayout.setSelectListener {
            var dir: Int
            when (it) {
                // Option positions map one-to-one to direction values 0, 1 and 2. Any other index
                // throws.
                0 -> dir = 0
                1 -> dir = 1
                2 -> dir = 2
                else -> throw IllegalArgumentException("illegal type direction index")
            }
            direction = dir
        }
    }

    private fun registerResultListeners() {
        // Registered in onCreate with this fragment as lifecycle owner, so the results from sheets
        // and pickers shown in childFragmentManager reach these handlers.
        childFragmentManager.setFragmentResultListener(
            "request_key_result",
            this
        ) { requestKey, data ->
            handleCoinResult(requestKey, data)
        }
        childFragmentManager.setFragmentResultListener("dialog_main_statement_types", this) { _, result ->
            onMainTypeSelected(result)
        }
        // Each sheet's dismiss key brings this dialog back, because opening the sheet hid it.
        childFragmentManager.setFragmentResultListener(
            ActionSheetBottomDialog.dismissKeyFor(
                "dialog_main_statement_types"
            ), this
        ) { _, _ ->
            reshowOnMainTypeResult()
        }

        childFragmentManager.setFragmentResultListener(
            "dialog_sub_types",
            this
        ) { _, result ->
            onSubTypeSelected(result)
        }
        childFragmentManager.setFragmentResultListener(
            ActionSheetBottomDialog.dismissKeyFor(
                "dialog_sub_types"
            ), this
        ) { _, _ ->
            reshowOnSubTypeResult()
        }
    }

    private fun handleCoinResult(requestKey: String, data: Bundle) {
        // Null id and currency strings fall through setCoin to the default label.
        if ("request_key_result" == requestKey) {
            setCoin(
                data.getString("bundle_key_result_coin_id"),
                data.getString("bundle_key_result_currency")
            )
        }
    }

    private fun onMainTypeSelected(result: Bundle) {
        val info: ActionSheetItem? = com.microsoft.clarity.xm.BundleValueReader.a(
            result,
            "result_key_click_item", ActionSheetItem::class.java
        )
        // With no clicked item, the current selection is left unchanged.
        if (info == null) return
        // A null valueString becomes "", which setMainType treats as no main type.
        setMainType(TypeBo(info.valueString ?: "", info.text))
    }

    private fun onSubTypeSelected(result: Bundle) {
        val info: ActionSheetItem? = com.microsoft.clarity.xm.BundleValueReader.a(
            result,
            "result_key_click_item",
            ActionSheetItem::class.java
        )
        if (info == null) return
        // A null valueString becomes "", which setSubType treats as clearing the sub-type.
        setSubType(TypeBo(info.valueString ?: "", info.text))
    }

    private fun reshowOnMainTypeResult() {
        // Reverses the hide done in showMainTypeSheet.
        if (this.dialog != null) {
            this.dialog!!.show()
        }
    }

    private fun reshowOnSubTypeResult() {
        // Reverses the hide done in showSubTypeSheet.
        if (this.dialog != null) {
            this.dialog!!.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Limits how far back a custom range may reach to 29 days.
        setMaxPastMillis(TimeUnit.DAYS.toMillis(29))
        setRelativePeriods(false)
        // Done here rather than in getExtraView, so the listeners exist before any sheet or picker
        // can deliver a result.
        registerResultListeners()
    }

    /**
     * Always true, so any range chosen in the base dialog is accepted.
     */
    public override fun isSelectionValid(): Boolean = true

    override fun reset() {
        // Set before super.reset, so a default selection read during it gives 1, the DAYS_30 entry
        // in getPeriodOptions order.
        filterParam?.currentTimePosition = 1
        super.reset()
        // Empty type means no main filter; the z2 text is used as the label.
        setMainType(TypeBo("", com.microsoft.clarity.t8.LocalizedTexts.z2()))
        setSubType(null)
        setCoin()
        setDirectionOptions(0)
    }

    /**
     * Calling it with no arguments clears the coin filter and shows the default label.
     */
    fun setCoin(coinId: String? = null, currency: String? = null) {
        currencyCoinId = coinId
        this.currency = currency
        binding.tvCryptoTypes.text = currency ?: com.microsoft.clarity.t8.LocalizedTexts.k4()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so any later binding access fails fast instead of
        // touching stale views.
        _binding = null
        super.onDestroyView()
    }

    override fun getExtraView(): View {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.u2())
        // Inflated before bindViewListeners and readArguments, both of which use the binding.
        _binding = DialogAssetSpotAccountStatementBinding.inflate(layoutInflater)
        bindViewListeners()
        readArguments()
        return binding.root
    }

    override fun getExtraViewLocation(): String {
        return "biz_view_top"
    }

    override fun getConfirmButtonText(): String {
        return com.microsoft.clarity.t8.LocalizedTexts.P4()
    }

    override fun isResetVisible(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        // The title embeds fundBillMaximumTimeLimit from the common config.
        return com.microsoft.clarity.t8.LocalizedTexts.t2(AppConfigUtil.getCommonConfig().fundBillMaximumTimeLimit)
    }

    override fun getDefaultDurationMillis(): Long {
        return 0
    }

    override fun getNowMillis(): Long {
        return DateTimeHelper.F(System.currentTimeMillis(), null)
    }

    override fun getPeriodName(period: Period): String {
        return when (period) {
            Period.DAYS_7 -> "最近7天"
            Period.DAYS_30 -> "最近30天"
            // The custom name joins the start and end date texts with "-". Any period not offered
            // by getPeriodOptions throws.
            Period.CUSTOM -> getStartDateText().toString() + "-" + getEndDateText()
            else -> throw IllegalArgumentException("Illegal period on AccountStatementBottomDialog")
        }
    }

    override fun getPeriodOptions(): List<Pair<Period, String>> {
        // The list order fixes the indices: 0 is DAYS_7, 1 is DAYS_30 (the default) and 2 is
        // CUSTOM (checked in readArguments).
        return listOf(
            Pair(Period.DAYS_7, com.microsoft.clarity.t8.LocalizedTexts.Mq()),
            Pair(Period.DAYS_30, com.microsoft.clarity.t8.LocalizedTexts.Rq()),
            Pair(Period.CUSTOM, com.microsoft.clarity.t8.LocalizedTexts.tq())
        )
    }

    override fun getDefaultSelection(): Int {
        // Falls back to 1, the 30-day option, when no FilterParamBo was supplied.
        return filterParam?.currentTimePosition ?: 1
    }

    override fun onRangeConfirmed(periodPair: Pair<Long, Long>) {
        val parentFragmentManager = this.parentFragmentManager
        val result = Bundle().apply {
            // mainTypeList is passed on so the next dialog opened with this result can show the
            // main type sheet again.
            val bo = FilterParamBo(
                mainType,
                subType,
                currency,
                currencyCoinId,
                direction,
                getSelectedIndex(),
                periodPair.first,
                periodPair.second,
                filterParam?.mainTypeList, getCurrentPeriodName()
            )
            putParcelable("key_submit_body", bo)
        }
        parentFragmentManager.setFragmentResult("request_key_result_submit", result)
        // The state-loss variant lets the dismiss go through even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    fun showSubTypes(list: List<TypeBo>?) {
        // A null list is ignored, and this dialog stays visible.
        list?.let { showSubTypeSheet(it) }
    }

    fun showCoinPicker(coins: List<CoinBo>?) {
        // The current coin id is passed along with the list. The selection comes back under
        // "request_key_result".
        SearchBottomListBarDialog.show(
            childFragmentManager,
            coins,
            currencyCoinId
        )
    }

    private fun showMainTypeSheet(bo: FilterParamBo?) {
        // Hidden only once a list is present, so a sheet is always shown and its dismiss reshows
        // this dialog.
        if (bo == null) return
        val list = bo.mainTypeList
        if (list == null) return
        // Runs only after both null checks, so the dialog is hidden only when a sheet will
        // actually be shown.
        this.dialog?.hide()
        // Each item carries its list index as value and the type as valueString, which
        // onMainTypeSelected reads.
        val sheetItems = list.mapIndexed { index, info ->
            ActionSheetItem(
                info.displayField,
                index, info.type
            )
        }
        ActionSheetBottomDialog.showDialog(
            childFragmentManager,
            ActionSheetBottomDialog.ActionSheetInfo(
                items = sheetItems,
                actionText = com.microsoft.clarity.t8.LocalizedTexts.D4(),
                title = com.microsoft.clarity.t8.LocalizedTexts.s2(),
                defaultValue = indexOfType(bo.mainTypeList, mainType),
            ),
            "dialog_main_statement_types"
        )
    }

    private fun showSubTypeSheet(list: List<TypeBo>) {
        // The dismiss listener for "dialog_sub_types" shows this dialog again.
        this.dialog?.hide()
        val items: List<ActionSheetItem> = list.mapIndexed { index, item ->
            ActionSheetItem(
                item.displayField,
                value = index, valueString = item.type
            )
        }
        ActionSheetBottomDialog.showDialog(
            childFragmentManager,
            ActionSheetBottomDialog.ActionSheetInfo(
                items = items,
                actionText = com.microsoft.clarity.t8.LocalizedTexts.D4(),
                title = com.microsoft.clarity.t8.LocalizedTexts.s2(),
                defaultValue = indexOfType(
                    list,
                    subType
                ),
            ),
            "dialog_sub_types"
        )
    }

    /**
     * Returns the index of the first item whose type equals a non-empty type. A null list, an
     * empty type or no match gives 0. Example: types ["", "FEE"] with type "FEE" gives 1, and with
     * type "" gives 0.
     */
    private fun indexOfType(list: List<TypeBo>?, type: String?): Int {
        if (null == list) return 0
        val size = list.size
        for (i in 0 until size) {
            val item = list[i]
            val targetType = item.type
            if (!TextUtils.isEmpty(type) && type == targetType) {
                return i
            }
        }
        return 0
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, bo: FilterParamBo?) {
            val dialog = AccountStatementBottomDialog()
            // bo may be null. readArguments then leaves filterParam null, and the defaults apply.
            dialog.arguments = Bundle().apply { putParcelable("key_param_type", bo) }
            dialog.show(manager, "AccountStatementBottomDialog")
        }
    }
}
