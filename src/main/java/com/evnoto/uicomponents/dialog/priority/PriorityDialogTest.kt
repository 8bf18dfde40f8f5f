/*
 * Waits one second, calls PriorityDialogQueueDemo.d with the fragment, waits another second, then
 * calls c with the activity, all inside one coroutine scope.
 */
package com.evnoto.uicomponents.dialog.priority

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.microsoft.clarity.wl.PriorityDialogQueueDemo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class PriorityDialogTest {
    private suspend fun testPriority(fragment: Fragment, activity: FragmentActivity) = coroutineScope {
        delay(1000)
        PriorityDialogQueueDemo.d(fragment)
        delay(1000)
        PriorityDialogQueueDemo.c(activity)
    }
}
