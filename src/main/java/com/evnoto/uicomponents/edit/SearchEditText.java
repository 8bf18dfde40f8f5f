/*
 * Search box made of an edit field and a clear icon. The constructor reads two focus attributes,
 * inflates the layout and can make the field non-focusable. The clear icon follows text and focus,
 * so it shows only while the field is focused and holds non-blank text. When the field cannot take
 * focus, click listeners are also attached to it so the whole box acts as a button, and
 * setTextChangedCallback forwards each text change to a caller.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.evnoto.uicomponents.R;

public class SearchEditText extends FrameLayout {

    public EditText editText;
    public ImageView clearIcon;
    public boolean focusable;
    public boolean focusableInTouchMode;


    public SearchEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
        // Both attributes default to true, and the field is only changed below when an attribute
        // is false.
        focusable = typedArray.getBoolean(R.styleable.SearchEditText_searchEditIsFocusable, true);
        focusableInTouchMode = typedArray.getBoolean(R.styleable.SearchEditText_searchEditFocusableInTouchMode, true);
        typedArray.recycle();

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_search_edit_text, this, true);
        editText = contentView.findViewById(R.id.edit_text);
        if (!focusable) {
            editText.setFocusable(false);
        }
        if (!focusableInTouchMode) {
            editText.setFocusableInTouchMode(false);
        }
        clearIcon = contentView.findViewById(R.id.iv_clear);
        clearIcon.setOnClickListener(this::clearText);
        // Hidden at start; the listeners below show it once the field is focused and holds text.
        clearIcon.setVisibility(GONE);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearVisibility();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearVisibility();
            }
        });
    }

    public void updateClearVisibility() {
        // Whitespace-only text counts as empty, e.g. "  " keeps the icon hidden.
        String text = editText.getText().toString().trim();
        clearIcon.setVisibility(!TextUtils.isEmpty(text) && editText.hasFocus() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Uses the flags read from XML, not the field's current state; the listener reaches
        // editText only when both were false, and the container always gets it.
        if (!focusable && !focusableInTouchMode) {
            editText.setOnClickListener(l);
        }
        super.setOnClickListener(l);
    }

    public void setTextChangedCallback(final TextChangedCallback callback) {
        // Null is ignored; each non-null call adds another watcher, so after two calls every
        // change reaches both callbacks.
        if (callback != null) {
            this.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    callback.afterTextChanged(s);
                }
            });
        }
    }

    /**
     * Clearing fires the text watcher, which hides the clear icon again.
     */
    private void clearText(View view) {
        editText.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString().trim();
    }

    public void setHintText(CharSequence text) {
        editText.setHint(text);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public interface TextChangedCallback {
        /**
         * 文字变化
         */
        void afterTextChanged(Editable s);
    }
}
