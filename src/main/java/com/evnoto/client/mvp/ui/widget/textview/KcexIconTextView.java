package com.evnoto.client.mvp.ui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.client.app.utils.TypefaceUtils;

public class KcexIconTextView extends AppCompatTextView {

    public KcexIconTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KcexIconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (this.isInEditMode()){
            return;
        }

        TypefaceUtils.TYPEFACE.setIconTypeface(this);
    }
}
