package com.microsoft.clarity.ad;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnoto.client.mvp.ui.widget.item.AssetsSearchViewItem;

import java.util.List;

/**
 * View contract of the currency (spot) account assets page: what its presenter calls on it.
 */
public interface CurrencyAccountAssetsViewContract extends com.jess.arms.mvp.IView {

    /** Sets the asset list adapter. */
    void B3(com.microsoft.clarity.ne.CurrencyAccountAssetsAdapter adapter);

    /** The asset data was refreshed. */
    void W3();

    /** The asset list. */
    RecyclerView b();

    /** Shows the currencies that can be picked. */
    void l(List<String> currencies);

    /** The search row above the list. */
    AssetsSearchViewItem n();

    /** The page itself, for its arguments. */
    Fragment q();

    /** Switches the page to state {@code state}. */
    void u(int state);
}
