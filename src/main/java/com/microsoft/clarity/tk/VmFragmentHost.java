package com.microsoft.clarity.tk;

import android.app.Activity;
import android.app.Dialog;

/**
 * A page that hosts view-model fragments: A4() the activity, p() goes back, b0() shows the loading
 * dialog with the default text and t1() with a given text, y3() hides it, e0() is that dialog,
 * j1() shows a short message.
 */
public interface VmFragmentHost {
    Activity A4();

    void p();

    void b0();

    void t1(String text);

    void j1(String text);

    void y3();

    Dialog e0();
}
