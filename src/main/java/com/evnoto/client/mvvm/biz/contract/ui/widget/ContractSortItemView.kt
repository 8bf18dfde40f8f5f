/*
 * Draws one sort row: a title and, when both subtitles are given, a subtitle and up and down
 * arrows, all colored from a three-state sort state. bindData sets the texts and visibility and
 * resets the state. cycleSortState, setSortDirection and resetState move between states, and every
 * change goes through applyState, the only place colors and subtitle text are set.
 * getSortDirection reports the state as 0, 1 or 2, the same codes setSortDirection accepts.
 */
package com.evnoto.client.mvvm.biz.contract.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnoto.R
import com.evnoto.client.databinding.ItemListContractSortBinding
import com.jess.arms.utils.ArmsUtils as j
/**
 * 合约排序列表Item视图
 */
class ContractSortItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemListContractSortBinding
    /**
     * Starts as NoneState and is read back by getSortDirection.
     */
    private var sortState: SortState = SortState.NoneState
    private val normalColor = j.q(getContext(), R.attr.textPrimaryColor)
    private val iconColor = j.q(getContext(), R.attr.iconTertiaryColor)
    private val highlightColor = j.q(getContext(), R.attr.primary)
    private var upText: String? = null
    private var downText: String? = null
    /**
     * Cleared by bindData when a subtitle is missing and set back when both are present, so a
     * recycled row shows its subtitle and arrows again.
     */
    private var subtitlesEnabled = true

    init {
        binding = ItemListContractSortBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Rows built in code get the full parent width and a fixed dp_48 height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dp_48)
        )
    }


    /**
     * 切换排序状态
     */
    fun cycleSortState() {
        // This never returns to NoneState: the first tap picks ascending and later taps alternate,
        // giving none, ascending, descending, ascending.
        when (sortState) {
            is SortState.NoneState -> applyState(SortState.AscendingState)
            is SortState.AscendingState -> applyState(SortState.DescendingState)
            is SortState.DescendingState -> applyState(SortState.AscendingState)
        }
    }

    /**
     * 绑定排序项数据
     * @param title 排序项标题
     * @param upText 升序时显示的副标题
     * @param downText 降序时显示的副标题
     */
    fun bindData(title: String, upText: String?, downText: String?) {
        // TextUtils.isEmpty treats null and an empty string alike, so a single missing subtitle
        // hides both the subtitle and the arrows.
        if (TextUtils.isEmpty(upText) || TextUtils.isEmpty(downText)) {
            subtitlesEnabled = false
            binding.itemSubtitle.visibility = GONE
            binding.layoutSort.visibility = GONE
        } else {
            subtitlesEnabled = true
            binding.itemSubtitle.visibility = VISIBLE
            binding.layoutSort.visibility = VISIBLE
        }
        binding.itemTitle.text = title
        this.upText = upText
        this.downText = downText
        // Every bind starts in the no-sort state, which clears any state a recycled view carried
        // over.
        applyState(SortState.NoneState)
    }

    fun setSortDirection(direction: Int) {
        // Codes other than 0, 1 or 2 are ignored and leave the state unchanged.
        when (direction) {
            0 -> applyState(SortState.NoneState)
            1 -> applyState(SortState.AscendingState)
            2 -> applyState(SortState.DescendingState)
        }
    }

    private fun applyState(state: SortState) {
        sortState = state
        // Rows without subtitles only change title color; the state is still stored, so
        // getSortDirection can return 1 or 2 for them.
        if (!subtitlesEnabled) {
            binding.itemTitle.setTextColor(
                if (state is SortState.NoneState) normalColor else highlightColor
            )
            return
        }
        when (state) {
            is SortState.NoneState -> {
                binding.itemTitle.setTextColor(normalColor)
                binding.itemSubtitle.text = ""
                // mutate() gives this view its own drawable state, so tinting one row's arrows
                // does not recolor other rows that share the same drawable.
                binding.sortUp.drawable.mutate().setTint(iconColor)
                binding.sortDown.drawable.mutate().setTint(iconColor)
            }

            is SortState.AscendingState -> {
                binding.itemTitle.setTextColor(highlightColor)
                binding.itemSubtitle.text = upText
                binding.sortUp.drawable.mutate().setTint(highlightColor)
                binding.sortDown.drawable.mutate().setTint(iconColor)
            }

            is SortState.DescendingState -> {
                binding.itemTitle.setTextColor(highlightColor)
                binding.itemSubtitle.text = downText
                binding.sortUp.drawable.mutate().setTint(iconColor)
                binding.sortDown.drawable.mutate().setTint(highlightColor)
            }
        }
    }

    /**
     * 获取当前排序方向
     * @return 排序方向：0 无排序，1 升序，2 降序
     */
    fun getSortDirection(): Int {
        return when (sortState) {
            is SortState.NoneState -> 0
            is SortState.AscendingState -> 1
            is SortState.DescendingState -> 2
        }
    }

    /**
     * 重置为无排序状态
     */
    fun resetState() {
        applyState(SortState.NoneState)
    }

    /**
     * 排序状态定义
     */
    private sealed class SortState {
        object NoneState : SortState()
        object AscendingState : SortState()
        object DescendingState : SortState()
    }
}

/**
 * Short aliases that applyState uses for the arrow views.
 */
private val ItemListContractSortBinding.sortUp get() = ivSortUp
private val ItemListContractSortBinding.sortDown get() = ivSortDown
