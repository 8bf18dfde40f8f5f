/*
 * Shows a NumberInputTextV2 field with a text label at its end inside a FrameLayout, and keeps the
 * field's end margin wide enough to clear that label. Hint, label text and label color come from
 * XML attributes, and focus changes of the inner field go to one optional listener with this view
 * as the source. String text goes to setStandardTextValue, unchanged when it contains '%' and
 * through e.W otherwise. Changing the label asks for a new layout, which is posted for later when
 * a layout request is still pending.
 */
package com.evnoto.client.mvp.ui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evnoto.R;
import com.evnoto.uicomponents.edit.v2.NumberInputTextV2;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;

public class NumberInputView3V2 extends FrameLayout  {
    public NumberInputTextV2 inputText;
    public TextView rightText;
    public FocusChangeListener focusChangeListener;

    public interface FocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public NumberInputView3V2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView3V2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void dispatchFocusChange(View v, boolean hasFocus) {
        if (focusChangeListener != null) {
            // Passes this compound view rather than the inner field v as the source, so listeners
            // see the view they registered on.
            focusChangeListener.onFocusChange(this,hasFocus);
        }
    }

    public final void initView(AttributeSet attrs) {
        // Label color used when the color attribute is absent: the ThemeAttrResolver.a value for
        // kcexTitleColor.
        int rightTextColor = ThemeAttrResolver.a(getContext(), R.attr.kcexTitleColor);
        // The numeric arguments are positions within the R.styleable.NumberInputView3 array and
        // must follow its order.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.NumberInputView3);
        String hint = ta.getString(0);
        String hint2 = ta.getString(1);
        int textColor = ta.getColor(2, rightTextColor);
        ta.recycle();
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_number_input3_v2, this);
        inputText = rootView.findViewById(R.id.edit_text);
        rightText = rootView.findViewById(R.id.tv_right);
        inputText.setHint(hint);
        rightText.setText(hint2);
        rightText.setTextColor(textColor);
        inputText.setOnFocusChangeListener((v, hasFocus) -> dispatchFocusChange(v,hasFocus));
    }

    public void setText(@StringRes int strRes) {
        inputText.setText(strRes);
    }

    public final boolean isLayoutSettled() {
        // Inside a layout pass the answer depends only on this view's own pending request;
        // otherwise it walks each ancestor up to the root and reports unsettled at the first one
        // with a pending request.
        if (isInLayout()) {
            return !isLayoutRequested();
        }
        boolean hasPendingAncestorRequest = false;
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent.isLayoutRequested()) {
                hasPendingAncestorRequest = true;
                break;
            }
            parent = parent.getParent();
        }
        return !hasPendingAncestorRequest;
    }

    private void doLayout() {
        requestLayout();
    }

    public final void requestLayoutSafely() {
        // When not settled, the request is posted to this view's message queue and made once the
        // current work has finished.
        if (isLayoutSettled()) {
            requestLayout();
        } else {
            post(this::doLayout);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        LayoutParams layoutParams = (LayoutParams) inputText.getLayoutParams();
        LayoutParams layoutParams2 = (LayoutParams) rightText.getLayoutParams();
        // Example: a label measured at 80 px with an end margin of 8 px gives the field an end
        // margin of 88 px plus ArmsUtils.c(getContext(), 12f).
        layoutParams.setMarginEnd(rightText.getMeasuredWidth() + layoutParams2.getMarginEnd() + ArmsUtils.c(getContext(), 12f));
        inputText.setLayoutParams(layoutParams);
        // The margin uses the label width from the measure pass just finished, and the new params
        // take effect on the layout pass that this request schedules.
        inputText.requestLayout();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Focus moves to the inner field first, but the value returned is still the frame's own
        // super result.
        inputText.requestFocus();
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setScale(int size) {
        inputText.setScale(size);
    }

    public void setProgressUnit(String progressUnit) {
        inputText.setProgress(progressUnit);
    }

    public void setInputCallback(NumberInputTextV2.TextChangeListener yListener) {
        inputText.addListener(yListener);
    }

    public void setHint(String hint) {
        inputText.setHint(hint);
    }

    public void setRightText(String str) {
        rightText.setText(str);
        // The label width feeds the field's end margin in onLayout, so a new label needs a fresh
        // layout.
        requestLayoutSafely();
    }

    public void setRightTextChangeListener(OnClickListener clickListener) {
        rightText.setOnClickListener(clickListener);
    }

    public void setText(String text) {
        // Example: "12%" is passed on as is; "12" goes through e.W first; null and "" skip e.W and
        // are passed on unchanged.
        if (text != null && text.contains("%")) {
            inputText.setStandardTextValue(text);
        } else {
            String string2 = !TextUtils.isEmpty(text) ? e.W(text) : text;
            inputText.setStandardTextValue(string2);
        }
    }

    public String getShowText() {
        return inputText.getShowText();
    }

    public String getText() {
        return inputText.getTextValue();
    }

    public void setSelection(int position) {
        inputText.setSelection(position);
    }

    public void setRightTextColor(int textColor) {
        rightText.setTextColor(textColor);
    }

    public View getEditText() {
        return inputText;
    }

    public void setEditable(boolean isEditable) {
        inputText.setEnabled(isEditable);
    }

    /**
     * 设置焦点改变监听器
     * @param listener
     */
    public void setOnFocusChangeListener(FocusChangeListener listener) {
        // Replaces any earlier listener; this overload takes the nested FocusChangeListener and
        // leaves the view's standard OnFocusChangeListener untouched.
        this.focusChangeListener = listener;
    }
}
