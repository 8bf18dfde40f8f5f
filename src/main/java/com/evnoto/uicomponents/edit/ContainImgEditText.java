/*
 * A BaseErrEditLayout whose content, built in createContent during the base constructor, is a
 * field with a clear icon and a right icon inside imageContainer. Edits run updateError, refresh
 * the clear icon and post a line-count check that resizes imageContainer. Once the text spans
 * several lines, that check also sets the base container to wrap-content. Focus changes go through
 * validateOnFocus, right-icon clicks go to rightClickListener, and an XML attribute can switch the
 * field to multi-line after construction.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

public class ContainImgEditText extends BaseErrEditLayout {

    /**
     * Assigned in createContent while the base constructor runs; these fields have no
     * initializers, so the values survive once this constructor continues.
     */
    public EditText editText;
    public View contentView;
    public ImageView clearIcon;
    public ImageView rightIcon;
    public RightClickListener rightClickListener;
    public LinearLayout imageContainer;
    public Runnable pendingLineCheck;
    /**
     * Its initializer runs after createContent, so it is -1 when the first line check arrives; -1
     * never matches a real count, so that check always applies a layout.
     */
    public int lineCount = -1;

    public interface RightClickListener {
        void onRightClick();
    }

    public ContainImgEditText(@NonNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContainImgEditText(@NonNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ContainImgEditText, 0, 0);

        // Runs after the base constructor, so editText already exists when enableMultiLine is
        // called.
        if (array.getBoolean(R.styleable.AddressInputView_isMultiLineAndLimitMaxLines, false)) {
            enableMultiLine();
        }
        array.recycle();
    }

    private void onClearClicked(View view) {
        editText.setText("");
    }

    private void onRightClicked(View view) {
        // A click with no listener set does nothing.
        if (rightClickListener != null) {
            rightClickListener.onRightClick();
        }
    }

    @Override
    public View createContent(Context context) {
        // Inflated without attaching; the base constructor adds the returned view to container.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_contain_img_edit, this, false);

        editText = contentView.findViewById(R.id.edit_text);
        clearIcon = contentView.findViewById(R.id.iv_delete);
        rightIcon = contentView.findViewById(R.id.iv_right);
        imageContainer = contentView.findViewById(R.id.linear_contain_img);

        // Listeners are wired here because createContent is the only place the child views are
        // looked up.
        setupListeners();
        return contentView;
    }

    public final void setupListeners() {
        clearIcon.setOnClickListener(this::onClearClicked);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // updateError clears a stale error on empty text before the clear icon and the
                // line check are refreshed.
                updateError(getText());
                updateClearVisibility();
                // The line count is read in a posted runnable so it normally reflects the layout
                // of the new text; the field keeps only the latest runnable.
                setPendingLineCheck(ContainImgEditText.this, this::refreshLineCount);
                getEditTextOf(ContainImgEditText.this).post(getPendingLineCheck(ContainImgEditText.this));
            }

            private void refreshLineCount() {
                applyLineCount(ContainImgEditText.this, getEditTextOf(ContainImgEditText.this).getLineCount());
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Every focus change validates or clears the error before the clear icon is
                // recomputed.
                validateOnFocus(getText(), hasFocus);
                updateClearVisibility();
            }
        });

        rightIcon.setOnClickListener(this::onRightClicked);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler handler = editText.getHandler();
        // Removal happens only when the field has a handler and a runnable was posted.
        if (handler != null && pendingLineCheck != null) {
            handler.removeCallbacks(pendingLineCheck);
        }
    }

    public final void enableMultiLine() {
        EditText editText = getEditText();
        // The text class is set together with the multi-line flag. The view then grows up to
        // 5 lines with no ellipsis and no height cap.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setSingleLine(false);
        editText.setEllipsize(null);
        editText.setMaxHeight(Integer.MAX_VALUE);
        editText.setMaxLines(5);
    }

    public void updateClearVisibility() {
        String text = editText.getText().toString().trim();
        // Trimmed text means whitespace alone keeps the clear icon hidden.
        boolean shouldShow = !TextUtils.isEmpty(text) && editText.hasFocus();
        clearIcon.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    public final void updateLineLayout(int lineCount) {
        if (this.lineCount == lineCount) {
            return;
        }
        this.lineCount = lineCount;
        // More than one line lets imageContainer wrap with vertical padding and sets the base
        // container to wrap-content; 0 or 1 line gives imageContainer the fixed edit height
        // without padding.
        if (lineCount > 1) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageContainer.getLayoutParams();
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            imageContainer.setLayoutParams(params);
            imageContainer.setPaddingRelative(0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0,
                    getResources().getDimensionPixelOffset(R.dimen.dp_10));
            resetContainerHeight();
        } else {
            // This branch does not touch the base container, so after one multi-line pass it stays
            // wrap-content.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageContainer.getLayoutParams();
            params.height = getResources().getDimensionPixelOffset(R.dimen.normal_edit_height);
            imageContainer.setLayoutParams(params);
            imageContainer.setPaddingRelative(0, 0, 0, 0);
        }
    }

    // ------------------- Getter/Setter -------------------
    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        // Trimmed, so validation and error updates never see surrounding whitespace.
        return editText.getText().toString().trim();
    }

    public void setHintText(CharSequence text) {
        editText.setHint(text);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setRightImgRes(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setOnRightClickListener(RightClickListener listener) {
        this.rightClickListener = listener;
    }

    /**
     * These static accessors let the anonymous watcher reach this instance's fields.
     */
    public static EditText getEditTextOf(ContainImgEditText containImgEditText) {
        return containImgEditText.editText;
    }

    public static Runnable setPendingLineCheck(ContainImgEditText containImgEditText, Runnable runnable) {
        containImgEditText.pendingLineCheck = runnable;
        return runnable;
    }

    public static Runnable getPendingLineCheck(ContainImgEditText containImgEditText) {
        return containImgEditText.pendingLineCheck;
    }

    public static void applyLineCount(ContainImgEditText containImgEditText, int lineCount) {
        containImgEditText.updateLineLayout(lineCount);
    }
}
