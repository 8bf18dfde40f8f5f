package com.evnoto.uicomponents.dialog.priority

/**
 * dialog状态标识
 * Pending -》等待外部触发弹框显示
 * Showing -》等待外部触发弹框消失
 * Idle -》结束状态，标识已经从弹框队列中移除，等待GC销毁
 */
sealed class Status {
    /**
     * Data objects, so toString prints the object's name.
     */
    data object Idle : Status()
    data object Waiting : Status()
    data object Dismissed : Status()
}
