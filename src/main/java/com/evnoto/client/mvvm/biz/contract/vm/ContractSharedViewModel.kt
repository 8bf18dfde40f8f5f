/*
 * Holds the futures screens' shared state: LiveData events for positions, open orders, empty
 * states, sharing and messages, plus a Command bundle of timestamp signals that Events exposes
 * under page-level names. A signal is sent with postEvent from any thread or with updateTimestamp
 * on the main thread, and observers get only the send time. The four load methods each read one
 * order kind from ContractSharedData, either for symbol alone or for all pairs as
 * isCurrentSymbolOnly decides. They wrap each order in a ContractTransListItem, sort newest first,
 * cap the list at 200 and publish it to transListEvent, or publish an empty reason instead.
 */
package com.evnoto.client.mvvm.biz.contract.vm

import androidx.lifecycle.MutableLiveData
import com.jess.arms.base.BaseApplication
import com.evnoto.client.mvp.model.entity.contract.ContractCurrentEntrustEntity
import com.evnoto.client.mvp.model.entity.contract.ContractHoldPositionEntity
import com.evnoto.client.mvp.model.entity.contract.ContractLimitEntrustParamsEntity
import com.evnoto.client.mvp.model.entity.contract.ContractStopOrderEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTickerEntity
import com.evnoto.client.mvp.model.entity.contract.ContractTransListItem
import com.evnoto.client.mvp.model.entity.contract.ContractUserPlanOrderEntity
import com.evnoto.client.mvp.model.entity.contract.ContractUserTrackOrderEntity
import com.evnoto.client.mvp.model.entity.contract.LiquidatePriceEntity
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo
import com.evnoto.client.mvvm.biz.contract.entity.dto.bo.ContractHoldPositionBo
import com.microsoft.clarity.bl.BaseMvvmViewModel
import com.microsoft.clarity.ma.j
import com.microsoft.clarity.ma.ListEmptyChecks
import com.microsoft.clarity.na.ContractSharedData
import com.microsoft.clarity.zk.b

class ContractSharedViewModel : BaseMvvmViewModel() {
    val entrustTabIndex: MutableLiveData<Int> = MutableLiveData()
    val liquidatePriceEvent: b<LiquidatePriceEntity> = b<LiquidatePriceEntity>()
    val limitEntrustParams = b<Pair<ContractLimitEntrustParamsEntity, ContractTickerEntity>>()

    val holdPositionsEvent = b<Pair<List<ContractHoldPositionBo>, Boolean>>()
    val tabSwitchEvent = b<Int>()

    // 挂单，计划委托，止盈止损，跟单数据变更
    val transListEvent = b<List<ContractTransListItem>>()
    val pageState = b<Int>()
    val loadState = b<Int>()
    // The lists' empty states are their load states (1 empty, 2 deposit, 3 register guide).
    val emptyReason = loadState

    val limitOrderEvent = b<Int>()
    val planStatusEvent = b<Int>()
    val stopOrderEvent = b<Int>()
    val trackOrderEvent = b<Int>()

    // 分享数据
    val shareInfoEvent = b<FuturePositionShareInfo>()

    val messageEvent = b<String>()

    /**
     * There is one Command per view model, so every observer of this view model watches the same
     * signal objects, and one send reaches all of them.
     */
    val command = Command()

    val liquidatePriceLiveData = MutableLiveData<LiquidatePriceEntity>()

    val holdPositionLiveData: MutableLiveData<ContractHoldPositionEntity> = MutableLiveData()

    var symbol: String = ""

    val sortTypeEvent: MutableLiveData<Int> = MutableLiveData()

    val loadingEvent: MutableLiveData<Boolean> = MutableLiveData()

    val errorMessageEvent = b<String>()

    val tipEvent = b<String>()

    // 入金引导: 点击入金
    val depositClickEvent = b<Long>()

    /** 只接受大于0的高度 */
    var entrustListHeight: Int = com.microsoft.clarity.im.ScreenSizeHelper.a(BaseApplication.d(), 39)
        set(value) {
            // A zero or negative value is dropped without notice, so the field keeps its last
            // accepted height, which at first is the value computed at construction from
            // ScreenSizeHelper.a.
            if (value > 0) field = value
        }

    val titleEvent: MutableLiveData<String> = MutableLiveData()

    val symbolEvent = b<String>()

    val contractUnitEvent = b<Int>()

    val leverageOverEvent = b<String>()

