package com.microsoft.clarity.kk;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the view models kept in GlobalViewModelStore: they are made by the application-wide
 * factory there, so each takes the Application.
 */
public class GlobalAppViewModel extends AndroidViewModel {

    public GlobalAppViewModel(@NonNull Application application) {
        super(application);
    }
}
