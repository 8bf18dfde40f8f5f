/*
 * Shows a symbol, an opening time and a day/hour/minute/second countdown from an inflated layout.
 * The constructor caches the views and sets the two fixed label texts. Callers push ready strings
 * through setSymbol, setOpenTime and setCountdown. The view itself keeps no timer and does no
 * formatting.
 */
package com.evnoto.client.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.CountDownView;
import com.microsoft.clarity.t8.LocalizedTexts;

public class NewsCoinCountdownView extends FrameLayout {

    public TextView symbolView;
    public TextView openTimeValueView;

    public CountDownView dayView;
    public CountDownView hourView;
    public CountDownView minView;
    public CountDownView secView;

    public NewsCoinCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsCoinCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated children sit under this FrameLayout and can be
        // found from the returned view.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_news_coin_countdown_view, this, true);

        symbolView = view.findViewById(R.id.tv_symbol);
        openTimeValueView = view.findViewById(R.id.tv_open_time_value);

        dayView = view.findViewById(R.id.clock_day);
        hourView = view.findViewById(R.id.clock_hour);
        minView = view.findViewById(R.id.clock_min);
        secView = view.findViewById(R.id.clock_sec);

        TextView countdownView = view.findViewById(R.id.tv_countdown);
        TextView openTimeView = view.findViewById(R.id.tv_open_time);

        countdownView.setText(LocalizedTexts.q7());
        openTimeView.setText(LocalizedTexts.s7());
    }

    public void setOpenTime(String openTime) {
        openTimeValueView.setText(openTime);
    }

    /**
     * Each string goes unchanged to its CountDownView through setTimeText; nothing is parsed or
     * checked, so callers supply the display form.
     */
    public void setCountdown(String day, String hour, String min, String sec) {
        dayView.setTimeText(day);
        hourView.setTimeText(hour);
        minView.setTimeText(min);
        secView.setTimeText(sec);
    }

    public void setSymbol(String symbol){
        symbolView.setText(symbol);
    }
}
