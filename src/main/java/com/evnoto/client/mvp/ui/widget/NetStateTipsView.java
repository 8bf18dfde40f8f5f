/*
 * Shows a network-state icon and message from NetStateTipsLayoutBinding, with setters for
 * background, icon, text and text color. After each text change it posts a RefreshTask that calls
 * alignTextCenter. That method centers text and icon vertically when the text fits on one line,
 * and drops the centering when it wraps.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.databinding.NetStateTipsLayoutBinding;

import java.lang.ref.WeakReference;

public class NetStateTipsView extends FrameLayout {
    public NetStateTipsLayoutBinding binding;

    /**
     * Holds the view only weakly, so a queued task does not keep it alive. If the view has been
     * collected by run time, the task does nothing.
     */
    public static class RefreshTask implements Runnable {
        public final WeakReference<NetStateTipsView> viewRef;

        public RefreshTask(NetStateTipsView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            NetStateTipsView view = viewRef.get();
            if (view != null) {
                refreshLayout(view);
            }
        }
    }

    public NetStateTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public static void refreshLayout(NetStateTipsView view) {
        view.alignTextCenter();
    }

    public final void initBinding() {
        binding = NetStateTipsLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Both views must carry RelativeLayout.LayoutParams or the casts throw. A line count of 0, as
     * when no text layout exists yet, takes the else branch and removes centering.
     */
    public final void alignTextCenter() {
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) binding.ivNetStateText.getLayoutParams();
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) binding.ivNetStateIcon.getLayoutParams();

        if (binding.ivNetStateText.getLineCount() == 1) {
            textParams.addRule(RelativeLayout.CENTER_VERTICAL);
            iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            textParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            iconParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        }
        // Setting the params back makes the changed rules take effect in a new layout pass.
        binding.ivNetStateText.setLayoutParams(textParams);
        binding.ivNetStateIcon.setLayoutParams(iconParams);
    }

    public void setBackground(int resId) {
        binding.layout.setBackgroundResource(resId);
    }

    /**
     * The new text's line count is read later by the posted task, not during this call.
     */
    public void setStateText(String text) {
        binding.ivNetStateText.setText(text);

        //try align text center after text changed
        binding.ivNetStateText.post(new RefreshTask(this));
    }

    public void setStateIcon(int resId) {
        binding.ivNetStateIcon.setImageResource(resId);
    }

    public void setStateTextColor(int color) {
        binding.ivNetStateText.setTextColor(color);
    }
}
