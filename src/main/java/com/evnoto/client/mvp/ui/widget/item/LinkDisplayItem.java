/*
 * One row of a link list that shows the link's name, a coloured point and a latency readout. Rows
 * show the layout's progress bar until setDelay receives a positive value; then the progress bar
 * is hidden and the delay text is shown. The point colour follows the delay: primary up to 300 ms,
 * gold up to 1000 ms, red above.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.KcexIconTextView;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.o3.ThemeAttrResolver;
import com.jess.arms.utils.ArmsUtils;

public class LinkDisplayItem extends RelativeLayout {

    public TextView nameText;
    public KcexIconTextView pointIcon;
    public TextView delayText;
    public ProgressBar delayProgress;

    public View delayLayout;

    public LinkDisplayItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkDisplayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_link_display, this, true);

        nameText = (TextView) rootView.findViewById(R.id.tv_link_name);
        pointIcon = (KcexIconTextView) rootView.findViewById(R.id.tv_icon_point);
        delayText = (TextView) rootView.findViewById(R.id.tv_link_delay);
        delayProgress = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        delayLayout = rootView.findViewById(R.id.layout_delay);
    }

    public void setName(String name, boolean isChecked) {
        nameText.setText(name);
        int resId = isChecked ? R.attr.primary : R.attr.textTitleColor;
        // Primary when checked, otherwise the title colour, each resolved through
        // ThemeAttrResolver.a.
        nameText.setTextColor(ThemeAttrResolver.a(nameText.getContext(), resId));
    }

    public void setDelay(long delay) {
        // Zero or negative delays are ignored, so the row keeps whatever it showed before, either
        // the progress bar or the last delay.
        if(delay <= 0){
            return;
        }
        if(delay >= 20000){
            // The cap also drives the colour. For example, 35000 is shown as 20000 with "ms" and
            // gets the red point.
            delay = 20000;
        }
        delayProgress.setVisibility(GONE);
        delayLayout.setVisibility(VISIBLE);
        delayText.setText(TextHelper.e(String.valueOf(delay), "ms"));
        // Bounds are inclusive: 300 gets primary, 301 through 1000 gets gold, and 1001 or more
        // gets red.
        if(delay <= 300){
            pointIcon.setTextColor(ArmsUtils.q(getContext(),R.attr.primary));
        }else if(delay <= 1000){
            pointIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gold_defis));
        }else{
            pointIcon.setTextColor(ContextCompat.getColor(getContext(),R.color.color_red2));
        }
    }

    /**
     * Same colour choice as setName but leaves the text unchanged.
     */
    public void setChecked(boolean isChecked) {
        int resId = isChecked ? R.attr.primary : R.attr.textTitleColor;
        nameText.setTextColor(ThemeAttrResolver.a(nameText.getContext(), resId));
    }
}
