/*
 * Builds the same input row as the other wrapper from the same layout, without styled attributes
 * or a clear-button switch. The constructor hides the optional views. It then reports each change
 * to OnValueChangeListener and re-checks the clear button after text and focus changes. Listeners
 * receive the untrimmed getTextValue, while getText() returns the trimmed form. The divider
 * follows the action text alone, and setActionDividerVisible changes it only until the next
 * setActionText call.
 */
package com.evnoto.uicomponents.edit.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

public class UnitNumberEditTextV2 extends FrameLayout {

    public NumberInputTextV2 editText;
    public TextView unitText;
    public ImageView deleteButton;
    public View actionDivider;
    public TextView actionText;

    public OnValueChangeListener valueChangeListener;

    public UnitNumberEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitNumberEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_unit_edit_text_v2, this, true);
        editText = rootView.findViewById(R.id.edit_text);
        unitText = rootView.findViewById(R.id.tv_unit);
        deleteButton = rootView.findViewById(R.id.iv_delete);
        actionDivider = rootView.findViewById(R.id.action_divider);
        actionText = rootView.findViewById(R.id.tv_action);

        deleteButton.setOnClickListener(this::clearText);
        // Unit and action views stay hidden until their setters get non-empty text.
        deleteButton.setVisibility(GONE);
        unitText.setVisibility(GONE);
        actionDivider.setVisibility(GONE);
        actionText.setVisibility(GONE);

        editText.addListener(new NumberInputTextV2.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onAfterChanged(CharSequence s) {
                // The listener gets the untrimmed value, which can differ from getText().
                String newText = editText.getTextValue();
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChanged(newText);
                }

                // There is no enable flag here, so every change re-evaluates the button from the
                // value and focus.
                deleteButton.setVisibility(!TextUtils.isEmpty(newText) && editText.hasFocus() ? VISIBLE : GONE);
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the button even if text remains.
                updateClearButtonVisibility();
            }
        });
    }

    private void clearText(View v) {
        editText.setText("");
    }

    /**
     * @return the trimmed text value of the input.
     */
    public String getText() {
        // Trimmed, unlike the value passed to OnValueChangeListener.
        return editText.getTextValueTrim();
    }

    public View getEditText() {
        return editText;
    }

    public void addTextChangedListener(NumberInputTextV2.TextChangeListener listener) {
        editText.addListener(listener);
    }

    public void setText(CharSequence content) {
        // Non-null content goes through setStandardTextValue; null is passed straight to setText.
        if (content != null) {
            editText.setStandardTextValue(content.toString());
        } else {
            editText.setText(content);
        }
    }

    public void setUnitText(CharSequence content) {
        unitText.setText(content);
        unitText.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    }

    public void setActionText(CharSequence actionText) {
        this.actionText.setText(actionText);

        this.actionText.setVisibility(TextUtils.isEmpty(actionText) ? GONE : VISIBLE);
        // Any non-empty action text shows the divider, overriding an earlier
        // setActionDividerVisible(GONE).
        actionDivider.setVisibility(TextUtils.isEmpty(actionText) ? GONE : VISIBLE);
    }

    public void updateClearButtonVisibility() {
        // Tests getShowText, while the text listener tests getTextValue.
        deleteButton.setVisibility(!TextUtils.isEmpty(editText.getShowText()) && editText.hasFocus() ? VISIBLE : GONE);
    }


    public void setActionDividerVisible(int visibility) {
        // Not remembered, so the next setActionText call resets the divider's visibility.
        actionDivider.setVisibility(visibility);
    }

    public void setActionListener(OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }

    public void setHintText(CharSequence content) {
        editText.setHint(content);
    }

    public void setInputLimit(boolean limit) {
        editText.setInputLimitDecimal(limit);
    }

    public void setProgress(String progress) {
        editText.setProgress(progress);;
    }

    public void setScale(int scale) {
        editText.setScale(scale);
    }

    public void setSelection(int position) {
        editText.setSelection(position);
    }

    public void setUnitTextColor(int color) {
        unitText.setTextColor(color);
    }

    public interface OnValueChangeListener {
        void onValueChanged(String text);
    }
}
