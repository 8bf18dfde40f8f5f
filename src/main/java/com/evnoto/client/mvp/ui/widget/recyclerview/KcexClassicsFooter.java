package com.evnoto.client.mvp.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import com.microsoft.clarity.pl.AppFontStore;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Footer whose text view, field mTitleText from the superclass, uses the typeface from a.i(context).l(0).
 */
public class KcexClassicsFooter extends ClassicsFooter {
    
    public KcexClassicsFooter(Context context) {
        this(context, null);
    }

    public KcexClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KcexClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after super so field mTitleText is already set up.
        mTitleText.setTypeface(AppFontStore.i(context).l(0));
    }
}
