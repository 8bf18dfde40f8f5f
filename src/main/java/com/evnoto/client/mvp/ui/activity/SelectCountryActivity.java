/*
 * Runs a country picker. B2 builds the model and the presenter, and w then wires the list, the
 * index bar and the search box before asking the presenter to load. After that, user actions go to
 * the presenter: the first visible row on scroll, the chosen letter, and the trimmed query. The
 * view-contract methods hand out the side bar, the list and currentLetter, install an adapter, and
 * switch the empty state. currentLetter is the state shared between the index callback and N1.
 */
package com.evnoto.client.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravirel.utolibs.widget.SideBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnoto.client.databinding.ActivitySelectCountryBinding;
import com.evnoto.client.mvp.model.SelectCountryModel;
import com.evnoto.client.mvp.presenter.SelectCountryPresenter;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.yc.SelectCountryViewContract;

/**
 * @类名: SelectCountryActivity
 * @描述: 选择国家/地区 — a searchable list of countries with a letter index. The extras of the
 * start intent (SELECT_COUNTRY_MODULE_TYPE, isKyc, jumpTarget) are read by the presenter.
 */
public class SelectCountryActivity extends BaseMvpBindingActivity<SelectCountryPresenter, ActivitySelectCountryBinding> implements SelectCountryViewContract {

    /** The letter last selected on the index. */
    public String currentLetter = "";

    @Override
    public void B2(AppComponent appComponent) {
        // The model must exist before the presenter, which takes it as its first argument.
        SelectCountryModel model = new SelectCountryModel(appComponent.k(), appComponent.g(), appComponent.application());
        presenter = new SelectCountryPresenter(model, this, appComponent.h(), appComponent.application(), null, appComponent.c());
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.countryList.setLayoutManager(new LinearLayoutManager(this));
        // Each scroll passes the first visible row to the presenter so the index bar can follow
        // the list. When nothing is laid out, findFirstVisibleItemPosition returns
        // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
        binding.countryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // getLayoutManager returns null when no manager is set, so the cast result is
                // checked before use.
                if (manager != null) {
                    presenter.syncIndexBar(manager.findFirstVisibleItemPosition());
                }
            }
        });
        binding.sideBar.attachActivity(this);
        binding.sideBar.setOnSelectIndexItemListener(this::onIndexSelected);
        binding.searchCountryEdit.setTextChangedCallback(this::onSearchChanged);
        // Loading starts only after every listener is attached, so a result that arrives at once
        // finds the list and the index bar ready.
        presenter.initData();
    }

    private void onBackClicked(View view) {
        Z2();
    }

    /**
     * Order matters here: currentLetter, which N1 returns, is updated before the presenter is
     * asked to scroll.
     */
    private void onIndexSelected(int index, String letter) {
        currentLetter = letter;
        presenter.scrollToCurrentLetter();
    }

    private void onSearchChanged(Editable s) {
        // A null Editable becomes an empty query, and surrounding spaces are trimmed, so "  fr "
        // searches as "fr".
        presenter.search(s == null ? "" : s.toString().trim());
    }

    @Override
    public SideBar I0() {
        return binding.sideBar;
    }

    @Override
    public String N1() {
        return currentLetter;
    }

    @Override
    public void a(BaseQuickAdapter adapter) {
        binding.countryList.setAdapter(adapter);
        // Emptiness is judged on the adapter's data at the moment it is attached, so an adapter
        // with no rows shows the empty layout at once.
        y4(adapter.getData().isEmpty());
    }

    @Override
    public RecyclerView b() {
        return binding.countryList;
    }

    @Override
    public void F2(RecyclerView recyclerView) {
        // Jumps without animation to the top of whichever list is passed in, not necessarily the
        // country list.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void y4(boolean isEmpty) {
        // The three views switch together: true shows only the empty layout and hides the list and
        // the index bar, and false does the reverse.
        binding.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.countryList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.sideBar.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public String getPageName() {
        return "选择国家";
    }
}
