/*
 * Holds PriorityDialogEvent items in a PriorityQueue. The overrides pass straight to the base
 * class. Order comes from the event's compareTo, and removal matches by the event's uniqueId
 * equality.
 */
package com.evnoto.uicomponents.dialog.priority

import java.util.PriorityQueue

internal class LogPriorityQueue : PriorityQueue<PriorityDialogEvent>() {
    companion object {
        private const val TAG = "LogPriorityQueue"
    }

    override fun offer(e: PriorityDialogEvent): Boolean {
        return super.offer(e)
    }

    override fun remove(element: PriorityDialogEvent): Boolean {
        return super.remove(element)
    }

    override fun removeAll(elements: Collection<PriorityDialogEvent>): Boolean {
        return super.removeAll(elements)
    }

}
