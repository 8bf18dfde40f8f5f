package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evnoto.uicomponents.R;
import com.microsoft.clarity.pl.AppFontStore;

/**
 * EditText in the app's fonts: the kcexFont attribute (or the one of its kcexTextAppearance)
 * picks the font, as for FontTextView.
 */
public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context) {
        this(context, null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0);
        try {
            int textAppearanceId = ta.getResourceId(R.styleable.FontTextView_kcexTextAppearance, 0);
            if (textAppearanceId != 0) {
                setTextAppearance(textAppearanceId);
            }
            if (textAppearanceId == 0 || ta.hasValue(R.styleable.FontTextView_kcexFont)) {
                setTypeface(ta.getInt(R.styleable.FontTextView_kcexFont, 0));
            }
        } finally {
            ta.recycle();
        }
    }

    /**
     * An appearance applied later re-reads kcexFont, so the font follows the appearance.
     */
    @Override
    public void setTextAppearance(int resId) {
        super.setTextAppearance(resId);
        TypedArray ta = getContext().obtainStyledAttributes(resId, R.styleable.FontTextView);
        try {
            setTypeface(ta.getInt(R.styleable.FontTextView_kcexFont, 0));
        } finally {
            ta.recycle();
        }
    }

    /**
     * Sets the font of the kcexFont index; a font that can't be had leaves the current one.
     */
    public void setTypeface(int fontIndex) {
        if (isInEditMode()) {
            return;
        }
        AppFontStore fonts = AppFontStore.i(getContext());
        Typeface typeface = fonts == null ? null : fonts.l(fontIndex);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
