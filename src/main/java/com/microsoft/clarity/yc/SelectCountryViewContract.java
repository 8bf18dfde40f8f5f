package com.microsoft.clarity.yc;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirel.utolibs.widget.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * View contract of {@code SelectCountryActivity}: what its presenter calls on it.
 */
public interface SelectCountryViewContract extends com.jess.arms.mvp.IView {

    /** The letter index beside the list. */
    SideBar I0();

    /** The letter last touched on the index. */
    String N1();

    /** Shows the adapter in the list. */
    void a(BaseQuickAdapter adapter);

    RecyclerView b();

    /** Scrolls the list back to its top after the data was replaced. */
    void F2(RecyclerView recyclerView);

    /** Shows the empty state instead of the list when isEmpty. */
    void y4(boolean isEmpty);
}
