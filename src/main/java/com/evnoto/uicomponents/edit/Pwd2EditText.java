/*
 * Password field inside BaseErrEditLayout, with a clear button and a show/hide toggle.
 * createContent inflates the layout and wires the listeners. Text changes call updateError and
 * focus changes call validateOnFocus, both with the trimmed text, and both refresh the clear
 * button. The toggle flips passwordVisible and switches the input type and icon together,
 * reapplying the AppFontStore typeface only once setLocale has stored a locale.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;

public class Pwd2EditText extends BaseErrEditLayout {

    public EditText editText;
    public ImageView deleteIcon;
    public ImageView visibleIcon;
    /**
     * Starts hidden, so the first toggle tap switches to the visible type.
     */
    public boolean passwordVisible = false;

    public String locale;

    public Pwd2EditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The hint is applied after super returns, so createContent must already have assigned
     * editText by then; editText has no field initializer that could reset it after super.
     */
    public Pwd2EditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Pwd2EditText, 0, 0);
        String hint = typedArray.getString(R.styleable.Pwd2EditText_android_hint);
        typedArray.recycle();

        editText.setHint(hint);
    }

    @Override
    public View createContent(Context context) {
        // attachToRoot is false, so the view is returned unattached and adding it is left to
        // whoever calls createContent.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pwd2_edit, this, false);
        editText = contentView.findViewById(R.id.edit_text);
        deleteIcon = contentView.findViewById(R.id.iv_delete);
        visibleIcon = contentView.findViewById(R.id.iv_visible);

        initListeners(context);
        return contentView;
    }

    /**
     * Copies the raw, untrimmed content into a new array, e.g. " ab " gives four chars, unlike
     * getText, which trims.
     */
    public char[] getChars() {
        char[] chars = new char[editText.getText().length()];
        editText.getText().getChars(0, chars.length, chars, 0);
        return chars;
    }

    public final void initListeners(Context context) {
        // delete
        deleteIcon.setOnClickListener(this::clearText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation sees the trimmed text, so leading or trailing spaces do not affect
                // updateError.
                Pwd2EditText.this.updateError(getText());
                updateDeleteVisibility();
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Pwd2EditText.this.validateOnFocus(getText(), hasFocus);
                updateDeleteVisibility();
            }
        });

        visibleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon, input type and flag change together, so the icon always matches what
                // the field shows.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    visibleIcon.setImageResource(ArmsUtils.s(context, R.attr.iconPwdVisible));
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    visibleIcon.setImageResource(ArmsUtils.s(context, R.attr.iconPwdInVisible));
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing a password input type can reset the typeface, so the one from pl.AppFontStore is
                // reapplied. This only happens after setLocale has stored a non-empty locale.
                if (editText != null && !TextUtils.isEmpty(locale)) {
                    Typeface typeface = com.microsoft.clarity.pl.AppFontStore.i(context).j();
                    editText.setTypeface(typeface);
                }
                // The caret is put back at the end of the text after the type switch.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    /**
     * Shows the delete icon only while there is text and the field has focus.
     */
    public void updateDeleteVisibility() {
        String text = editText.getText().toString().trim();
        deleteIcon.setVisibility(!TextUtils.isEmpty(text) && editText.hasFocus() ? VISIBLE : GONE);
    }

    /**
     * Update the locale for this edit text.
     *
     * @param locale A locale string
     */
    public void setLocale(String locale) {
        // Empty or null input is ignored, so once a locale is stored this method cannot clear it.
        if (!TextUtils.isEmpty(locale)) {
            this.locale = locale;
        }
    }

    private void clearText(View view) {
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns trimmed text; use getChars for the exact characters entered.
     */
    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setHintText(CharSequence text) {
        editText.setHint(text);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
