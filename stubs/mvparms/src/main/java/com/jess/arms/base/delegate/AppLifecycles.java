// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// a part of the app that follows the Application's own lifecycle (added by a ConfigModule).
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
