/*
 * Provides a dialog fragment pinned to the bottom of the screen, with a title bar (title, close
 * and back images, divider) above a container whose content each subclass supplies through
 * createContentView. The layout is inflated in onCreateView and its views are looked up in
 * onViewCreated, where stored listeners and the max height are applied. show is deferred through a
 * main-looper handler to showSafely, which first removes any fragment already added under the same
 * tag. onResume sets the window size and gravity and starts a timer; onPause adds the elapsed run
 * to a running total, and onCancel reports the total to cancelCallback.
 */
package com.evnoto.uicomponents.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.widget.LimitHeightLinearLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.concurrent.TimeUnit;

public abstract class BaseBottomDialog extends BaseDialogFragment {
    public FrameLayout container;

    public ConstraintLayout layoutTitle;
    public TextView titleView;
    public ImageView closeImage;
    public ImageView backImage;
    public View divider;
    /**
     * Stays -1 unless setMaxHeightRatio changes it; it is read only in onViewCreated, so it has to
     * be set before the view is created.
     */
    public int maxHeight = -1;
    public DismissCallback dismissCallback;
    public CancelCallback cancelCallback;


    public String text;

    /**
     * Listeners may be set before the views exist; onViewCreated applies them, and when one is
     * null it falls back to dismissing the dialog.
     */
    public View.OnClickListener closeClickListener;
    public View.OnClickListener backClickListener;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Timestamp of the latest onResume; accumulatedMillis holds the total of all earlier
     * resume-to-pause spans.
     */
    public long resumeTimeMillis;
    public int accumulatedMillis;

