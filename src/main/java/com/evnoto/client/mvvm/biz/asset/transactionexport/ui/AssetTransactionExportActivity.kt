/*
 * Shows a list of past transaction exports, lets the user request a new export, and lets them have
 * an existing export emailed. onCreate sets up the views and listeners, then the activity reacts
 * to events from AssetTransactionExportViewModel. Each event is a pair: the first item is a string
 * key and the second carries any payload. Dialogs report back through fragment results: a "submit"
 * result becomes requestExport, and an email confirmation becomes emailExport. The export button
 * needs the remaining time first; if it has not arrived yet, a pending flag defers the dialog
 * until the REMAIN_TIME_READY event.
 */
package com.evnoto.client.mvvm.biz.asset.transactionexport.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.R
import com.evnoto.client.databinding.ActivityAssetTransactionExportBinding
import com.evnoto.client.databinding.ItemAssetTransactionExportRecordBinding
import com.evnoto.client.mvp.ui.widget.dialog.EmailMeBottomDialog
import com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.ExportRecordEntity
import com.evnoto.client.mvvm.biz.asset.transactionexport.entity.RequestExportBody
import com.evnoto.client.mvvm.biz.asset.transactionexport.ui.dialog.AssetTransactionExportDialog
import com.evnoto.client.mvvm.biz.asset.transactionexport.vm.AssetTransactionExportViewModel
import com.microsoft.clarity.ma.LanguagePack
import com.microsoft.clarity.ma.TextHelper

class AssetTransactionExportActivity : BaseBindingStateActivity<AssetTransactionExportViewModel, ActivityAssetTransactionExportBinding>() {
    private var emailMeDialog: EmailMeBottomDialog? = null
    private var exportDialog: AssetTransactionExportDialog? = null
    private var recordAdapter: ExportRecordAdapter? = null
    /**
     * Set only by an export tap made while the remaining time was unknown, and cleared when that
     * time arrives. The fetch in onCreate therefore fires REMAIN_TIME_READY without opening the
     * dialog.
     */
    private var exportPending = false

    /**
     * Used as the retry action of the loading view and after an email request finishes. It
     * refetches both the remaining time and the record list.
     */
    override fun reloadLoadingView() {
        viewModel.fetchRemainTime(silent = false)
        viewModel.getExportList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()
        viewModel.fetchRemainTime(silent = false)
        viewModel.fetchUserEmail()
    }

