/*
 * Runs a symbol search screen whose single container holds two fragments. The recommendation
 * fragment is shown while the trimmed query is empty. The result fragment is shown, and handed the
 * keyword, once the query has text. Two flags record whether the current text was set by code
 * through setSearchText: settingText shields one text-change callback so suggestionPicked survives
 * it. Results from launched activities are passed through as this screen's own result, and code
 * 200 also closes it. HotSearchItem is a parcelable row model whose view-type constants separate
 * hot-search and history entries and their titles.
 */
package com.evnoto.client.mvp.ui.activity.market;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.market.MarketItemEntity;
import com.evnoto.client.mvp.ui.fragment.market.SearchRecommendFragment;
import com.evnoto.client.mvp.ui.fragment.market.SearchResultFragment;
import com.evnoto.client.mvvm.actiivty.BaseVMHostActivity;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.microsoft.clarity.bl.BaseMvvmViewModel;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

public class SymbolSearchActivity extends BaseVMHostActivity<BaseMvvmViewModel> {

    public ImageView backIcon;
    public SearchEditText searchEditText;
    public TextView cancelText;
    public FrameLayout container;

    public SearchRecommendFragment recommendFragment;
    public SearchResultFragment resultFragment;

    /**
     * 是否從suggestion中挑選
     */
    public boolean suggestionPicked = false;
    /**
     * 是否正在以程式設置搜尋文字，為true時文字變化不重置suggestionPicked
     */
    public boolean settingText = false;

    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_symbol_search;
    }

    public String getPrePage() {
        Intent intent = getIntent();
        // Gives "" only when there is no intent; a missing extra yields null. The value is passed
        // to both fragments at creation.
        return intent != null ? intent.getStringExtra("EXTRA_PRE_PAGE") : "";
    }

    @Override
    public void Z2() {
    }

    @Override
    public void i2(Intent intent) {

    }

    @Override
    public void B2(com.jess.arms.di.component.AppComponent activityComponent) {

    }

    @Override
    public String getPageName() {
        return "搜索";
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    public final void bindViews() {
        // Must run before any other use of these fields; w calls it first.
        backIcon = findViewById(R.id.iv_back);
        searchEditText = findViewById(R.id.edit_search);
        cancelText = findViewById(R.id.cancel_tv);
        container = findViewById(R.id.layout_container);
    }

    /**
     * 在搜索界面，需要设置搜索框文案时，调用此方法
     */
    public void setSearchText(String text) {
        // Both flags are raised before setText, so the change callback keeps suggestionPicked
        // true. The cursor is then moved to the end of the new text.
        suggestionPicked = true;
        settingText = true;
        searchEditText.setText(text);
        searchEditText.getEditText().setSelection(text.length());
    }

    public void refreshRecommendations() {
        // Before w creates the fragment this does nothing, and the request is not kept.
        if (recommendFragment != null) {
            recommendFragment.setPendingRefresh(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result code and data from the child is handed to this activity's caller. A code of
        // 200 also closes the search, so that result reaches the caller straight away.
        setResult(resultCode, data);

        if (resultCode == 200) {
            finish();
        }
    }

    @Override
    public void w(Bundle savedInstanceState) {
        bindViews();
        Intent intent = getIntent();
        // Runs before the two new fragments are added to the container.
        removeAllFragments();
        cancelText.setText(LocalizedTexts.D4());
        backIcon.setOnClickListener(this::onBackClick);
        cancelText.setOnClickListener(this::onCancelClick);

        Bundle collectBundle = intent.getBundleExtra("collect_bundle");
        recommendFragment = SearchRecommendFragment.newInstance(getPrePage());
        resultFragment = SearchResultFragment.newInstance(getPrePage());
        // The caller's collect_bundle is copied into both fragments' arguments. An arguments
        // bundle is created first wherever newInstance left none, because putBundle needs one.
        if (collectBundle != null) {
            if (recommendFragment.getArguments() == null) {
                recommendFragment.setArguments(new Bundle());
            }
            recommendFragment.getArguments().putBundle("collect_bundle", collectBundle);
            if (resultFragment.getArguments() == null) {
                resultFragment.setArguments(new Bundle());
            }
            resultFragment.getArguments().putBundle("collect_bundle", collectBundle);
        }

        searchEditText.setHintText(LocalizedTexts.lr());
        searchEditText.setTextChangedCallback(this::onSearchTextChanged);
        // Both fragments are added once and afterwards only shown or hidden, so the result
        // fragment keeps its state between queries.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.layout_container, recommendFragment);
        fragmentTransaction.add(R.id.layout_container, resultFragment);
        fragmentTransaction.show(recommendFragment);
        fragmentTransaction.hide(resultFragment);
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSearchTextChanged(Editable editable) {
        // A user edit, made while settingText is false, marks the text as no longer picked from a
        // suggestion.
        if (!settingText) {
            suggestionPicked = false;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        String searchText = searchEditText.getText().trim();
        // The check uses trimmed text, so a query of only spaces, such as "   ", counts as empty
        // and brings back the recommendations.
        if (!TextUtils.isEmpty(searchText)) {
            fragmentTransaction.hide(recommendFragment).show(resultFragment).commitAllowingStateLoss();
            resultFragment.updateKeyword(searchText);
        } else {
            fragmentTransaction.hide(resultFragment).show(recommendFragment).commitAllowingStateLoss();
        }
        settingText = false;
    }

    public boolean isSuggestionPicked() {
        return suggestionPicked;
    }

    /**
     * Holds the data for one row in the search lists. Which fields are used depends on viewType.
     */
    public static class HotSearchItem implements Parcelable {
        public static final int VIEW_TYPE_HOT_TITLE = 0;
        public static final int VIEW_TYPE_HOT_SEARCH = 1;
        public static final int VIEW_TYPE_HISTORY = 2;
        public static final int VIEW_TYPE_HISTORY_TITLE = 3;

        public int viewType;
        public String text;
        public MarketItemEntity marketItemEntity;
        public int index;
        public String symbol;
        public int hotSearchLevel;
        public List<String> searchHistory;

        /**
         * Sets the four given fields and leaves index and hotSearchLevel at 0 and searchHistory at
         * null.
         */
        public HotSearchItem(int viewType, String text, MarketItemEntity marketItemEntity, String symbol) {
            this.viewType = viewType;
            this.text = text;
            this.marketItemEntity = marketItemEntity;
            this.symbol = symbol;
        }

        public HotSearchItem(Parcel in) {
            // The reads must follow the exact order used by writeToParcel: viewType, text, entity,
            // index, symbol, level, history. Changing one order without the others shifts every
            // later field.
            viewType = in.readInt();
            text = in.readString();
            marketItemEntity = (MarketItemEntity) in.readSerializable();
            index = in.readInt();
            symbol = in.readString();
            hotSearchLevel = in.readInt();
            searchHistory = in.createStringArrayList();
        }

        /**
         * Repeats the constructor's read order so an existing object can be refilled from the same
         * parcel layout.
         */
        public void readFromParcel(Parcel in) {
            viewType = in.readInt();
            text = in.readString();
            marketItemEntity = (MarketItemEntity) in.readSerializable();
            index = in.readInt();
            symbol = in.readString();
            hotSearchLevel = in.readInt();
            searchHistory = in.createStringArrayList();
        }

        public static final Creator<HotSearchItem> CREATOR = new Creator<HotSearchItem>() {
            @Override
            public HotSearchItem createFromParcel(Parcel in) {
                return new HotSearchItem(in);
            }

            @Override
            public HotSearchItem[] newArray(int size) {
                return new HotSearchItem[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(viewType);
            parcel.writeString(text);
            // Written with writeSerializable, so the entity is copied through Java serialization
            // rather than through Parcelable.
            parcel.writeSerializable(marketItemEntity);
            parcel.writeInt(index);
            parcel.writeString(symbol);
            parcel.writeInt(hotSearchLevel);
            // A null history is written so that createStringArrayList reads it back as null.
            parcel.writeStringList(searchHistory);

        }

        @Override
        public int describeContents() {
            // Zero: the item holds no file descriptors.
            return 0;
        }

        public int getViewType() {
            return viewType;
        }

        public String getText() {
            return text;
        }

        public MarketItemEntity getMarketItemEntity() {
            return marketItemEntity;
        }

        public int getIndex() {
            return this.index;
        }

        public String getSymbol() {
            return this.symbol;
        }

        public int getHotSearchLevel() {
            return hotSearchLevel;
        }

        public List<String> getSearchHistory() {
            return searchHistory;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setMarketItemEntity(MarketItemEntity marketItemEntity) {
            this.marketItemEntity = marketItemEntity;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setHotSearchLevel(int hotSearchLevel) {
            this.hotSearchLevel = hotSearchLevel;
        }

        public void setSearchHistory(List<String> searchHistory) {
            this.searchHistory = searchHistory;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof HotSearchItem)) return false;
            final HotSearchItem other = (HotSearchItem) o;
            // canEqual lets a subclass refuse equality, so the check stays symmetric. All seven
            // fields are compared, with null matching only null.
            if (!other.canEqual((Object) this)) return false;
            if (this.getViewType() != other.getViewType()) return false;
            final Object this$text = this.getText();
            final Object other$text = other.getText();
            if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
            final Object this$marketItemEntity = this.getMarketItemEntity();
            final Object other$marketItemEntity = other.getMarketItemEntity();
            if (this$marketItemEntity == null ? other$marketItemEntity != null : !this$marketItemEntity.equals(other$marketItemEntity))
                return false;
            if (this.getIndex() != other.getIndex()) return false;
            final Object this$symbol = this.getSymbol();
            final Object other$symbol = other.getSymbol();
            if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol)) return false;
            if (this.getHotSearchLevel() != other.getHotSearchLevel()) return false;
            final Object this$searchHistory = this.getSearchHistory();
            final Object other$searchHistory = other.getSearchHistory();
            if (this$searchHistory == null ? other$searchHistory != null : !this$searchHistory.equals(other$searchHistory))
                return false;
            return true;
        }

        public boolean canEqual(final Object other) {
            return other instanceof HotSearchItem;
        }

        @Override
        public int hashCode() {
            // Uses the same seven fields as equals, multiplying by 59 at each step and using 43
            // for a null reference. For a fresh item of view type 1 with null text, the first
            // steps give 1*59+1=60, then 60*59+43=3583.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getViewType();
            final Object $text = this.getText();
            result = result * PRIME + ($text == null ? 43 : $text.hashCode());
            final Object $marketItemEntity = this.getMarketItemEntity();
            result = result * PRIME + ($marketItemEntity == null ? 43 : $marketItemEntity.hashCode());
            result = result * PRIME + this.getIndex();
            final Object $symbol = this.getSymbol();
            result = result * PRIME + ($symbol == null ? 43 : $symbol.hashCode());
            result = result * PRIME + this.getHotSearchLevel();
            final Object $searchHistory = this.getSearchHistory();
            result = result * PRIME + ($searchHistory == null ? 43 : $searchHistory.hashCode());
            return result;
        }

        public String toString() {
            return "SymbolSearchActivity.HotSearchItem(viewType=" + this.getViewType() + ", text=" + this.getText() + ", marketItemEntity=" + this.getMarketItemEntity() + ", index=" + this.getIndex() + ", symbol=" + this.getSymbol() + ", hotSearchLevel=" + this.getHotSearchLevel() + ", searchHistory=" + this.getSearchHistory() + ")";
        }
    }
}
