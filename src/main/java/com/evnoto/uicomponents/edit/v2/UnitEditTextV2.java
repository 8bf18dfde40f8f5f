/*
 * Wraps a NumberInputTextV2 in an inflated row that adds an optional unit label, a clear button
 * and an action label with a divider, and forwards most setters to the inner input. The
 * constructor inflates the layout and hides the optional views. It then hooks two listeners: after
 * each text change, the current value goes to the registered OnValueChangeListener and the clear
 * button is re-checked; a focus change runs the same check. Styled attributes then set the text
 * size, row height, background, clear-button use and negative-number support. The clear button
 * appears only while it is enabled, the field holds text and the field has focus.
 */
package com.evnoto.uicomponents.edit.v2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

public class UnitEditTextV2 extends FrameLayout {

    public LinearLayout rootLayout;
    public NumberInputTextV2 editText;
    public TextView unitText;
    public ImageView deleteButton;
    public View actionDivider;
    public TextView actionText;

    public OnValueChangeListener valueChangeListener;
    /**
     * Remembered by setActionDividerVisible so that a later setActionText keeps the divider hidden
     * unless it was last set to VISIBLE.
     */
    public boolean actionDividerVisible = true;
    /**
     * When false, neither visibility check touches deleteButton, so it keeps the GONE set in the
     * constructor.
     */
    public boolean clearButtonEnabled = true;

    public UnitEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because attachToRoot is true, the returned view is this FrameLayout, so the lookups
        // below search the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_unit_edit_text_v2, this, true);
        rootLayout = rootView.findViewById(R.id.root_layout);
        editText = rootView.findViewById(R.id.edit_text);
        unitText = rootView.findViewById(R.id.tv_unit);
        deleteButton = rootView.findViewById(R.id.iv_delete);
        actionDivider = rootView.findViewById(R.id.action_divider);
        actionText = rootView.findViewById(R.id.tv_action);

        deleteButton.setOnClickListener(this::clearText);
        // Unit and action views stay hidden until setUnitText or setActionText gives them
        // non-empty text.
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
                // Reads the value from the input rather than using s, so listeners get the same
                // string getText() returns.
                String newText = editText.getTextValue();
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChanged(newText);
                }

                if (clearButtonEnabled) {
                    // This path tests getTextValue, while updateClearButtonVisibility tests
                    // getShowText.
                    deleteButton.setVisibility(!TextUtils.isEmpty(newText) && editText.hasFocus() ? VISIBLE : GONE);
                }
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the button even when text remains, and regaining focus shows
                // it again.
                updateClearButtonVisibility();
            }
        });

        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitEditTextV2, defStyleAttr, 0);
        // A zero result from any of these three lookups means the attribute was not given, and the
        // checks below skip it.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.UnitEditTextV2_editTextSize, 0);
        int height = typedArray.getDimensionPixelSize(R.styleable.UnitEditTextV2_component_height, 0);
        int bgRes = typedArray.getResourceId(R.styleable.UnitEditTextV2_component_background, 0);
        clearButtonEnabled = typedArray.getBoolean(R.styleable.UnitEditTextV2_needClearButton, true);
        boolean supportNegative = typedArray.getBoolean(R.styleable.UnitEditTextV2_UnitEditTextV2_supportNegative, false);
        editText.setSupportNegative(supportNegative);
        if (textSize > 0) {
            // The size was already resolved to pixels, so it is applied in PX. For example, a
            // value resolved to 32 px is set as 32 px and is not scaled again.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (height > 0) {
            ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
            // If root_layout carries no layout params, the height attribute is ignored.
            if (lp != null) {
                lp.height = height;
                rootLayout.setLayoutParams(lp);
            }
        }
        if (bgRes > 0) {
            rootLayout.setBackgroundResource(bgRes);
        }
        // Every lookup happens above this line, because the TypedArray must not be read after it
        // is recycled.
        typedArray.recycle();
    }

    public void setValueChangeListener(OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    private void clearText(View v) {
        editText.setText("");
    }

    /**
     * @return the text value of the input.
     */
    public String getText() {
        return editText.getTextValue();
    }

    public View getEditText() {
        return editText;
    }


    public String getShowText() {
        return editText.getShowText();
    }

    public void addTextChangedListener(NumberInputTextV2.TextChangeListener listener) {
        editText.addListener(listener);
    }

    public void setEditTextSize(float size, int unit) {
        editText.setAutoSize(size, unit);
    }

    public void setEditTextSelection(int start, int stop) {
        editText.applyScaleLimit(start, stop);
    }

    public void setText(CharSequence content) {
        // Non-null content goes through setStandardTextValue as a String; null is passed straight
        // to setText.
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
        // The divider shows only with non-empty action text and actionDividerVisible set. For
        // example, after setActionDividerVisible(GONE), setActionText("Max") shows the label but
        // no divider.
        actionDivider.setVisibility(TextUtils.isEmpty(actionText) || !actionDividerVisible ? GONE : VISIBLE);
    }

    public void updateClearButtonVisibility() {
        if (clearButtonEnabled) {
            deleteButton.setVisibility(!TextUtils.isEmpty(editText.getShowText()) && editText.hasFocus() ? VISIBLE : GONE);
        }
    }

    public void setActionDividerVisible(int visibility) {
        // INVISIBLE and GONE both record false, so after INVISIBLE a later setActionText makes the
        // divider GONE, not INVISIBLE.
        actionDividerVisible = visibility == View.VISIBLE;
        actionDivider.setVisibility(visibility);
    }

    public void setActionListener(OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }

    public void setHintText(CharSequence content) {
        editText.setHint(content);
    }

    public void setIntegerPartLength(int length) {
        editText.setIntegerPartLength(length);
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

    /**
     * Receives the value from getTextValue after each change.
     */
    public interface OnValueChangeListener {
        void onValueChanged(String text);
    }
}
