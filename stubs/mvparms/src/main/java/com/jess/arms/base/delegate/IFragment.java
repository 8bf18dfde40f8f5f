// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the fragment side of the framework. The FragmentLifecycle registers it on EventBus when o()
// is true and injects it with P0(AppComponent) once it is created, and calls w(Bundle) once its
// activity is created. y2 builds its view, A() is its cache, l0 hands it data from outside.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {
    @NonNull
    Cache<String, Object> A();

    void P0(AppComponent appComponent);

    boolean o();

    View y2(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void w(@Nullable Bundle savedInstanceState);

    default void l0(@Nullable Object data) {
    }
}
