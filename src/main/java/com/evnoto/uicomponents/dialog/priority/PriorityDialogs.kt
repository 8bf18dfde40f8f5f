/*
 * Queues a BaseDialogFragment as a PriorityDialogEvent in PriorityDialogManager when
 * PriorityDialogSwitch.isSupportFeature is true, and otherwise shows it at once. The event's
 * showDialog shows the fragment and returns Pending, while dismissByHighDialog closes it and hands
 * back the chosen dismiss strategy. These lambdas share the flag dismissFromHighDialog with the
 * dismiss listener, so the listener can tell a forced close from a normal one. Only a normal close
 * unregisters the event from PriorityDialogLifecycles and removes it from the manager.
 */
package com.evnoto.uicomponents.dialog.priority

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.evnoto.uicomponents.dialog.BaseDialogFragment
import com.microsoft.clarity.config.PriorityDialogSwitch
import java.util.UUID

private fun BaseDialogFragment.createPriorityDialogEvent(
    owner: LifecycleOwner,
    id: String,
    manager: FragmentManager,
    tag: String,
    priority: Int,
    dismissStrategy: PriorityDialogDismissStrategy,
    cancelBeforePendingRemove: Boolean,
) = run {
    // Reset on every show, so a dialog that was displaced and later shown again counts as a normal
    // close the next time it is dismissed.
    var dismissFromHighDialog = false
    val event = PriorityDialogEvent(
        showDialog = {
            dismissFromHighDialog = false
            if (manager.isStateSaved) {
                // show() after the state is saved would commit a transaction that throws
                // IllegalStateException, so the event reports Shown and leaves the queue without
                // appearing.
                DisplayPolicy.Shown
            } else {
                show(manager, tag)
                DisplayPolicy.Pending
            }
        },
        dismissByHighDialog = {
            dismissFromHighDialog = true
            dismissAllowingStateLoss()
            dismissStrategy
        },
        priority = priority,
        tag = tag,
        uniqueId = id
    )
    addDismissListener {
        // 由新弹框主动关闭时不再处理: the event waits in the queue, so it stays tracked for onDestroy
        if (dismissFromHighDialog) return@addDismissListener

        // 移除监听
        PriorityDialogLifecycles.removeDialog(owner, event)

        PriorityDialogManager.removeEvent(event, if (cancelBeforePendingRemove) 1000L else 100L, true)
    }
    // The event is registered with the owner at creation, before it is queued, so it is tracked
    // even if it is never shown.
    PriorityDialogLifecycles.addDialog(owner, event)
    event
}

/**
 * The default uniqueId is a fresh UUID, so each call makes a distinct event unless the caller
 * passes an id.
 */
@JvmOverloads
fun BaseDialogFragment.showPriorityDialogWithId(
    fragment: Fragment,
    tag: String,
    priority: Int = 20000,
    dismissStrategy: PriorityDialogDismissStrategy = PriorityDialogDismissStrategy.ReEnqueue,
    cancelBeforePendingRemove: Boolean = false,
    uniqueId: String = UUID.randomUUID().toString(),
) {
    // With the switch off, priority, strategy and id are ignored.
    if (PriorityDialogSwitch.isSupportFeature) {
        // viewLifecycleOwner throws when the fragment has no view, so this call must happen
        // between onCreateView and onDestroyView.
        PriorityDialogManager.addEvent(
            createPriorityDialogEvent(
                fragment.viewLifecycleOwner,
                uniqueId,
                fragment.childFragmentManager,
                tag,
                priority,
                dismissStrategy,
                cancelBeforePendingRemove,
            )
        )
    } else {
        show(fragment.childFragmentManager, tag)
    }
}

@JvmOverloads
fun BaseDialogFragment.showPriorityDialogInActivityWithId(
    activity: FragmentActivity,
    tag: String,
    priority: Int = 20000,
    dismissStrategy: PriorityDialogDismissStrategy = PriorityDialogDismissStrategy.ReEnqueue,
    cancelBeforePendingRemove: Boolean = false,
    uniqueId: String = UUID.randomUUID().toString(),
) {
    if (PriorityDialogSwitch.isSupportFeature) {
        PriorityDialogManager.addEvent(
            createPriorityDialogEvent(
                activity,
                uniqueId,
                activity.supportFragmentManager,
                tag,
                priority,
                dismissStrategy,
                cancelBeforePendingRemove,
            )
        )
    } else {
        show(activity.supportFragmentManager, tag)
    }
}

@JvmOverloads
fun BaseDialogFragment.showPriorityDialogInActivityWithFlag(
    activity: FragmentActivity,
    tag: String,
    cancelBeforePendingRemove: Boolean = false
) {
    // Priority 99999 with the ReEnqueue strategy and a new UUID.
    showPriorityDialogInActivityWithId(activity, tag, 99999, cancelBeforePendingRemove = cancelBeforePendingRemove)
}
