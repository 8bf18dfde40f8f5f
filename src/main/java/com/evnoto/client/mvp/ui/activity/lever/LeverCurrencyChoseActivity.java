/*
 * Shows a sectioned list whose header rows are CustomTransferHeadEntity items, with a search box
 * and a side index bar, and can close with a result through finishWithResult. Initialisation in w
 * looks up the side bar and the header text view, wires the search, scroll and index listeners,
 * then asks the presenter to load from the launching intent; the list itself arrives later through
 * setAdapter and setIndexLetters. Typing filters through presenter.search, while clearing the box
 * reloads the full list and shows the index bar again. Scrolling keeps the header label and the
 * highlighted index letter in step with the first visible header row, and index taps scroll to the
 * matching header. sideBar and emptyView are shared by all these paths and are only assigned in w.
 */
package com.evnoto.client.mvp.ui.activity.lever;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evnoto.R;
import com.evnoto.client.databinding.ActivityLeverCurrencyChoseBinding;
import com.evnoto.client.mvp.model.entity.assets.CustomTransferHeadEntity;
import com.evnoto.client.mvp.presenter.lever.LeverCurrencyChosePresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.widget.linearlayout.WrapContentLinearLayoutManager;
import com.microsoft.clarity.dd.LeverCurrencyChoseViewContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.bravirel.utolibs.widget.SideBar;

import java.util.List;

public class LeverCurrencyChoseActivity extends BaseMvpBindingActivity<LeverCurrencyChosePresenter, ActivityLeverCurrencyChoseBinding> implements LeverCurrencyChoseViewContract {

    /**
     * Index bar, assigned in w; setIndexBarVisible, setIndexLetters, scrollToSection and
     * notifyListChanged all dereference it, so none of them may run before w.
     */
    public SideBar sideBar;
    /**
     * Label showing the text of the first visible header row, as set by notifyListChanged;
     * showEmpty and the search handler hide it while the search empty state or search results are
     * shown.
     */
    public TextView emptyView;

    @Override
    public void B2(AppComponent appComponent) {
        // Builds this screen's injection component from the app-wide component and a module
        // constructed with this activity, then applies it to this activity.
        com.microsoft.clarity.ib.LeverCurrencyChoseComponent.b().a(appComponent)
                .c(new com.microsoft.clarity.sb.a(this))
                .b()
                .a(this);
    }

