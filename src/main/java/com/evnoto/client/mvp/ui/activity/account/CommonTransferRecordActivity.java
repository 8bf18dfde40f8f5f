/*
 * Shows a paged list of fund transfer records, with loading driven by
 * CommonTransferRecordPresenter. On start, w reads the "from_tag" extra into fromTag, resets the
 * presenter's transfer type to an empty string and loads from the top. An adapter supplied through
 * a is attached, and pull-to-refresh and load-more are then wired to presenter.loadRecords. A
 * filter menu item opens an action sheet whose choice comes back under the fragment result key
 * "dialog_transfer_method", which sets the presenter's type and reloads. fromTag is shared state:
 * it decides which filter options appear and is passed with every type change.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.databinding.ActivityTransferRecordCommonBinding;
import com.evnoto.client.mvp.presenter.account.CommonTransferRecordPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.evnoto.uicomponents.dialog.ActionSheetBottomDialog;
import com.microsoft.clarity.eb.CommonTransferRecordComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.microsoft.clarity.ob.p;
import com.microsoft.clarity.zc.CommonTransferRecordViewContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金划转记录 合约+币币
 */
public class CommonTransferRecordActivity extends BaseMvpBindingActivity<CommonTransferRecordPresenter, ActivityTransferRecordCommonBinding> implements CommonTransferRecordViewContract {
    /**
     * 1-合约账户
     */
    public int fromTag;

    @Override
    public void B2(AppComponent activityComponent) {
        // Passes the AppComponent and a new p built from this activity through
        // CommonTransferRecordComponent's chained calls, ending with this activity as the final
        // argument.
        CommonTransferRecordComponent.b()
                .a(activityComponent)
                .c(new p(this))
                .b()
                .a(this);
    }

    @Override
    public void a(BaseQuickAdapter adapter) {
        // The adapter is attached first, and only then are the refresh listeners and layout
        // manager set up, so the list handlers exist only once an adapter is present.
        binding.recyclerView.setAdapter(adapter);
        initRefreshAndList();
    }

    public final void initRefreshAndList() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh shows the loading state and passes true; load-more passes false
                // and shows no loading state.
                setLoadingInProgress(true);
                presenter.loadRecords(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadRecords(false);
            }
        });
        com.jess.arms.utils.ArmsUtils.b(binding.recyclerView, new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void c(boolean z) {
        binding.refreshLayout.setNoMoreData(z);
    }

    @Override
    public void f() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void h() {
        //do nothing
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void h1(String page) {
        super.h1(page);
        // Ends the pull-to-refresh animation after the base class handles page, so the spinner
        // started by onRefresh stops.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key matches the tag that showFilterDialog passes to
        // ActionSheetBottomDialog.showDialog; tying the listener to this activity's lifecycle
        // keeps results from arriving while it is stopped.
        getSupportFragmentManager().setFragmentResultListener("dialog_transfer_method", this,
                (requestKey, result) -> onTransferMethodSelected(requestKey, result));
    }

    private void onTransferMethodSelected(String requestKey, Bundle result) {
        ActionSheetBottomDialog.ActionSheetItem item = result.getParcelable("result_key_click_item");
        // A result without a clicked item is ignored, which leaves the current filter and list
        // unchanged.
        if (item == null) {
            return;
        }
        // The item's value string becomes the new type, for example "common_all" for the first
        // entry, and the list reloads from the top.
        presenter.setTransferType(fromTag, item.getValueString());
        presenter.loadRecords(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            showFilterDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            fromTag = intent.getIntExtra("from_tag", 0);
        }
        // Starts with an empty type string before the first load; the filter dialog later matches
        // against this stored type.
        presenter.setTransferType(fromTag, "");
        presenter.loadRecords(true);

        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.zv());
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    private void onNavigationClick(View view) {
        Z2();
    }

    public void showFilterDialog() {
        List<ActionSheetBottomDialog.ActionSheetItem> itemList = new ArrayList<>();
        // The "all" entry is always at index 0, so it is the default selection.
        itemList.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.j4(), null, "common_all"));
        if (fromTag == 1) { // 合约划转
            itemList.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Lw(), AppConfig.TransferState.CURRENCY_TO_CONTRACT.ordinal(), AppConfig.TransferState.CURRENCY_TO_CONTRACT.getType()));
            itemList.add(new ActionSheetBottomDialog.ActionSheetItem(com.microsoft.clarity.t8.LocalizedTexts.Iw(), AppConfig.TransferState.CONTRACT_TO_CURRENCY.ordinal(), AppConfig.TransferState.CONTRACT_TO_CURRENCY.getType()));
        }

        // If no item's value string equals the presenter's current type, for example an empty
        // string, selectedIndex stays 0; if several match, the last match wins.
        int selectedIndex = 0;
        for (int i = 0; i < itemList.size(); i++) {
            if (presenter.getTransferType().equals(itemList.get(i).getValueString())) {
                selectedIndex = i;
            }
        }
        ActionSheetBottomDialog.ActionSheetInfo actionSheetInfo = new ActionSheetBottomDialog.ActionSheetInfo(itemList, com.microsoft.clarity.t8.LocalizedTexts.D4(), selectedIndex);
        ActionSheetBottomDialog.showDialog(getSupportFragmentManager(), actionSheetInfo, "dialog_transfer_method");
    }
}
