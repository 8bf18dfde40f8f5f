// Replacement for MVPArms (com.jess.arms), written for this app from its callers:
// the framework's helpers under the names the app calls. Theme attributes: q colour, r and s the
// resource id behind the attribute. Sizes: c dp to px, i/k screen width, g/j screen height,
// p status bar height. Views: b set up a RecyclerView, B top padding, C visibility, e a view by
// its id name, n a "label value" text in two colours, a a colour with alpha. Keyboard: t hide,
// y and D show for an input, u hide on a touch outside the focused input. Windows: z and A
// immersive full screen. x the AppComponent, d finish every activity.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** {@code color} with its alpha set to {@code fraction} (0..1) of opaque. */
    public static int a(int color, float fraction) {
        int alpha = Math.round(Math.max(0f, Math.min(1f, fraction)) * 255);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static void b(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** dp to px, rounded. */
    public static int c(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /** Finishes every live activity of the app. */
    public static void d() {
        BaseApplication application = BaseApplication.d();
        if (application == null) {
            return;
        }
        List<Activity> activities = new ArrayList<>(application.getAppComponent().c().f());
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /** The view under {@code root} whose id is named {@code idName}. */
    public static <T extends View> T e(Context context, View root, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return root.findViewById(id);
    }

    public static int g(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int i(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int j(Context context) {
        return g(context);
    }

    public static int k(Context context) {
        return i(context);
    }

    /** "label" and "value" joined by {@code separator}, each in its own colour ("#rrggbb"). */
    public static Spanned n(String label, String value, String labelColor, String valueColor, String separator) {
        String html = "<font color='" + labelColor + "'>" + label + "</font>" + separator
                + "<font color='" + valueColor + "'>" + value + "</font>";
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static int p(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The colour the theme gives {@code attr}. */
    public static int q(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }

    /** The resource id (a colour) the theme gives {@code attr}. */
    public static int r(Context context, int attr) {
        return s(context, attr);
    }

    /** The resource id the theme gives {@code attr}. */
    public static int s(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    public static void t(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard when {@code event} falls outside the focused input {@code focused}. */
    public static void u(MotionEvent event, View focused, Context context) {
        if (!(focused instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focused.getLocationInWindow(location);
        Rect bounds = new Rect(location[0], location[1],
                location[0] + focused.getWidth(), location[1] + focused.getHeight());
        if (!bounds.contains((int) event.getX(), (int) event.getY())) {
            t(context, focused);
            focused.clearFocus();
        }
    }

    public static AppComponent x(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void y(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void z(View decorView) {
        A(decorView);
    }

    public static void A(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void B(View view, int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void C(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void D(EditText editText) {
        y(editText.getContext(), editText);
    }
}
