/*
 * Maps each lifecycle owner to the ids of its dialog events and forwards the owner's resume, pause
 * and destroy callbacks to PriorityDialogManager for those ids. addDialog has to run first, since
 * it attaches this observer when an owner gets its first set.
 */
package com.evnoto.uicomponents.dialog.priority

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.evnoto.changer.ext.computeIfAbsentCompat

internal object PriorityDialogLifecycles :DefaultLifecycleObserver{
    // <lifecycleOwner, uniqueIds>
    private val dialogIdsByOwner = HashMap<LifecycleOwner, MutableSet<String>>()
    fun addDialog (lifecycleOwner: LifecycleOwner, event: PriorityDialogEvent){
        // The lambda builds the set only for an unseen owner, so the observer is attached once per
        // map entry.
        dialogIdsByOwner.computeIfAbsentCompat(lifecycleOwner) {
            lifecycleOwner.lifecycle.addObserver(this)
            HashSet()
        }
        // This matches the callbacks below: a resumed owner's event gets reset, and any other
        // state gets markDismissed, as onPause does.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
            event.reset()
        } else {
            event.markDismissed()
        }
        dialogIdsByOwner[lifecycleOwner]!!.add(event.uniqueId)
    }

    fun removeDialog(lifecycleOwner: LifecycleOwner, event: PriorityDialogEvent) {
        dialogIdsByOwner[lifecycleOwner]?.remove(event.uniqueId)
    }

    override fun onResume(owner: LifecycleOwner) {
        dialogIdsByOwner[owner].takeIf { it?.isNotEmpty() ?: false }
            ?.let {
                PriorityDialogManager.dismissEvents(it)
                PriorityDialogManager.refreshQueue()
            }
    }

    override fun onPause(owner: LifecycleOwner) {
        dialogIdsByOwner[owner]?.takeIf { it.isNotEmpty() }
            ?.let { PriorityDialogManager.pauseEvents(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialogIdsByOwner[owner]?.takeIf { it.isNotEmpty() }?.let {
            PriorityDialogManager.removeEvents(it)
        }

        // Once the entry is gone, a later addDialog for this owner starts a new set.
        dialogIdsByOwner.remove(owner)
    }

}
