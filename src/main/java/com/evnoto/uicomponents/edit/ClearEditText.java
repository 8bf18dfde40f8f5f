/*
 * A FrameLayout holding a FontEditText and a clear icon inside a ConstraintLayout container. After
 * each edit the watcher notifies textChangeListener, toggles the icon and posts a runnable. That
 * runnable reads the field's line count and passes it to updateLineLayout, which switches
 * container between a fixed single-line height and wrap-content with padding. The static accessors
 * give the anonymous watcher access to the fields, and onDetachedFromWindow removes the last
 * posted runnable.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.uicomponents.R;

/**
 * 自带清空按钮的输入框
 */
public class ClearEditText extends FrameLayout {
    public FontEditText editText;
    public ImageView clearIcon;
    public final ConstraintLayout container;
    /**
     * Set directly through this public field; while it is null, edits are not reported.
     */
    public TextChangeListener textChangeListener;
    /**
     * Holds the runnable most recently posted by the watcher so it can be removed on detach.
     */
    public Runnable pendingLineCheck;
    /**
     * -1 never matches a real line count, so the first updateLineLayout call always applies a
     * layout.
     */
    public int lineCount = -1;

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        View root = LayoutInflater.from(context).inflate(R.layout.layout_clear_edit_text, this, true);

        editText = root.findViewById(R.id.edit_text);
        clearIcon = root.findViewById(R.id.iv_delete);
        container = root.findViewById(R.id.edit_clear_constraint);

        initAttributes(context, attrs);

        clearIcon.setOnClickListener(this::onClearClicked);
        clearIcon.setVisibility(GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed text, so text of only spaces shows the icon here, while
                // updateClearVisibility would hide it.
                String text = getEditTextOf(ClearEditText.this).getText().toString();
                if (getTextChangeListener(ClearEditText.this) != null) {
                    getTextChangeListener(ClearEditText.this).onTextUpdated(text);
                }
                // The count is read in a posted runnable rather than right away, so it normally
                // reflects the layout of the new text; a later edit overwrites the stored
                // runnable.
                setPendingLineCheck(ClearEditText.this, this::refreshLineCount);
                getEditTextOf(ClearEditText.this).post(getPendingLineCheck(ClearEditText.this));
                // The icon shows only when there is text and the field has focus.
                getClearIcon(ClearEditText.this).setVisibility(TextUtils.isEmpty(text)
                        || !getEditTextOf(ClearEditText.this).hasFocus() ? GONE : VISIBLE);
            }

            private void refreshLineCount() {
                applyLineCount(ClearEditText.this, getEditTextOf(ClearEditText.this).getLineCount());
            }
        });
        editText.setOnFocusChangeListener(this::onFocusChanged);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        // A null Editable yields an empty string; otherwise surrounding whitespace is trimmed.
        if (editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    public void setHintText(CharSequence text) {
        editText.setHint(text);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, 0, 0);
        // getString returns null when the hint attribute is absent, and setHint then leaves the
        // field without a hint.
        editText.setHint(array.getString(R.styleable.ClearEditText_android_hint));
        editText.setTypeface(array.getInt(R.styleable.ClearEditText_kcexFont, 0));
        array.recycle();
    }

    public void updateClearVisibility() {
        // Goes through getText, so whitespace-only text counts as empty.
        String text = getText();
        boolean shouldShow = !TextUtils.isEmpty(text) && editText.hasFocus();
        clearIcon.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    // ---------------- 事件监听 ----------------
    private void onClearClicked(View v) {
        // Empty text fires the watcher, which hides the icon and reports an empty string to
        // textChangeListener.
        editText.setText("");
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        updateClearVisibility();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public final void updateLineLayout(int lineCount) {
        // Only an unchanged count is skipped; going from 2 to 3 lines applies the multi-line
        // branch again.
        if (this.lineCount == lineCount) {
            return;
        }
        this.lineCount = lineCount;
        // More than one line lets container wrap its content with vertical padding; 0 or 1 line,
        // including the 0 reported before layout, restores the fixed edit height with no padding.
        if (lineCount > 1) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(params);
            container.setPaddingRelative(0, getResources().getDimensionPixelOffset(R.dimen.dp_10), 0,
                    getResources().getDimensionPixelOffset(R.dimen.dp_10));
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.height = getResources().getDimensionPixelOffset(R.dimen.normal_edit_height);
            container.setLayoutParams(params);
            container.setPaddingRelative(0, 0, 0, 0);
        }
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

    public interface TextChangeListener {
        void onTextUpdated(String text);
    }

    /**
     * These static accessors let the anonymous watcher reach this instance's fields.
     */
    public static FontEditText getEditTextOf(ClearEditText clearEditText) {
        return clearEditText.editText;
    }

    public static TextChangeListener getTextChangeListener(ClearEditText clearEditText) {
        return clearEditText.textChangeListener;
    }

    public static Runnable setPendingLineCheck(ClearEditText clearEditText, Runnable runnable) {
        clearEditText.pendingLineCheck = runnable;
        return runnable;
    }

    public static Runnable getPendingLineCheck(ClearEditText clearEditText) {
        return clearEditText.pendingLineCheck;
    }

    public static ImageView getClearIcon(ClearEditText clearEditText) {
        return clearEditText.clearIcon;
    }

    public static void applyLineCount(ClearEditText clearEditText, int lineCount) {
        clearEditText.updateLineLayout(lineCount);
    }
}