    val hideCanceledOrders = b<Boolean>()
    val showOtherTradePairEvent = b<Int>()
    val sortedPositions = b<Pair<List<ContractHoldPositionEntity>, Boolean>>()
    val transferRequest = b<String>()
    val noAssetTransferRequest = b<String>()

    // 是否只显示当前交易对, 0:true, 1:false
    var showOtherTradePair:Int  = j.c().getInt("sf_contract_show_other_trade_pair_key", 1)

    // 是否隐藏已撤销委托,
    var canceledOrderHidden: Boolean = j.c().getBoolean("canceled_order_hidden_state", false)

    /** The history lists filter by whether canceled orders are hidden. */
    val sortType: Boolean
        get() = canceledOrderHidden

    /** The commands the futures page sends when things happen on it. */
    val events = Events()

    /**
     * A data class whose fields all default to new signals, so Command() builds a full set. Most
     * fields are b, and the rest are plain MutableLiveData. Since Events returns both kinds as
     * MutableLiveData<Long>, b is a MutableLiveData subclass.
     */
    data class Command(
        val updateEntrustTabIndex: b<Long> = b(),

        val onHistoryEntrustTabSelected: b<Long> = b(),
        val resetData: b<Long> = b(),

        val updatePrivateDataDelay: b<Long> = b(),
        val updatePrivateData: b<Long> = b(),

        // 跳转到合约历史
        val gotoContractHistory: b<Long> = b(),
        val scrollToTop: MutableLiveData<Long> = MutableLiveData(),
        val updateTicker: MutableLiveData<Long> = MutableLiveData(),
        val updateStopOrderWhenTicker: b<Long> = b(),
        val updateStopOrderHoldInfo: b<Long> = b(),

        val stopScroll: MutableLiveData<Long> = MutableLiveData(),
        val checkPositionGuideSignUpShow: b<Long> = b(),
        val checkEntrustGuideSignUpShow: b<Long> = b(),
        val pullRefresh: b<Long> = b(),

        ///  更新最大开仓张数
        val updateMaxOpenableAmount: b<Long> = b(),

        val reloadEvent: b<Long> = b(),
        val loadMoreEvent: b<Long> = b(),
        val depositRefreshEvent: b<Long> = b(),
        val withdrawRefreshEvent: b<Long> = b(),
        val positionRefreshEvent: b<Long> = b(),
        val entrustRefreshTime: b<Long> = b(),
        val positionRefreshTime: b<Long> = b(),
    )

    /**
     * As an inner class it reads the enclosing view model's command. Each method only returns a
     * signal and sends nothing, so the caller passes the result to postEvent or updateTimestamp.
     * Several names point at one signal: showHistoryTab returns reloadEvent, the same signal that
     * loadMoreEvent's neighbour reloadEvent observers already watch.
     */
    inner class Events {
        fun showEntrustTab(): MutableLiveData<Long> = command.updateEntrustTabIndex
        // the history list (ContractHistoryEntrustFragment) loads on reloadEvent
        fun showHistoryTab(): MutableLiveData<Long> = command.reloadEvent
        // a visitor's lists came into view: each list reports its sign-up guide once
        fun scrollPositionList(): MutableLiveData<Long> = command.checkPositionGuideSignUpShow
        fun scrollEntrustList(): MutableLiveData<Long> = command.checkEntrustGuideSignUpShow
        fun pullRefresh(): MutableLiveData<Long> = command.pullRefresh
        fun resetPage(): MutableLiveData<Long> = command.resetData
        fun resetScroll(): MutableLiveData<Long> = command.stopScroll
        fun listUpdated(): MutableLiveData<Long> = command.updateStopOrderHoldInfo
        fun positionListRefreshed(): MutableLiveData<Long> = command.updateMaxOpenableAmount
        fun tickerUpdated(): MutableLiveData<Long> = command.updateTicker
        // This returns the same signal as tickerUpdated, so an observer of updateTicker cannot
        // tell a funding-rate change from a ticker change and runs the same handler for both.
        fun fundingRateUpdated(): MutableLiveData<Long> = command.updateTicker
    }

    /** Sends a command, from any thread. */
    fun postEvent(event: MutableLiveData<Long>) {
        // The payload is the send time in milliseconds. Through LiveData's postValue the value is
        // applied later on the main thread, and if several posts arrive before that happens,
        // observers see only the last one.
        event.postValue(System.currentTimeMillis())
    }

    /**
     * Tab 1 loads stop orders and tab 2 loads plan orders, which is not the order the loaders are
     * declared in. Any index other than 0 to 3 does nothing and publishes nothing.
     */
    fun loadEntrustByTab(clickedTabIndex: Int) {
        when (clickedTabIndex) {
            0 -> loadLimitEntrust()

            1 -> loadStopOrders()

            2 -> loadPlanEntrust()

            3 -> loadTrackOrder()
        }
    }

