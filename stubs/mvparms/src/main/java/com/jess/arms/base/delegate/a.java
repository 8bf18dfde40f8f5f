// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the activity side of the framework (the app names it com.jess.arms.base.delegate.a). The
// ActivityLifecycle calls, when the activity is created: o() (use EventBus) to register it,
// B2(AppComponent) to inject it, x3(Bundle) for its layout id (0: none, then a_2.w4 gives a
// ViewBinding); w0() says whether its fragments are followed too. A() is the activity's cache;
// A2() tells whether it is paused. w(Bundle) is its data setup, called by the app's BaseActivity.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface a {
    @NonNull
    Cache<String, Object> A();

    boolean A2();

    void B2(@NonNull AppComponent appComponent);

    boolean o();

    int x3(@Nullable Bundle savedInstanceState);

    void w(@Nullable Bundle savedInstanceState);

    boolean w0();

    /** An activity whose view comes from a ViewBinding instead of a layout id. */
    interface a_2 extends a {
        ViewBinding w4(@Nullable Bundle savedInstanceState);
    }
}
