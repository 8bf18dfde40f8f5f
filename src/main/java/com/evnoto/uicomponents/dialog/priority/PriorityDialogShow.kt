package com.evnoto.uicomponents.dialog.priority

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evnoto.uicomponents.dialog.BaseDialogFragment

/**
 * Shows the dialog in the fragment through the priority queue: a dialog of a higher priority
 * value takes the place of the one showing, which is queued again.
 */
@JvmOverloads
fun BaseDialogFragment.showByPriority(
    fragment: Fragment,
    tag: String,
    priority: Int = 20000,
) = showPriorityDialogWithId(fragment, tag, priority)

/**
 * Entry points of the priority queue for Java callers and named-argument calls: the dialog is
 * queued under [key]/dialogId as its tag and unique id, so showing the same id again does not
 * queue it twice.
 */
object PriorityDialogs {

    @JvmStatic
    fun show(dialogFragment: BaseDialogFragment, anchor: Fragment, key: String, priority: Int) {
        dialogFragment.showPriorityDialogWithId(anchor, key, priority, uniqueId = key)
    }

    @JvmStatic
    fun showDialogInFragment(dialog: BaseDialogFragment, parent: Fragment, dialogId: String, priority: Int) {
        dialog.showPriorityDialogWithId(parent, dialogId, priority, uniqueId = dialogId)
    }

    @JvmStatic
    fun showDialogInActivity(dialog: BaseDialogFragment, activity: FragmentActivity, dialogId: String) {
        dialog.showPriorityDialogInActivityWithId(activity, dialogId, uniqueId = dialogId)
    }
}
