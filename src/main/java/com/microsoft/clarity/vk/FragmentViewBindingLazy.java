package com.microsoft.clarity.vk;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The lazy view binding of a fragment: the factory makes the binding on the first read and it is
 * kept until the fragment's view goes; the clearing is posted to the main-thread handler that
 * a(...) gives, and b(..., null) drops the binding so the next read makes a new one.
 */
public final class FragmentViewBindingLazy<T> implements Lazy<T> {

    private final Function0<? extends T> factory;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private T value;

    public FragmentViewBindingLazy(Function0<? extends T> factory) {
        this.factory = factory;
    }

    @Override
    public T getValue() {
        if (value == null) {
            value = factory.invoke();
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }

    public static Handler a(FragmentViewBindingLazy<?> outer) {
        return outer.handler;
    }

    public static <T> void b(FragmentViewBindingLazy<T> outer, T value) {
        outer.value = value;
    }
}