    private void showSafely(FragmentManager manager, String tag) {
        try {
            Fragment existingFragment = manager.findFragmentByTag(tag);
            if (existingFragment != null && existingFragment.isAdded()) {
                manager.beginTransaction()
                        .remove(existingFragment)
                        .commitAllowingStateLoss();
                // Runs the removal at once so the new fragment is not added while the old one with
                // the same tag is still attached.
                manager.executePendingTransactions();
            }
            // When state is already saved, nothing is shown and no error is raised; any exception
            // from the transactions is only printed.
            if (!manager.isStateSaved()) {
                super.show(manager, tag);
                manager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setBackImage(Drawable image) {
        backImage.setVisibility(View.VISIBLE);
        backImage.setImageDrawable(image);
    }

    public void setTitleGravity(int g) {
        titleView.setGravity(g);
        // START hides the back image. CENTER hides it when the close image is gone, keeps it when
        // already visible, and otherwise makes it INVISIBLE, so it still takes up layout space.
        if (g == Gravity.START) {
            backImage.setVisibility(View.GONE);
        } else if (g == Gravity.CENTER) {
            if (closeImage.getVisibility() == View.GONE) {
                backImage.setVisibility(View.GONE);
            } else if (backImage.getVisibility() == View.VISIBLE) {
                //ignore
            } else {
                backImage.setVisibility(View.INVISIBLE);
            }
        }
    }


    public void setBackVisibility(int visible) {
        backImage.setVisibility(visible);
    }

    public void setCloseVisible(boolean visible) {
        closeImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public void hideKeyboard() {
        if (getContext() == null || getDialog() == null) {
            return;
        }
        View view = getDialog().getCurrentFocus();
        // Only a focused TextView, which includes EditText, has its soft keyboard hidden.
        if (view instanceof TextView) {
            KeyboardUtils.hideSoftInput(view);
        }
    }

    public void showKeyboard(View view) {
        if (getContext() == null) {
            return;
        }
        KeyboardUtils.showSoftInput(view);
    }


    /**
     * @param maxHeightRatio between 0 and 1
     */
    public BaseBottomDialog setMaxHeightRatio(Activity activity, float maxHeightRatio) {
        // Only ratios strictly between 0 and 1 change maxHeight; e.g. if ArmsUtils.g returns 2000
        // and the ratio is 0.6, maxHeight becomes 1200.
        if (maxHeightRatio > 0 && maxHeightRatio < 1) {
            maxHeight = (int) (ArmsUtils.g(activity) * maxHeightRatio);
        }
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        // A dialog recreated from saved state is dismissed at once instead of shown again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the time since the last onResume, e.g. resumed at 10000 and paused at 13000 adds
        // 3000.
        accumulatedMillis += System.currentTimeMillis() - resumeTimeMillis;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_bottom_frame, null);
        // A transparent window background leaves only the inflated layout visible; getDialog()
        // must be non-null here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LimitHeightLinearLayout rootLayout = view.findViewById(R.id.root_layout);
        layoutTitle = view.findViewById(R.id.layout_title);
        titleView = view.findViewById(R.id.tvTitle);
        closeImage = view.findViewById(R.id.ivClose);
        divider = view.findViewById(R.id.horizonDivider);
        backImage = view.findViewById(R.id.back_img);
        container = view.findViewById(R.id.layoutContainer);
        rootLayout.setMaxHeight(maxHeight);
        FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (closeClickListener != null) {
            closeImage.setOnClickListener(closeClickListener);
        } else {
            // Default handlers close the dialog; a listener set earlier through
            // setCloseClickListener or setBackClickListener takes their place.
            closeImage.setOnClickListener(this::onCloseClicked);
        }
        if (backClickListener != null) {
            backImage.setOnClickListener(backClickListener);
        } else {
            backImage.setOnClickListener(this::onBackClicked);
        }


        if (getDialog() != null && cancelListener != null) {
            getDialog().setOnCancelListener(cancelListener);
        }
        // createContentView runs once each time the view is created; its view fills the container.
        container.addView(createContentView(), frame);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void showTitle(CharSequence title) {
        layoutTitle.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        closeImage.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        titleView.setText(title);
        // With a centered title the back image becomes INVISIBLE, even if it was shown earlier.
        if (titleView.getGravity() == Gravity.CENTER) {
            backImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Size comes from the overridable getDialogWidth and getDialogHeight (by default full
        // width, wrapped height) and is applied again on every resume.
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        resumeTimeMillis = System.currentTimeMillis();
    }


    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        // Before onViewCreated the views are null, so the listener is only stored and applied
        // later.
        if (closeImage != null) {
            closeImage.setOnClickListener(closeClickListener);
        }
    }

    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        if (backImage != null) {
            backImage.setOnClickListener(backClickListener);
        }
    }

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        if (getDialog() != null) {
            getDialog().setOnCancelListener(cancelListener);
        }
    }

    @Override
    public void onDestroy() {
        // Drops posted work, so a show posted but not yet run never happens once the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public String getDialogTag() {
        return "";
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Posting defers the real show to a later main-thread loop, even when show is called on
        // the main thread.
        handler.post(() -> showSafely(manager, tag));
    }

    public int getElapsedSeconds() {
        // Adds the current run to earlier runs; e.g. 3000 ms accumulated plus 1500 ms since resume
        // gives 4500 ms, which truncates to 4 seconds.
        long elapsedMillis = accumulatedMillis + (System.currentTimeMillis() - resumeTimeMillis);
        return (int) TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
    }

    public void setDismissCallback(DismissCallback b) {
        dismissCallback = b;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // The callback fires only when a subclass overrides getDialogTag to return a non-empty
        // tag.
        if (cancelCallback != null && !TextUtils.isEmpty(getDialogTag())) {
            cancelCallback.onCancel(getDialogTag(), getElapsedSeconds());
        }
        super.onCancel(dialog);
    }

    public abstract View createContentView();

    public interface DismissCallback {
        void onDismiss();
    }

    public interface CancelCallback {
        void onCancel(String tag, int time);
    }


    /**
     * Unlike setBackVisibility, hiding uses GONE, so the back image gives up its layout space.
     */
    public void setBackVisible(boolean visible) {
        if (visible) {
            backImage.setVisibility(View.VISIBLE);
        } else {
            backImage.setVisibility(View.GONE);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onBackClicked(View view) {
        dismiss();
    }


}
