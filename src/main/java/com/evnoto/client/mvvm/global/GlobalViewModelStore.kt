/*
 * Keeps one app-wide ViewModelStore so that GlobalAppViewModel subclasses outlive any single
 * screen. obtainViewModel builds them with the application-backed factory and returns the same
 * instance per class until clearStore empties the store.
 */
package com.evnoto.client.mvvm.global

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.jess.arms.base.BaseApplication
import com.microsoft.clarity.kk.GlobalAppViewModel

/**
 * 全局ViewModelStore
 */
object GlobalViewModelStore {

    val globalStore: ViewModelStore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelStore()
    }

    @MainThread
    fun <T : GlobalAppViewModel> obtainViewModel(modelClass: Class<T>): T {
        val factory =
            ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance())
        return ViewModelProvider(globalStore, factory).get(modelClass)
    }

    @MainThread
    fun clearStore() {
        // Clearing calls onCleared on each stored model, so the next obtainViewModel call builds a
        // fresh instance.
        globalStore.clear()
    }
}
