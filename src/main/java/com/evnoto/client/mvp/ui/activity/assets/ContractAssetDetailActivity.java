/*
 * Shows one contract asset. The ContractItemEntity passed in the intent extras gives the toolbar
 * title, and w starts the detail load through the presenter wired in B2. n3 lays out the
 * RecyclerView for whatever adapter it is given. The transfer button hands off to
 * presenter.jumpToTrade. M, b and e0 return the entity, the list view and the loading dialog,
 * while i2 and Z2 start an activity or finish this one.
 */
package com.evnoto.client.mvp.ui.activity.assets;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.evnoto.R;
import com.evnoto.client.databinding.ActivityContractAssetDetailBinding;
import com.evnoto.client.mvp.model.entity.assets.ContractItemEntity;
import com.evnoto.client.mvp.presenter.assets.ContractAssetDetailPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.uicomponents.dialog.LoadingDialog;
import com.microsoft.clarity.ad.ContractAssetDetailViewContract;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.fb.ContractAssetDetailComponent;
import com.microsoft.clarity.nb.d;
import com.microsoft.clarity.pb.j;

public class ContractAssetDetailActivity extends
        BaseMvpBindingActivity<ContractAssetDetailPresenter, ActivityContractAssetDetailBinding>
        implements ContractAssetDetailViewContract {

    public LoadingDialog loadingDialog;

    @Override
    public void B2(AppComponent activityComponent) {
        ContractAssetDetailComponent.b().a(activityComponent).c(new d(this)).d(new j(this)).b().a(this);
    }

    /**
     * Returns null when there is no intent, no extras or nothing stored under KEY_BUNDLE_BEAN.
     * Otherwise the stored Serializable is cast to ContractItemEntity.
     */
    @Override
    public ContractItemEntity M() {
        Intent intent = this.getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return (ContractItemEntity) bundle.getSerializable("KEY_BUNDLE_BEAN");
    }

    @Override
    public void n3(BaseMultiItemQuickAdapter adapter) {
        // Two columns, so that getSpanSize can put viewType-2 items side by side while every other
        // item fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.addItemDecoration(com.microsoft.clarity.xo.SpacingDecorationBuilder.a()
                .g(getResources().getDimensionPixelSize(R.dimen.dp_8)).e());
        // A null item animator turns off add, remove, move and change animations, so updated items
        // are redrawn in place.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Example: view types 1, 2, 2, 3 give three rows: the type-1 item alone, the two type-2
        // items together, then the type-3 item alone.
        adapter.setSpanSizeLookup(this::getSpanSize);
    }


    @Override
    public RecyclerView b() {
        return binding.recyclerView;
    }

    @Override
    public void w(Bundle state) {
        ContractItemEntity contract = M();
        // Without an entity the toolbar keeps its default title.
        if (M() != null) {
            binding.toolbar.setTitle(contract.getCurrency());
        }
        // The back arrow goes through Z2, which finishes the activity.
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.transferToContractBtn.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // The tracking event is recorded before the presenter jumps, with the
                // contract-account page and transfer action as labels.
                com.microsoft.clarity.l9.EventTracker.l0().e0("合约账户", "划转");
                presenter.jumpToTrade();
            }
        });


        binding.transferToContractBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.Hw());

        presenter.initAssetDetail();

    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }

    private void onBackClick(View v) {
        Z2();
    }


    @Override
    public String getPageName() {
        return "资产合约-合约详情页面";
    }

    @Override
    public Dialog e0() {
        return loadingDialog;
    }

    /**
     * viewType 为 2 的 item 占用 1 列，其余 item 占满 2 列
     */
    private int getSpanSize(GridLayoutManager layoutManager, int position) {
        // Type 2 returns 1, so the item takes one of the two columns. Any other type returns 2, so
        // the item takes the full row.
        if (binding.recyclerView.getAdapter().getItemViewType(position) == 2) {
            return 1;
        }
        return 2;
    }

}