    @Override
    public void w(Bundle savedInstanceState) {
        // The side bar must be looked up before setIndexBarVisible below, which dereferences it.
        sideBar = findViewById(R.id.side_bar);
        if (getActivity() != null) {
            // Attaching is skipped when getActivity() returns null.
            sideBar.attachActivity(getActivity());
        }
        setIndexBarVisible(false);
        //页面开始的时候隐藏右侧sidebar
        emptyView = findViewById(R.id.text);
        binding.layoutSearch.searchEt.setHintText(com.microsoft.clarity.t8.LocalizedTexts.Xs());
        binding.layoutSearch.cancelTv.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        binding.searchEmptyView.setStatusText(com.microsoft.clarity.t8.LocalizedTexts.Pj());
        binding.layoutSearch.cancelTv.setOnClickListener(this::onCancelClicked);
        binding.layoutSearch.backImg.setOnClickListener(this::onBackClicked);
        binding.layoutSearch.searchEt.setTextChangedCallback(this::onSearchTextChanged);
        // Every scroll event recomputes the header label and the highlighted index letter.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                notifyListChanged();
            }
        });
        // The index position argument is not used; only the tapped label decides where the list
        // scrolls.
        sideBar.setOnSelectIndexItemListener(this::scrollToSection);
        // Runs last, after every listener is wired, so data delivered by the presenter finds the
        // views ready.
        presenter.loadFromActivityIntent();
    }

    /**
     * Puts the header row whose text equals the tapped label at the very top (offset 0). Scrolling
     * only happens when the layout manager is a LinearLayoutManager, which setAdapter always
     * installs.
     */
    private void scrollToSection(int index, String s) {
        int position = findSectionPosition(s);
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * The Editable argument is ignored; the trimmed text of the field is read instead, so input
     * made only of spaces counts as empty. For example, "  " trims to "", which shows the index
     * bar and reloads the full list, while " BTC " searches for "BTC" with the index bar hidden.
     */
    private void onSearchTextChanged(Editable editable) {
        String searchTerm = binding.layoutSearch.searchEt.getText().trim();
        boolean isEmpty = TextUtils.isEmpty(searchTerm);
        setIndexBarVisible(isEmpty);
        if (TextUtils.isEmpty(searchTerm)) {
            emptyView.setVisibility(View.VISIBLE);
            presenter.loadFromActivityIntent();
        } else {
            presenter.search(searchTerm);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Installs a new vertical layout manager on every call before attaching the adapter, so each
     * adapter handed in starts with fresh scroll state.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        final LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The index bar receives the letters in the same order as the list.
     */
    @Override
    public void setIndexLetters(@NonNull List<String> segment) {
        String[] indexStrings = segment.toArray(new String[0]);
        sideBar.setIndexItems(indexStrings);
    }

    private void onCancelClicked(View view) {
        Z2();
    }


    private void onBackClicked(View view) {
        Z2();
    }

    @Override
    public void setIndexBarVisible(boolean isShowSidebar) {
        if (isShowSidebar) {
            sideBar.setVisibility(View.VISIBLE);
            setRecyclerMarginEnd(ArmsUtils.c(this, 9f));
        } else {
            sideBar.setVisibility(View.GONE);
            setRecyclerMarginEnd(ArmsUtils.c(this, 0f));
        }
    }

    /**
     * The cast requires the RecyclerView's parent to be a FrameLayout, otherwise a
     * ClassCastException is thrown. Setting the params again makes the view apply the changed
     * margin.
     */
    public final void setRecyclerMarginEnd(int dimen) {
        FrameLayout.LayoutParams recyclerLp = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        recyclerLp.setMarginEnd(dimen);
        binding.recyclerView.setLayoutParams(recyclerLp);
    }

    /**
     * Linear scan returning the index in the adapter's data of the first header entity whose text
     * equals section, or -1 when the adapter is not a BaseQuickAdapter, has no data, or nothing
     * matches. Example: for data [header "A", row, header "B", row] and section "B" the loop skips
     * index 1 and returns 2.
     */
    public final int findSectionPosition(String section) {
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (!(adapter instanceof BaseQuickAdapter)) {
            return -1;
        }

        BaseQuickAdapter<MultiItemEntity, ?> baseQuickAdapter = (BaseQuickAdapter<MultiItemEntity, ?>) adapter;
        List<MultiItemEntity> list = baseQuickAdapter.getData();

        if (list.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            if (!(item instanceof CustomTransferHeadEntity)) {
                continue;
            }
            if (((CustomTransferHeadEntity) item).getHeadTxt().equals(section)) {
                return i;
            }
        }
        return -1;
    }

    @Override // 表示滑动的时候，头部推出效果
    public void notifyListChanged() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
        if (layoutManager == null) {
            return;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (!(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter<MultiItemEntity, ?> baseQuickAdapter = (BaseQuickAdapter<MultiItemEntity, ?>) adapter;
        Object item = baseQuickAdapter.getItem(firstVisiblePosition);
        if (!(item instanceof CustomTransferHeadEntity)) {
            return;
        }
        String headTxt = ((CustomTransferHeadEntity) item).getHeadTxt();
        // The text is set before visibility is chosen, so an empty header text leaves the label
        // blank, hides it and clears the index highlight.
        emptyView.setText(headTxt);
        if (TextUtils.isEmpty(headTxt)) {
            emptyView.setVisibility(View.GONE);
            sideBar.clearCurrentItem();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sideBar.setCurrentItem(headTxt);
        }
    }

    @Override
    public void showEmpty(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.GONE);
            binding.searchEmptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            binding.searchEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        Z2();
    }

    @Override
    public String getPageName() {
        return "划转币种选择页面";
    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(@NonNull Intent intent) {
        startActivity(intent);
    }
}
