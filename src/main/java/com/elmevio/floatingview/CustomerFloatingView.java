/*
 * Floating magnet view that inflates a bubble layout into itself and keeps a text label whose
 * visibility follows its content.
 */
package com.elmevio.floatingview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravirel.utolibs.R;

public class CustomerFloatingView extends FloatingMagnetView {
    public TextView bubbleText;

    public CustomerFloatingView(Context context) {
        super(context, null);
        FrameLayout.inflate(context, R.layout.layout_customer_img, this);
        bubbleText = findViewById(R.id.tv_bubble);

    }

    public void setTvBubbleText(String title) {
        if (bubbleText == null) {
            return;
        }

        // Null or empty titles hide the label, but the text is still set, so an old title is
        // cleared.
        if (TextUtils.isEmpty(title)) {
            bubbleText.setVisibility(GONE);
        } else {
            bubbleText.setVisibility(VISIBLE);
        }
        bubbleText.setText(title);
    }
}
