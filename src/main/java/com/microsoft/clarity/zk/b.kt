package com.microsoft.clarity.zk

/**
 * A signal of the MVVM screens: LiveData whose values are delivered once each (see
 * [com.microsoft.clarity.livedata.EventLiveData]).
 */
typealias b<T> = com.microsoft.clarity.livedata.EventLiveData<T>
