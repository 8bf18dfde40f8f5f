/*
 * Wraps one dialog request for the priority queue, with show and dismiss callbacks and a status.
 * show calls showDialog only when Idle and moves to Waiting on Pending. dismissByHighPriority lets
 * a Waiting event yield and returns it to Idle on ReEnqueue. markDismissed and reset switch
 * between Idle and Dismissed. Ordering uses priority, identity uses uniqueId alone.
 */
package com.evnoto.uicomponents.dialog.priority

import com.microsoft.clarity.v8.SoftAssert

/**
 * 状态流转：
 * Idle --> Waiting      show() 返回 Pending
 * Waiting --> Idle      dismissByHighPriority() 返回 ReEnqueue
 * Idle --> Dismissed    markDismissed()
 * Dismissed --> Idle    reset()
 */
class PriorityDialogEvent(
    private val showDialog: () -> DisplayPolicy,
    private val dismissByHighDialog: () -> PriorityDialogDismissStrategy,
    val priority: Int,
    private val tag: String,
    val uniqueId: String,
    _status: Status = Status.Idle
) : Comparable<PriorityDialogEvent> {
    internal companion object

    private var status: Status = _status

    /**
     * Dismissed returns Shown after the assertion block, so a caller treats it as handled; Waiting
     * returns Pending without calling showDialog again.
     */
    fun show(): DisplayPolicy {
        when (status) {
            Status.Dismissed -> {
                val msg = "PriorityDialogEvent ; show() ; errorStatus: $status"
                SoftAssert.b { throw IllegalStateException(msg) }
                return DisplayPolicy.Shown
            }

            Status.Waiting -> {
                return DisplayPolicy.Pending
            }

            Status.Idle -> {
                val result = showDialog()
                SoftAssert.b { }
                when (result) {
                    DisplayPolicy.Pending -> {
                        status = Status.Waiting
                    }

                    DisplayPolicy.Shown -> {}
                }
                return result
            }
        }
    }

    /**
     * Only a Waiting event runs the dismiss callback, and Drop leaves it Waiting; Idle or
     * Dismissed go straight to Drop.
     */
    fun dismissByHighPriority(): PriorityDialogDismissStrategy {
        when (status) {
            Status.Idle, Status.Dismissed -> {
                val msg = "PriorityDialogEvent ; dismissByHighDialog() ; errorStatus: $status"
                SoftAssert.b { throw IllegalStateException(msg) }
                return PriorityDialogDismissStrategy.Drop
            }

            Status.Waiting -> {
                val strategy = dismissByHighDialog()
                SoftAssert.b { }
                when (strategy) {
                    PriorityDialogDismissStrategy.Drop -> {}
                    PriorityDialogDismissStrategy.ReEnqueue -> {
                        status = Status.Idle
                    }
                }
                return strategy
            }
        }
    }

    fun reset() {
        when (status) {
            Status.Waiting, Status.Idle -> {}
            Status.Dismissed -> {
                status = Status.Idle
            }
        }
    }

    /**
     * Higher priority sorts first: this 10 against other 3 gives -7, so this event reaches the
     * queue head first.
     */
    override fun compareTo(other: PriorityDialogEvent): Int {
        return other.priority - this.priority
    }

    /**
     *  当前事件已经dismiss的标记
     */
    fun markDismissed(){
        // Only Idle becomes Dismissed; a Waiting event keeps its status.
        when (status) {
            Status.Dismissed -> {}
            Status.Idle -> Status.Dismissed.let { status = it }
            Status.Waiting -> {}
        }
    }

    val isIdle: Boolean get() = status == Status.Idle

    val isWaiting: Boolean get() = status == Status.Waiting

    /**
     * Equality and hash use uniqueId alone, so queue removal matches any event with the same id,
     * whatever its priority or status.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PriorityDialogEvent) {
            return false
        }
        return uniqueId == other.uniqueId
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }

    override fun toString(): String {
        return "Event ---> tag: $tag ; priority: $priority ; status: $status ;"
    }

}
