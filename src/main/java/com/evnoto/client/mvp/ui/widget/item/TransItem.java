/*
 * Shows a row of three text views inflated from one layout. Texts and colours are set together,
 * and each argument goes to the view in the same position.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.evnoto.R;

public class TransItem extends RelativeLayout {

    /**
     * Field 1 of 3. The setters below always update all three fields at once.
     */
    public TextView text1View;

    public TextView text2View;

    public TextView text3View;

    public TransItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_trans_item, this, true);
        text1View = root.findViewById(R.id.text1);
        text2View = root.findViewById(R.id.text2);
        text3View = root.findViewById(R.id.text3);
    }

    /**
     * A null argument shows that view as empty.
     */
    public void setTexts(String text1, String text2, String text3) {
        text1View.setText(text1);
        text2View.setText(text2);
        text3View.setText(text3);
    }

    /**
     * The arguments are packed ARGB colour values, not colour resource ids.
     */
    public void setTextColors(@ColorInt int color1, @ColorInt int color2, @ColorInt int color3) {
        text1View.setTextColor(color1);
        text2View.setTextColor(color2);
        text3View.setTextColor(color3);
    }

}
