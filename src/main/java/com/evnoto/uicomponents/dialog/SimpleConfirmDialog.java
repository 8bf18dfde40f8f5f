/*
 * Shows a centered confirmation dialog configured by a Builder, with an optional title, a message,
 * an optional link-style line, an optional checkbox row and positive and negative buttons.
 * Builder.build() hands the builder to the dialog by reference, so its fields are read only when
 * views are set up. createContentView inflates the layout and binds the views, and onViewCreated
 * then applies each builder option that is set. Button clicks write statKey, which getPageName
 * returns and onDismiss checks before it fires the dismiss callback.
 */
package com.evnoto.uicomponents.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.text.FontTextView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * Holds the builder's settings and turns them into view state; the views stay null until
 * createContentView has run.
 */
public class SimpleConfirmDialog extends BaseCenterDialog {

    public TextView messageView;

    public TextView outerUrlView;

    public LinearLayout rootLayout2;

    public LinearLayout checkLayout;

    public CheckBoxView checkBox;

    public FontTextView checkTextView;

    public Builder builder;

    /**
     * Receives the checkbox state when the positive button is pressed; it is set from
     * Builder.checkListener in onViewCreated.
     */
    public CheckListener checkListener;


    public SimpleConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    /**
     * An instance made this way has no builder, so onViewCreated dismisses it straight away.
     */
    public SimpleConfirmDialog() {

    }

    /**
     * A null cancelOnTouchOutside leaves the dialog's existing setting alone, and nothing changes
     * unless the dialog is showing at the moment this runs.
     */
    private void updateCancelOnTouchOutside() {
        Dialog dialog = getDialog();
        if (dialog == null || !dialog.isShowing() || builder.cancelOnTouchOutside == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(builder.cancelOnTouchOutside);
    }



    /**
     * Registered only when checkRequired is set, so the positive button follows the box:
     * unchecking it disables the button again.
     */
    private void onCheckChanged(final View v, boolean checked) {
        positiveView.setEnabled(checked);
    }

    private void onNegativeClicked(final View v) {
        // Setting statKey to "2" makes getPageName non-empty, so the later onDismiss skips
        // dismissCallback; negativeListener is non-null because this handler is attached only when
        // it is set.
        statKey = "2";
        builder.negativeListener.onNegativeClick(this);
    }

    private void onNeutralClicked(final View v) {
        builder.neutralListener.onNeutralClick(this);
    }

    private void onPositiveClicked(final View v) {
        // "1" marks a positive click and also suppresses dismissCallback on dismiss.
        statKey = "1";
        // 回调是否选中
        if (checkListener != null && checkBox != null) {
            checkListener.onCheckChanged(checkBox.isChecked());
        }
        // The checkbox state reaches checkListener before positiveListener runs, so the positive
        // handler can rely on it already being reported.
        builder.positiveListener.onPositiveClick(this);
    }

    @Override
    public int getDialogHeight() {
        // A tall layout uses 75% of the screen height; for example, 2000 px gives (int)(2000 *
        // 0.75) = 1500.
        if (builder != null && builder.checkShown2) {
            return (int) (ScreenUtils.getScreenHeight() * 0.75);
        }
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        // In landscape the width comes from the ArmsUtils call; in every other orientation the
        // base class decides it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return ArmsUtils.j(getContext());
        }
        return super.getDialogWidth();
    }

