package com.microsoft.clarity.li;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evnoto.R;
import com.microsoft.clarity.ma.j;

/**
 * The one-time tip at a trade screen's "more" icon. b() tells whether it was shown already;
 * c() shows it under the icon and remembers that it was shown.
 */
public class TradeMoreIconTip {

    private static final String KEY_SHOWN = "trade_more_icon_tip_shown";

    public static final TradeMoreIconTip a_4 = new TradeMoreIconTip();

    /** True once the tip was shown. */
    public static boolean b() {
        return j.c().getBoolean(KEY_SHOWN, false);
    }

    /** Shows the tip under {@code anchor}; it closes on a touch outside or on "next"/"skip". */
    public static void c(Activity activity, View anchor) {
        if (activity == null || activity.isFinishing() || anchor == null || b()) {
            return;
        }
        View bubble = LayoutInflater.from(activity).inflate(R.layout.layout_guide_bubble_bg, null, false);
        PopupWindow window = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        View.OnClickListener close = v -> window.dismiss();
        View next = bubble.findViewById(R.id.next_step);
        View skip = bubble.findViewById(R.id.skip);
        if (next != null) {
            next.setOnClickListener(close);
        }
        if (skip != null) {
            skip.setOnClickListener(close);
        }
        j.c().c(KEY_SHOWN, true);
        window.showAsDropDown(anchor);
    }
}
