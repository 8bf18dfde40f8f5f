/*
 * Builds a toolbar page around a view supplied by a subclass, and turns integer states from the
 * view model into page-level calls. onCreate runs the whole host chain first, so viewModel already
 * exists when its state stream is observed. The subclass view is then placed in the
 * frame_state_content container.
 */
package com.evnoto.client.mvvm.actiivty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.uicomponents.widget.KcexToolbar;
import com.microsoft.clarity.bl.BaseStateViewModel;

import java.util.Objects;

/**
 * 用于普通页面布局，拥有标准整页加载LoadingState
 */
abstract  class BaseStateActivity<VM extends BaseStateViewModel> extends BaseVMHostActivity<VM> {
    public KcexToolbar toolbar;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_state);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        FrameLayout contentContainer = findViewById(R.id.frame_state_content);
        // If the layout lacks the frame, createContentView is never called, so a binding subclass
        // keeps a null binding.
        if (contentContainer != null) {
            contentContainer.addView(createContentView());
        }
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        viewModel.g_3.observe(this, this::onStateChanged);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onStateChanged(Integer newState) {
        // A null state is dropped because handleState takes a primitive int, and unboxing null
        // would throw.
        if (newState == null) {
            return;
        }
        handleState(newState);
    }

    /**
     * States -1 and 2 share K4, and states 1 and 4 share b3 with an empty string. Any value
     * outside -1 to 5 is ignored; for example, 4 calls b3("") and 7 does nothing.
     */
    public void handleState(int newState) {
        switch (newState) {
            case -1:
                K4();
                break;
            case 0:
                Y1(LoadingType.LOADING_LAYOUT.getTypeName());
                break;
            case 2:
                K4();
                break;
            case 3:
                H3();
                break;
            case 1:
            case 4:
                b3("");
                break;
            case 5:
                e4();
                break;
        }
    }

    public abstract View createContentView();

    public KcexToolbar getToolbar() {
        return toolbar;
    }

    public void setToolbarTitle(String title){
        toolbar.setTitle(title);
    }
}
