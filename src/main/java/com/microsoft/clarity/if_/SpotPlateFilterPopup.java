package com.microsoft.clarity.if_;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The plate (sector) filter of the spot market list: a drop-down listing the spot plates, the
 * current one marked. f(listener) hears the plate picked, g(listener) the drop-down closing;
 * d() builds the drop-down and u(anchor) shows it under the anchor.
 */
public final class SpotPlateFilterPopup {

    /** Hears the id of the plate picked. */
    public interface OnPlateSelected {
        void a(String plateId);
    }

    private final Context context;
    private final List<String> symbolIds;
    private final String selectedPlateId;
    private OnPlateSelected selectedListener;
    private Runnable dismissListener;
    private PopupWindow window;

    public SpotPlateFilterPopup(Context context, List<String> symbolIds, String selectedPlateId) {
        this.context = context;
        this.symbolIds = symbolIds == null ? new ArrayList<>() : symbolIds;
        this.selectedPlateId = selectedPlateId;
    }

    public void f(OnPlateSelected listener) {
        this.selectedListener = listener;
    }

    public void g(Runnable listener) {
        this.dismissListener = listener;
    }

    /** The plates to offer: every spot plate, by id. */
    List<String> plates() {
        List<String> ids = new ArrayList<>();
        for (Pair<String, String> plate : com.microsoft.clarity.dj.MarketDataCenter.h().x()) {
            if (plate.getFirst() != null && !ids.contains(plate.getFirst())) {
                ids.add(plate.getFirst());
            }
        }
        return ids;
    }

    /** Builds the drop-down; one row per plate, the current plate selected. */
    public SpotPlateFilterPopup d() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (String plateId : plates()) {
            TextView row = new TextView(context);
            row.setText(com.microsoft.clarity.ma.LanguagePack.A(plateId));
            row.setPadding(padding, padding, padding, padding);
            row.setSelected(plateId.equals(selectedPlateId));
            row.setOnClickListener(v -> {
                if (selectedListener != null) {
                    selectedListener.a(plateId);
                }
                window.dismiss();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        window = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.run();
            }
        });
        return this;
    }

    /** Shows the drop-down below the anchor. */
    public void u(View anchor) {
        if (window == null) {
            d();
        }
        window.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    /** The symbols the list shows when the drop-down was opened. */
    public List<String> getSymbolIds() {
        return symbolIds;
    }
}
