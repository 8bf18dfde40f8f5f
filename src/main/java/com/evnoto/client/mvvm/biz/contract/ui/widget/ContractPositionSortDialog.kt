/*
 * Shows a bottom sheet of five position sort options and returns the chosen sort type and
 * direction to the caller as a fragment result keyed by TAG. initView builds the rows, finds the
 * index of the starting type and hands the starting type and direction to SortAdapter. Each row
 * tap first goes through the adapter's callback, which resets the previously selected row and
 * records the new index in selectedIndex; then the row cycles its own direction. Confirm and the
 * click tracking both read the selected row's current direction back from its
 * ContractSortItemView.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnoto.client.databinding.DialogContractPositionSortBinding
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.microsoft.clarity.ba.ClickListenerAdapter

/**
 * 持仓列表排序弹窗
 */
class ContractPositionSortDialog : BaseBottomSheetDialog() {
    private var binding: DialogContractPositionSortBinding? = null
    /**
     * Built in initView; confirm and tracking index it with selectedIndex, so both rely on
     * initView having run.
     */
    private lateinit var data: Array<SortItemData>
    /**
     * A position in data, not a sort type; it stays 0, the type-1 row, when no row matches
     * initialSortType.
     */
    private var selectedIndex = 0
    /**
     * Direction codes match ContractSortItemView: 0 none, 1 ascending, 2 descending.
     */
    private var initialSortType = 1
    private var initialSortDirection = 1
    
    /**
     * type is the value sent as ARG_SORT_TYPE; a row shows its subtitle and arrows only when both
     * subtitles are non-empty, so the type-1 row shows just its title.
     */
    data class SortItemData(
        val type: Int, 
        val title: String, 
        val subTitleUp: String? = null, 
        val subTitleDown: String? = null
    )

    override fun createContentView(): View {
        binding = DialogContractPositionSortBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseVisible(false)
        initView()
        setupClickListeners()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding!!.dialogTitle.text = com.microsoft.clarity.t8.LocalizedTexts.I5()
        binding!!.btnConfirm.text = com.microsoft.clarity.t8.LocalizedTexts.P4()
        
        data = buildSortItems()
        
        // 设置初始选中项
        data.forEachIndexed { index, item ->
            if (item.type == initialSortType) {
                // Example: initialSortType 4 matches the fourth item, so selectedIndex becomes 3;
                // the types are distinct, so at most one index matches.
                selectedIndex = index
            }
        }
        
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // The callback only moves the selection; the tapped row cycles its own direction after it
        // returns, so the old row is reset before the new one changes. Tapping the already
        // selected row skips the reset and only toggles that row between ascending and descending.
        binding!!.recyclerView.adapter = SortAdapter(
            dataSet = data,
            selectedType = initialSortType,
            sortDirection = initialSortDirection,
            onItemClick = { newIndex ->
                if (selectedIndex != newIndex) {
                    (binding!!.recyclerView.layoutManager?.findViewByPosition(selectedIndex) as? ContractSortItemView)
                        ?.resetState()
                    // findViewByPosition returns null when the old row has no laid-out view, and
                    // then only the index moves.
                    selectedIndex = newIndex
                }
            }
        )
    }
    
    /**
     * 构建排序项列表
     * subTitleUp: 升序时显示
     * subTitleDown: 降序时显示
     */
    private fun buildSortItems(): Array<SortItemData> {
        // Types 2 to 4 share the low/high pair and type 5 uses the ascending/descending pair; the
        // first of each pair is shown for ascending, the second for descending.
        val lowHigh = com.microsoft.clarity.t8.LocalizedTexts.le()
        val highLow = com.microsoft.clarity.t8.LocalizedTexts.Cc()
        val ascending = com.microsoft.clarity.t8.LocalizedTexts.aa()
        val descending = com.microsoft.clarity.t8.LocalizedTexts.Ti()
        
        return arrayOf(
            SortItemData(1, com.microsoft.clarity.t8.LocalizedTexts.m5()),
            SortItemData(2, com.microsoft.clarity.t8.LocalizedTexts.Pi(), lowHigh, highLow),
            SortItemData(3, com.microsoft.clarity.t8.LocalizedTexts.Oi(), lowHigh, highLow),
            SortItemData(4, com.microsoft.clarity.t8.LocalizedTexts.cg(), lowHigh, highLow),
            SortItemData(5, com.microsoft.clarity.t8.LocalizedTexts.W8(), ascending, descending)
        )
    }

