/*
 * Stepper control made of a minus button, a BoldNumberInputText and a plus button. Each button
 * strips a trailing "X" from the text and steps the value by the field's progress, or by a
 * fallback of one unit at the field's scale. It then writes the result back, moves the caret, and
 * calls UiDisplayEnvironment.f when vibration is enabled. Both clicks set triggerAddMinus before
 * changing the text, so watchers added through addTextWatcher can tell a button step from typing.
 * Focus listeners given to this view are forwarded from the inner field rather than attached to
 * the container.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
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
import androidx.annotation.StringRes;

import com.evnoto.uicomponents.R;
import com.microsoft.clarity.bn.DisplayTextHelper;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.xm.UiDisplayEnvironment;

public class NumberInputView5 extends FrameLayout {

    public ImageView minusButton;
    public BoldNumberInputText editText;
    public ImageView addButton;

    public View.OnFocusChangeListener focusChangeListener;
    public boolean enableVibrator;

    /**
     * Both buttons set this and nothing here clears it; callers reset it with setTriggerAddMinus
     * after reading it.
     */
    public boolean triggerAddMinus = false;

    public NumberInputView5(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView5(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * 减一
     */
    private void onMinusClick(View view) {
        triggerAddMinus = true;
        String progress = editText.getProgress();
        // Fallback step of 10 to the power minus scale, e.g. scale 2 gives 0.01, which is passed
        // through e.W before use.
        if (DisplayTextHelper.d(progress)) {
            double d = Math.pow(10, -this.editText.getScale());
            progress = e.W(String.valueOf(d));
        }
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // "1X" is left untouched; triggerAddMinus is already true, and no vibration happens on
            // this return.
            if ("1X".equals(text)) {
                return;
            }
            // A trailing X is dropped before the arithmetic, e.g. "3X" becomes "3", and the value
            // written back has no X.
            if (text.endsWith("X")) {
                text = text.substring(0, text.length() - 1);
            }
        }
        if (!DisplayTextHelper.d(text)) {
            text = e.z(e.b, e.T(text, progress));
            editText.setText(text);
        }
        if (!TextUtils.isEmpty(editText.getText())) {
            // The caret goes before the last character, and this step is skipped when the field is
            // empty.
            editText.setSelection(editText.getText().length() - 1);
        }

        // 增加震动感
        if (enableVibrator) {
            UiDisplayEnvironment.f(getContext());
        }
    }

    /**
     * 加一
     */
    private void onAddClick(View view) {
        triggerAddMinus = true;
        String progress = editText.getProgress();
        if (DisplayTextHelper.d(progress)) {
            double d = Math.pow(10, -this.editText.getScale());
            progress = e.W(String.valueOf(d));
        }
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text) && text.endsWith("X")) {
            text = text.substring(0, text.length() - 1);
        }

        // Unlike minus, plus always computes and writes a result, even when the text is empty.
        text = e.b(text, progress);
        editText.setText(text);
        editText.setSelection(editText.getText().length() - 1);
        // 增加震动感
        if (enableVibrator) {
            UiDisplayEnvironment.f(getContext());
        }
    }

    public final void initListeners() {
        minusButton.setOnClickListener(this::onMinusClick);
        addButton.setOnClickListener(this::onAddClick);
        // The inner field keeps this one listener; setOnFocusChangeListener only swaps
        // focusChangeListener, so the forwarder stays in place.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    public final void initView(AttributeSet attrs) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.layout_number_input_view5, this, true);
        editText = content.findViewById(R.id.edit_text);
        minusButton = content.findViewById(R.id.iv_minus);
        addButton = content.findViewById(R.id.iv_add);
        // Listeners are wired only after all three views are found, since each call in
        // initListeners dereferences them.
        initListeners();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        minusButton.setEnabled(enabled);
        editText.setEnabled(enabled);
        addButton.setEnabled(enabled);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setText(@StringRes int id) {
        editText.setText(id);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public boolean isTriggerAddMinus() {
        return triggerAddMinus;
    }

    public void setTriggerAddMinus(boolean triggerAddMinus) {
        this.triggerAddMinus = triggerAddMinus;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setEnableVibrator(boolean enableVibrator) {
        this.enableVibrator = enableVibrator;
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusChangeListener = l;
    }

    public void setProgress(String progress) {
        editText.setProgress(progress);
    }

    public void setScale(int scale) {
        editText.setScale(scale);
    }
}
