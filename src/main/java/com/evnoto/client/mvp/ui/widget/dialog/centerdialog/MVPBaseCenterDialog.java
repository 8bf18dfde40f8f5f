/*
 * DialogFragment base for centered dialogs. It applies a no-title style, sets the window width in
 * onStart and the height in onResume, and tracks how long the dialog has been visible. show first
 * removes an already added fragment with the same tag, and skips showing once the manager has
 * saved its state. On dismiss, a registered DismissCallback receives getResultTag when that tag is
 * non-empty.
 */
package com.evnoto.client.mvp.ui.widget.dialog.centerdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnoto.R;

import java.util.concurrent.TimeUnit;

public class MVPBaseCenterDialog extends DialogFragment {

    /**
     * Null by default, so no callback fires unless a subclass sets this field or overrides
     * getResultTag.
     */
    public String resultTag;

    public DismissCallback dismissCallback;

    /**
     * Set at each onResume; onPause adds the time elapsed since then to visibleMillis.
     */
    public long resumeTime;

    /**
     * An int holds about 24.8 days of milliseconds before it overflows.
     */
    public int visibleMillis = 0;

    public MVPBaseCenterDialog() {
        super();
    }

    public void dismissIfShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null && !TextUtils.isEmpty(getResultTag())) {
            dismissCallback.onResult(getResultTag());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleMillis += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog and the window are used without null checks here, unlike onStart, which checks
        // the window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Subclasses override getDialogHeight to change the height; the default wraps the content.
        lp.height = getDialogHeight();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // 设置全局对话框宽度
        int dialogWidth = (int) getResources().getDimension(R.dimen.dp_600);
        if (width <= dialogWidth) {
            dialogWidth = (int) (width * 0.85);
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = dialogWidth;
            window.setAttributes(params);
        }
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // An existing instance under the same tag is removed so that two copies do not stack.
        if (fragment != null && fragment.isAdded()) { // 防止重复/重叠show弹窗
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        // super.show commits a transaction, which would throw once state is saved, so the dialog
        // is silently not shown.
        if (manager.isStateSaved()) { // 防止activity或fragmnet销毁时的状态保存异常
            return;
        }
        super.show(manager, tag);
    }

    public int getVisibleSeconds() {
        // Adds the time since the last onResume to the banked total, so the stretch in progress is
        // included. Example: 3000 ms banked plus 2500 ms since resume gives 5500 ms, which
        // truncates to 5 seconds.
        return (int) TimeUnit.MILLISECONDS.toSeconds(visibleMillis + (System.currentTimeMillis() - resumeTime));
    }

    public String getResultTag() {
        return resultTag;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface DismissCallback {
        void onResult(String tag);
    }
}
