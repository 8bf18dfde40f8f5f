package com.evnoto.client.mvp.ui.widget.klinechart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.evnoto.R;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The large-inflow chart draws the bars handed to renderBarData through the MPAndroidChart
 * replacement: laid out and drawn onto a bitmap, each bar shows in its own colour. The chart's
 * texts are read through the running application, the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeInflowBarChartTest {

    private static final int WIDTH = 600;
    private static final int HEIGHT = 400;

    @Test
    public void barsAreDrawnInTheirColours() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_KCEX_Light);
        LargeInflowBarChart chart = new LargeInflowBarChart(context, null);
        int large = Color.rgb(0, 160, 80);
        int medium = Color.rgb(30, 90, 220);
        int small = Color.rgb(230, 40, 40);

        assertEquals(0, pixelsOf(draw(chart), large));

        chart.renderBarData(
                Arrays.asList(new BarEntry(0f, 120f, "120"), new BarEntry(1f, 60f, "60"), new BarEntry(2f, -40f, "-40")),
                Arrays.asList(large, medium, small));
        Bitmap bitmap = draw(chart);

        // A bar is a third of a column wide; each covers far more than a few stray pixels.
        assertTrue(pixelsOf(bitmap, large) > 500);
        assertTrue(pixelsOf(bitmap, medium) > 500);
        assertTrue(pixelsOf(bitmap, small) > 500);
        // The tallest bar covers more of the bitmap than the shorter ones.
        assertTrue(pixelsOf(bitmap, large) > pixelsOf(bitmap, medium));
        assertTrue(pixelsOf(bitmap, medium) > pixelsOf(bitmap, small));
    }

    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int pixelsOf(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            if (pixel == color) {
                count++;
            }
        }
        return count;
    }
}
