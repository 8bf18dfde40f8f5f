package com.evnoto.uicomponents.dialog.priority

import androidx.fragment.app.Fragment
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
