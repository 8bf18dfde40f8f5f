package com.microsoft.clarity.xm;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * View helpers: i() shows a view, b() removes it from the layout (gone), c() hides it keeping its
 * space (invisible); j() shows it or removes it, k() shows it or hides it; e() says whether it is
 * shown, d() whether it is gone; h() sets a text and shows the view only when the text is not
 * empty; a() turns dp into pixels for the view's screen.
 */
public final class ViewVisibilityHelper {

    private ViewVisibilityHelper() {
    }

    public static int a(View view, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics()));
    }

    public static void b(View view) {
        view.setVisibility(View.GONE);
    }

    public static void c(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static boolean d(View view) {
        return view.getVisibility() == View.GONE;
    }

    public static boolean e(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void h(TextView view, CharSequence text) {
        view.setText(text);
        j(view, !TextUtils.isEmpty(text));
    }

    public static void i(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void j(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void k(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
