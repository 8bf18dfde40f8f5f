package com.microsoft.clarity.bl;

import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel of a refreshable list screen; {@link #n} tells the refresh layout whether more pages
 * can be loaded.
 */
public class BaseListViewModel extends BaseStateViewModel {

    public final MutableLiveData<Boolean> n = new MutableLiveData<>();

    /** Number of the next page to load; a refresh sets it back to 1. */
    public int l = 1;

    /** Rows per page. */
    public int m = 20;
}
