/*
 * Builds a search bar in code, with no layout file: a fixed-size icon, then a one-line hint that
 * fills the rest of the width. Sizes are dp values turned into pixels, and theme attributes are
 * read only outside the layout preview. The hint changes only through setHintText.
 */
package com.evnoto.uicomponents.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * A search box that only shows a search icon and a hint: the whole view acts as a button that
 * opens the real search page.
 */
public class SearchView extends LinearLayout {

    public ImageView searchIcon;
    public TextView hintText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Multiplying by density turns dp into pixels, and the int cast drops the fraction. At
        // density 3, the 10 dp padding becomes 30 px and the 16 dp icon 48 px.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        setPadding(padding, 0, padding, 0);
        // The theme lookups are skipped in the layout preview, so there the view keeps its default
        // background and text colour.
        if (!isInEditMode()) {
            setBackgroundResource(ArmsUtils.s(context, R.attr.fillInputBoxBg));
        }

        searchIcon = new ImageView(context);
        searchIcon.setImageResource(R.drawable.home_toolbar_search);
        int iconSize = (int) (16 * density);
        addView(searchIcon, new LayoutParams(iconSize, iconSize));

        hintText = new TextView(context);
        hintText.setSingleLine(true);
        // The size is in sp, so the hint scales with the user's font size setting.
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (!isInEditMode()) {
            hintText.setTextColor(ArmsUtils.q(context, R.attr.textTertiaryColor));
        }
        // Width 0 with weight 1 gives the hint all the width left after the icon and margin. A
        // long hint stays on one line inside that space instead of widening the bar.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textParams.leftMargin = (int) (6 * density);
        addView(hintText, textParams);
    }

    public void setHintText(CharSequence hint) {
        hintText.setText(hint);
    }

    public CharSequence getHintText() {
        return hintText.getText();
    }
}
