/*
 * Inflates a layout holding one image view that starts at alpha 0.8. Callers can switch its
 * drawable among three logos and change its alpha at once or after a delay.
 */
package com.evnoto.client.mvp.ui.widget.window;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.evnoto.R;

public class MarketFloatingMagnetView extends FrameLayout {

    private AppCompatImageView iconView;

    public MarketFloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    Runnable fadeRunnable;

    /**
     * 0.8f is applied at once; any other alpha waits 5000 ms. Each call cancels the pending fade,
     * and the runnable checks it is still the current one, so only the latest delayed fade
     * applies, and only while the view has a parent.
     */
    public void fadeTo(float alpha){
        if (fadeRunnable!=null){
            removeCallbacks(fadeRunnable);
        }
        if (alpha == 0.8f){
            iconView.setAlpha(alpha);

        }else {
            fadeRunnable = new Runnable() {
                @Override
                public void run() {
                    if (fadeRunnable!=this){
                        return;
                    }
                    if (getParent()!=null){
                        iconView.setAlpha(alpha);

                    }

                }
            };
            postDelayed(fadeRunnable,5000);

        }
    }

    public MarketFloatingMagnetView(Context context) {
        this(context, null);
    }

    public MarketFloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_window_market_floating_view, this);
        iconView = (AppCompatImageView) findViewById(R.id.icon_img);
        iconView.setAlpha(0.8f);
    }

    public void showSmallLogo(){
        iconView.setImageResource(R.drawable.market_floating_window_small_logo);
    }

    public void showStartLogo(){
        iconView.setImageResource(R.drawable.market_floating_window_small_logo_start);
    }

    public void showEndLogo(){
        iconView.setImageResource(R.drawable.market_floating_window_small_logo_end);
    }

}
