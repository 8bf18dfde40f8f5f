package com.microsoft.clarity.zf;

import android.view.View;

import com.evnoto.client.mvp.ui.widget.klinechart.model.ShareModel;

/**
 * Listener of the fund-flow charts' share button: gets what to share and the view to capture.
 */
public interface FundFlowChartShareListener {

    void a(ShareModel shareModel, View shareView);
}
