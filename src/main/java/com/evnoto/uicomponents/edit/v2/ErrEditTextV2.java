/*
 * Puts a UnitEditTextV2 and an error line (background plus text) into one frame through the layout
 * binding, and keeps errorText in step with what is shown. checkErr runs the check callback on the
 * current text after each edit, when the callback is set, and on focus changes if the focus check
 * is on. showError and hideError set the line directly. The remaining methods pass settings
 * straight to the inner field.
 */
package com.evnoto.uicomponents.edit.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.databinding.LayoutErrEditTextV2Binding;

/**
 * A {@link UnitEditTextV2} with an error line under it (layout_err_edit_text_v2). The error is shown
 * with {@link #showError(CharSequence)} or worked out on every change by the callback of
 * {@link #setCheckErrCallback(CheckErrCallback)}; an empty error text means the input is valid.
 */
public class ErrEditTextV2 extends FrameLayout {

    public interface CheckErrCallback {
        String checkErr(String text);
    }

    public final LayoutErrEditTextV2Binding binding;
    public final UnitEditTextV2 unitEditTextV2;
    private CheckErrCallback checkErrCallback;
    /**
     * Empty means no error. checkErr, showError and hideError write it, and showError() with no
     * argument reuses whatever is on the line.
     */
    private String errorText = "";
    /**
     * Off by default. While off, focus changes do not re-check, and an error shows whether or not
     * the field has focus.
     */
    private boolean hasFocusCheck;
    /**
     * This value is only returned by getIntegerPartLength. It reaches the field only through
     * setIntegerPartLength, so until then the field's own limit applies.
     */
    private int integerPartLength = 30;

    public ErrEditTextV2(@NonNull Context context) {
        this(context, null);
    }

    public ErrEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutErrEditTextV2Binding.inflate(LayoutInflater.from(context), this, true);
        unitEditTextV2 = binding.unitEditTextV2;
        // The line starts hidden, so nothing shows until a check fails or showError is called.
        binding.errBg.setVisibility(GONE);
        binding.tvErr.setVisibility(GONE);
        // Only onAfterChanged matters: it re-checks once the edit is complete. The other two
        // callbacks do nothing.
        unitEditTextV2.addTextChangedListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onAfterChanged(CharSequence text) {
                checkErr();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        View editText = unitEditTextV2.getEditText();
        // The field's existing focus listener is kept and called first, because setting a new
        // listener would replace it.
        OnFocusChangeListener inner = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (inner != null) {
                inner.onFocusChange(v, hasFocus);
            }
            // The flag is read when the event fires, so turning the check on later works without
            // registering again.
            if (hasFocusCheck) {
                checkErr();
            }
        });
    }

    /** Runs the check callback on the current value and shows or hides its error text. */
    private void checkErr() {
        // With no callback nothing changes: the line and errorText keep what showError or
        // hideError last set.
        if (checkErrCallback == null) {
            return;
        }
        String err = checkErrCallback.checkErr(getText());
        errorText = err == null ? "" : err;
        // With the focus check on, the error line shows only while the input has focus.
        if (TextUtils.isEmpty(errorText) || (hasFocusCheck && !unitEditTextV2.getEditText().hasFocus())) {
            setErrorVisible(false);
        } else {
            binding.tvErr.setText(errorText);
            setErrorVisible(true);
        }
    }

    private void setErrorVisible(boolean visible) {
        binding.errBg.setVisibility(visible ? VISIBLE : GONE);
        binding.tvErr.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCheckErrCallback(CheckErrCallback callback) {
        checkErrCallback = callback;
        // Checks at once, so the current value is judged by the new callback without waiting for
        // an edit.
        checkErr();
    }

    public void setHasFocusCheck(boolean hasFocusCheck) {
        // The new setting applies at the next check; a line already shown stays until then.
        this.hasFocusCheck = hasFocusCheck;
    }

    public String getErrorText() {
        return errorText;
    }

    public String errorText() {
        return getErrorText();
    }

    public void showError(CharSequence text) {
        // A null text shows an empty but visible line. Styled text keeps its spans on the line,
        // while errorText holds only the plain string.
        errorText = text == null ? "" : text.toString();
        binding.tvErr.setText(text);
        setErrorVisible(true);
    }

    /** Shows the error line with the error text it already holds. */
    public void showError() {
        // If errorText is empty, the line still shows whatever text it last held.
        setErrorVisible(true);
    }

    /** Shows {@code text} as the error line. */
    public void setErrorMessage(CharSequence text) {
        showError(text);
    }

    public void hideError() {
        // The line's text is left in place. The next edit shows the error again if the callback
        // still rejects the value.
        errorText = "";
        setErrorVisible(false);
    }

    public String getText() {
        return unitEditTextV2.getText();
    }

    public String getShowText() {
        return unitEditTextV2.getShowText();
    }

    public View getEditText() {
        return unitEditTextV2.getEditText();
    }

    public void setText(CharSequence content) {
        unitEditTextV2.setText(content);
    }

    public void addListener(NumberInputTextV2.TextChangeListener listener) {
        // Added to the same listener list as the checker registered in the constructor.
        unitEditTextV2.addTextChangedListener(listener);
    }

    public void addTextChangeListener(NumberInputTextV2.TextChangeListener listener) {
        unitEditTextV2.addTextChangedListener(listener);
    }

    public void setUnitText(CharSequence content) {
        unitEditTextV2.setUnitText(content);
    }

    public void setUnitTextColor(int color) {
        unitEditTextV2.setUnitTextColor(color);
    }

    public void setHintText(CharSequence content) {
        unitEditTextV2.setHintText(content);
    }

    public void setActionText(CharSequence actionText) {
        unitEditTextV2.setActionText(actionText);
    }

    public void setActionDividerVisible(int visibility) {
        unitEditTextV2.setActionDividerVisible(visibility);
    }

    public void setActionListener(OnClickListener listener) {
        unitEditTextV2.setActionListener(listener);
    }

    public void setSelection(int position) {
        unitEditTextV2.setSelection(position);
    }

    public int getScale() {
        // This expects the inner field to be a NumberInputTextV2; any other kind throws
        // ClassCastException here.
        return ((NumberInputTextV2) unitEditTextV2.getEditText()).getScale();
    }

    public void setScale(int scale) {
        unitEditTextV2.setScale(scale);
    }

    public int getIntegerPartLength() {
        return integerPartLength;
    }

    public void setIntegerPartLength(int length) {
        integerPartLength = length;
        // Stored here too, so getIntegerPartLength answers without asking the field.
        unitEditTextV2.setIntegerPartLength(length);
    }

    /** Limits the input to {@code scale} decimals and {@code maxLength} characters. */
    public void applyScaleLimit(int scale, int maxLength) {
        unitEditTextV2.setEditTextSelection(scale, maxLength);
    }

    /** Limits the input to {@code scale} decimals and {@code maxLength} characters. */
    public void setInputFormat(int scale, int maxLength) {
        applyScaleLimit(scale, maxLength);
    }

    /**
     * Same effect as setInputFormat: both limits go to the field in one call.
     */
    public void setInputScale(int scale, int maxLength) {
        applyScaleLimit(scale, maxLength);
    }
}
