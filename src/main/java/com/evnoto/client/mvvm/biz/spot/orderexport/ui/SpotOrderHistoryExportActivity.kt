/*
 * Shows a list of spot order-export entries, lets the user request a new export, and lets the user
 * have an entry sent by email. onCreate passes the "type" extra to the view model, builds the
 * views, subscribes to the view model's event stream, and then calls A() and J(). An export
 * request starts in showFilterDialog, runs through the filter dialog's callbacks, and reaches
 * onFilterResult, which builds the parameter map for W(). An email request starts at a row's
 * button and reaches Q through the email dialog's fragment result.
 */
package com.evnoto.client.mvvm.biz.spot.orderexport.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.app.utils.AppConfigUtil
import com.evnoto.client.databinding.ActivitySpotOrderHistoryExportBinding
import com.evnoto.client.databinding.ItemSpotOrderExportHistoryBinding
import com.evnoto.client.mvp.model.entity.TimeEntity
import com.evnoto.client.mvp.model.entity.account.OrderSwitchItem
import com.evnoto.client.mvp.ui.widget.dialog.EmailMeBottomDialog
import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.FilterTimeBottomDialog
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity
import com.evnoto.client.mvvm.biz.spot.orderexport.entity.SpotExportHistoryEntity
import com.evnoto.client.mvvm.biz.spot.orderexport.ui.dialog.SpotExportFilterDialog
import com.evnoto.uicomponents.dialog.SearchBottomListDialog
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.sj.SpotOrderHistoryExportViewModel
import java.util.Calendar
import java.util.HashMap

/**
 * Receives onSymbolSelectRequested, onFilterReset and onFilterResult as a
 * FilterTimeBottomDialog.FilterSelectListener.
 */
