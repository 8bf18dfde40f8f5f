package com.microsoft.clarity.zc;

import android.widget.TextView;

/**
 * View contract of the about screen ({@code AboutPresenter}): n2 gives the text view of the
 * installed version, S shows or hides the red point of a newer version.
 */
public interface AboutViewContract extends com.jess.arms.mvp.IView {

    TextView n2();

    void S(boolean show);
}
