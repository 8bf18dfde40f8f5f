// Replacement for MPAndroidChart (com.github.mikephil.charting), written for this app from its callers.
// A row of color boxes with the data sets' labels under the chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    private float formSize = Utils.convertDpToPixel(8f);

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float sizeDp) {
        formSize = Utils.convertDpToPixel(sizeDp);
    }
}