class SpotOrderHistoryExportActivity : BaseBindingStateActivity<SpotOrderHistoryExportViewModel, ActivitySpotOrderHistoryExportBinding>(),
    FilterTimeBottomDialog.FilterSelectListener {

    /**
     * Null until showFilterDialog first opens a dialog, and replaced on each later open. The
     * export events and the trade-pair selector read it.
     */
    private var filterDialog: SpotExportFilterDialog? = null
    private var emailMeDialog: EmailMeBottomDialog? = null
    private var adapter: SpotExportHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "type" extra falls back to "trade". This call runs before initViews, which
        // already reads O() for the title.
        viewModel.V(intent?.getStringExtra("type") ?: "trade")
        initViews()
        observeEvents()
        viewModel.A()
        viewModel.J()
    }

    override fun reloadLoadingView() {
        // Pull-to-reload, EVENT_EXPORT_RELOAD and a successful export all end here and rerun the
        // same A() call made at startup.
        viewModel.A()
    }

    private fun initViews() {
        loadingView = binding.loadingView.root.apply {
            setStatusValues(TextHelper.E())
        }
        // O() picks the title key, and the same flag decides whether onFilterResult sends
        // entrustType.
        setToolbarTitle(LanguagePack.A(if (viewModel.O()) "spot_export_history_entrust" else "spot_export_history_trade"))
        binding.tvTopTips.text =
            com.microsoft.clarity.t8.LocalizedTexts.Gu(AppConfigUtil.getAppConfig().getOrderExportFileDuration())
        // Only pull-to-refresh is enabled. The refresh indicator stays until the view model posts
        // EVENT_FINISH_REFRESH.
        binding.loadingView.refreshLayout.run {
            setEnableLoadMore(false)
            setOnRefreshListener { viewModel.D() }
        }
        binding.loadingView.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SpotOrderHistoryExportActivity)
            // The adapter is built once over the list from B() and is never given another list.
            // Rows change only when that list changes and a list-ready event redraws it.
            adapter = SpotExportHistoryAdapter(viewModel.B()).also { this@SpotOrderHistoryExportActivity.adapter = it }
        }
        binding.btnExport.setOnClickListener { showFilterDialog() }
        binding.btnExportText.text = com.microsoft.clarity.t8.LocalizedTexts.Au()
        com.microsoft.clarity.xm.ViewVisibilityHelper.c(binding.btnExport)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeEvents() {
        // The first value of each event pair selects the branch, and names not listed here are
        // ignored.
        viewModel.H().observe(this) { event ->
            when (event.first) {
                "EVENT_EXPORT_LIST_READY" -> adapter?.notifyDataSetChanged()
                "EVENT_EXPORT_CONFIG_READY" -> com.microsoft.clarity.xm.ViewVisibilityHelper.i(binding.btnExport)
                "EVENT_EXPORT_RELOAD" -> reloadLoadingView()
                "EVENT_FINISH_REFRESH" -> binding.loadingView.refreshLayout.finishRefresh()
                "EVENT_EMAIL_ME_FINALLY" -> {
                    // The second value must be a Boolean, or this cast throws. If it is true, the
                    // email dialog is closed and the message anchors to the screen root. If it is
                    // false, the dialog stays open and the message anchors to its view.
                    if (event.second as Boolean) {
                        emailMeDialog?.dismiss()
                        showMessage(com.microsoft.clarity.t8.LocalizedTexts.su())
                    } else {
                        showMessage(com.microsoft.clarity.t8.LocalizedTexts.ru(), emailMeDialog?.view)
                    }
                }
                "EVENT_REQUEST_EXPORT_SUCCESS" -> {
                    // The filter dialog is dismissed only if it is still showing, because the user
                    // may already have closed it.
                    val isDialogShown = filterDialog?.dialog?.isShowing == true
                    if (isDialogShown) {
                        filterDialog?.dismiss()
                    }
                    AppToast.w(com.microsoft.clarity.t8.LocalizedTexts.Es())
                    reloadLoadingView()
                }
                "EVENT_REQUEST_EXPORT_FAILED" -> {
                    val isDialogShown = filterDialog?.dialog?.isShowing == true
                    if (isDialogShown) {
                        // The failure text anchors to the filter dialog's view while that dialog
                        // is open, and to the screen root otherwise.
                        showMessage(event.second?.toString(), filterDialog?.view)
                    } else {
                        showMessage(event.second?.toString(),null)
                    }
                }

            }
        }
        // A missing id or email key is left out of the map rather than sent as an empty value.
        supportFragmentManager.setFragmentResultListener("RESULT_KEY_EMAIL_CONFIRMED",
            this) { _, result: Bundle ->
            val bodyParams = HashMap<String, String>()
            result.getString("ARG_KEY_ID")?.let {
                bodyParams["id"] = it
            }
            result.getString("ARG_KEY_EMAIL")?.let {
                bodyParams["email"] = it
            }
            viewModel.Q(bodyParams)
        }
    }

     fun showFilterDialog() {
         // When K() is below 1, no dialog opens. The message receives limitTimes from z(), or an
         // empty string if z() is null.
         if (viewModel.K() < 1) {
             showMessage(com.microsoft.clarity.t8.LocalizedTexts.Fu(viewModel.z()?.limitTimes ?: ""))
             return
         }
         viewModel.G().let { dialog ->
            dialog.show(supportFragmentManager, "orderExportFilterDialog")
            this.filterDialog = dialog
        }
    }


    inner class SpotExportHistoryAdapter(val items: List<SpotExportHistoryEntity>) :
        RecyclerView.Adapter<SpotExportHistoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotExportHistoryViewHolder {
            val itemBinding =
                ItemSpotOrderExportHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SpotExportHistoryViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: SpotExportHistoryViewHolder, position: Int) {
            // Every row except the first gets a top divider.
            holder.bind(items[position], position > 0)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * The dialog is kept in emailMeDialog so the EVENT_EMAIL_ME_FINALLY branch can close it or
     * anchor messages to it.
     */
    private fun showEmailMeDialog(item: SpotExportHistoryEntity) {
        EmailMeBottomDialog.newInstance(
            viewModel.I(), item.id
        ).let { dialog ->
            dialog.show(supportFragmentManager, "emailMeDialog")
            emailMeDialog = dialog
        }
    }

    inner class SpotExportHistoryViewHolder(val binding: ItemSpotOrderExportHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpotExportHistoryEntity, withTopDivider: Boolean) {
            binding.run {
                com.microsoft.clarity.xm.ViewVisibilityHelper.j(topDivider, withTopDivider)
                // The listener is reset on every bind, so a recycled holder opens the dialog for
                // its current item.
                btnEmailMe.setOnClickListener {
                    showEmailMeDialog(item)
                }
                tvSymbol.text = item.fixedSymbol
                btnEmailMe.text = com.microsoft.clarity.t8.LocalizedTexts.qu()
                tvApplicationTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.ou()
                tvApplicationTimeValue.text = item.formattedApplyTime
                tvReceiptTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.Bu()
                tvReceiptTimeValue.text = item.formattedPeriod
                tvStatusTitle.text = com.microsoft.clarity.t8.LocalizedTexts.A8()
                bindStatus(item)
            }
        }

        private fun bindStatus(item: SpotExportHistoryEntity){
            // The status entity supplies the text and its color, plus the flag passed with the
            // email button to k().
            val statusEntity = item.getStatusEntity(itemView.context)
            binding.tvStatusValue.text = statusEntity.content
            binding.tvStatusValue.setTextColor(statusEntity.textColor)
            com.microsoft.clarity.xm.ViewVisibilityHelper.k(binding.btnEmailMe, statusEntity.showAction)
        }
    }

    override fun onSymbolSelectRequested() {
        showTradePairSelector()
    }

    override fun onFilterReset() {
    }

    override fun onFilterResult(data: Bundle?) {
        AppConfigUtil.getAppConfig()
        data ?: return
        val time = data.getSerializable("RESULT_BUNDLE_KEY_TIME_BEAN") as? TimeEntity
        val symbol = data.getString("RESULT_BUNDLE_KEY_TYPE_SYMBOL")
        val tradeType = data.getSerializable("RESULT_BUNDLE_KEY_TYPE_BEAN") as? FilterTimeBottomDialog.SimpleBottomTypeListItem
        val entrustType = data.getString("RESULT_BUNDLE_KEY_ENTRUST_BEAN")
        val params = HashMap<String, String>()
        // Missing time bounds are still sent, as empty strings.
        params["startTime"] = time?.startTime?.toString() ?: ""
        params["endTime"] = time?.endTime?.toString() ?: ""
        if (!symbol.isNullOrEmpty()) {
            // Slashes become underscores, so "AAA/BBB" is sent as "AAA_BBB". An empty or missing
            // symbol leaves the key out.
            params["symbol"] = symbol.replace("/","_")
        }
        tradeType?.type?.let {
            // Only trade type 1 or 2 is forwarded. Any other value, or no selection, omits
            // tradeType.
            if (it == 1 || it == 2)
                params["tradeType"] = it.toString()
        }
        // entrustType is sent only when O() is true and the dialog returned one.
        if (viewModel.O()){
            entrustType?.let {
                params["entrustType"] = it
            }
        }
        val calendar = Calendar.getInstance()
        // ZONE_OFFSET plus DST_OFFSET is in milliseconds, so dividing by 60000 gives minutes. For
        // example, UTC+8 without daylight saving gives 28800000 / 60000 = 480. UTC-5 during a
        // one-hour daylight saving shift gives (-18000000 + 3600000) / 60000 = -240.
        val timeOffsetMinutes = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000
        params["timeZoneOffset"] = timeOffsetMinutes.toString()
        viewModel.W(params)
    }

    private fun showTradePairSelector() {
        val tradePairList = viewModel.N()
        show(tradePairList)
    }

    private fun show(
        tradePairList: List<OrderSwitchItem>
    ) {
        SearchBottomListDialog.Builder().setTitle(com.microsoft.clarity.t8.LocalizedTexts.p8())
            .setItems(viewModel.N())
            .setHeaderEnabled(true)
            .setHint(com.microsoft.clarity.t8.LocalizedTexts.lr())
            .setEmptyTips(com.microsoft.clarity.t8.LocalizedTexts.Pj())
            .setHeaderText(com.microsoft.clarity.t8.LocalizedTexts.jq())
            .setSelectedIndex(
                filterDialog?.symbol.let { symbol ->
                    if (symbol.isNullOrEmpty()) -1 else {
                        tradePairList.indexOfFirst {
                            it.displayField == symbol
                        }
                    }
                }
            )
            .setItemSelectListener {
                // A null pick clears the filter dialog's symbol to an empty string.
                filterDialog?.updateSymbol(it?.displayField ?: "")
            }
            .build()
            .show(supportFragmentManager, "selectTradePair")
    }
    private fun showMessage(message: CharSequence?, anchor: View? = null) {
        // Null or empty messages are dropped, so callers can pass event payloads without checking
        // them.
        if (message.isNullOrEmpty()) return
        // Without an anchor the toast attaches to the screen root, and the duration and action are
        // the same for every message.
        AppToast.r(message.toString(),
            anchor ?: binding.root,
            5000,
            com.microsoft.clarity.vm.ToastMessageAction()
        )
    }

    companion object
}
