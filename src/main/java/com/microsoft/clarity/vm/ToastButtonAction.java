package com.microsoft.clarity.vm;

import android.view.View;

/**
 * A message action with a button: a() is its text, c() what a tap runs, d() what runs when the
 * message goes away. b() says whether a tap also closes the message (true unless overridden).
 */
public class ToastButtonAction extends ToastMessageAction {

    private final String text;
    private final View.OnClickListener clickListener;
    private final Runnable dismissListener;

    public ToastButtonAction(String text, View.OnClickListener clickListener, Runnable dismissListener) {
        this.text = text;
        this.clickListener = clickListener;
        this.dismissListener = dismissListener;
    }

    public String a() {
        return text;
    }

    public boolean b() {
        return true;
    }

    public View.OnClickListener c() {
        return clickListener;
    }

    public Runnable d() {
        return dismissListener;
    }
}
