/*
 * Shows the deposit records of one contract position as a list that grows a page at a time.
 * newInstance stores a DepositRecordBo in the arguments, and onViewCreated reads it back to show
 * the first page and to keep the position id, symbol and page number. Each load-more gesture
 * raises pageIndex and calls queryDepositRecord, which appends the returned items to the same
 * records list and hands that list back to the adapter. The binding exists only after
 * createContentView has run, so every view access in onViewCreated and in the request callbacks
 * depends on that call coming first.
 */
package com.evnoto.client.mvvm.biz.contract.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.databinding.DialogContractDepositRecordBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.contract.entity.dto.DepositRecordDto
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.DepositRecordBo
import com.evnoto.client.mvvm.biz.future.adapter.DepositRecordAdapter
import com.evnoto.client.mvvm.net.exception.ApiException
import com.evnoto.uicomponents.dialog.BaseBottomDialog

class DepositRecordDialog : BaseBottomDialog() {

    private var _binding: DialogContractDepositRecordBinding? = null
    /**
     * Throws if read before createContentView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use, so a dialog that never loads more pages never builds the repository.
     */
    private val mRepo by lazy { com.microsoft.clarity.gh.ContractPositionRepo() }

    private var positionId: String? = null
    private var symbol: String? = null

    /**
     * Holds the last page requested. It starts from the passed DTO's currentPage and is raised
     * before each request.
     */
    private var pageIndex: Int = 1
    /**
     * Later pages are appended to this list, and the list is passed to the adapter after every
     * change.
     */
    private var records: MutableList<DepositRecordDto.DepositRecordItemDto>? = null

    private var adapter = DepositRecordAdapter()

    private val headerAdapter = com.microsoft.clarity.ph.MarginRecordsEmptyHeaderAdapter()

    override fun createContentView(): View {
        _binding = DialogContractDepositRecordBinding.inflate(layoutInflater, null, false)
        binding.run {
            titleText.text = com.microsoft.clarity.t8.LocalizedTexts.ne()
            closeImage.setOnClickListener(object : com.microsoft.clarity.ba.ClickListenerAdapter() {
                override fun a(view: View?) {
                    dismissAllowingStateLoss()
                    com.microsoft.clarity.n9.ContractTradeTracker.i("关闭")
                }
            })
            explainImage.setOnClickListener(object : com.microsoft.clarity.ba.ClickListenerAdapter() {
                override fun a(view: View?) {
                    com.microsoft.clarity.lm.TextBubblePopup.b().o(activity).p(view).w(0).F(com.microsoft.clarity.t8.LocalizedTexts.qe()).q().t()
                    com.microsoft.clarity.n9.ContractTradeTracker.i("说明")
                }
            })
            depositRecordRecyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener {
                // The next page can only be requested with both a position and a symbol
                val positionId = positionId
                val symbol = symbol
                if (!positionId.isNullOrEmpty() && !symbol.isNullOrEmpty()) {
                    // The pre-increment stores the new page in the field before the request goes
                    // out. For example, 2 becomes 3, page 3 is requested, and the end-of-data
                    // check later compares against 3.
                    queryDepositRecord(++pageIndex, positionId, symbol)
                }
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the dialog is restored from saved state, it dismisses itself instead of rebuilding,
        // and it skips the height setup.
        if (savedInstanceState != null && isAdded) {
            dismissAllowingStateLoss();
            return
        }
        setMaxHeightRatio(requireActivity(), 0.9f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the DepositRecordBo under the same key that newInstance writes.
        val depositRecordBo = arguments?.let { com.microsoft.clarity.xm.BundleValueReader.a(it, "key_deposit_record", DepositRecordBo::class.java) }
        // If the argument or its DTO is missing, nothing is set up. positionId stays null, so
        // load-more never sends a request.
        depositRecordBo?.depositRecordDto?.let { depositRecordDto ->
            records = depositRecordDto.resultList as MutableList<DepositRecordDto.DepositRecordItemDto>?
            pageIndex = depositRecordDto.currentPage
            symbol = depositRecordBo.symbol
            val contractMarketSymbol = com.microsoft.clarity.na.ContractSharedData.T(symbol)
            adapter.updateContractMarketSymbol(contractMarketSymbol!!)
            positionId = depositRecordBo.positionId;
            // The header adapter comes before the records adapter, and the flag it gets depends on
            // whether the first page is empty.
            binding.depositRecordRecyclerView.adapter = ConcatAdapter(headerAdapter.apply { c(records.isNullOrEmpty()) },adapter)
            adapter.updateRecords(records)
            val hasRecords = !records.isNullOrEmpty()
            // Load-more is enabled only when the first page has items.
            binding.refreshLayout.setEnableLoadMore(hasRecords)
            // With totalPage 1 and currentPage 1, the list is marked as having no more data right
            // away.
            if(hasRecords && depositRecordDto.totalPage <= depositRecordDto.currentPage){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun queryDepositRecord(pageIndex: Int, positionId: String, symbol: String) {
        com.microsoft.clarity.xk.b.a(
            mRepo.f(mutableMapOf<String, Any>().apply {
                put("pageIndex", pageIndex)
                // The page size is fixed at 15 for every request.
                put("pageSize", 15)
                put("positionId", positionId)
                put("symbol", symbol)
            })
                .doOnSubscribe {

                }
                .doFinally {
                    // Ends the loading indicator whether the request succeeds or fails.
                    binding.refreshLayout.finishLoadMore();
                },
            this
        )
            .subscribe(object : com.microsoft.clarity.nk.a<DepositRecordDto>() {
                override fun onNext(depositRecordDto: DepositRecordDto) {
                    // An empty page leaves the list unchanged but still goes through the
                    // end-of-data check.
                    if (!depositRecordDto.resultList.isNullOrEmpty()) {
                        records?.addAll(depositRecordDto.resultList)
                        adapter.updateRecords(records)
                    }
                    // The field already holds the requested page. For example, with totalPage 3
                    // and page 3 loaded, no further loads are offered.
                    if (depositRecordDto.totalPage <= this@DepositRecordDialog.pageIndex) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun a(ex: ApiException) {
                    // The failed page is requested again on the next load-more.
                    this@DepositRecordDialog.pageIndex = pageIndex - 1
                    // A toast appears only when the error carries a non-empty message.
                    if ((ex.errorMsg?.length ?: 0) > 0) {
                        com.microsoft.clarity.rm.AppToast.n(ex.errorMsg)
                    }
                }
            })
    }

    companion object {
        /**
         * The argument key here must match the one read in onViewCreated.
         */
        fun newInstance(depositRecordBo: DepositRecordBo): DepositRecordDialog {
            val dialog = DepositRecordDialog()
            val args = Bundle()
            args.putParcelable("key_deposit_record", depositRecordBo)
            dialog.arguments = args
            return dialog
        }
    }
}

/**
 * These aliases give the generated binding fields the names used by the dialog code above.
 */
private val DialogContractDepositRecordBinding.titleText get() = ftvTitle
private val DialogContractDepositRecordBinding.closeImage get() = ivClose
private val DialogContractDepositRecordBinding.explainImage get() = aivExplain
private val DialogContractDepositRecordBinding.depositRecordRecyclerView get() = recyclerViewDepositRecord
private val DialogContractDepositRecordBinding.refreshLayout get() = smartRefreshLayout
