package com.microsoft.clarity.vl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.dialog.base.BaseDialogContentView;

/**
 * What a side or top dialog tells its frame: the view put into the content slot, the shared
 * content view that holds it, and how the title bar looks (title, its gravity, close button,
 * whether the bar shows at all).
 */
public interface g {

    @NonNull
    View createContentView();

    @NonNull
    BaseDialogContentView getContentView();

    boolean isToolbarShown();

    int getTitleGravity();

    boolean isCloseButtonShown();

    @Nullable
    String getTitle();
}
