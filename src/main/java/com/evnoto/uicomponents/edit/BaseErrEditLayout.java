/*
 * An abstract FrameLayout that inflates an error frame, takes its content from the subclass
 * through createContent and places that content in container. validate runs errorCallback and
 * either shows the returned message with a themed background or, when hasFocusCheck is set, clears
 * it. updateError and validateOnFocus decide when an old error is dropped without running the
 * validator.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.yl.EditTextErrorValidator;

public abstract class BaseErrEditLayout extends FrameLayout {

    public View rootView;
    public FrameLayout container;
    public TextView errorText;
    public View errorBackground;
    public EditTextErrorValidator errorCallback;
    /**
     * When false, gaining focus clears the error without validating, and any edit clears a visible
     * error.
     */
    public boolean hasFocusCheck = true;

    public BaseErrEditLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseErrEditLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_base_err, this, true);
        container = rootView.findViewById(R.id.container);
        errorText = rootView.findViewById(R.id.tv_err);
        errorBackground = rootView.findViewById(R.id.err_bg);

        // createContent runs inside this super constructor, before the subclass's field
        // initializers and constructor body, so a subclass field assigned there must have no
        // initializer or it is overwritten afterwards.
        View contentView = createContent(context);
        container.addView(contentView);
    }

    public void updateError(String currentText) {
        // Clears the error on empty text, or on any edit when hasFocusCheck is false; otherwise an
        // error stays until the next validate, e.g. hasFocusCheck true and text 'ab' keep it
        // shown.
        if ((errorText.getVisibility() == VISIBLE && !hasFocusCheck)
                || TextUtils.isEmpty(currentText)) {
            hideError();
        }
    }

    public String validate(String currentText) {
        // Without a validator nothing is shown and an empty string is returned.
        if (errorCallback == null) {
            return "";
        }
        String error = errorCallback.a(currentText);
        if (!TextUtils.isEmpty(error)) {
            showError(error);
        } else if (hasFocusCheck) {
            hideError();
        }
        return error;
    }

    public void hideError() {
        errorText.setVisibility(GONE);
        errorText.setText("");
        errorBackground.setBackgroundColor(0x00000000);
    }

    public void validateOnFocus(String text, boolean hasFocus) {
        // Losing focus always validates; gaining focus validates only when hasFocusCheck is true.
        if (hasFocus && !hasFocusCheck) {
            hideError();
            return;
        }
        this.validate(text);
    }

    public void setErrCallback(EditTextErrorValidator errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setHasFocusCheck(boolean hasFocusCheck) {
        this.hasFocusCheck = hasFocusCheck;
    }

    public void showError(String currentText) {
        errorText.setVisibility(VISIBLE);
        errorText.setText(currentText);
        errorBackground.setBackgroundResource(ArmsUtils.s(rootView.getContext(),
                R.attr.shapeStrokeRadius2MainColorRed));
    }

    public void resetContainerHeight() {
        // The cast requires container's parent in layout_base_err to be a ConstraintLayout.
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) container.getLayoutParams();
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(params);
    }

    public abstract View createContent(Context context);
}
