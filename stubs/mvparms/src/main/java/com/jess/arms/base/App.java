// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// an Application that holds the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
