/*
 * Shows a bottom dialog for picking a currency from a list passed in its arguments, grouped under
 * first-letter headers with a side index bar and a floating header. show() packs the list and
 * options into a Bundle. createContentView() then wires the views and starts initData(), which
 * builds the grouped list on an IO thread and hands it to updateList() on the main thread. Typing
 * in the search box switches to a flat filtered list and hides the side bar, and clearing the box
 * restores the cached grouped list. Scrolling, side-bar taps and search all share one adapter, and
 * tapping a currency row posts its name and coin id as a fragment result and closes the dialog.
 */
package com.evnoto.client.mvvm.biz.asset.spothistory.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evnoto.R
import com.evnoto.client.databinding.DialogBottomSearchListBarBinding
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager
import com.evnoto.client.mvvm.biz.asset.spothistory.entity.bo.CoinBo
import com.evnoto.uicomponents.dialog.BaseBottomDialog
import com.microsoft.clarity.ma.TextHelper
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.ma.CollectionEmptyChecks
import com.jess.arms.utils.ArmsUtils as j
import io.reactivex.Observable as l
import io.reactivex.Observer as s
import com.microsoft.clarity.xm.ViewVisibilityHelper
import com.bravirel.utolibs.widget.SideBar
import java.util.Locale
import kotlin.jvm.JvmStatic

class SearchBottomListBarDialog : BaseBottomDialog() {
    private var binding: DialogBottomSearchListBarBinding? = null
    /**
     * Raw list read from the arguments; searches filter this list, not the grouped one, so search
     * results carry no header rows and no "all" row.
     */
    private var coinList: List<CoinBo>? = null
    /**
     * Grouped list and its index keys from buildDataList, kept so that clearing the search box can
     * restore them without rebuilding.
     */
    private var dataList: BaseDataList? = null
    private var selectedCoinId: String? = null
    /**
     * Both subscriptions are disposed in onDestroyView so that no late result reaches the binding
     * after it has been cleared.
     */
    private var initDisposable: io.reactivex.disposables.Disposable? = null

    private var searchDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Starts empty and is filled only through updateList; updateStickyHeader and findKeyPosition
     * read positions from its current data.
     */
    private val adapter = CurrencyChoseItemAdapter(ArrayList())

    /**
     * currencyItems is the display list with header rows interleaved, and keyList holds the header
     * keys in display order for the side bar.
     */
    inner class BaseDataList(
        val currencyItems: List<CoinBo>,
        val keyList: List<String>
    )

    /**
     * Type 0 is a header row, type 2 is the "all" row added by buildDataList, and both other
     * currency types share the content layout.
     */
    private inner class CurrencyChoseItemAdapter(data: List<CoinBo>?) :
        BaseMultiItemQuickAdapter<CoinBo, BaseViewHolder>(data) {
        init {
            addItemType(0, R.layout.layout_currency_search_bar_title)
            addItemType(1, R.layout.item_list_currency_content)
            addItemType(2, R.layout.item_list_currency_content)
        }

        // Content rows pick one of two AppFontStore typefaces and toggle the check icon from
        // isSelected; header rows show only the group key.
        override fun convert(helper: BaseViewHolder, item: CoinBo?) {
            if (item == null) return
            when (helper.itemViewType) {
                1, 2 -> {
                    val tv = helper.getView<TextView>(R.id.tvCurrencyName)
                    tv.typeface =
                            (if (item.isSelected) com.microsoft.clarity.pl.AppFontStore.i(tv.context)
                                .c() else com.microsoft.clarity.pl.AppFontStore.i(tv.context).j())
                    tv.text = item.currency
                    tv.isSelected = item.isSelected
                    helper.getView<ImageView>(R.id.img_checked)
                        .setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
                }
                else -> {
                    helper.getView<TextView>(R.id.tv_title).text = item.key
                }
            }
        }
    }

