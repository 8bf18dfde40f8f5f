/*
 * Menu row with an icon text and a label; both are first taken from XML attributes and can later
 * be replaced through the setters.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnoto.R;

//资产的条目View
public class AssetsMenuItem extends RelativeLayout {


    public TextView iconTv, textTv;

    public AssetsMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the icon text and index 1 the label. An unset attribute gives null, which
        // TextView shows as empty text.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, com.evnoto.client.R.styleable.AssetsMenuItem);
        String iconTxt = mTypedArray.getString(0);
        String itemText = mTypedArray.getString(1);
        // Both strings are read before recycling, so the TypedArray is not touched after this.
        mTypedArray.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_assets_menu_item, this, true);

        iconTv = view.findViewById(R.id.icon_tv);
        textTv = view.findViewById(R.id.text_tv);

        iconTv.setText(iconTxt);
        textTv.setText(itemText);
    }

    /**
     * The null check guards against calls made before the views are found.
     */
    public void setIconTxt(String iconTxtStr) {
        if (iconTv != null) {
            iconTv.setText(iconTxtStr);
        }
    }

    public void setTextStr(String text) {
        if (textTv != null) {
            textTv.setText(text);
        }
    }
}
