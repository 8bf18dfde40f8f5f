/*
 * Switches a single container between a recommendation fragment and a result fragment as the
 * keyword in the search box changes. Each fragment is found again by its tag. A non-empty keyword
 * reuses the result fragment already shown and hands it the keyword, so typing does not rebuild
 * it. Both fragments are created with the activity's intent extras, and the back image and the
 * cancel text both just finish the activity.
 */
package com.evnoto.client.mvp.ui.activity.window;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evnoto.R;
import com.evnoto.client.databinding.ActivityWindowDisplayItemsSearchBinding;
import com.evnoto.client.mvp.model.window.WindowDisplayItemsSearchModel;
import com.evnoto.client.mvp.presenter.window.WindowDisplayItemsSearchPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.fragment.window.FloatingWindowSearchResultFragment;
import com.evnoto.client.mvp.ui.fragment.window.WindowSearchRecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.hd.WindowDisplayItemsSearchViewContract;

/**
 * Search for pairs to add to the floating market window: recommendations while the search box is
 * empty, the results of the typed keyword otherwise.
 */
public class WindowDisplayItemsSearchActivity extends BaseMvpBindingActivity<WindowDisplayItemsSearchPresenter, ActivityWindowDisplayItemsSearchBinding> implements WindowDisplayItemsSearchViewContract {

    /**
     * Tags under which the two fragments are added, so showRecommend and showResult can find what
     * the container already holds, also after the fragment manager restores its fragments.
     */
    private static final String TAG_RECOMMEND = "window_search_recommend";
    private static final String TAG_RESULT = "window_search_result";

    @Override
    public void B2(AppComponent appComponent) {
        WindowDisplayItemsSearchModel model = new WindowDisplayItemsSearchModel(appComponent.k(), appComponent.g(), appComponent.application());
        presenter = new WindowDisplayItemsSearchPresenter(model, this, appComponent.h(), appComponent.application(), null, appComponent.c());
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.backImage.setOnClickListener(this::onCloseClicked);
        binding.cancelText.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        binding.cancelText.setOnClickListener(this::onCloseClicked);
        binding.searchEditText.setTextChangedCallback(this::onKeywordChanged);
        // Only on a fresh start: after recreation the restored fragment is already in the
        // container, and adding recommendations here would replace it.
        if (savedInstanceState == null) {
            showRecommend();
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onKeywordChanged(Editable s) {
        // Null or blank-only text counts as empty: "  " trims to "" and brings the recommendations
        // back, while " btc " searches "btc".
        String keyword = s == null ? "" : s.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showRecommend();
        } else {
            // showResult creates the result fragment only when none is tagged yet, so successive
            // keystrokes feed the same fragment.
            showResult().search(keyword);
        }
    }

    /** Searches for keyword as if typed: the search box shows it and the results follow. */
    public void searchKeyword(String keyword) {
        binding.searchEditText.setText(keyword);
    }

    public final void showRecommend() {
        Fragment recommend = getSupportFragmentManager().findFragmentByTag(TAG_RECOMMEND);
        // Returning here keeps each change that leaves the box empty from swapping in a fresh
        // recommendation fragment.
        if (recommend != null && recommend.isVisible()) {
            return;
        }
        // commitNow applies the replace before returning, so the next lookup by tag already sees
        // it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, WindowSearchRecommendFragment.newInstance(getIntent().getExtras()), TAG_RECOMMEND)
                .commitNow();
    }

    public final FloatingWindowSearchResultFragment showResult() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_RESULT);
        // Also false when no fragment has the tag, since instanceof is false for null.
        if (fragment instanceof FloatingWindowSearchResultFragment) {
            return (FloatingWindowSearchResultFragment) fragment;
        }
        FloatingWindowSearchResultFragment result = FloatingWindowSearchResultFragment.newInstance(getIntent().getExtras());
        // commitNow rather than commit, so the fragment is attached and findable by tag before the
        // caller goes on to call search on it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_container, result, TAG_RESULT)
                .commitNow();
        return result;
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public String getPageName() {
        return "悬浮窗搜索";
    }
}
