package com.microsoft.clarity.lm;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.evnoto.uicomponents.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of texts (rows {@link AnchorWidthTextDropDown.a}: text and value) as wide as its anchor. m(style)
 * is the style of a row, n(appearance) its text appearance; h(value) marks the row of that value
 * as selected. The dismiss listener, if given, hears when the list closes.
 */
public class AnchorWidthTextDropDown extends DropDownPopupList<AnchorWidthTextDropDown.a> {

    private int itemStyle;
    private int textAppearance;
    private int selectedValue = Integer.MIN_VALUE;

    public AnchorWidthTextDropDown(View anchor) {
        this(anchor, new ArrayList<>());
    }

    public AnchorWidthTextDropDown(View anchor, List<a> data) {
        this(anchor, data, null);
    }

    public AnchorWidthTextDropDown(View anchor, List<a> data, @Nullable PopupWindow.OnDismissListener dismissListener) {
        super(anchor, data);
        if (dismissListener != null) {
            e().s().setOnDismissListener(dismissListener);
        }
    }

    @Override
    public DropDownListAdapter<a> c(List<a> data) {
        return new DropDownListAdapter<a>(data) {
            @Override
            public int c() {
                return R.layout.layout_popup_list_item;
            }

            @Override
            public void b(DropDownListAdapter.a holder, int position) {
                AnchorWidthTextDropDown.a item = getItem(position);
                TextView text = holder.itemView.findViewById(R.id.text);
                if (text == null || item == null) return;
                if (itemStyle != 0) {
                    android.content.res.TypedArray ta = text.getContext()
                            .obtainStyledAttributes(itemStyle, new int[]{android.R.attr.gravity});
                    text.setGravity(ta.getInt(0, text.getGravity()));
                    ta.recycle();
                }
                if (textAppearance != 0) {
                    TextViewCompat.setTextAppearance(text, textAppearance);
                }
                text.setText(item.a());
                text.setSelected(item.b() == selectedValue);
            }
        };
    }

    /** The style of a row (its gravity is applied to the text). */
    public void m(int style) {
        this.itemStyle = style;
        getAdapter().notifyDataSetChanged();
    }

    /** The text appearance of a row. */
    public void n(int appearance) {
        this.textAppearance = appearance;
        getAdapter().notifyDataSetChanged();
    }

    /** Marks the row of the value as selected. */
    @Override
    public void h(int value) {
        this.selectedValue = value;
        getAdapter().notifyDataSetChanged();
    }

    /** A row: its text a() and value b(). */
    public static class a {
        private final String text;
        private final int value;

        public a(String text, int value) {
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
