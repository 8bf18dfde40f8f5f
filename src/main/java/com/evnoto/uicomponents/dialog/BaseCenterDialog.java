/*
 * Base for a centered dialog fragment: it inflates a fixed frame with a header, a content
 * container and an action row, and subclasses supply the body through createContentView.
 * onCreateView sizes the window from getDialogWidth, getDialogHeight and getHorizontalPadding,
 * then posts fitWindowHeight, which runs after layout and caps a dialog taller than three quarters
 * of the screen. onViewCreated binds every view field and selects the horizontal text action row.
 * setButtonMode later switches among four action rows and repoints negativeView and positiveView,
 * so texts and click listeners must be applied after the mode is chosen. onResume and onPause add
 * up visible time, which onDestroy reports in whole seconds.
 */
package com.evnoto.uicomponents.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.button.FontButton;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.concurrent.TimeUnit;

public abstract class BaseCenterDialog extends BaseDialogFragment {
    /**
     * Set by fitWindowHeight once it has capped the height; while true, further calls return
     * before resizing, so the container is never wrapped in a second ScrollView. Nothing resets
     * it.
     */
    public boolean heightCapped = false;
    
    @Nullable
    public DestroyListener destroyListener;
    
    @Nullable
    public ReportListener reportListener;

    /**
     * Wall-clock time of the last onResume; onPause subtracts it to measure one visible stretch.
     */
    public long resumeTimeMillis;
    /**
     * Total visible milliseconds summed over every resume/pause pair; onDestroy converts it to
     * seconds for the report.
     */
    public int elapsedMillis;
    public CharSequence negativeText;
    public CharSequence positiveText;

    public LinearLayout actionButtonHorizontal;
    public LinearLayout actionButtonVertical;
    public LinearLayout actionTextHorizontal;
    public LinearLayout actionTextVertical;
    public BaseCenterDialogHeader header;
    public View imageTop;

    //operate buttons
    public FontButton negativeButtonHorizontal;
    public FontButton negativeButtonVertical;
    public FontButton positiveButtonHorizontal;
    public FontButton positiveButtonVertical;

    //operate texts
    public TextView negativeTextHorizontal;
    public TextView negativeTextVertical;
    public TextView positiveTextHorizontal;
    public TextView positiveTextVertical;

    //dividers
    public FrameLayout container;
    public View dividerButtonHorizontal;
    public View dividerButtonVertical;
    public View dividerTextHorizontal;
    public View dividerTextVertical;
    
    /**
     * Points at the action views of the current button mode; updateTexts and the click-listener
     * setters act on whichever views these currently hold.
     */
    public TextView negativeView;
    public TextView positiveView;
    public View operateBottom;
    public View operateTop;
    public View noTitleDivider;

    public LinearLayout rootLayout;
    public LinearLayout operateLayout;

    //ImageHead
    public AppCompatImageView headImage;
    
    public String statKey;

