/*
 * Holds dialog events in a priority queue and decides which one may show. refreshQueue compares
 * the waiting event with the best idle one and asks the waiting one to yield when the idle one's
 * priority value is higher. When nothing is waiting, it calls show on the idle one. Removals and
 * lifecycle calls all lead back into refreshQueue.
 */
package com.evnoto.uicomponents.dialog.priority

import com.evnoto.appcontext.AppContextManager
import com.evnoto.utilslib.ThreadUtils
import java.util.PriorityQueue

internal object PriorityDialogManager {

    private val eventQueue: PriorityQueue<PriorityDialogEvent> = if (AppContextManager.isDebugOrDevDebugOrQaTest()) {LogPriorityQueue()} else {PriorityQueue()}

    fun addEvent(event:PriorityDialogEvent) = enqueueEvent(event)
    /**
     * A negative delay refreshes at once. Zero or more, including the default 100 ms, posts the
     * refresh through ThreadUtils.
     */
    fun removeEvent(removedEvent: PriorityDialogEvent, delay: Long = 100, isAssert: Boolean = false) {
        if (isAssert){ com.microsoft.clarity.v8.SoftAssert.b { } }
        eventQueue.remove(removedEvent)
        if (delay < 0) {
            refreshQueue()
        } else {
            ThreadUtils.postDelayed({refreshQueue()}, delay)
        }
    }

    fun removeEvents(uniqueIds:Set<String>) {
        eventQueue.removeAll { uniqueIds.contains(it.uniqueId) }
    }
    fun dismissEvents(uniqueIds:Set<String>) {
        eventQueue.filter { uniqueIds.contains(it.uniqueId) }
            .forEach { it.reset() }
    }
    fun pauseEvents(uniqueIds:Set<String>) {
        eventQueue.filter { uniqueIds.contains(it.uniqueId) }
            .forEach { it.markDismissed() }
    }


    private fun enqueueEvent(event: PriorityDialogEvent) {
        // Membership uses the event's equals, so adding the same event again only triggers a
        // refresh.
        if (!eventQueue.contains(event)) eventQueue.offer(event)
        refreshQueue()
    }

    private fun findPendingEvent() = eventQueue.filter { it.isIdle }.minOrNull()
    private fun findShowingEvent(): PriorityDialogEvent? {
        com.microsoft.clarity.v8.SoftAssert.b { eventQueue.count { it.isWaiting } }
        // PriorityQueue iteration is not in priority order, so this is just the first waiting
        // event found.
        return eventQueue.firstOrNull { it.isWaiting }
    }


    fun refreshQueue() {
        val waitingEvent = findShowingEvent()
        val idleEvent = findPendingEvent()
        if (waitingEvent != null && idleEvent != null) {
            // Example: a waiting priority of 1 and an idle priority of 3 give 1 < 3, so the
            // waiting event is asked to yield. Equal values leave it in place.
            val priorityMoreThanShowing = waitingEvent.priority < idleEvent.priority
            if (priorityMoreThanShowing) {
                val priorityDialogDismissStrategy = waitingEvent.dismissByHighPriority()
                when (priorityDialogDismissStrategy) {
                    PriorityDialogDismissStrategy.Drop -> {
                        eventQueue.remove(waitingEvent)
                    }
                    else -> {}
                }

                refreshQueue()
            }
        } else if (waitingEvent == null && idleEvent != null) {
            val policy = idleEvent.show()
            when (policy) {
                DisplayPolicy.Pending -> {}
                DisplayPolicy.Shown -> {
                    // A shown event leaves the queue, and the next refresh runs after the default
                    // delay.
                    removeEvent(idleEvent)
                }
            }
        }
    }

}
