/*
 * Shows a titled bottom sheet that lists SelectItem rows supplied in the arguments, colouring the
 * row whose type equals selectedIndex. The adapter is created with an empty list when the field is
 * initialized, and createContentView later fills it from the arguments and attaches it to the
 * recycler. Without arguments the title is empty and no list is attached. This class adds no click
 * handling of its own, so callers reach the public adapter to react to taps.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ul.r;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectItemContainTitleDialog extends BaseBottomDialog {
    public SelectItemAdapter adapter = new SelectItemAdapter(new ArrayList<>());

    /**
     * Compared with each item's type, not with its list position; -1 highlights nothing unless an
     * item's type is -1.
     */
    public int selectedIndex = -1;

    @Override
    public View createContentView() {
        String title = "";
        List<SelectItem> selectTimes = null;
        if (getArguments() != null) {
            title = getArguments().getString("bundle_key_title_text");
            selectTimes = (List<SelectItem>) getArguments().getSerializable("bundle_key_list");
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_select_contain_title, null);
        // When this check on the list fails, the recycler keeps no adapter and only the title
        // shows.
        if (!ListEmptyChecks.a(selectTimes)) {
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
            // More than five items fixes the recycler height from ArmsUtils.c with 300f. Six items
            // therefore get a fixed-height, scrolling box, while five or fewer keep the layout's
            // own height.
            if (selectTimes != null && selectTimes.size() > 5) {
                ((ConstraintLayout.LayoutParams) recyclerView.getLayoutParams()).height = ArmsUtils.c(getActivity(), 300f);
            }
            // Replaces the adapter's current data with the list from the arguments.
            adapter.setNewData(selectTimes);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
        // If arguments exist without the title key, the value passed here is null rather than
        // empty.
        showTitle(title);
        return contentView;
    }


    /**
     * Non-static so that convert can read the dialog's selectedIndex and context. Changing
     * selectedIndex repaints rows only when they are rebound.
     */
    public class SelectItemAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {

        public SelectItemAdapter(@Nullable List<SelectItem> data) {
            super(R.layout.layout_bottom_select_dialog_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectItem item) {
            // The matching row is coloured from the theme attribute primary and every other row
            // from textPrimaryColor.
            if (item.getType() == selectedIndex) {
                helper.setTextColor(R.id.text, ArmsUtils.q(BottomSelectItemContainTitleDialog.this.getContext(), R.attr.primary));
            } else {
                helper.setTextColor(R.id.text, ArmsUtils.q(BottomSelectItemContainTitleDialog.this.getContext(), R.attr.textPrimaryColor));
            }
            helper.setText(R.id.text, item.getDisplayField());
        }
    }

    /**
     * Plain data holder filled through its public fields. type drives highlighting and
     * displayField is the shown text, while formatText is exposed only through the r interface.
     */
    public static final class SelectItem implements r {
        public int type;
        public String displayField;
        public String formatText;

        public int getType() {
            return type;
        }

        @Override
        public String getDisplayField() {
            return displayField;
        }

        @Override
        public String getFormatText() {
            return formatText;
        }
    }
}
