/*
 * Displays a paged list of station letters for one parent type, optionally filtered by a
 * second-level type chosen from tabs. newInstance supplies the parent id and menus as arguments.
 * initData registers observers, initViews builds the tabs and adapter and makes the first request,
 * and initListeners wires tab, refresh and load-more events. Every request goes through loadData,
 * which uses the shared refreshing flag to reset page to 1. The result observer reads the same
 * flag to replace or append rows and to advance page.
 */
package com.evnoto.client.mvvm.biz.letter.ui

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.evnoto.R
import com.evnoto.client.databinding.FragmentNewsInternalBinding
import com.evnoto.client.mvp.model.entity.StationLetterEntity
import com.evnoto.client.mvvm.biz.letter.entity.Menu
import com.evnoto.client.mvvm.biz.letter.vm.NewsInternalViewModel
import com.evnoto.client.mvvm.fragment.BaseBindingFragment
import com.microsoft.clarity.ba.AbstractClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout as i
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener as e
import com.microsoft.clarity.ma.DateTimeHelper
import com.microsoft.clarity.ma.CollectionEmptyChecks
import com.jess.arms.utils.ArmsUtils as j
import com.microsoft.clarity.pm.SimpleTabSelectedListener

class NewsInternalFragment :
    BaseBindingFragment<NewsInternalViewModel, FragmentNewsInternalBinding>() {

    lateinit var listAdapter: NewsInternalAdapter
    /**
     * Set from the arguments in initData; when null or empty, no tabs are shown and
     * selectedTypeValue stays 0.
     */
    var secondTypeMenus: MutableList<Menu>? = null
    var parentTypeId = 0
    var selectedTypeValue = 0
    /**
     * Holds the next page to request: loadData resets it to 1 on refresh, and finishLoading
     * increments it only when a response had rows.
     */
    var page = 0
    val pageSize = 10

    /**
     * 刷新前列表是否为空
     */
    var listEmpty = true
    /**
     * True for the first load, pull-to-refresh, tab changes and a successful mark-read, and false
     * for load-more. The result observer reads it when the response arrives, so it must still
     * describe the request that produced that response.
     */
    var refreshing = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first so that the observers exist and secondTypeMenus is filled before
        // initViews builds the tabs and issues the first request.
        initData()
        initViews()
        // Listeners are attached after initViews, so the tab selection made there does not trigger
        // a second load.
        initListeners()
    }

    /**
     * 初始化事件监听
     */
    private fun initListeners() {
        binding.tabSecondLetter.addOnTabSelectedListener(
            object : SimpleTabSelectedListener() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    super.onTabSelected(tab)
                    refreshing = true
                    // selectedTypeValue must be updated before loadData, because requestPage reads
                    // it.
                    selectTab(tab.position)
                    loadData()
                }
            }
        )

        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : e {
                override fun onLoadMore(refreshLayout: i) {
                    refreshing = false
                    loadData()
                }

                override fun onRefresh(refreshLayout: i) {
                    refreshing = true
                    loadData()
                }
            }
        )
    }

    /**
     * 初始化视图组件
     */
    fun initViews() {
        // The tab row stays hidden unless there is at least one second-level menu.
        val hasMenu = !CollectionEmptyChecks.a(secondTypeMenus)
        binding.tabSecondLetter.visibility = if (hasMenu) View.VISIBLE else View.GONE
        if (hasMenu) {
            for (menu in secondTypeMenus ?: emptyList<Menu>()) {
                binding.tabSecondLetter.addTab(
                    binding.tabSecondLetter.newTab().setText(menu.showName).setTag(menu.typeValue)
                )
            }
            // 选择第一个Tab
            selectTab(0)
        }

        // 列表的滑动事件，需要支持向下拉以刷新，向上拉以加载更多
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)

        // 设定列表展示
        binding.recyclerView.addItemDecoration(
            com.microsoft.clarity.mm.ColoredGapItemDecoration(
                activity,
                0,
                resources.getDimensionPixelSize(R.dimen.dp_1),
                j.q(activity, R.attr.dividerPrimary)
            )
        )
        // listAdapter is assigned here before the first loadData, which reads listAdapter.data.
        binding.recyclerView.adapter = NewsInternalAdapter(mutableListOf<StationLetterEntity>()).also {
            listAdapter = it
        }
        refreshing = true
        loadData()
    }

    private fun loadData() {
        if (refreshing) {
            page = 1
            // listEmpty is captured before new data arrives, so the full-screen loading status
            // appears only when there was nothing to show. Rows already on screen stay visible
            // during a refresh.
            listEmpty = listAdapter.data.isEmpty()
        }
        showStatus(refreshing)
        requestPage(page, pageSize)
    }

    private fun initData() {
        // Without arguments, no observers are registered, so responses to later requests are never
        // shown.
        if (arguments == null) {
            return
        }
        parentTypeId = requireArguments().getInt(PARAM_PARENT_TYPE)
        secondTypeMenus = requireArguments().getParcelableArrayList(PARAM_SECOND_TYPE)

        viewModel.getLetterParent().observe(
            viewLifecycleOwner,
            Observer { stationLetter ->
                if (stationLetter == null) {
                    // A null response ends the refresh or load-more spinner and shows status 3,
                    // leaving the current rows in place.
                    finishRefresh(refreshing)
                    binding.loadingView.showStatus(3, com.microsoft.clarity.t8.LocalizedTexts.d7())
                    return@Observer
                }
                stationLetter.getResultList()?.let {
                    // An empty page changes nothing in the adapter, so a refresh that returns no
                    // rows keeps the old rows under status 3.
                    if (it.isNotEmpty()) {
                        if (refreshing) {
                            listAdapter.setNewData(it)
                        } else {
                            listAdapter.addData(it)
                        }
                    }
                }
                // The expression is true for both a null list and an empty list. For example, a
                // null list gives null != false, which is true.
                finishLoading(refreshing, stationLetter.getResultList()?.isEmpty() != false)

                // 刷新时重置未读角标
                if (refreshing) {
                    // The activity-scoped badgeCount receives 0 after every refresh and 1 after
                    // each unread tap in the adapter.
                    provideViewModel().badgeCount.postValue(0)
                }
            }
        )

        // 标记已读成功，刷新数据
        provideViewModel().markReadResult.observe(viewLifecycleOwner, Observer {
            // A successful mark-read reloads the list from page 1.
            if (it != null && it) {
                refreshing = true
                loadData()
            }
        })
    }

    private fun finishLoading(isRefresh: Boolean, dataListEmpty: Boolean) {
        if (!dataListEmpty) {
            // Example: a refresh requests page 1, and a non-empty reply makes page 2, which is
            // what the next load-more requests. An empty reply leaves page unchanged, so the next
            // load-more asks for the same page again.
            ++page
        }
        finishRefresh(isRefresh)
        // On load-more no status view is changed; on refresh an empty result shows status 3 and a
        // non-empty one hides the loading view.
        if (isRefresh && !dataListEmpty) {
            binding.loadingView.hide()
        } else if (isRefresh && dataListEmpty) {
            binding.loadingView.showStatus(3, com.microsoft.clarity.t8.LocalizedTexts.d7())
        }
    }

    fun selectTab(index: Int) {
        if (isValidTabIndex(binding.tabSecondLetter, index)) {
            // The tag holds the menu's typeValue, which initViews attached to each tab.
            val tag = binding.tabSecondLetter.getTabAt(index)?.tag ?: ""
            selectedTypeValue = tag as Int
            binding.tabSecondLetter.getTabAt(index)?.select()
        }
    }

    private fun isValidTabIndex(tabLayout: TabLayout, tabIndex: Int): Boolean {
        return tabIndex in 0 until tabLayout.tabCount
    }

    private fun requestPage(page: Int, pageSize: Int) {
        viewModel.queryLettersByType(page, pageSize, parentTypeId, selectedTypeValue)
    }

    private fun provideViewModel(): NewsInternalViewModel {
        // Scoped to the hosting activity, so badgeCount and markReadResult are shared with
        // anything else in that activity that uses the same ViewModel class.
        return ViewModelProvider(requireActivity()).get(
            NewsInternalViewModel::class.java
        )
    }

    /**
     * Shows a content status view
     *
     * @param showLoading a flag indicating whether should show loading view
     */
    private fun showStatus(showLoading: Boolean) {
        // Status 0 is shown only when loading a refresh into a list that was empty beforehand.
        if (showLoading && listEmpty) {
            binding.loadingView.showStatus(0)
        }
    }

    /**
     * finish refresh progress
     */
    private fun finishRefresh(withDelay: Boolean) {
        // Despite its name, the flag only chooses between ending the pull-to-refresh and ending
        // the load-more animation.
        if (withDelay) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    inner class NewsInternalAdapter(data: MutableList<StationLetterEntity>) :
        BaseQuickAdapter<StationLetterEntity, BaseViewHolder>(
            R.layout.layout_news_internal_list_item,
            data
        ) {

        override fun convert(holder: BaseViewHolder, item: StationLetterEntity) {
            holder.setText(R.id.tv_time, DateTimeHelper.t(item.publishTime))

            // 设置未读红点
            val showRedDot = !item.isRead
            // The dot is shown for unread letters.
            holder.getView<View>(R.id.read_state_icon).visibility =
                if (showRedDot) View.VISIBLE else View.GONE

            // 是否是重要消息
            val important = item.important == 1
            holder.getView<TextView>(R.id.tv_important).run {
                visibility = if (important) View.VISIBLE else View.GONE
                text = com.microsoft.clarity.t8.LocalizedTexts.k6()
            }

            // 设置标签
            holder.getView<TextView>(R.id.tv_label).run {
                visibility =
                    if (TextUtils.isEmpty(item.label)) View.GONE else View.VISIBLE
                text = item.label ?: ""
            }

            // 设置标题
            holder.getView<TextView>(R.id.tv_title).run {
                text = item.message ?: ""
            }

            // 设置内容
            holder.getView<TextView>(R.id.tv_content).run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Content is anchored under the importance tag when it is visible, otherwise under
                // the label. Because holders are recycled, the constraint is reassigned on every
                // bind, and writing layoutParams back applies the change.
                params.topToBottom = if (important) R.id.tv_important else R.id.tv_label
                layoutParams = params
                text = if (!TextUtils.isEmpty(item.content)) {
                    // Content is treated as HTML; empty or null content shows an empty string.
                    Html.fromHtml(item.content)
                } else {
                    ""
                }
            }
            // The click listener is created once per holder, so the current item is stored on the
            // view and read back at tap time.
            holder.itemView.tag = item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            holder.itemView.setOnClickListener(object : AbstractClickListener() {
                override fun b(v: View) {
                    val letterData =
                        holder.itemView.tag as? StationLetterEntity ?: return
                    startActivity(
                        NewsInternalDetailActivity.createIntent(
                            activity,
                            letterData
                        )
                    )

                    // For an unread letter, the entity is updated and the red dot is hidden
                    // immediately, before the server call made by readSingleLetter. The list
                    // itself refreshes only after markReadResult reports success.
                    if (!letterData.isRead) {
                        // 标记为已读
                        letterData.markAsRead()
                        holder.getView<View>(R.id.read_state_icon).visibility = View.GONE
                        viewModel.readSingleLetter(letterData.id)
                        provideViewModel().badgeCount.postValue(1)
                    }
                    // 记录日志
                    viewModel.recordLetterClick(letterData)
                }
            })
            return holder
        }
    }

    companion object {

        private const val PARAM_SECOND_TYPE = "param_second_type"
        private const val PARAM_PARENT_TYPE = "param_parent_type_id"

        fun newInstance(
            param: ArrayList<Menu>,
            parentTypeId: Int
        ): NewsInternalFragment {
            val fragment = NewsInternalFragment()
            val args = Bundle()
            // These keys are the ones initData reads; the fragment renders nothing useful if it is
            // created without going through this factory.
            args.putParcelableArrayList(PARAM_SECOND_TYPE, param)
            args.putInt(PARAM_PARENT_TYPE, parentTypeId)
            fragment.arguments = args
            return fragment
        }
    }
}
