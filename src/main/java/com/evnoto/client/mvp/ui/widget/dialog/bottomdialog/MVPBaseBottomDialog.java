/*
 * Dialog fragment base that docks at the bottom of the screen in the BottomDialog style and totals
 * how long it has been visible. onResume sizes and places the window and starts a timing segment;
 * onPause adds that segment to visibleMillis.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseDialogFragment;

import java.util.concurrent.TimeUnit;

public class MVPBaseBottomDialog extends BaseDialogFragment {
    public int visibleMillis;
    public long startTimeMillis;
    public String pageTag;

    /**
     * Banked time plus the time since the last onResume, truncated to whole seconds: 3000 ms
     * banked and 2500 ms running give 5 s.
     */
    public int getVisibleSeconds(){
        long visibleSeconds = TimeUnit.MILLISECONDS.toSeconds(visibleMillis + System.currentTimeMillis() - startTimeMillis);
        return (int) visibleSeconds;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureStyle();
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleMillis += System.currentTimeMillis() - startTimeMillis;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(params);
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Subclasses may override width and height; onResume applies them on every resume.
     */
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void configureStyle() {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
}