    fun loadLimitEntrust() {
        val dataSource: ArrayList<ContractTransListItem> = ArrayList()
        // The !! throws a NullPointerException if ContractSharedData returns null. symbol is read
        // only in the current-pair branch, so it must already hold the pair when that filter is
        // on.
        val limitEntrust: List<ContractCurrentEntrustEntity> =
            if (isCurrentSymbolOnly) ContractSharedData.I(symbol)!! else ContractSharedData.H()!!

        // When the list is not published, transListEvent keeps whatever value it had before, and
        // only emptyReason changes.
        if (!ListEmptyChecks.a(limitEntrust)) {
            for (BaseMvvmViewModel in limitEntrust) {
                // Each item is built with 4, and only limitEntity is set on it.
                val item = ContractTransListItem(4)
                item.limitEntity = BaseMvvmViewModel
                dataSource.add(item)
            }

            // compareLimitEntrust orders by createTime, newest first; for example createTimes 100,
            // 300 and 200 come out as 300, 200, 100.
            dataSource.sortWith(Comparator { o1: ContractTransListItem, o2 -> compareLimitEntrust(o1, o2) })

            // 只保留前200条，并追加一个尾部条目
            if (dataSource.size >= 200) {
                // Rows are removed from the tail, so no elements shift. With 250 rows, indices 249
                // down to 200 are removed, leaving 200. With exactly 200 rows nothing is removed,
                // but the item built with 11 is still appended, giving 201.
                var endPosition = dataSource.size - 1
                while (endPosition >= 200) dataSource.removeAt(endPosition--)
                dataSource.add(ContractTransListItem(11))
            }

            // This uses setValue, not postValue, so with LiveData's normal rules these loaders
            // must run on the main thread.
            transListEvent.setValue(dataSource)
        } else if (ContractSharedData.N1()) {
            // N1 is checked before M1, so when both are true the reason is 3. Reason 1 is set only
            // when neither is true.
            emptyReason.setValue(3)
        } else if (ContractSharedData.M1()) {
            emptyReason.setValue(2)
        } else {
            emptyReason.setValue(1)
        }
    }

    /**
     * Same steps as loadLimitEntrust, except that items are built with 5 and carry planEntity.
     */
    fun loadPlanEntrust() {
        val dataSource: ArrayList<ContractTransListItem> = ArrayList()
        val planEntrust: List<ContractUserPlanOrderEntity> =
            if (isCurrentSymbolOnly) ContractSharedData.O(symbol)!! else ContractSharedData.N()!!
        if (!ListEmptyChecks.a(planEntrust)) {
            for (BaseMvvmViewModel in planEntrust) {
                val item = ContractTransListItem(5)
                item.planEntity = BaseMvvmViewModel
                dataSource.add(item)
            }

            // Newest createTime first, using the same rules as compareLimitEntrust.
            dataSource.sortWith(Comparator { o1: ContractTransListItem, o2 -> comparePlanEntrust(o1, o2) })

            if (dataSource.size >= 200) {
                var endPosition = dataSource.size - 1
                while (endPosition >= 200) dataSource.removeAt(endPosition--)
                dataSource.add(ContractTransListItem(11))
            }

            transListEvent.setValue(dataSource)
        } else if (ContractSharedData.N1()) {
            emptyReason.setValue(3)
        } else if (ContractSharedData.M1()) {
            emptyReason.setValue(2)
        } else {
            emptyReason.setValue(1)
        }
    }

    /**
     * Same steps as loadLimitEntrust, with items built with 6 carrying stopOrderEntity, but the
     * cap below behaves differently.
     */
    fun loadStopOrders() {
        val dataSource: ArrayList<ContractTransListItem> = ArrayList()
        val stopOrders: List<ContractStopOrderEntity> =
            if (isCurrentSymbolOnly) ContractSharedData.f0(symbol)!! else ContractSharedData.e0()!!
        if (!ListEmptyChecks.a(stopOrders)) {
            for (BaseMvvmViewModel in stopOrders) {
                val item = ContractTransListItem(6)
                item.stopOrderEntity = BaseMvvmViewModel
                dataSource.add(item)
            }

            dataSource.sortWith(Comparator { o1: ContractTransListItem, o2 -> compareStopOrders(o1, o2) })

            // Unlike the other loaders, this trims only when there are more than 200 rows and
            // appends no trailing item: 250 rows become 200, and exactly 200 are left unchanged.
            if (dataSource.size > 200) dataSource.subList(200, dataSource.size).clear()

            transListEvent.setValue(dataSource)
        } else if (ContractSharedData.N1()) {
            emptyReason.setValue(3)
        } else if (ContractSharedData.M1()) {
            emptyReason.setValue(2)
        } else {
            emptyReason.setValue(1)
        }
    }

