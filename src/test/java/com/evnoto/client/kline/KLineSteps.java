package com.evnoto.client.kline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.jalvitra.klinechart.KLineChartView;
import com.github.jalvitra.klinechart.entity.KLineEntity;

import java.util.List;

/** Steps of the K-line tests: finding the views a user looks at. */
final class KLineSteps {

    private KLineSteps() {
    }

    /** The first view of a type under a view (itself included), or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The candles that the chart under a view draws (none while no chart shows). */
    static List<KLineEntity> candles(View root) {
        KLineChartView chart = find(root, KLineChartView.class);
        return chart == null || chart.getAdapter() == null ? List.of() : chart.getAdapter().getData();
    }

    /** The dialog that a screen or one of its pages shows, or null. */
    static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            DialogFragment found = dialogIn(fragment);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DialogFragment dialogIn(Fragment fragment) {
        if (fragment instanceof DialogFragment && fragment.isAdded() && ((DialogFragment) fragment).getDialog() != null) {
            return (DialogFragment) fragment;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            DialogFragment found = dialogIn(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view under a view that shows a text (itself or one of its children), or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