    private fun onSideBarSelected(
        dialog: SearchBottomListBarDialog,
        index: Int,
        key: String
    ) {
        // The sidebar keys come from the same keyList that created the headers, and each header is
        // the first row with its key, so this finds the header position.
        val keyPosition: Int = dialog.findKeyPosition(key)

        // 定位列表的位置
        val layoutManager: RecyclerView.LayoutManager? =
            dialog.binding!!.recycler.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(keyPosition, 0)
        }
    }

    private fun onCurrencyClick(
        dialog: SearchBottomListBarDialog,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val item = adapter?.getItem(position)
        if (item !is CoinBo) return

        // Header rows (type 0) copy the first coin's name and id, so they are ignored here; the
        // "all" row passes through with a null coin id.
        if (item.itemType != 0) {
            val bundle = Bundle()
            bundle.putString("bundle_key_result_currency", item.currency)
            bundle.putString("bundle_key_result_coin_id", item.coinId)
            // The result is delivered through the fragment result API under "request_key_result",
            // and the dialog is dismissed allowing state loss so that a tap after state is saved
            // does not throw.
            dialog.setFragmentResult("request_key_result", bundle)
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Matches the search key anywhere in the currency name, ignoring case; for example "bt"
     * matches "BTC" and "wbtc".
     */
    private fun filterCurrencies(
        localList: List<CoinBo>,
        searchKey: String,
        dialog: SearchBottomListBarDialog
    ): List<CoinBo> {
        val searchedCurrency: MutableList<CoinBo> = ArrayList()

        for (coin in localList) {
            if (!TextUtils.isEmpty(coin.currency) && coin.currency!!.contains(
                    searchKey,
                    true
                )
            ) {
                // The filtered items are the same instances held in coinList, so this rewrites
                // their shared selection flag to match the current selection.
                coin.isSelected = (dialog.selectedCoinId == coin.coinId)
                searchedCurrency.add(coin)
            }
        }
        return searchedCurrency
    }

    /**
     * Driven by scrolling and by updateList; keeps the side-bar highlight and the floating header
     * in step with the group of the top visible row.
     */
    fun updateStickyHeader(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return

        // 获取当前第一个可视item的位置
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        // The null check covers positions that have no item, such as an empty list.
        val groupData = adapter.getItem(firstVisibleItem)
        if (groupData != null) {
            val key = groupData.key

            // 更新侧边栏选中
            val sideBar: SideBar = binding!!.sidebarLayout.sideBar
            // An item without a key clears the side-bar highlight instead of leaving the previous
            // letter selected.
            if (key.isNullOrEmpty()) {
                sideBar.clearCurrentItem()
            } else {
                sideBar.setCurrentItem(key)
            }

            // 更新悬浮条
            binding!!.headBar.text = key
            // 如果搜索框中没有字符,显示悬浮条
            ViewVisibilityHelper.j(
                binding!!.headBar,
                binding!!.searchEditText.text.isNullOrEmpty() && key.isNullOrEmpty().not()
            )
        }
    }

    //显示侧边栏
    fun setSideBarVisible(visible: Boolean) {
        binding!!.sidebarLayout.sideBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 查找某个 key 所在的第一次出现位置
     *
     * @param key 索引字母
     * @return 位置，找不到时为 -1
     */
    fun findKeyPosition(key: String): Int {
        //查找某个 key 所在的第一次出现位置
        val index = adapter.data.indexOfFirst { data ->
            data.key == key
        }
        return index
    }


    // 构建带分组字母的币种列表
    fun buildDataList(list: List<CoinBo>): BaseDataList {
        val totalList: MutableList<CoinBo> = ArrayList()
        // The caller's label for the "all" row wins; otherwise a localized default is used.
        val currency = arguments?.getString("bundle_key_all_currency_text") ?: com.microsoft.clarity.t8.LocalizedTexts.k4()
        totalList.add(
            CoinBo(
                type = 2,
                currency = currency,
                isSelected = selectedCoinId.isNullOrEmpty()
            )
        )
        // Headers are made only when the key changes from the previous item, so the input must
        // already be ordered by first letter to get one header per key.
        var lastFirstKey: String = ""
        val indexList = mutableListOf<String>()
        for (item in list) {
            // The key is the first character of the name, upper-cased with the default locale and
            // then passed through normalizeKey.
            var key = if (item.currency != null) item.currency!!.substring(0, 1)
                .uppercase(Locale.getDefault()) else ""
            key = key.normalizeKey()
            if (lastFirstKey.equals(key, ignoreCase = true).not()) {
                // The header takes type 0 and copies this item's name and id; selecting it is
                // blocked in onCurrencyClick.
                totalList.add(CoinBo(key, item.currency, item.coinId, false, 0))
                indexList.add(key)
                lastFirstKey = key
            }
            // Each item also gets its key so that updateStickyHeader can read the group of any
            // row, not only of headers.
            item.isSelected = (selectedCoinId == item.coinId)
            item.key = key
            totalList.add(item)
        }
        return BaseDataList(totalList, indexList)
    }

    /**
     * 标准化首字母。
     * 1. 如果是数字，则统一为 1
     * 2. 如果是非 英文 字母，统一为 #
     * 3. 其他原样返回
     *
     * @return 根据规则返回首字母
     */
    fun String.normalizeKey(): String {
        //是否数字
        this.let {
            if (TextHelper.N(it[0])) {
                return "1"
            }
            //是否字母 非 1 和 #
            if (TextHelper.K(it[0]).not()) {
                return "#"
            }
        }
        return this
    }

    @SuppressLint("CheckResult")
    fun initData() {
        arguments?.run {
            // The previously chosen coin id; a null or empty id marks the "all" row as selected in
            // buildDataList.
            selectedCoinId = getString("bundle_key_result_coin_id")
            coinList = getParcelableArrayList("bundle_key_list")
            // buildDataList runs off the main thread and the result is applied back on it. A null
            // list from show() is built as an empty one, so only the "all" row is shown.
            initDisposable = l.just(coinList ?: emptyList())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { list ->
                    buildDataList(list)
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result ->
                    dataList = result
                    updateList(result.currencyItems, result.keyList)
                }
        }
    }

    /**
     * initViews must run before initData so that the adapter and layout manager are attached
     * before the built list arrives.
     */
    override fun createContentView(): View {
        binding = DialogBottomSearchListBarBinding.inflate(layoutInflater)
        initViews()
        initData()
        return binding!!.root
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            list: List<CoinBo>?,
            selectedCoinId: String?,
            title: String? = null,
            placeHold: String? = null,
            allCurrencyText: String? = null
        ) {
            val dialog = SearchBottomListBarDialog()
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList, so the list is copied into one; a null
            // list stays null.
            bundle.putParcelableArrayList("bundle_key_list", if (list != null) ArrayList(list) else null)
            bundle.putString("bundle_key_result_coin_id", selectedCoinId)
            // Optional texts are stored only when given, so the dialog falls back to its localized
            // defaults for missing keys.
            title?.run {
                bundle.putString("bundle_key_title", title)
            }
            placeHold?.run {
                bundle.putString("bundle_key_place_hold", placeHold)
            }
            allCurrencyText?.run {
                bundle.putString("bundle_key_all_currency_text", allCurrencyText)
            }
            dialog.arguments = bundle
            dialog.show(
                fragmentManager, "SearchBottomListBarDialog"
            )
        }
    }

    override fun onDestroyView() {
        binding = null
        // Disposing the build and search subscriptions stops any queued main-thread result from
        // touching the binding that was just cleared.
        initDisposable?.dispose()
        searchDisposable?.dispose()
        super.onDestroyView()
    }

    private fun initViews() {
        // A caller title is shown if present; otherwise the localized default title is shown.
        arguments?.getString("bundle_key_title")?.run {
            showTitle(this)
        } ?: showTitle(com.microsoft.clarity.t8.LocalizedTexts.Wr())

        val hold = arguments?.getString("bundle_key_place_hold") ?: com.microsoft.clarity.t8.LocalizedTexts.j8()
        binding!!.searchEditText.setHintText(hold)
        binding!!.emptyTips.text = com.microsoft.clarity.t8.LocalizedTexts.Pj()

        // The side bar is attached only when the dialog currently has a host activity.
        if (activity != null) binding!!.sidebarLayout.sideBar.attachActivity(activity)

        //监听搜索编辑框变化
        binding!!.searchEditText.setTextChangedCallback { s -> onSearchTextChanged() }

        //RecyclerView滚动监听：绑定“滚动同步 → SideBar高亮 → 悬浮标题更新” 事件链路
        binding!!.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 1. 获取当前屏幕顶部的第一个有效Item（核心依据）
                // 2. 更新侧边栏高亮（根据当前顶部Item的首字母）
                // 3. 更新悬浮标题（根据当前顶部Item的首字母）
                updateStickyHeader(recyclerView)
            }
        })

        //侧边栏点击监听
        binding!!.sidebarLayout.sideBar.setOnSelectIndexItemListener { index: Int, key: String ->
            onSideBarSelected(
                this,
                index,
                key
            )
        }

        //list item的点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            onCurrencyClick(this, adapter, view, position)
        }
        // The layout manager is a LinearLayoutManager subtype, which onSideBarSelected and
        // updateStickyHeader depend on for their scroll and position calls.
        binding!!.recycler.layoutManager =
            WrapContentLinearLayoutManager(activity).apply {
                // 垂直方向
                orientation = RecyclerView.VERTICAL
            }
        binding!!.recycler.adapter = adapter
    }

    override fun getDialogHeight(): Int {
        return j.g(activity) - j.p(activity)
    }

    /**
     * 搜索币种
     */
    private fun searchCurrency(searchKey: String) {
        // A search needs the raw list, so it returns early while coinList is null.
        val localList = if (coinList == null) return else coinList
        if (ListEmptyChecks.a(localList)) {
            return
        }

        //取消先前执行的任务
        searchDisposable?.run { dispose() }

        // The filter runs inside fromCallable and its result is delivered through the observer
        // below.
        com.microsoft.clarity.xk.b.a(l.fromCallable { filterCurrencies(localList!!, searchKey, this) }, this)
            .subscribe(object : s<List<CoinBo>> {
                // Keeping the disposable lets the next keystroke cancel this search before it can
                // overwrite newer results.
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    searchDisposable = d
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {}
                // A null key list tells updateList this is a flat search result, so the side bar
                // index is left unchanged.
                override fun onNext(list: List<CoinBo>) {
                    updateList(list, null)
                }
            })
    }

    /**
     * 搜索框内容变化监听
     */
    private fun onSearchTextChanged() {
        val input = binding!!.searchEditText.text.toString()
        if (TextUtils.isEmpty(input)) {
            // If the initial build has not finished yet, dataList is null and the list is left as
            // it is.
            val baseDataListIm: SearchBottomListBarDialog.BaseDataList? = this.dataList
            if (baseDataListIm != null) {
                updateList(
                    baseDataListIm.currencyItems ?: ArrayList(),
                    baseDataListIm.keyList
                )
            }
            // The side bar is visible only for the grouped list and is hidden while search results
            // are shown.
            setSideBarVisible(true)
            return
        }
        searchCurrency(input)
        setSideBarVisible(false)
    }

    private fun updateList(
        totalItems: List<CoinBo>,
        keyList: List<String>?
    ) {
        // 更新侧边栏
        if (keyList != null) {
            // A non-null key list means the full grouped list, so the side-bar index is rebuilt
            // and the header is resynced to the top row.
            adapter.replaceData(totalItems)
            binding!!.sidebarLayout.sideBar.setIndexItems(*keyList.toTypedArray())
            updateStickyHeader(binding!!.recycler)
        } else {
            adapter.replaceData(totalItems)
            // For search results, an empty key is passed to the side bar in place of a letter.
            binding!!.sidebarLayout.sideBar.setCurrentItem("")
        }
        // Exactly one of the recycler and the empty tips layout is visible after each update,
        // chosen by the check on totalItems.
        if (CollectionEmptyChecks.a(totalItems)) {
            binding!!.recycler.visibility = View.GONE
            binding!!.emptyLayout.visibility = View.VISIBLE
        } else {
            binding!!.recycler.visibility = View.VISIBLE
            binding!!.emptyLayout.visibility = View.GONE
        }
    }
}
