package com.microsoft.clarity.dm;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of {@code com.evnoto.uicomponents.flowlayout.FlowLayout}: {@link #a()} the number of
 * tags, {@link #b(int, ViewGroup)} the view of the tag at a position.
 */
public abstract class FlowLayoutAdapter {

    public abstract int a();

    public abstract View b(int position, ViewGroup parent);
}
