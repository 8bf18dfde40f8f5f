package com.microsoft.clarity.ba;

import android.view.View;

/**
 * Click listener base class: a click is handed to {@link #a(View)}.
 */
public abstract class ViewClickAction implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
