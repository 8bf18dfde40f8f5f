package com.microsoft.clarity.ba;

import android.view.View;

/**
 * Click listener base class: a click is handed to {@link #a(View)}.
 */
public abstract class ClickListenerAdapter implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        a(v);
    }

    /** Handles a click; listeners that override onClick itself leave it empty. */
    public void a(View v) {
    }
}
