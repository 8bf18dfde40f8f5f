/*
 * A sortable column header with a title and up and down icons. Each click moves sortType 0 to 1 to
 * 2 and back to 0, retints the icons and sends filterType with the new sortType to
 * OnSortChangeListener. setSortType sets the state from code without sending anything.
 */
package com.evnoto.client.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.LanguagePack;
import com.jess.arms.utils.ArmsUtils;

public class SortView extends ConstraintLayout {
    public TextView titleText;
    public ImageView sortUpIcon;
    public ImageView sortDownIcon;
    /**
     * With 0 both icons stay tertiary, 1 highlights the down icon and 2 the up icon.
     */
    public int sortType = 0;
    public OnSortChangeListener sortCallback;
    /**
     * Not used for drawing. It is stored by setFilterType and returned unchanged in each callback,
     * so a listener can tell headers apart.
     */
    public int filterType;

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_sort_view, this, true);
        titleText = rootView.findViewById(R.id.tv_title);
        sortUpIcon = rootView.findViewById(R.id.tv_icon_sort_up);
        sortDownIcon = rootView.findViewById(R.id.tv_icon_sort_down);
        // The adapter's a override forwards to onHeaderClick, which cycles the sort state.
        setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View view) {
                onHeaderClick(SortView.this);
            }
        });
    }

    public static void onHeaderClick(SortView view) {
        view.toggleSortType();
    }

    /**
     * mutate gives each icon its own drawable state, so this tint does not spread to other views
     * that share the drawable.
     */
    public final void resetIconTint() {
        int textTertiaryColor = ArmsUtils.q(getContext(), R.attr.textTertiaryColor);
        sortUpIcon.getDrawable().mutate().setTint(textTertiaryColor);
        sortDownIcon.getDrawable().mutate().setTint(textTertiaryColor);
    }

    public final void refreshIconTint() {
        // Resetting first returns the icon highlighted for the previous state to tertiary.
        resetIconTint();
        int primaryColor = ArmsUtils.q(getContext(), R.attr.primary);
        switch (sortType) {
            case 1:
                sortDownIcon.getDrawable().mutate().setTint(primaryColor);
                break;
            case 2:
                sortUpIcon.getDrawable().mutate().setTint(primaryColor);
                break;
        }
    }

    public final void toggleSortType() {
        // A sortType outside 0 to 2, possible through setSortType, is left unchanged here, yet the
        // callback still fires with it.
        switch (sortType) {
            case 0:
                sortType = 1;
                break;
            case 1:
                sortType = 2;
                break;
            case 2:
                sortType = 0;
                break;
        }
        refreshIconTint();

        if (sortCallback != null) {
            sortCallback.onSortChanged(filterType, sortType);
        }
    }

    /**
     * Accepts any int without a range check and never calls sortCallback.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        refreshIconTint();
    }

    public int getSortType() {
        return sortType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setSortCallback(OnSortChangeListener callback) {
        this.sortCallback = callback;
    }

    public void setTitle(String title) {
        // The title is passed through LanguagePack.A before display.
        titleText.setText(LanguagePack.A(title));
    }

    public interface OnSortChangeListener {

        void onSortChanged(int filterType, int sortType);
    }
}
