/*
 * Variant of SearchResultListFragment that only swaps in MarketSearchResultAllAdapter for its
 * rows. Instances come from newInstance2, which packs type, keyword and previous page into the
 * arguments.
 */
package com.evnoto.client.mvp.ui.fragment.market;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.ui.adapter.market.MarketSearchResultAllAdapter;

public class SearchResultAllFragment extends SearchResultListFragment {


    /**
     * Stores the three values as given under their keys; a null keyword or prePage is stored as
     * null.
     */
    public static SearchResultAllFragment newInstance2(int type, String keyword,String prePage) {
        SearchResultAllFragment fragment = new SearchResultAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_type", type);
        bundle.putString("arg_keyword", keyword);
        bundle.putString("EXTRA_PRE_PAGE",prePage);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public BaseQuickAdapter<MarketItemEntity, BaseViewHolder> createAdapter() {
        return new MarketSearchResultAllAdapter();
    }
}