    /**
     * Runs from a post in onCreateView, so the decor view already has a measured height. It
     * returns early if the dialog is gone or hidden. Padding and width are applied again before
     * the height check.
     */
    private void fitWindowHeight() {
        if (getDialog() == null || !getDialog().isShowing()) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int horizontal = getHorizontalPadding();
        window.getDecorView().setPadding(horizontal, 0, horizontal, 0);
        // The width only reaches the window through the setAttributes call below, which runs only
        // when the height is capped.
        attributes.width = getDialogWidth();

        int measuredHeight = window.getDecorView().getMeasuredHeight();
        // cap the dialog at three quarters of the screen height
        int screenHeight = (int) (ScreenUtils.getScreenHeight() * 0.75);
        // A dialog that already fits, or was capped before, keeps its current window size.
        if (measuredHeight <= screenHeight || heightCapped) {
            return;
        }
        heightCapped = true;
        // The body gets whatever the header and action row leave. Example: on a 2400 px screen the
        // cap is 1800; with a 200 px header and a 300 px action row the container gets 1300.
        setContainerHeight(screenHeight - (header.getMeasuredHeight() + operateLayout.getMeasuredHeight()));
        attributes.height = screenHeight;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * @return 弹窗宽度，正数或{@link ViewGroup.LayoutParams#MATCH_PARENT}，{@link ViewGroup.LayoutParams#WRAP_CONTENT}
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * @return 弹窗高度，正数或{@link ViewGroup.LayoutParams#MATCH_PARENT}，{@link ViewGroup.LayoutParams#WRAP_CONTENT}
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Applied as the left and right padding of the window's decor view, both in onCreateView and
     * in fitWindowHeight. Subclasses may override it.
     */
    public int getHorizontalPadding() {
        return ArmsUtils.c(getContext(), 28.0f);
    }

    /**
     * 底部操作区域是否展示
     * @return 是否展示
     */
    public boolean isOperateVisible() {
        return true;
    }

    /**
     * 正文区域是否可滚动
     * @return 是否可滚动
     */
    public boolean isScrollable() {
        return true;
    }

    
    /**
     * always true selects the text-style rows and false the button rows; status 0 selects the
     * horizontal rows and any other value the vertical ones. Exactly one of the four rows becomes
     * visible, and operateBottom shows only with button rows. Example: setButtonMode(false, 1)
     * shows actionButtonVertical and makes positiveView the vertical positive button. The default
     * dismiss handlers are attached to the newly chosen views. Listeners and texts set earlier
     * stay on the old views, so call the setters or updateTexts again after switching.
     */
    public void setButtonMode(boolean always, int status) {
        if (status == 0) {
            if (always) {
                actionButtonHorizontal.setVisibility(View.GONE);
                actionButtonVertical.setVisibility(View.GONE);
                actionTextHorizontal.setVisibility(View.VISIBLE);
                actionTextVertical.setVisibility(View.GONE);
                operateBottom.setVisibility(View.GONE);
                positiveView = positiveTextHorizontal;
                negativeView = negativeTextHorizontal;
            } else {
                actionButtonHorizontal.setVisibility(View.VISIBLE);
                actionButtonVertical.setVisibility(View.GONE);
                actionTextHorizontal.setVisibility(View.GONE);
                actionTextVertical.setVisibility(View.GONE);
                operateBottom.setVisibility(View.VISIBLE);
                positiveView = positiveButtonHorizontal;
                negativeView = negativeButtonHorizontal;
            }
        } else {
            if (always) {
                actionButtonHorizontal.setVisibility(View.GONE);
                actionButtonVertical.setVisibility(View.GONE);
                actionTextHorizontal.setVisibility(View.GONE);
                actionTextVertical.setVisibility(View.VISIBLE);
                operateBottom.setVisibility(View.GONE);
                positiveView = positiveTextVertical;
                negativeView = negativeTextVertical;
            } else {
                actionButtonHorizontal.setVisibility(View.GONE);
                actionButtonVertical.setVisibility(View.VISIBLE);
                actionTextHorizontal.setVisibility(View.GONE);
                actionTextVertical.setVisibility(View.GONE);
                operateBottom.setVisibility(View.VISIBLE);
                positiveView = positiveButtonVertical;
                negativeView = negativeButtonVertical;
            }
        }
        negativeView.setOnClickListener(this::onNegativeClick);
        positiveView.setOnClickListener(this::onPositiveClick);
    }

    /**
     * Stores the text and refreshes the current views; null or empty text hides the negative
     * action.
     */
    public void setNegativeText(CharSequence text) {
        negativeText = text;
        updateTexts();
    }

    public void setPositiveText(CharSequence text) {
        positiveText = text;
        updateTexts();
    }

    /**
     * Relies on operateTop already having layout params from the inflated layout.
     */
    public void setOperateTopHeight(int height) {
        ViewGroup.LayoutParams params = operateTop.getLayoutParams();
        params.height = height;
        operateTop.setLayoutParams(params);
    }

    //ImageHead setHeadImage
    public void setHeadImage(int id) {
        headImage.setVisibility(View.VISIBLE);
        headImage.setImageResource(id);
        int i = (int) getResources().getDimension(R.dimen.dp_8);
        header.setBottomDividerHeight(i);
    }

    public void setHeadImagePadding(int left, int top, int right, int bottom) {
        headImage.setPadding(left, top, right, bottom);
    }

    /**
     * Every value except NONE shows headImage and imageTop, sets the head image background from
     * ArmsUtils.s for the matching status attribute, and sets the header divider to dp_8. NONE
     * changes nothing, so a status applied earlier stays visible.
     */
    public void setStatus(DialogStatus status) {
        int i = (int) getResources().getDimension(R.dimen.dp_8);
        switch (status) {
            case NONE:
                break;
            case SUCCESS:
                headImage.setVisibility(View.VISIBLE);
                imageTop.setVisibility(View.VISIBLE);
                headImage.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.dialogStatusSuccess));
                header.setBottomDividerHeight(i);
                break;
            case ERROR:
                headImage.setVisibility(View.VISIBLE);
                imageTop.setVisibility(View.VISIBLE);
                headImage.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.dialogStatusError));
                header.setBottomDividerHeight(i);
                break;
            case WARN:
                headImage.setVisibility(View.VISIBLE);
                imageTop.setVisibility(View.VISIBLE);
                headImage.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.dialogStatusWarn));
                header.setBottomDividerHeight(i);
                break;
            case INFO:
                headImage.setVisibility(View.VISIBLE);
                imageTop.setVisibility(View.VISIBLE);
                headImage.setBackgroundResource(ArmsUtils.s(getContext(), R.attr.dialogStatusInfo));
                header.setBottomDividerHeight(i);
                break;
        }
    }

    /**
     * A null or empty title hides the whole header and shows noTitleDivider in its place.
     */
    public void setTitle(CharSequence title) {
        if (TextUtils.isEmpty(title)) {
            noTitleDivider.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
        } else {
            noTitleDivider.setVisibility(View.GONE);
            header.setVisibility(View.VISIBLE);
            header.setTitle(title);
        }
    }

    /**
     * Disabling only hides the close control; a listener attached earlier stays set.
     */
    public void setCloseEnabled(boolean enabled) {
        if (enabled) {
            header.setCloseVisibility(View.VISIBLE);
            header.setOnCloseClickListener(this::onCloseClick);
        } else {
            header.setCloseVisibility(View.GONE);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the fragment creates its dialog so the style and STYLE_NO_TITLE take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog);
    }

    /**
     * Needs the view fields bound by onViewCreated. Each action is shown only with non-empty text.
     * The four dividers show only when both texts are present. Example: with only positiveText
     * set, the negative view and all dividers are hidden.
     */
    public final void updateTexts() {
        if (TextUtils.isEmpty(negativeText)) {
            negativeView.setVisibility(View.GONE);
        } else {
            negativeView.setVisibility(View.VISIBLE);
            negativeView.setText(negativeText);
        }
        
        if (TextUtils.isEmpty(positiveText)) {
            positiveView.setVisibility(View.GONE);
        } else {
            positiveView.setVisibility(View.VISIBLE);
            positiveView.setText(positiveText);
        }
        
        if (TextUtils.isEmpty(negativeText) || TextUtils.isEmpty(positiveText)) {
            dividerButtonVertical.setVisibility(View.GONE);
            dividerButtonHorizontal.setVisibility(View.GONE);
            dividerTextVertical.setVisibility(View.GONE);
            dividerTextHorizontal.setVisibility(View.GONE);
        } else {
            dividerButtonVertical.setVisibility(View.VISIBLE);
            dividerButtonHorizontal.setVisibility(View.VISIBLE);
            dividerTextVertical.setVisibility(View.VISIBLE);
            dividerTextHorizontal.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the window's attributes decide the outer size.
        rootLayout = (LinearLayout) inflater.inflate(R.layout.dialog_center_frame, null);
        // Posted so fitWindowHeight runs after the first layout pass, when measured heights are
        // available.
        rootLayout.post(this::fitWindowHeight);
        
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background, so only the frame layout's own drawing is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                

                WindowManager.LayoutParams attributes = window.getAttributes();
                int horizontal = getHorizontalPadding();
                window.getDecorView().setPadding(horizontal, 0, horizontal, 0);
                attributes.width = getDialogWidth();
                attributes.height = getDialogHeight();
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports only when a subclass returns a non-empty page name. toSeconds truncates, so
        // 95400 ms is reported as 95.
        if (reportListener != null && !TextUtils.isEmpty(getPageName())) {
            reportListener.report((int) TimeUnit.MILLISECONDS.toSeconds(elapsedMillis), getPageName());
        }
        if (destroyListener != null) {
            destroyListener.onDestroy();
        }
    }

    /**
     * 弹窗页面名称
     *
     * @return 页面名称
     */
    public String getPageName() {
        return "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the time since the last resume. Example: resumed at 10000 and paused at 13500 adds
        // 3500.
        elapsedMillis = (int) (elapsedMillis + (System.currentTimeMillis() - resumeTimeMillis));
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseCenterDialogHeader layoutHeader = view.findViewById(R.id.layout_header);
        header = layoutHeader;
        FrameLayout layoutContainer = view.findViewById(R.id.layout_container);
        container = layoutContainer;
        LinearLayout layoutOperate = view.findViewById(R.id.layout_operate);
        operateLayout = layoutOperate;
        TextView btnNegative = view.findViewById(R.id.btn_negative);
        negativeView = btnNegative;
        TextView btnPositive = view.findViewById(R.id.btn_positive);
        positiveView = btnPositive;
        //ImageHead
        headImage = view.findViewById(R.id.iv_head_img);
        LinearLayout layoutActionButtonHorizontal = view.findViewById(R.id.layout_action_button_horizontal);
        actionButtonHorizontal = layoutActionButtonHorizontal;
        LinearLayout layoutActionButtonVertical = view.findViewById(R.id.layout_action_button_vertical);
        actionButtonVertical = layoutActionButtonVertical;
        LinearLayout layoutActionTextHorizontal = view.findViewById(R.id.layout_action_text_horizontal);
        actionTextHorizontal = layoutActionTextHorizontal;
        LinearLayout layoutActionTextVertical = view.findViewById(R.id.layout_action_text_vertical);
        actionTextVertical = layoutActionTextVertical;
        FontButton negativeButtonH = view.findViewById(R.id.negative_button_horizontal);
        negativeButtonHorizontal = negativeButtonH;
        FontButton negativeButtonV = view.findViewById(R.id.negative_button_vertical);
        negativeButtonVertical = negativeButtonV;
        FontButton positiveButtonH = view.findViewById(R.id.positive_button_horizontal);
        positiveButtonHorizontal = positiveButtonH;
        FontButton positiveButtonV = view.findViewById(R.id.positive_button_vertical);
        positiveButtonVertical = positiveButtonV;
        TextView negativeTextH = view.findViewById(R.id.negative_text_horizontal);
        negativeTextHorizontal = negativeTextH;
        TextView negativeTextV = view.findViewById(R.id.negative_text_vertical);
        negativeTextVertical = negativeTextV;
        TextView positiveTextH = view.findViewById(R.id.positive_text_horizontal);
        positiveTextHorizontal = positiveTextH;
        TextView positiveTextV = view.findViewById(R.id.positive_text_vertical);
        positiveTextVertical = positiveTextV;
        View viewDividerButtonH = view.findViewById(R.id.view_divider_button_horizontal);
        dividerButtonHorizontal = viewDividerButtonH;
        View viewDividerButtonV = view.findViewById(R.id.view_divider_button_vertical);
        dividerButtonVertical = viewDividerButtonV;
        View viewDividerTextH = view.findViewById(R.id.view_divider_text_horizontal);
        dividerTextHorizontal = viewDividerTextH;
        View viewDividerTextV = view.findViewById(R.id.view_divider_text_vertical);
        dividerTextVertical = viewDividerTextV;
        View viewOperateBottom = view.findViewById(R.id.view_operate_bottom);
        operateBottom = viewOperateBottom;
        View viewOperateTop = view.findViewById(R.id.view_operate_top);
        operateTop = viewOperateTop;
        View viewImageTop = view.findViewById(R.id.view_image_top);
        imageTop = viewImageTop;
        View viewNoTitleDivider = view.findViewById(R.id.view_no_title_divider);
        noTitleDivider = viewNoTitleDivider;
        // Replaces the generic btn_negative/btn_positive bindings with the horizontal text row and
        // attaches the default dismiss handlers.
        setButtonMode(true, 0);
        if (!isOperateVisible()) {
            operateLayout.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Runs after all fields are bound, so createContentView may use them. The body fills the
        // container.
        this.container.addView(createContentView(), params);
    }

    /**
     * Assumes the container sits directly in a LinearLayout. When scrollable, a new ScrollView
     * takes the container's index in rootLayout, holds the container, and receives the fixed
     * height, so a taller body scrolls. Calling this twice would wrap the container again.
     */
    public void setContainerHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        params.height = height;
        if (!isScrollable()) {
            container.setLayoutParams(params);
            return;
        }
        int index = rootLayout.indexOfChild(container);
        rootLayout.removeView(container);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(container);
        rootLayout.addView(scrollView, index, params);
    }

    /**
     * Default handler attached by setButtonMode; setNegativeClickListener replaces it.
     */
    private void onNegativeClick(View v) {
        dismiss();
    }

    /**
     * Default handler attached by setButtonMode; setPositiveClickListener replaces it.
     */
    private void onPositiveClick(View v) {
        dismiss();
    }

    public abstract View createContentView();

    /**
     * Attaches to the current negative view only; a later setButtonMode replaces it with the
     * dismiss handler.
     */
    public void setNegativeClickListener(View.OnClickListener listener) {
        negativeView.setOnClickListener(listener);
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        positiveView.setOnClickListener(listener);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment fragmentByTag = manager.findFragmentByTag(tag);
        if (fragmentByTag != null && fragmentByTag.isAdded()) {
            manager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss();
        }
        if (!manager.isStateSaved()) {
            super.show(manager, tag);
        }
    }

    /**
     * Does nothing before onCreateView has assigned rootLayout.
     */
    public void clearMinimumHeight() {
        if (rootLayout != null) {
            rootLayout.setMinimumHeight(0);
        }
    }

    /**
     * Dismisses only a showing dialog, with the state-loss variant so it also works after state
     * has been saved.
     */
    public void dismissSafely() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    public void setReportListener(@Nullable ReportListener listener) {
        reportListener = listener;
    }

    public void setDestroyListener(@Nullable DestroyListener listener) {
        destroyListener = listener;
    }

    /**
     * duration is the whole seconds the dialog was resumed; pageName is the non-empty value from
     * getPageName.
     */
    public interface ReportListener {
        void report(int duration, @NonNull String pageName);
    }

    /**
     * Called from onDestroy after super.onDestroy and after any report.
     */
    public interface DestroyListener {
        void onDestroy();
    }
}
