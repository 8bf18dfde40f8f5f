/*
 * Shows a titled countdown split into day, hour, minute and second fields, each with its own unit
 * label. The constructor inflates layout_assess_countdown_view into this view, caches its children
 * in the public fields and applies the text_level_4 dimension to every text. setType or
 * applyTypeTitle then picks the title style, and setData(long) fills the fields. On every layout
 * pass, onLayout decides whether the fields sit in a row or a column.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnoto.R;
import com.evnoto.uicomponents.text.DashTextView;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.im.ScreenSizeHelper;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.t8.LocalizedTexts;

public class AssessCountdownView extends RelativeLayout {

    public DashTextView dashTitle;
    public FontTextView dayText, dayUnitText, hourText, hourUnitText, minuteText, minuteUnitText, secondText, secondUnitText;
    public View dayStartDivider, dayEndDivider;
    public LinearLayout contentLayout;

    /**
     * Pixel size read from text_level_4 in the constructor; later calls to setTextViewSize do not
     * update it.
     */
    public float textSize;

    /**
     * Delegates with a default style attribute of 0, so all setup happens in the three-argument
     * constructor.
     */
    public AssessCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Offers the same two styles as setType, but with a caller-supplied title; a colon is
     * appended, so "Ends" becomes "Ends:". Any other type leaves the title and dash line
     * untouched.
     */
    public void applyTypeTitle(String type,String title) {
        if ("type_assess".equals(type)) {
            dashTitle.setDashLineViewVisible(VISIBLE);
            dashTitle.setText(title+":");
        } else if ("type_news_coin".equals(type)) {
            dashTitle.setDashLineViewVisible(GONE);
            dashTitle.setText(title+":");
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Sums each child's natural width; measure(0, 0) passes UNSPECIFIED specs of size 0, so no
        // width limit applies.
        int contentWidth = 0;
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            child.measure(0, 0);
            contentWidth += child.getMeasuredWidth();
        }

        // Stack the countdown parts vertically when they don't fit the screen width minus side padding
        int paddingHorizontal = ScreenSizeHelper.a(getContext(), 15);
        boolean isHorizontalContent = contentWidth <= getResources().getDisplayMetrics().widthPixels - paddingHorizontal * 2;

        // setOrientation requests another layout only when the orientation actually changes; the
        // summed widths do not depend on orientation, so the next pass picks the same value and
        // the cycle stops.
        contentLayout.setOrientation(isHorizontalContent ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public AssessCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_assess_countdown_view, this, true);

        dashTitle = view.findViewById(R.id.dtv_title);
        dayText = view.findViewById(R.id.tv_time_day);
        dayUnitText = view.findViewById(R.id.tv_time_day_unit);
        hourText = view.findViewById(R.id.tv_time_hour);
        hourUnitText = view.findViewById(R.id.tv_time_hour_unit);
        minuteText = view.findViewById(R.id.tv_time_minute);
        minuteUnitText = view.findViewById(R.id.tv_time_minute_unit);
        secondText = view.findViewById(R.id.tv_time_second);
        secondUnitText = view.findViewById(R.id.tv_time_second_unit);
        dayStartDivider = view.findViewById(R.id.view_time_day_start_divider);
        dayEndDivider = view.findViewById(R.id.view_time_day_end_divider);

        contentLayout = view.findViewById(R.id.layout_content);

        // getDimension returns pixels, which is why setTextViewSize uses COMPLEX_UNIT_PX.
        float textSize = getResources().getDimension(R.dimen.text_level_4);
        this.textSize = textSize;
        setTextViewSize(textSize);
    }

    /**
     * Writes into the day field only; hours, minutes, seconds, units and dividers keep whatever
     * they showed before.
     */
    public void setData(String text) {
        dayText.setText(text);
    }

    /**
     * Applies the same pixel size to the title and all eight number and unit views.
     */
    public void setTextViewSize(float v) {
        dashTitle.setContentTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        dayUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        hourUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        minuteUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
        secondUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, v);
    }

    public void setData(long millis) {
        // Indexes 0 to 3 are read as day, hour, minute and second, so the returned array needs at
        // least four entries.
        String[] countDown = DateTimeHelper.l(millis);

        String dayString = countDown[0];
        String hourString = countDown[1];
        String minuteString = countDown[2];
        String secondString = countDown[3];

        dayText.setText(dayString);
        dayUnitText.setText(LocalizedTexts.pj());
        // The day string must parse as an int or parseInt throws NumberFormatException; "100"
        // shows both day dividers, "99" hides them.
        if (Integer.parseInt(dayString) >= 100) {
            dayStartDivider.setVisibility(VISIBLE);
            dayEndDivider.setVisibility(VISIBLE);
        } else {
            dayStartDivider.setVisibility(GONE);
            dayEndDivider.setVisibility(GONE);
        }
        hourText.setText(hourString);
        hourUnitText.setText(LocalizedTexts.g6());
        minuteText.setText(minuteString);
        minuteUnitText.setText(LocalizedTexts.N6());
        secondText.setText(secondString);
        secondUnitText.setText(LocalizedTexts.m8());
    }

    /**
     * Unlike applyTypeTitle, the title text comes from LocalizedTexts for each type; an unknown
     * type changes nothing.
     */
    public void setType(String type) {
        if ("type_assess".equals(type)) {
            dashTitle.setDashLineViewVisible(VISIBLE);
            dashTitle.setText(LocalizedTexts.T() + ":");
        } else if ("type_news_coin".equals(type)) {
            dashTitle.setDashLineViewVisible(GONE);
            dashTitle.setText(LocalizedTexts.q7() + ":");
        }
    }

    /**
     * Only the title reacts to clicks; the countdown fields get no listener.
     */
    public void setCountdownTitleClickListener(OnClickListener l) {
        dashTitle.setOnClickListener(l);
    }

}
