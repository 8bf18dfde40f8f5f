/*
 * Shows an editable list of favorite symbols for one favorite type, with a checkbox on each row, a
 * select-all box, a delete control, a move-to-top button and drag-to-reorder. The type comes from
 * the fragment arguments and is handed to the view model before any views or observers are set up.
 * The view model's list stream becomes adapter rows: the symbol rows (type 0) followed by an add
 * row (type 1), or a no-data row (type 2) plus the add row when the list is empty. Checkbox
 * changes go back to the view model through the adapter's select listener, and the view model's
 * select-all and delete-state LiveData drive the header controls. Reorders from a drag or the top
 * button change the adapter data locally and are reported through jj.m.v with the new index.
 */
package com.evnoto.client.mvvm.biz.market.ui.edit

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.databinding.FragmentEditFavoriteListBinding
import com.evnoto.client.mvp.model.entity.market.NewCollectItemEntity
import com.evnoto.client.mvp.ui.activity.market.SymbolSearchActivity
import com.evnoto.client.mvvm.extensions.launchWhen
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.evnoto.uicomponents.text.FontTextView
import com.evnoto.uicomponents.widget.CheckBoxView
import java.util.Collections

class EditFavoriteListFragment :
    BaseBindingFragment<com.microsoft.clarity.oj.EditFavoriteListViewModel, FragmentEditFavoriteListBinding>() {

    /**
     * Read lazily from the arguments on first use. It becomes an empty string when the key is
     * absent, and that value is then treated as non-spot everywhere.
     */
    private val mFavoriteType by lazy {
        arguments?.getString("favoriteType") ?: ""
    }
    /**
     * "SPOT" maps to 0 and every other value, including the empty string, maps to 1. Only
     * SymbolSearchActivity receives this value.
     */
    private val marketType: Int
        get() = if (mFavoriteType == "SPOT") 0 else 1
    /**
     * Assigned in setupViews. bindListeners uses it right away, so setupViews must run first or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mAdapter: EditFavoriteListAdapter

    companion object Holder {
        /**
         * Stores the type under "favoriteType", the same key that mFavoriteType reads back.
         */
        fun newInstance(favoriteType: String): EditFavoriteListFragment {
            return EditFavoriteListFragment().apply {
                val bundle = Bundle()
                bundle.putString("favoriteType", favoriteType)
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.E(mFavoriteType)
        setupViews()
        bindListeners()
        observeViewModel()
    }

    private fun bindListeners() {
        com.microsoft.clarity.ik.e.b(binding.txtDelete) { onDeleteTextClick(it) }
        com.microsoft.clarity.ik.e.b(binding.imgDelete) { onDeleteIconClick(it) }
        // A null tag covers the state before the first value from v() arrives, so early user
        // toggles still reach t().
        binding.checkBoxAll.setOnCheckedChangeListener(object : CheckBoxView.OnCheckedChangeListener {
            override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                // a FALSE tag marks a state change pushed from the view model
                if (binding.checkBoxAll.tag == null || binding.checkBoxAll.tag == true) {
                    mViewModel.t(isChecked)
                }
            }
        })
        // Drags start only through startDrag from the adapter's drag listener, because long-press
        // drag and swipe are both turned off here.
        val touchCallback = object : ItemTouchHelper.Callback() {

            private var selectedPosition = 0

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only coin rows (view type 0) get up/down flags. The add and no-data rows get 0,
                // so they cannot be dragged. The position recorded at this point is what
                // onSelectedChanged later compares against.
                val dragFlags: Int
                val oldItem = mAdapter.getItem(viewHolder.bindingAdapterPosition)
                selectedPosition = viewHolder.bindingAdapterPosition
                if (viewHolder.itemViewType == 0) {
                    oldItem?.let {
                        mViewModel.F(it.coinName)
                    }
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                } else {
                    dragFlags = 0
                }
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Refusing moves that involve the add row keeps it pinned at the end of the list.
                if (1 == viewHolder.itemViewType || 1 == target.itemViewType) {
                    return false
                }
                val fromPosition = viewHolder.bindingAdapterPosition
                // Returns false while either holder has no adapter position, such as during a
                // pending layout pass, where the value is negative.
                val toPosition = target.absoluteAdapterPosition
                if (fromPosition < 0 || toPosition < 0) {
                    return false
                }
                // The swap keeps the backing data list in the same order as the rows on screen.
                // Later code such as indexOfFirst and moveItemToTop relies on that order.
                mAdapter.let {
                    it.notifyItemMoved(fromPosition, toPosition)
                    Collections.swap(it.data, fromPosition, toPosition)
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // drag finished: report the new position of the dragged symbol
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    var selectPosition = 0
                    mAdapter.data.let {
                        selectPosition = it.indexOfFirst { collectItemEntity ->
                            collectItemEntity.coinName == mViewModel.z()
                        }
                        if (selectPosition < 0) {
                            selectPosition = 0
                        }
                    }
                    if (mViewModel.z().isNotEmpty() && selectedPosition != selectPosition) {
                        showMoveSheet(selectPosition)
                        selectedPosition = 0
                        mViewModel.F("")
                        trackSpotSelection()
                    }
                }
            }

        }

        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Row taps are forwarded to onItemClick, which only acts on the add row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // Forwards each row checkbox change: a selection goes to r and a deselection goes to D.
        mAdapter.setSelectListener(object : EditFavoriteListAdapter.OnSelectListener {
            override fun onSelect(symbol: String, isSelect: Boolean) {
                if (isSelect) {
                    mViewModel.r(symbol)
                } else {
                    mViewModel.D(symbol)
                }
            }

        })

        // Both a touch-down on the drag icon and a long press on the row arrive here.
        mAdapter.setDragListener(object : EditFavoriteListAdapter.OnDragListener {
            override fun onStartDrag(holder: RecyclerView.ViewHolder) {
                itemTouchHelper.startDrag(holder)
            }
        })
    }

    private fun onDeleteTextClick(v: View) {
        showDeleteConfirm()
    }

    private fun onDeleteIconClick(v: View) {
        showDeleteConfirm()
    }

    /**
     * Does nothing when x() is empty. Otherwise it tracks the list, shows the confirmation through
     * jj.m.E, and calls u() only when the callback receives true.
     */
    private fun showDeleteConfirm() {
        if (mViewModel.x().isEmpty()) {
            return
        }
        trackFavoriteAction("删除", mViewModel.x())
        activity?.run {
            com.microsoft.clarity.jj.m.E(this, childFragmentManager, mViewModel.x(), object : com.microsoft.clarity.jj.m.a {
                override fun d(z: Boolean) {
                    if (z) {
                        mViewModel.u()
                    }
                }
            })
        }
    }

    /**
     * Row 0 is already at the top. Any other row is removed and reinserted at index 0, the list
     * scrolls to it, and the move is reported with index 0.
     */
    private fun moveItemToTop(oldItem: NewCollectItemEntity, position: Int) {
        if (position == 0) {
            return
        }
        val drag = mAdapter
        drag.remove(position)
        drag.addData(0, oldItem)
        binding.recyclerView.scrollToPosition(0)
        activity?.run {
            com.microsoft.clarity.jj.m.v(this, oldItem.coinName, mFavoriteType, mViewModel.y(), 0, false, false)
        }
    }

    /**
     * Reports the symbol from z() together with its new index. Nothing is reported when z() is
     * empty.
     */
    private fun showMoveSheet(index: Int) {
        if (mViewModel.z().isEmpty()) {
            return
        }
        activity?.run {
            com.microsoft.clarity.jj.m.v(this, mViewModel.z(), mFavoriteType, mViewModel.y(), index, false, false)
        }
    }

    /**
     * Only img_icon_top is handled. For any other child id, action stays null, and tracking then
     * depends on EmptyChecks.c.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.getItem(position) as? NewCollectItemEntity ?: return
        var action: String? = null
        when (view.id) {
            R.id.img_icon_top -> {
                moveItemToTop(entity, position)
                action = "上移"
            }
        }
        if (com.microsoft.clarity.ik.EmptyChecks.c(action)) {
            trackFavoriteAction(action ?: "", listOf(entity.coinName))
        }
    }

    /**
     * Only items whose itemType is 1 open the search screen. It receives the group from y(),
     * marketType and entranceSource 1, all inside "collect_bundle".
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.getItem(position) as? NewCollectItemEntity ?: return
        if (1 == entity.itemType) {
            val intent = Intent(activity, SymbolSearchActivity::class.java)
            val collectBundle = Bundle()
            collectBundle.putString("groupName", mViewModel.y())
            collectBundle.putInt("marketType", marketType)
            collectBundle.putInt("entranceSource", 1)
            intent.putExtra("collect_bundle", collectBundle)
            intent.putExtra("EXTRA_PRE_PAGE", "行情")
            startActivity(intent)
            com.microsoft.clarity.n9.FavoriteEditTracker.k(mFavoriteType == "SPOT", "添加", arrayListOf())
        }
    }

    private fun observeViewModel() {
        if (mFavoriteType == "SPOT") {
            // Only spot lists subscribe here. Each positive value from pk.a.u() while the view is
            // resumed calls C().
            com.microsoft.clarity.pk.a.u().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                if (it > 0) {
                    mViewModel.C()
                }
            }
        }

        // Nothing is replaced unless the pair's first flag is true. Example: three symbols give
        // four rows, the last being the add row. An empty list gives [no-data, add].
        mViewModel.A().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it.first) {
                if (it.second.isEmpty()) {
                    val list = ArrayList<NewCollectItemEntity>()
                    val noData = NewCollectItemEntity()
                    noData.viewType = 2
                    list.add(noData)
                    val emptyAdd = NewCollectItemEntity()
                    emptyAdd.viewType = 1
                    list.add(emptyAdd)
                    mAdapter.replaceData(list)
                } else {
                    val list = it.second.toMutableList()
                    val add = NewCollectItemEntity()
                    add.viewType = 1
                    list.add(add)
                    mAdapter.replaceData(list)
                }
            }
        }

        // Every value from pk.a.o() while the view is resumed calls C(), for any favorite type.
        com.microsoft.clarity.pk.a.o().launchWhen(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            mViewModel.C()
        }

        // Skipped when the box already matches. Otherwise the false tag around setChecked keeps
        // checkBoxAll's listener from sending the change back to t().
        mViewModel.v().observe(viewLifecycleOwner) {
            if (binding.checkBoxAll.isChecked != it) {
                binding.checkBoxAll.tag = false
                binding.checkBoxAll.setChecked(it)
                binding.checkBoxAll.tag = true
            }
        }


        // The last applied state is cached in txtDelete's tag, so recoloring runs only when the
        // state differs from the cached value. mutate() keeps the tint from spreading to other
        // users of the same drawable.
        mViewModel.w().observe(viewLifecycleOwner) { enable ->
            if (binding.txtDelete.tag == enable) {
                return@observe
            }
            if (!enable) {
                binding.txtDelete.setTextColor(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.tintsError))
                binding.imgDelete.drawable.mutate().setTint(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.tintsError))
            } else {
                binding.txtDelete.setTextColor(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.textSecondaryColor))
                binding.imgDelete.drawable.mutate().setTint(com.jess.arms.utils.ArmsUtils.q(activity, R.attr.textSecondaryColor))
            }
            binding.txtDelete.tag = enable
        }
    }

    private fun setupViews() {
        binding.tvCurrencyTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.X4())
        binding.tvDragTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.lu())
        binding.tvTopTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Q3())
        binding.txtDelete.setText(com.microsoft.clarity.t8.LocalizedTexts.p5())
        binding.checkBoxAll.setText(com.microsoft.clarity.t8.LocalizedTexts.o8())
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        // Created with the same favorite type the fragment received.
        mAdapter = EditFavoriteListAdapter(mFavoriteType)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Skipped when z() is empty. Otherwise the symbol is tracked with the action "SPOT".
     */
    private fun trackSpotSelection() {
        if (TextUtils.isEmpty(mViewModel.z())) {
            return
        }
        trackFavoriteAction("SPOT", listOf(mViewModel.z()))
    }

    /**
     * The spot path sends both the raw and the converted symbols, while the other types send only
     * the raw ones. Any exception is printed and swallowed, so a tracking failure never interrupts
     * an edit.
     */
    private fun trackFavoriteAction(action: String, symbols: List<String>) {
        try {
            if (mFavoriteType == "SPOT") {
                com.microsoft.clarity.n9.FavoriteEditTracker.l(true, action, symbols, convertSymbols(symbols))
            } else {
                com.microsoft.clarity.n9.FavoriteEditTracker.k(false, action, symbols)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps each symbol through MarketDataCenter.h().h, keeping the input order and size.
     */
    private fun convertSymbols(symbols: List<String>): List<String> {
        val result = ArrayList<String>(symbols.size)
        symbols.forEach { symbol ->
            result.add(com.microsoft.clarity.dj.MarketDataCenter.h().h(symbol))
        }
        return result
    }

    /**
     * Binds three row layouts keyed by view type: 0 for a coin row, 1 for the add row and 2 for
     * the no-data row.
     */
    class EditFavoriteListAdapter(
        private val mFavoriteType: String
    ) :
        BaseMultiItemQuickAdapter<NewCollectItemEntity, BaseViewHolder>(ArrayList()) {


        /**
         * Both listeners are set by the fragment in bindListeners. onDragTouch and the row
         * checkbox listener dereference them with !!, so they must be set before any row is
         * touched.
         */
        private var dragListener: OnDragListener? = null
        private var selectListener: OnSelectListener? = null

        init {
            addItemType(0, R.layout.item_collected_coin_edit)
            addItemType(1, R.layout.item_list_market_add_collect)
            addItemType(2, R.layout.item_recycler_no_data)
        }

        override fun convert(helper: BaseViewHolder, item: NewCollectItemEntity) {
            when (helper.itemViewType) {
                0 -> {
                    bindCoinRow(helper, item)
                }

                1 -> {
                    bindAddRow(helper)
                }

                2 -> bindNoDataRow(helper)
            }
        }

        private fun bindCoinRow(helper: BaseViewHolder, item: NewCollectItemEntity) {
            helper.getView<FontTextView>(R.id.tvCoinName).text = item.coinName
            val checkBox = helper.getView<CheckBoxView>(R.id.check_box_selected)
            // Restored from item.isSelected on every bind, because view holders are reused for
            // other items.
            checkBox.setChecked(item.isSelected)
            val dragIcon = helper.getView<AppCompatImageView>(R.id.img_icon_drag)
            dragIcon.drawable.mutate().setTint(com.jess.arms.utils.ArmsUtils.q(mContext, R.attr.iconSecondaryColor))
            // Registering img_icon_top is what routes its taps to the fragment's onItemChildClick.
            helper.addOnClickListener(R.id.img_icon_top)
            // Returns false so the touch is not consumed after the drag starts.
            dragIcon.setOnTouchListener { v: View, event: MotionEvent ->
                onDragTouch(helper, v, event)
            }
            helper.getView<View>(R.id.root_view).setOnLongClickListener { v: View ->
                onRootLongClick(helper, v)
            }
            val root = helper.getView<View>(R.id.root_view)
            val checkEvent = View.OnClickListener { v: View ->
                onCheckClick(item, checkBox, v)
            }
            checkBox.setOnCheckedChangeListener(object : CheckBoxView.OnCheckedChangeListener {
                override fun onCheckChanged(buttonView: View, isChecked: Boolean) {
                    // only react to changes made by the user
                    if (!buttonView.isPressed) {
                        return
                    }
                    // Programmatic setChecked calls, such as the ones in bindCoinRow and
                    // onCheckClick, are filtered out by the isPressed check above, so only pressed
                    // changes update the item and notify.
                    item.isSelected = isChecked
                    selectListener!!.onSelect(item.coinName, item.isSelected)
                }
            })
            // Tapping anywhere on the row toggles the selection through onCheckClick.
            root.setOnClickListener(checkEvent)
        }

        private fun bindAddRow(helper: BaseViewHolder) {
            helper.setText(R.id.add_optional_txt, com.microsoft.clarity.t8.LocalizedTexts.i())
        }

        private fun bindNoDataRow(helper: BaseViewHolder) {
            val noDataView = helper.getView<LinearLayout>(R.id.linear_no_data)
            // The padding pushes the empty-state view down inside the list, using
            // ArmsUtils.c(mContext, 90f) as the top value.
            noDataView.setPadding(0, com.jess.arms.utils.ArmsUtils.c(mContext, 90f), 0, 0)
            helper.setText(R.id.empty_text, com.microsoft.clarity.t8.LocalizedTexts.Oj())
        }

        private fun onDragTouch(helper: BaseViewHolder, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener!!.onStartDrag(helper)
            }
            return false
        }

        /**
         * Does nothing without a select listener. Otherwise it flips the item and the box together
         * and reports the new state once.
         */
        private fun onCheckClick(item: NewCollectItemEntity, checkBox: CheckBoxView, v: View) {
            if (selectListener != null) {
                if (item.isSelected) {
                    checkBox.setChecked(false)
                    item.isSelected = false
                } else {
                    checkBox.setChecked(true)
                    item.isSelected = true
                }
                selectListener!!.onSelect(item.coinName, item.isSelected)
            }
        }

        /**
         * Starts a drag if a listener is set. It returns false, so the long click is not marked as
         * consumed.
         */
        private fun onRootLongClick(helper: BaseViewHolder, v: View): Boolean {
            dragListener?.onStartDrag(helper)
            return false
        }

        fun setDragListener(onDragListener: OnDragListener) {
            this.dragListener = onDragListener
        }

        fun setSelectListener(onSelectListener: OnSelectListener?) {
            this.selectListener = onSelectListener
        }

        interface OnDragListener {
            fun onStartDrag(holder: RecyclerView.ViewHolder)
        }

        interface OnSelectListener {
            fun onSelect(symbol: String, isSelect: Boolean)
        }
    }

}
