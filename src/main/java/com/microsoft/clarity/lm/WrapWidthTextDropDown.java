package com.microsoft.clarity.lm;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

import java.util.List;

/**
 * A drop-down list of texts (rows {@link a_2}: text and value) as wide as its longest row. m(gravity)
 * places the text in its row; h(value) marks the row of that value as selected. The dismiss
 * listener, if given, hears when the list closes.
 */
public class WrapWidthTextDropDown extends DropDownPopupList<WrapWidthTextDropDown.a_2> {

    private int gravity = Gravity.CENTER;
    private int selectedValue = Integer.MIN_VALUE;

    public WrapWidthTextDropDown(View anchor, List<a_2> data, @Nullable PopupWindow.OnDismissListener dismissListener) {
        super(anchor, data);
        if (dismissListener != null) {
            e().s().setOnDismissListener(dismissListener);
        }
    }

    @Override
    public DropDownListAdapter<a_2> c(List<a_2> data) {
        return new DropDownListAdapter<a_2>(data) {
            @Override
            public int c() {
                return R.layout.layout_auto_size_list_popup_item;
            }

            @Override
            public void b(DropDownListAdapter.a holder, int position) {
                a_2 item = getItem(position);
                TextView text = holder.itemView.findViewById(R.id.tv_auto_size_pop_value);
                if (text == null || item == null) return;
                text.setGravity(gravity);
                text.setText(item.a());
                text.setSelected(item.b() == selectedValue);
            }
        };
    }

    @Override
    public int f() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The gravity of the text in its row. */
    public void m(int gravity) {
        this.gravity = gravity;
        getAdapter().notifyDataSetChanged();
    }

    /** Marks the row of the value as selected. */
    @Override
    public void h(int value) {
        this.selectedValue = value;
        getAdapter().notifyDataSetChanged();
    }

    /** A row: its text a() and value b(). */
    public static class a_2 {
        private final String text;
        private final int value;

        public a_2(String text, int value) {
            this.text = text;
            this.value = value;
        }

        public String a() {
            return text;
        }

        public int b() {
            return value;
        }
    }
}
