package com.microsoft.clarity.kk;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide session state shared through GlobalViewModelStore: a login posts true, and the
 * state pages observing it reload when resumed.
 */
public class GlobalSessionViewModel extends GlobalAppViewModel {

    public final MutableLiveData<Boolean> session = new MutableLiveData<>();

    public GlobalSessionViewModel(@NonNull Application application) {
        super(application);
    }

    public final MutableLiveData<Boolean> a() {
        return session;
    }
}
