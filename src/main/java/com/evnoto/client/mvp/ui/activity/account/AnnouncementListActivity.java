/*
 * Shows a list of announcement items passed in by the starting intent. B2 builds the component
 * with this view. w then sets the toolbar title and back action and asks the presenter to set up
 * its adapter. E attaches a given adapter to the recycler view, and c2 returns the intent's list.
 * Back and Z2 finish the screen, and i2 starts whatever intent it is given.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.databinding.ActivityAnnouncementBinding;
import com.evnoto.client.mvp.model.entity.market.ComplexItemEntity;
import com.evnoto.client.mvp.presenter.account.AnnouncementListPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.microsoft.clarity.bd.AnnouncementListViewContract;
import com.microsoft.clarity.eb.AnnouncementListComponent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.ob.g;

import java.util.List;

public class AnnouncementListActivity extends
        BaseMvpBindingActivity<AnnouncementListPresenter, ActivityAnnouncementBinding> implements AnnouncementListViewContract {

    @Override
    public void B2(AppComponent c) {

        AnnouncementListComponent.b().b(c)
                .a(new g(this))
                .c()
                .a(this);
    }

    @Override
    public void E(BaseQuickAdapter adapter) {
        binding.recyclerView.setAdapter(adapter);
        ArmsUtils.b(binding.recyclerView, new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public List<ComplexItemEntity> c2() {
        if (getIntent() != null) {
            return (List<ComplexItemEntity>) getIntent().getSerializableExtra("announcement_list");
        }

        return null;
    }

    @Override
    public void w(Bundle savedInstanceState) {

        binding.toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.o4());
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // Runs after the toolbar is configured, and relies on the presenter set up through B2's
        // component build.
        presenter.setupAdapter();
    }

    private void onBackClick(View v) {
        Z2();
    }

    @Override
    public String getPageName() {
        return "公告列表";
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent i) {
        startActivity(i);
    }
}
