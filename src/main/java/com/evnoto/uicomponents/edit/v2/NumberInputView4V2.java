/*
 * Builds a stepper from a BoldNumberInputTextV2 placed between a minus button and an add button. A
 * click reads the field's plain value, combines it with the step, and writes the result back
 * through setStandardTextValue, with OperationListener hooks before and after. When
 * DisplayTextHelper.d(progress) is true, the step is derived from the field's scale instead. Most
 * public methods forward to the inner field, and the field's focus changes go to the listener
 * stored by setOnFocusChangeListener.
 */
package com.evnoto.uicomponents.edit.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;

public class NumberInputView4V2 extends FrameLayout {

    private BoldNumberInputTextV2 editText;
    private ImageView minusButton;
    private ImageView addButton;
    /**
     * Set to true after each add or minus click; setTriggerAddMinus lets callers reset it.
     */
    private boolean triggerAddMinus = false;
    /**
     * Receives the inner field's focus changes, not the frame's own.
     */
    private OnFocusChangeListener focusListener;
    private OperationListener operationListener;

    /**
     * The start hooks are optional no-ops, while each completion hook must be implemented.
     */
    public static abstract class OperationListener {
        public void onAddStart() {

        }

        public abstract void onAddCompleted();

        public void onMinusStart() {

        }

        public abstract void onMinusCompleted();
    }

    public NumberInputView4V2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView4V2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
        setBackgroundResource(ArmsUtils.s(context, R.attr.fillInputBoxBg));
    }

    private void initView(AttributeSet attrs) {
        // attachToRoot is true, so the inflated children become children of this frame before the
        // views are looked up.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_number_input_view4_v2, this, true);
        editText = contentView.findViewById(R.id.edit_text);
        minusButton = contentView.findViewById(R.id.iv_minus);
        addButton = contentView.findViewById(R.id.iv_add);
        bindListeners();

    }

    private void bindListeners() {
        minusButton.setOnClickListener(this::onMinusClick);
        addButton.setOnClickListener(this::onAddClick);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(view, hasFocus);
                }
            }
        });
    }

    /**
     * Order of calls: onAddStart, update the value, move the caret to the end, set the flag, then
     * onAddCompleted. Unlike minus, add runs even when the current value is empty.
     */
    private void onAddClick(View view) {
        if (operationListener != null) {
            operationListener.onAddStart();
        }
        String pattern = editText.getProgress();
        if (DisplayTextHelper.d(pattern)) {
            // When DisplayTextHelper.d(progress) is true, the step is built from the current scale
            // through e.p and e.W.
            pattern = e.W(e.p(editText.getScale()));
        }
        String oldValue = editText.getTextValue();
        // getTextValue supplies the plain value, and setStandardTextValue formats the result for
        // display.
        editText.setStandardTextValue(e.b(oldValue, pattern));
        editText.setSelection(editText.getShowText().length());
        triggerAddMinus = true;
        if (operationListener != null) {
            operationListener.onAddCompleted();
        }

    }

    private void onMinusClick(View view) {
        if (operationListener != null) {
            operationListener.onMinusStart();
        }
        String pattern = editText.getProgress();
        if (DisplayTextHelper.d(pattern)) {
            pattern = e.W(e.p(editText.getScale()));
        }
        String oldValue = editText.getTextValue();
        // The value is left alone when DisplayTextHelper.d(oldValue) is true, but the caret still
        // moves and onMinusCompleted still fires.
        if (!DisplayTextHelper.d(oldValue)) {
            editText.setStandardTextValue(e.z(e.b, e.T(oldValue, pattern)));
        }
        editText.setSelection(editText.getShowText().length());
        triggerAddMinus = true;
        if (operationListener != null) {
            operationListener.onMinusCompleted();
        }
    }

    public void setTriggerAddMinus(boolean triggerAddMinus) {
        this.triggerAddMinus = triggerAddMinus;
    }

    // ******************************* public method

    public void setEnabled(boolean enabled) {
        // Passes the state to the field and both buttons so they cannot be used while the frame is
        // disabled.
        super.setEnabled(enabled);
        minusButton.setEnabled(enabled);
        editText.setEnabled(enabled);
        addButton.setEnabled(enabled);
    }

    public boolean isEditTextFocused() {
        return editText.isFocused();
    }

    public View getEditText() {
        return editText;
    }

    /**
     * Returns the plain string of e.G(getTextValue()), with no exponent notation.
     */
    public String getNumberValue() {
        String textValue = getTextValue();
        BigDecimal decimal = e.G(textValue);
        return decimal.toPlainString();
    }

    public String getShowText() {
        return editText.getShowText();
    }

    public String getTextValue() {
        return editText.getTextValue();
    }

    public void setIntegerPartLength(int integerPartLength) {
        editText.setIntegerPartLength(integerPartLength);
    }

    /**
     * Expects a plain value; it is formatted before being shown.
     */
    public void setText(String value) {
        editText.setStandardTextValue(value);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setSelection(int start) {
        editText.setSelection(start);
    }

    public void applyScaleLimit(int scale, int integerPartLength) {
        editText.applyScaleLimit(scale, integerPartLength);
    }

    public void setScale(int scale) {
        editText.setScale(scale);
    }

    public void setProgress(String progress) {
        editText.setProgress(progress);
    }

    public void setTriggerButtonVisibility(int visibility) {
        addButton.setVisibility(visibility);
        minusButton.setVisibility(visibility);
    }

    /**
     * Does not call super, so the frame's own focus is never reported. The callback gets the inner
     * field's view.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusListener = listener;
    }

    /**
     * Listeners go straight onto the inner field, so in enhanced mode they receive plain values.
     */
    public void addInputListener(NumberInputTextV2.TextChangeListener textChangeListener) {
        editText.addListener(textChangeListener);
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }
}
