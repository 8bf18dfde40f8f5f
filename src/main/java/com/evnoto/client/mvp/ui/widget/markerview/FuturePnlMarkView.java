/*
 * A chart marker that shows a highlighted point's date and value. b fills the two text views from
 * the entry. It reads a scale and a currency suffix from view tags and picks the text color from
 * the value's sign. The monthly and up/down flags, set through the setters, change how later calls
 * to b render.
 */
package com.evnoto.client.mvp.ui.widget.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.jess.arms.utils.ArmsUtils;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class FuturePnlMarkView extends MarkerView {

    public TextView dateView;
    public BoldNumericalTextView pnlValueView;
    public boolean useUtc8 = false;
    public boolean monthly = false;
    public boolean upDownEnabled = true;

    public FuturePnlMarkView(Context context) {
        super(context, R.layout.marker_view_future_pnl);
        initViews();
    }

    @Override
    public void b(Entry e, Highlight highlight) {
        // Candle entries take a separate path: only the value text is set, from Utils.h applied to
        // the high. The date, color and suffix keep whatever they last held.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            pnlValueView.setText(Utils.h(ce.getHigh(), 0, true));
        } else {
            int fnlMarkerViewScale = 8;
            // Scale falls back to 8 and the suffix to "" when a tag is absent. A tag of any other
            // type makes the cast throw ClassCastException.
            if (getTag(R.id.tag_fnl_marker_view_scale) != null) {
                fnlMarkerViewScale = (int) getTag(R.id.tag_fnl_marker_view_scale);
            }

            String fnlMarkerViewCurrency = "";
            if (getTag(R.id.tag_fnl_marker_view_currency) != null) {
                fnlMarkerViewCurrency = (String) getTag(R.id.tag_fnl_marker_view_currency);
            }

            // When the entry data is not a Long, the date view keeps its previous text.
            if (e.getData() instanceof Long) {
                long seconds = (long) e.getData();
                dateView.setText(DateTimeHelper.d(seconds, monthly ? "yyyy-MM" : "yyyy-MM-dd"));
            }

            pnlValueView.setValueWithScale(String.valueOf(e.getY()), fnlMarkerViewScale, false);

            if (upDownEnabled) {
                // The sign test reads the view's display value, so zero shows upColor. Negative
                // zero, which Double.compare orders below 0, shows downColor.
                if (Double.compare(pnlValueView.getDisplayValue(), 0) >= 0) {
                    pnlValueView.setTextColor(ArmsUtils.q(getContext(), R.attr.upColor));
                } else {
                    pnlValueView.setTextColor(ArmsUtils.q(getContext(), R.attr.downColor));
                }
            } else {
                pnlValueView.setTextColor(ArmsUtils.q(getContext(), R.attr.textWhite));
            }

            pnlValueView.setSuffix(fnlMarkerViewCurrency);
        }

        super.b(e, highlight);
    }

    public final void initViews() {
        dateView = (TextView) findViewById(R.id.tv_date);
        pnlValueView = (BoldNumericalTextView) findViewById(R.id.tv_pnl_value);
        pnlValueView.setNeedPositiveSign(true);
    }

    public void setUpDownEnable(boolean isEnable) {
        // Disabling also turns off the positive sign set in initViews, and enabling again does not
        // turn it back on.
        upDownEnabled = isEnable;
        if (!isEnable) {
            pnlValueView.setNeedPositiveSign(false);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Integer division halves the width, so a width of 101 gives an x offset of -50. The y
        // offset lifts the marker by its full height plus ArmsUtils.c(getContext(), 10.0F).
        return new MPPointF(-(getWidth() / 2), -getHeight() - ArmsUtils.c(getContext(), 10.0F));
    }

    public void setIsMonthly(boolean isMonthly) {
        this.monthly = isMonthly;
    }

    public void setUseUtc8(boolean isUseUtc8) {
        useUtc8 = isUseUtc8;
    }
}
