/*
 * A panel shown while a chart drawing is being placed, with a title naming the chosen DrawType and
 * a line counting how many of its points are set. setDrawType stores the type, resets progress to
 * zero and rewrites both texts. setProgress later updates only the count. Both texts read
 * drawType, so setDrawType has to be called before setProgress.
 */
package com.evnoto.client.mvp.ui.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jalvitra.klinechart.entity.DrawType;
import com.evnoto.R;
import com.microsoft.clarity.ma.TextHelper;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;

public class DrawGuid extends ConstraintLayout {

    public TextView titleView;
    public TextView progressView;

    public DrawType drawType;
    public int progress = 0;

    public DrawGuid(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawGuid(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Minimum width, horizontal padding and background are applied in code before the layout
        // is inflated into this view.
        setMinWidth(ArmsUtils.c(context, 280f));
        setPadding(ArmsUtils.c(context, 15f), 0, ArmsUtils.c(context, 15f), 0);
        setBackgroundResource(ArmsUtils.s(context, R.attr.chartGuidPopupBackground));

        View view = LayoutInflater.from(context).inflate(R.layout.layout_draw_guid, this, true);
        titleView = view.findViewById(R.id.tv_draw_name);
        progressView = view.findViewById(R.id.tv_draw_guid);
    }

    public void setDrawType(DrawType drawType) {
        this.drawType = drawType;
        // A newly chosen type starts with zero placed points.
        progress = 0;

        String type =drawTypeName(drawType);
        titleView.setText(type);
        updateProgressText();
    }

    /**
     * The value is not range-checked and is shown as given. drawType must already be set, or
     * updateProgressText throws NullPointerException.
     */
    public void setProgress(int progress) {
        this.progress = progress;

        updateProgressText();
    }

    public final void updateProgressText() {
        // Passes TextHelper.e the pieces LocalizedTexts.s3(pointSize), "(", progress, "/",
        // pointSize and ")". For a type with 2 points and progress 1, these are s3(2), "(", "1",
        // "/", "2", ")".
        String progressText = TextHelper.e(LocalizedTexts.s3(drawType.getPointSize()), "(", String.valueOf(progress), "/", String.valueOf(drawType.getPointSize()), ")");
        progressView.setText(progressText);
    }

    /**
     * Maps each of eleven drawing types to its own LocalizedTexts string. Any other type gives an
     * empty title, and a null type throws NullPointerException from the switch.
     */
    public final String drawTypeName(DrawType type) {

        switch (type) {
            case TREND_LINE:
                return LocalizedTexts.o3();

            case HORIZONTAL_LINE:
                return LocalizedTexts.b3();

            case RAY:
                return LocalizedTexts.j3();

            case VERTICAL_LINE:
                return LocalizedTexts.q3();

            case PRICE_LINE:
                return LocalizedTexts.h3();

            case PARALLEL:
                return LocalizedTexts.d3();

            case RECTANGLE:
                return LocalizedTexts.l3();

            case PARALLELOGRAM:
                return LocalizedTexts.f3();

            case FIBONACCI:
                return LocalizedTexts.Y2();

            case THREE_WAVES:
                return LocalizedTexts.m3();

            case FIVE_WAVES:
                return LocalizedTexts.Z2();

            default:
                return "";
        }
    }
}
