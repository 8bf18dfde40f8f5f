/*
 * Shows a paged list of AirdropRecordEntity rows with pull-to-refresh and load-more, and the
 * presenter fetches each page. Setup, pull-to-refresh and onReload2 request page 1 as a refresh,
 * and load-more requests the current pageIndex. Results return through N, which replaces or
 * appends the adapter data, and then U0 advances pageIndex after any non-empty page and ends the
 * matching animation. noData records whether the list was empty when a refresh began, which
 * decides whether the loading layout is requested.
 */
package com.evnoto.client.mvp.ui.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.LoadingType;
import com.evnoto.client.databinding.FragmentAirdropRecordBinding;
import com.evnoto.client.mvp.model.entity.account.AirdropRecordEntity;
import com.evnoto.client.mvp.presenter.account.AirdropRecordPresenter;
import com.evnoto.client.mvp.ui.fragment.BaseMvpBindingFragmentV2;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.client.mvp.ui.widget.textview.NumericalTextView;
import com.microsoft.clarity.eb.AirdropRecordComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.microsoft.clarity.ma.SpotMarketDataCenter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.CollectionEmptyChecks;
import com.microsoft.clarity.zc.AirdropRecordViewContract;

import java.util.List;

/**
 * 空投记录
 */
public class AirdropRecordFragment extends BaseMvpBindingFragmentV2<AirdropRecordPresenter, FragmentAirdropRecordBinding>
        implements AirdropRecordViewContract {

    /**
     * Created in w, so it is null before the view is set up.
     */
    public AirdropRecordAdapter adapter;

    /**
     * Holds the page that load-more will request next; it starts at 1, goes back to 1 on every
     * refresh, grows by one after each non-empty page, and G2 can overwrite it.
     */
    public int pageIndex = 1;

    /**
     * Starts true, so the first load requests the loading layout.
     */
    public boolean noData = true;

    public AirdropRecordFragment() {

    }

    @Override
    public void P0(AppComponent activityComponent) {
        AirdropRecordComponent.b().b(activityComponent)
                .a(new com.microsoft.clarity.ob.d(this))
                .c()
                .a(this);
    }

    @Override
    public void a0(boolean loading) {
        // The LOADING_LAYOUT type goes to Y1 only when loading starts while noData is true; a
        // refresh over rows that are already shown skips it.
        if (loading && noData) {
            Y1(LoadingType.LOADING_LAYOUT.getTypeName());
        }
    }

    @Override
    public void onReload2() {
        pageIndex = 1;
        presenter.loadRecords(true, pageIndex);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // The list is laid out vertically, with the adapter and listeners attached before the
        // first request.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        adapter = new AirdropRecordAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setStateLocked(true);
                pageIndex = 1;
                // Captures whether the list is empty now, before the refresh replaces the data.
                noData = adapter.getData().isEmpty();
                presenter.loadRecords(true, pageIndex);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number used here was already advanced by U0 after the last non-empty
                // page, so load-more asks for the following page.
                presenter.loadRecords(false, pageIndex);
            }
        });

        // The first load requests page 1 as a refresh, while noData is still true.
        presenter.loadRecords(true, pageIndex);
    }

    @Override
    public void G2(int pageIndex) {
        // Lets the presenter set the page number directly.
        this.pageIndex = pageIndex;
    }

    @Override
    public void U0(boolean refresh, boolean isEmpty) {
        // Example: a refresh returns rows, so pageIndex goes from 1 to 2, the refresh animation
        // ends and K4 runs. A load-more that returns nothing keeps pageIndex, ends load-more, and
        // calls neither K4 nor H3.
        if (!isEmpty) {
            pageIndex = pageIndex + 1;
        }

        finishRefresh(refresh);
        if (!isEmpty && refresh) {
            K4();
        } else if (isEmpty && refresh) {
            H3();
        }
    }

    public final void finishRefresh(boolean success) {
        // The flag chooses which animation ends rather than reporting an outcome: true ends
        // pull-to-refresh and false ends load-more.
        if (success) {
            getBinding().refreshLayout.finishRefresh();
        } else {
            getBinding().refreshLayout.finishLoadMore();
        }
    }

    @Override
    public int R3() {
        return pageIndex;
    }

    @Override
    public void N(boolean refresh, List<AirdropRecordEntity> records) {
        // The rows reach the adapter before U0 runs, so the page count and the animation change
        // only after the data is in place.
        if (refresh) {
            adapter.replaceData(records);
        } else {
            adapter.addData(records);
        }
        U0(refresh, CollectionEmptyChecks.a(records));
    }

    @Override
    public void v() {
        // Ends load-more without changing pageIndex, so the next load-more asks for the same page
        // again.
        getBinding().refreshLayout.finishLoadMore();
    }

    public void onShowEmpty() {

    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void l0(Object result) {

    }


    /**
     * Binds each record to the item_aidrop_record layout.
     */
    public class AirdropRecordAdapter extends BaseQuickAdapter<AirdropRecordEntity, BaseViewHolder> {

        public AirdropRecordAdapter() {
            super(R.layout.item_aidrop_record);
        }

        @Override
        public void convert(BaseViewHolder helper, AirdropRecordEntity item) {
            // The label texts are set again on every bind from LocalizedTexts.
            helper.setText(R.id.time_hint_txt, com.microsoft.clarity.t8.LocalizedTexts.L8());
            helper.setText(R.id.amount_hint_txt, com.microsoft.clarity.t8.LocalizedTexts.m7());
            helper.setText(R.id.status_hint_txt, com.microsoft.clarity.t8.LocalizedTexts.A8());
            helper.setText(R.id.notes_hint_txt, com.microsoft.clarity.t8.LocalizedTexts.l7());

            // toPlainString writes the amount as digits without exponent notation before
            // NumericalTextView receives it.
            String time = DateTimeHelper.t(item.getTransTime());
            String amount = item.getAmount().toPlainString();
            helper.<TextView>setText(R.id.currency_txt, item.getDisplayName());
            helper.<TextView>setText(R.id.time_txt, time);
            ((NumericalTextView) helper.getView(R.id.amount_txt)).setValue(amount);
            ((TextView) helper.getView(R.id.notes_txt)).setText(!TextUtils.isEmpty(item.getTransNote()) ? item.getTransNote() : "--");
            ((Group) helper.getView(R.id.notes_group)).setVisibility(TextUtils.isEmpty(item.getTransNote()) ? View.GONE : View.VISIBLE);
            // Type 6 gives bs, and 66 or any unlisted type gives vr. Type 404 gives Y when
            // SpotMarketDataCenter's c0 accepts the coin name or the name matches the pattern of
            // letters or digits, then a digit from 1 to 9, then S or L (so "ABC3L" matches), and
            // gives ms otherwise.
            helper.<TextView>setText(R.id.type_txt, item.getType() == 66 ? com.microsoft.clarity.t8.LocalizedTexts.vr()
                    : item.getType() == 6 ? com.microsoft.clarity.t8.LocalizedTexts.bs()
                    : item.getType() == 404 ?
                    SpotMarketDataCenter.N().c0(item.getVcoinName()) ? com.microsoft.clarity.t8.LocalizedTexts.Y()
                            : item.getVcoinName().matches("[0-9a-zA-Z]{1,}[1-9]{1}[SL]{1}") ? com.microsoft.clarity.t8.LocalizedTexts.Y()
                            : com.microsoft.clarity.t8.LocalizedTexts.ms()
                    : com.microsoft.clarity.t8.LocalizedTexts.vr());
            // Every row shows the same status text, whatever the record holds.
            helper.<TextView>setText(R.id.status_txt, com.microsoft.clarity.t8.LocalizedTexts.O4());
        }
    }

}
