/*
 * A chart marker for pie slices that shows the highlighted slice's label and its value. The value
 * view is set to render as a percent, and getOffset places the marker the same way the futures
 * marker does.
 */
package com.evnoto.client.mvp.ui.widget.markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.textview.BoldNumericalTextView;
import com.jess.arms.utils.ArmsUtils;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class SpotPortfolioMarkView extends MarkerView {

    public TextView dateView;
    public BoldNumericalTextView pnlValueView;


    public SpotPortfolioMarkView(Context context) {
        super(context, R.layout.marker_view_spot_portfolio);
        initViews();
    }

    @Override
    public void b(Entry e, Highlight highlight) {
        // Entries that are not a PieEntry leave both views unchanged before super.b runs.
        if (e instanceof PieEntry) {
            dateView.setText(((PieEntry) e).getLabel());
            pnlValueView.setValue(String.valueOf(((PieEntry) e).getValue()));
        }

        super.b(e, highlight);
    }

    public final void initViews() {
        dateView = (TextView) findViewById(R.id.tv_date);
        pnlValueView = (BoldNumericalTextView) findViewById(R.id.tv_pnl_value);
        pnlValueView.setShowAsPercent(true);
    }

    @Override
    public MPPointF getOffset() {
        // x is minus half the width, rounded toward zero by integer division. y is minus the
        // height and minus ArmsUtils.c(getContext(), 10.0F).
        return new MPPointF(-(getWidth() / 2), -getHeight() - ArmsUtils.c(getContext(), 10.0F));
    }

}