    /**
     * Returns false before createContentView has bound the checkbox.
     */
    public boolean isChecked() {
        if (checkBox == null) {
            return false;
        }
        return checkBox.isChecked();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismissCallback fires only when statKey is null or empty, that is, when no positive or
        // negative click happened first; dismissListener fires on every dismiss.
        if (builder != null && builder.dismissCallback != null && TextUtils.isEmpty(getPageName())) {
            builder.dismissCallback.onDismissed(this);
        }
        if (builder != null && builder.dismissListener != null) {
            builder.dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a builder there is nothing to configure, and the early return keeps the code
        // below from dereferencing null.
        if (builder == null) {
            dismiss();
            return;
        }
        // Deferred with post so the check runs later on the UI thread; if the dialog is still not
        // showing by then, the outside-touch setting is skipped.
        view.post(() -> updateCancelOnTouchOutside());
        // region 准备配置
        setButtonMode(builder.dismissable, builder.dialogGravity);
        // Builder.setTitle stores the title in checkShown; a null title is passed on as an empty
        // string.
        if (builder.checkShown != null) {
            setTitle(builder.checkShown);
        } else {
            setTitle("");
        }
        if (builder.message != null) {
            setMessage(builder.message);
        }
        if (builder.textSize != null) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        }
        if (builder.textColor != null) {
            messageView.setTextColor(builder.textColor);
        }
        if (builder.textGravity != null) {
            messageView.setGravity(builder.textGravity);
            // Only START and END also set text alignment; any other gravity, such as CENTER, sets
            // gravity alone.
            if (builder.textGravity == Gravity.START) {
                messageView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            } else if (builder.textGravity == Gravity.END) {
                messageView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            }
        } else {
            // With no gravity given, the choice waits for the first layout, when the line count is
            // known: more than one line aligns to START, and a single line is centered.
            messageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the decision run once instead of on every
                    // later layout pass.
                    messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (messageView.getLineCount() > 1) {
                        messageView.setGravity(Gravity.START);
                    } else {
                        messageView.setGravity(Gravity.CENTER);
                    }
                }
            });
        }
        if (builder.outerUrlText != null) {
            setOuterUrl(builder.outerUrlText);
        }
        if (builder.neutralListener != null) {
            // The neutral action hangs on the link line, so it is reachable only if outerUrlText
            // made that view visible.
            setOuterUrlClickListener(v -> onNeutralClicked(v));
        }
        if (builder.checkText != null) {
            setCheckText(builder.checkText);
        }
        if (builder.checkListener != null) {
            setCheckListener(builder.checkListener);
        }
        if (builder.negativeText != null) {
            setNegativeText(builder.negativeText);
        }
        if (builder.negativeTextColor != null) {
            negativeView.setTextColor(builder.negativeTextColor);
        }
        if (builder.positiveTextColor != null) {
            positiveView.setTextColor(builder.positiveTextColor);
        }
        if (builder.checkTextColor != null) {
            setCheckTextColor(builder.checkTextColor);
        }
        if (builder.negativeListener != null) {
            setNegativeClickListener(v -> onNegativeClicked(v));
        }
        if (builder.positiveText != null) {
            setPositiveText(builder.positiveText);
        }
        // Hiding happens after the negative text is set, so singleButton wins over any negative
        // text or listener.
        if (builder.singleButton && negativeView != null) {
            negativeView.setVisibility(View.GONE);
        }
        if (builder.positiveListener != null) {
            setPositiveClickListener(v -> onPositiveClicked(v));
        }
        if (builder.cancelable != null) {
            setCancelable(builder.cancelable);
        }
        // Any non-null value, true or false, takes this branch; the positive button starts
        // disabled until the box is checked.
        if (builder.checkRequired != null) {
            // 初始化
            positiveView.setEnabled(false);
            // 设置选择事件
            checkBox.setOnCheckedChangeListener((view1, checked) -> {
                onCheckChanged(view1, checked);
            });
        }
        // With neither the link line nor the check row shown, the message takes weight 1 and fills
        // the free space.
        if (builder.outerUrlText == null && builder.checkText == null) {
            resetMessageWeight();
        }
        if (builder.keyListener != null) {
            getDialog().setOnKeyListener(builder.keyListener);
        }
        // fullScreen is passed to setCloseEnabled, and status goes to setStatus at the end.
        setCloseEnabled(builder.fullScreen);
        setStatus(builder.status);
    }

    @Override
    public void setContainerHeight(int height) {
        // The root fills its parent, and the message moves into a ScrollView at its old child
        // index, so long text scrolls inside the given height.
        FrameLayout.LayoutParams rootParam = (FrameLayout.LayoutParams) rootLayout2.getLayoutParams();
        rootParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootLayout2.setLayoutParams(rootParam);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        layoutParam.height = height;
        layoutParam.weight = 1;
        int index = rootLayout2.indexOfChild(messageView);
        rootLayout2.removeView(messageView);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(messageView);
        // The message's params, now carrying the given height and weight 1, are reused for the
        // ScrollView so it takes over the message's slot.
        rootLayout2.addView(scrollView, index, layoutParam);
    }

    public void resetMessageWeight() {
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        layoutParam.weight = 1;
        messageView.setLayoutParams(layoutParam);
    }

    /**
     * The message view is made visible here, so it shows only when text is set.
     */
    public void setMessage(CharSequence text) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(text);
    }

    /**
     * Showing the check row depends on check text being set, not on Builder.setCheckShown.
     */
    public void setCheckText(CharSequence text) {
        checkLayout.setVisibility(View.VISIBLE);
        checkTextView.setText(text);
    }

    @Override
    public View createContentView() {
        rootLayout2 = (LinearLayout) View.inflate(getContext(), R.layout.dialog_simple_confirm, null);
        messageView = rootLayout2.findViewById(R.id.tvContent);
        outerUrlView = rootLayout2.findViewById(R.id.tvOuterUrl);
        checkLayout = rootLayout2.findViewById(R.id.layoutCheck);
        checkBox = rootLayout2.findViewById(R.id.cbCheck);
        checkTextView = rootLayout2.findViewById(R.id.tvCheckText);
        // A tap anywhere on the check row toggles the box, which in turn fires the checkRequired
        // listener when there is one.
        checkLayout.setOnClickListener(v -> toggleCheck(v));
        // LinkMovementMethod makes clickable spans in the message respond to taps, and the
        // transparent highlight hides the tint on a pressed link.
        messageView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        return rootLayout2;
    }

    private void toggleCheck(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    public void setCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }

    public void setCheckTextColor(int color) {
        checkTextView.setTextColor(color);
    }

    public void setOuterUrl(CharSequence text) {
        outerUrlView.setVisibility(View.VISIBLE);
        outerUrlView.setText(text);
    }

    public void setOuterUrlClickListener(View.OnClickListener listener) {
        outerUrlView.setOnClickListener(listener);
    }


    public interface DismissCallback {

        void onDismissed(SimpleConfirmDialog dialog);

    }

    /**
     * Returns statKey, which stays at the base class value until a positive or negative click
     * overwrites it.
     */
    @Override
    public String getPageName() {
        return statKey;
    }

    public interface NeutralListener {
        void onNeutralClick(SimpleConfirmDialog dialog);
    }

    public interface CheckListener {
        void onCheckChanged(boolean isChecked);
    }

    public interface NegativeListener {
        void onNegativeClick(SimpleConfirmDialog dialog);
    }

    public interface PositiveListener {
        void onPositiveClick(SimpleConfirmDialog dialog);
    }

    /**
     * Mutable option holder; a null wrapper field means "leave the default", so onViewCreated
     * applies only fields that are set.
     */
    public static final class Builder {

        public boolean dismissable = true;

        public int dialogGravity = 0;

        /**
         * Holds the title text, while checkShown2 below controls the 75% height.
         */
        public CharSequence checkShown;

        public CharSequence message;

        public Float textSize;

        public Integer textColor;

        public Integer textGravity;

        public Integer checkTextColor;

        public CharSequence outerUrlText;

        public CharSequence checkText;

        public CharSequence positiveText;

        public CharSequence negativeText;

        public Integer positiveTextColor;

        public Integer negativeTextColor;

        public Boolean cancelable;

        public Boolean cancelOnTouchOutside;

        /**
         * Checked only for null, so setCheckRequired(false) still makes the checkbox gate the
         * positive button.
         */
        public Boolean checkRequired;

        public PositiveListener positiveListener;

        public NegativeListener negativeListener;

        public NeutralListener neutralListener;

        public CheckListener checkListener;

        public DismissCallback dismissCallback;

        /**
         * Set by setCheckShown; when true, getDialogHeight returns 75% of the screen height.
         */
        public boolean checkShown2;

        public DialogInterface.OnDismissListener dismissListener;

        public DialogInterface.OnKeyListener keyListener;

        public boolean fullScreen;

        /** Only the confirm (positive) button is shown. */
        public boolean singleButton;

        public DialogStatus status = DialogStatus.NONE;

        public Builder setDialogGravity(int dialogGravity) {
            this.dialogGravity = dialogGravity;
            return this;
        }



        /**
         * Feeds setCancelable in onViewCreated; null keeps the current cancelable state.
         */
        public Builder setCancelable2(Boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(CharSequence checkShown) {
            this.checkShown = checkShown;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextGravity(int textGravity) {
            this.textGravity = textGravity;
            return this;
        }

        public Builder setCheckText(CharSequence checkText) {
            this.checkText = checkText;
            return this;
        }

        public Builder setCheckTextColor(Integer checkTextColor) {
            this.checkTextColor = checkTextColor;
            return this;
        }

        public Builder setDismissable(boolean dismissable) {
            this.dismissable = dismissable;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveTextColor(Integer positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setNeutralListener(NeutralListener neutralListener) {
            this.neutralListener = neutralListener;
            return this;
        }

        public Builder setOuterUrlText(CharSequence outerUrlText) {
            this.outerUrlText = outerUrlText;
            return this;
        }

        public Builder setCheckRequired(Boolean checkRequired) {
            this.checkRequired = checkRequired;
            return this;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeTextColor(Integer negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setCheckListener(CheckListener listener) {
            checkListener = listener;
            return this;
        }

        /**
         * Despite its name, this changes the dialog height, not whether the check row shows.
         */
        public Builder setCheckShown(boolean checkShown) {
            this.checkShown2 = checkShown;
            return this;
        }

        public Builder setNegativeListener(NegativeListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveListener(PositiveListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setStatus(DialogStatus status) {
            this.status = status;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        /**
         * setContent, setConfirmText, setConfirmTextColor and setOnConfirmListener just forward to
         * the message and positive-button setters.
         */
        public Builder setContent(CharSequence content) {
            return setMessage(content);
        }

        public Builder setConfirmText(CharSequence confirmText) {
            return setPositiveText(confirmText);
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            return setPositiveTextColor(confirmTextColor);
        }

        public Builder setOnConfirmListener(PositiveListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        /**
         * The builder is passed by reference, so changes made after build() but before the view is
         * created still take effect.
         */
        public SimpleConfirmDialog build() {
            return new SimpleConfirmDialog(this);
        }

    }
}