    /**
     * Same steps as loadLimitEntrust, except that items are built with 10 and carry trackEntity.
     */
    fun loadTrackOrder() {
        val dataSource: ArrayList<ContractTransListItem> = ArrayList()
        val trackOrders: List<ContractUserTrackOrderEntity> =
            if (isCurrentSymbolOnly) ContractSharedData.V(symbol)!! else ContractSharedData.U()!!
        if (!ListEmptyChecks.a(trackOrders)) {
            for (BaseMvvmViewModel in trackOrders) {
                val item = ContractTransListItem(10)
                item.trackEntity = BaseMvvmViewModel
                dataSource.add(item)
            }

            dataSource.sortWith(Comparator { o1: ContractTransListItem, o2 -> compareTrackOrder(o1, o2) })

            // The same cap as the limit list, so a list of 200 or more ends as 200 orders plus the
            // item built with 11.
            if (dataSource.size >= 200) {
                var endPosition = dataSource.size - 1
                while (endPosition >= 200) dataSource.removeAt(endPosition--)
                dataSource.add(ContractTransListItem(11))
            }

            transListEvent.setValue(dataSource)
        } else if (ContractSharedData.N1()) {
            emptyReason.setValue(3)
        } else if (ContractSharedData.M1()) {
            emptyReason.setValue(2)
        } else {
            emptyReason.setValue(1)
        }
    }

    /**
     * Arguments are compared in reverse (o2 against o1) to get a descending order. An item with no
     * entity sorts after every item that has one, and two such items count as equal. sortWith is
     * stable, so orders with equal createTime keep their source order.
     */
    private fun compareLimitEntrust(o1: ContractTransListItem, o2: ContractTransListItem): Int {
        if (o1.limitEntity == null && o2.limitEntity == null)
            return 0
        else if (o1.limitEntity == null)
            return 1
        else if (o2.limitEntity == null)
            return -1
        else
            return o2.limitEntity!!.createTime.compareTo(o1.limitEntity!!.createTime)
    }

    /**
     * Same rules as compareLimitEntrust, applied to planEntity.
     */
    private fun comparePlanEntrust(o1: ContractTransListItem, o2: ContractTransListItem): Int {
        if (o1.planEntity == null && o2.planEntity == null)
            return 0
        else if (o1.planEntity == null)
            return 1
        else if (o2.planEntity == null)
            return -1
        else
            return o2.planEntity!!.createTime.compareTo(o1.planEntity!!.createTime)
    }

    /**
     * Same rules as compareLimitEntrust, applied to stopOrderEntity.
     */
    private fun compareStopOrders(o1: ContractTransListItem, o2: ContractTransListItem): Int {
        if (o1.stopOrderEntity == null && o2.stopOrderEntity == null)
            return 0
        else if (o1.stopOrderEntity == null)
            return 1
        else if (o2.stopOrderEntity == null)
            return -1
        else
            return o2.stopOrderEntity!!.createTime.compareTo(o1.stopOrderEntity!!.createTime)
    }

    /**
     * Same rules as compareLimitEntrust, applied to trackEntity.
     */
    private fun compareTrackOrder(o1: ContractTransListItem, o2: ContractTransListItem): Int {
        if (o1.trackEntity == null && o2.trackEntity == null)
            return 0
        else if (o1.trackEntity == null)
            return 1
        else if (o2.trackEntity == null)
            return -1
        else
            return o2.trackEntity!!.createTime.compareTo(o1.trackEntity!!.createTime)
    }

    /**
     * showOtherTradePair is read once at construction under sf_contract_show_other_trade_pair_key,
     * defaulting to 1, so the loaders show all pairs until it is set to 0. canceledOrderHidden is
     * likewise read once, defaulting to false. Nothing in this class writes either value back.
     */
    val isCurrentSymbolOnly: Boolean
        get() = showOtherTradePair == 0

    fun updateTimestamp(liveData: MutableLiveData<Long>) {
        // Assigning value calls setValue, which delivers the send time to observers immediately
        // but must be called on the main thread, whereas postEvent can be called from any thread.
        liveData.value = System.currentTimeMillis()
    }

}