    private fun setupClickListeners() {
        binding!!.ivClose.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                dismissAllowingStateLoss()
                trackPopupClick("关闭")
            }
        })

        binding!!.btnConfirm.setOnClickListener(object : ClickListenerAdapter() {
            override fun a(view: View?) {
                // The result is sent only when the selected row's view is found, and its direction
                // comes from that view's live state. Example: tapping a fresh type-3 row twice
                // goes none, ascending, descending, so the bundle holds type 3 and direction 2.
                val itemView = binding!!.recyclerView.layoutManager?.findViewByPosition(selectedIndex) as? ContractSortItemView
                itemView?.let {
                    setFragmentResult(
                        TAG,
                        bundleOf(
                            ARG_SORT_TYPE to data[selectedIndex].type,
                            ARG_SORT_DIRECTION to it.getSortDirection()
                        )
                    )
                    dismissAllowingStateLoss()
                    trackPopupClick("确认")
                }
            }
        })
    }
    
    /**
     * 埋点：弹窗按钮点击
     */
    private fun trackPopupClick(buttonName: String) {
        // Nothing is tracked when the selected row's view cannot be found.
        val itemView = binding!!.recyclerView.layoutManager?.findViewByPosition(selectedIndex) as? ContractSortItemView
        itemView?.let {
            val sortColumn = when (data[selectedIndex].type) {
                2 -> "浮动盈亏额"
                3 -> "浮动盈亏率"
                4 -> "持仓数量"
                5 -> "合约名称"
                else -> "默认排序"
            }
            val sortDirectionValue = it.getSortDirection()
            // Direction 0, a row still in the no-sort state, maps to null.
            val sortDirection = when (sortDirectionValue) {
                1 -> "升序"
                2 -> "降序"
                else -> null
            }
            val tracker = com.microsoft.clarity.l9.EventTracker.l0()
            val trackParams = hashMapOf<String, Any?>(
                "requirement_id" to 384,
                "track_sign" to "aAPP.b3551.c4450.click.b3551_c4450_popupClick",
                "button_name" to buttonName,
                "sort_column" to sortColumn
            )
            // 当选中排序列为非默认项时，添加排序方式
            if (data[selectedIndex].type != 1) {
                // For type 1 the sort_method key is left out of the map entirely instead of being
                // sent as null.
                trackParams["sort_method"] = sortDirection
            }
            tracker.b(
                "b3551_c4450_popupClick",
                trackParams
            )
        }
    }    

    override fun onDestroy() {
        super.onDestroy()
        // After this, every binding!! access in this class throws.
        binding = null
    }

    /**
     * Only stores the values; initView reads them once, so this must be called before the dialog's
     * view is created.
     */
    fun setInitialSort(sortType: Int, direction: Int) {
        initialSortType = sortType
        initialSortDirection = direction
    }

    companion object {
        /**
         * TAG is also the fragment result request key, and the ARG keys name the two Int values in
         * that bundle.
         */
        const val TAG = "contract_position_sort_dialog"
        const val ARG_SORT_TYPE = "type"
        const val ARG_SORT_DIRECTION = "direction"
    }

    /**
     * 排序适配器
     */
    class SortAdapter(
        private val dataSet: Array<SortItemData>,
        private val selectedType: Int,
        private val sortDirection: Int,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<SortAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ContractSortItemView(parent.context))
        }

        /**
         * bindData resets the row to no-sort first, then only the row whose type equals
         * selectedType gets the starting direction; the listener calls onItemClick before
         * cycleSortState, so the dialog clears the old row before the new one changes.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.sortItemView.bindData(
                dataSet[position].title,
                dataSet[position].subTitleUp,
                dataSet[position].subTitleDown
            )
            holder.sortItemView.setOnClickListener {
                onItemClick(position)
                holder.sortItemView.cycleSortState()
            }
            if (dataSet[position].type == selectedType) {
                holder.sortItemView.setSortDirection(sortDirection)
            }
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The cast relies on onCreateViewHolder always passing a ContractSortItemView.
             */
            val sortItemView: ContractSortItemView = view as ContractSortItemView
        }
    }
}
