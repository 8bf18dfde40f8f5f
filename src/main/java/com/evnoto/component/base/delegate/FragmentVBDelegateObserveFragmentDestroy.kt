/*
 * Builds a function that, given a lifecycle owner, adds an observer to its lifecycle which logs
 * the fragment's class name and runs the callback when that owner is destroyed; each invocation
 * adds another observer.
 */
package com.evnoto.component.base.delegate

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class FragmentVBDelegateObserveFragmentDestroy(
    private val fragment: Fragment,
    private val callback: () -> Unit
) : (LifecycleOwner) -> Unit {
    override fun invoke(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Log.i("VBDelegate", "${fragment.javaClass.simpleName} call onDestroy")
                callback()
            }
        })
    }
}
