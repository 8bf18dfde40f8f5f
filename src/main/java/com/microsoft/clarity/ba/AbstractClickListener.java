package com.microsoft.clarity.ba;

import android.view.View;

/**
 * Click listener base class: a click is handed to {@link #b(View)}.
 */
public abstract class AbstractClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        b(v);
    }

    public abstract void b(View v);
}