    /**
     * The list is refetched on every resume, so records whose status changed while the screen was
     * hidden are shown fresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getExportList()
    }

    private fun initListeners() {
        viewModel.events.observe(this, {
            when (it.first) {
                "REMAIN_TIME_READY" -> {
                    // Opens the export dialog only when a tap on the export button asked for the
                    // remaining time.
                    if (exportPending) {
                        exportPending = false
                        showExportDialog(viewModel.mRemainTime)
                    }
                }

                "EVENT_EXPORT_LIST_READY" -> {
                    // The payload must be a list of ExportRecordEntity. The whole list replaces
                    // the adapter's rows.
                    recordAdapter?.replaceRecords(it.second as List<ExportRecordEntity>)
                }

                "EVENT_REQUEST_EXPORT_SUCCESS" -> {
                    // dismissAllowingStateLoss still dismisses if the event arrives after the
                    // activity saved its state. Clearing the field keeps a later event from
                    // touching the closed dialog.
                    exportDialog?.dismissAllowingStateLoss()
                    exportDialog = null
                }

                "EVENT_EMAIL_ME_FINALLY" -> {
                    emailMeDialog?.dismissAllowingStateLoss()
                    emailMeDialog = null
                    reloadLoadingView()
                }

                "EVENT_FINISH_REFRESH" -> {
                    // Ends the pull-to-refresh animation that was started by pullDownRefresh.
                    binding.loadingView.refreshLayout.finishRefresh()
                }
            }
        })
        supportFragmentManager.setFragmentResultListener("submit", this) { _, bundle ->
            val requestBody = bundle.getSerializable("submit_body") as RequestExportBody
            viewModel.requestExport(requestBody)
        }
        supportFragmentManager.setFragmentResultListener("RESULT_KEY_EMAIL_CONFIRMED", this) { _, bundle ->
            val emailMeParams = HashMap<String, String>()
            // If either key is absent from the bundle, that parameter is left out of the map
            // rather than sent empty.
            bundle.getString("ARG_KEY_ID")?.let { emailMeParams.put("exportId", it) }
            bundle.getString("ARG_KEY_EMAIL")?.let { emailMeParams.put("email", it) }
            viewModel.emailExport(emailMeParams)
            com.microsoft.clarity.l9.EventTracker.l0().b("Asset_receiveAddressSubmit", hashMapOf<String, Any>("requirement_id" to 188, "track_sign" to "amochaAPP.b3380.c3383.d3384.click.Asset_receiveAddressSubmit"))
        }
    }

    private fun initViews() {
        loadingView = binding.loadingView.root.apply {
            setStatusValues(TextHelper.E())
        }
        setToolbarTitle(com.microsoft.clarity.t8.LocalizedTexts.t0())
        binding.tvTopTips.text = com.microsoft.clarity.t8.LocalizedTexts.u0()

        binding.loadingView.refreshLayout.apply {
            // Only pull-down refresh is offered; there is no paging, so each fetch brings the full
            // list.
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.pullDownRefresh()
            }
        }
        binding.loadingView.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AssetTransactionExportActivity)
            recordAdapter = ExportRecordAdapter()
            adapter = recordAdapter
        }
        binding.btnExport.setOnClickListener {
            onExportButtonClick(it)
        }
        binding.btnExportText.text = com.microsoft.clarity.t8.LocalizedTexts.Au()
    }

    private fun showEmailMeDialog(entity: ExportRecordEntity) {
        // A null remainEmailCount counts as 0. With 0 left, the dialog receives false as its last
        // argument; with 3 left, it receives true.
        emailMeDialog = EmailMeBottomDialog.newInstance(viewModel.mEmail, entity.id, com.microsoft.clarity.t8.LocalizedTexts.s0(entity.remainEmailCount ?: 0), (entity.remainEmailCount ?: 0) > 0)
        emailMeDialog?.show(supportFragmentManager, "emailMeDialog")
    }

    private fun showExportDialog(remainTime: Int) {
        // The trade type comes from the launching intent. A missing intent or extra gives 0.
        exportDialog = AssetTransactionExportDialog.newInstance(intent?.getIntExtra("KEY_TRADE_TYPE", 0) ?: 0, viewModel.mEmail, remainTime)
        exportDialog?.show(supportFragmentManager, "exportDialog")
    }

    // Opens the export dialog once the remaining time is known, otherwise requests it first
    private fun onExportButtonClick(view: View) {
        // A value of -1 or lower means the time is not yet known. 0 counts as known, so the dialog
        // opens right away.
        if (viewModel.mRemainTime > -1) {
            showExportDialog(viewModel.mRemainTime)
        } else {
            exportPending = true
            viewModel.fetchRemainTime()
        }
    }

    /**
     * Items match by id. Contents count as equal when tradeType and status match, so a change only
     * in time or encryption does not count as a content change for the callback.
     */
    inner class ExportRecordAdapter : ListAdapter<ExportRecordEntity, ExportRecordViewHolder>(object : DiffUtil.ItemCallback<ExportRecordEntity>() {
        override fun areItemsTheSame(
            oldItem: ExportRecordEntity,
            newItem: ExportRecordEntity
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ExportRecordEntity,
            newItem: ExportRecordEntity
        ) = oldItem.tradeType == newItem.tradeType && oldItem.status == newItem.status
    }) {
        // Rows are read from this copy of the list, and getItemCount returns its size.
        private val records = mutableListOf<ExportRecordEntity>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportRecordViewHolder {
            return ExportRecordViewHolder(ItemAssetTransactionExportRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("NotifyDataSetChanged")
        fun replaceRecords(source: List<ExportRecordEntity>) {
            records.clear()
            records.addAll(source)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ExportRecordViewHolder, position: Int) {
            // The first row gets no top divider; every row after it does.
            holder.bind(records[position], position > 0)
        }

        override fun getItemCount() = records.size
    }

    inner class ExportRecordViewHolder(
        val binding: ItemAssetTransactionExportRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are looked up once when the holder is created and reused on every bind.
         */
        private val primaryColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.primary)
        private val textPrimaryColor = com.jess.arms.utils.ArmsUtils.q(context, R.attr.textPrimaryColor)

        fun bind(entity: ExportRecordEntity, showDivider: Boolean) {
            com.microsoft.clarity.xm.ViewVisibilityHelper.j(binding.topDivider, showDivider)
            binding.btnEmailMe.apply {
                // Only status 1 enables the email button. The click listener is set anyway and
                // captures the entity of the current bind, so a recycled row opens the dialog for
                // its new record.
                isEnabled = entity.status == 1
                setOnClickListener { showEmailMeDialog(entity) }
            }
            bindTradeType(entity)
            binding.apply {
                btnEmailMe.text = com.microsoft.clarity.t8.LocalizedTexts.qu()
                tvApplicationTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.ou()
                tvApplicationTimeValue.text = entity.formattedCreateTime
                tvRecordTimeTitle.text = com.microsoft.clarity.t8.LocalizedTexts.q0()
                tvRecordTimeValue.text = entity.recordTime
                tvStatusTitle.text = com.microsoft.clarity.t8.LocalizedTexts.A8()
                bindStatus(entity)
                tvEncryptedTitle.text = com.microsoft.clarity.t8.LocalizedTexts.j0()
                // A null encrypt counts as 0 and shows "no"; any other value shows "yes".
                tvEncryptedValue.text = if ((entity.encrypt ?: 0) == 0) LanguagePack.A("common_no") else LanguagePack.A("common_yes")
            }
        }

        private fun bindTradeType(entity: ExportRecordEntity) {
            // Trade types 1 and 2 each have their own label. Every other value, including null,
            // shows the generic label.
            binding.tvTradeType.text = when (entity.tradeType) {
                1 -> LanguagePack.A("assets_recharge_record")
                2 -> LanguagePack.A("assets_withdraw_record")
                else -> LanguagePack.A("pos_other_record")
            }
        }

        fun bindStatus(entity: ExportRecordEntity) {
            // Status 1 uses the text colour and the primary-colour style is used for every other
            // status. That matches the email button, which is enabled only for status 1.
            when (entity.status) {
                1 -> {
                    binding.tvStatusValue.text = com.microsoft.clarity.t8.LocalizedTexts.yu()
                    binding.tvStatusValue.setTextColor(textPrimaryColor)
                }
                else -> {
                    binding.tvStatusValue.text = com.microsoft.clarity.t8.LocalizedTexts.zu()
                    binding.tvStatusValue.setTextColor(primaryColor)
                }
            }
        }
    }

    companion object
}
