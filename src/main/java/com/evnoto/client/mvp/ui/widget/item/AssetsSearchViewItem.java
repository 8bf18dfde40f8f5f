/*
 * Asset list header with a hide-small-assets checkbox and a search bar that switches between a
 * compact placeholder and an expanded input. Tapping the placeholder shows searchLayout, hides
 * flexLayout and then animates through SearchBarFadeAnimator. Cancel animates back, collapses the
 * bar and clears the input. Text changes, focus changes, checkbox presses and open and close
 * events all go to one SearchListener, with stick passed as the isSpot flag. showLittleAsset gates
 * the visibility switches, and the animator stored last is cancelled when the view leaves the
 * window.
 */
package com.evnoto.client.mvp.ui.widget.item;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.evnoto.R;
import com.evnoto.uicomponents.edit.SearchEditText;
import com.evnoto.uicomponents.edit.SearchView;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.f9.SharedPrefKeys;
import com.jess.arms.utils.ArmsUtils;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.xe.SearchBarFadeAnimator;

/**
 * 资产搜索框
 */
public class AssetsSearchViewItem extends RelativeLayout {
    public CheckBoxView hideSmallAssetsCheckbox;
    public TextView cancelTxt;
    public TextView assetsListTv;
    public SearchView searchView;
    public SearchEditText searchEdit;
    public LinearLayoutCompat searchLayout;
    public FlexboxLayout flexLayout;

    /**
     * May be null. Every call into it is guarded, and while it is null checkbox presses are not
     * stored.
     */
    public SearchListener listener;

    public AssetsSearchViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passed unchanged to the listener as isSpot; defaults to true.
     */
    public boolean stick = true;

    public AssetsSearchViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Holds whichever animator was handed back last through expandSearch or onCancelClick, so only
     * that one is cancelled on detach.
     */
    public Animator animator;

    public AssetsSearchViewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_assets_5, this, true);

        hideSmallAssetsCheckbox = view.findViewById(R.id.hide_small_assets_checkbox);
        cancelTxt = view.findViewById(R.id.cancel_txt);
        searchView = view.findViewById(R.id.et_search);//伪的 用来展示输入框
        searchLayout = view.findViewById(R.id.linear_search);//输入框的父布局
        searchEdit = view.findViewById(R.id.assets_search_edit);//真实的输入框
        flexLayout = view.findViewById(R.id.flex_layout);
        assetsListTv = view.findViewById(R.id.tv_assets_list);//资产列表
        assetsListTv.setText(LocalizedTexts.t1());


        hideSmallAssetsCheckbox.setOnTipClickListener(this::onTipClick);

        // The checkbox starts from the value returned for SharedPrefKeys.k. The same key is
        // written in onHideSmallChecked and read again in setVisibility.
        boolean isCheck = com.jess.arms.utils.DataHelper.c(context, SharedPrefKeys.k);
        hideSmallAssetsCheckbox.setChecked(isCheck);

        //展开输入框
        searchView.setOnClickListener(this::expandSearch);

        //选框勾选事件
        hideSmallAssetsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onHideSmallChecked(context, buttonView, isChecked));

        //输入框增加一个过滤事件
        searchEdit.setTextChangedCallback(this::onSearchTextChanged);

        //取消按钮的操作
        cancelTxt.setOnClickListener(this::onCancelClick);

        hideSmallAssetsCheckbox.setText(LocalizedTexts.Ct());
        searchView.setHintText(LocalizedTexts.Xs());
        cancelTxt.setText(LocalizedTexts.D4());
        searchEdit.setHintText(LocalizedTexts.Xs());


        //输入框焦点变化
        searchEdit.getEditText().setOnFocusChangeListener(this::onFocusChanged);

    }

    /**
     * When false, setSearchLayoutVisible and setFlexBoxVisible return without changing anything.
     */
    public boolean showLittleAsset = true;//是否展示小额的资产

    /**
     * Refreshes the clear control first, then reports the focus state together with the current
     * text.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        searchEdit.updateClearVisibility();
        if (listener != null) {
            listener.onSearchFocus(hasFocus, searchEdit.getText());
        }
    }

    private void setSearchLayoutVisible(boolean visible) {
        if (!showLittleAsset) {
            return;
        }
        searchLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setFlexBoxVisible(boolean visible) {
        if (!showLittleAsset) {
            return;
        }
        flexLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns an empty string rather than null when the edit or its text is missing.
     */
    public String getAssetsSearchText() {
        return searchEdit != null && searchEdit.getText() != null ? searchEdit.getText() : "";
    }

    public interface SearchListener {
        void onSearch(String text, boolean isSpot);

        void onTipClicked(String title, String content);

        void onSearchLayoutToggled(boolean visibility, boolean isSpot);

        void onHideSmallChanged(boolean checked);

        void onSearchFocus(boolean focus, String searchTxt);
    }


    public void setAssetsSearchEditTxt(String txt) {
        if (searchEdit != null) {
            searchEdit.setText(txt);
        }
    }

    public void setHideSmallAssetsCheckbox(boolean checked) {
        hideSmallAssetsCheckbox.setChecked(checked);
    }

    /**
     * Expanded, the search layout fills the parent width. Collapsed, it shrinks to the dp_150
     * dimension and its text is cleared. The cast assumes searchLayout sits inside a
     * ConstraintLayout.
     */
    public void setSearchConstraintLayoutVisible(boolean isVisible) {


        if (isVisible) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) searchLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            searchLayout.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) searchLayout.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.dp_150);
            searchLayout.setLayoutParams(params);
            searchEdit.setText("");
        }
        // The search layout and the flex layout are always switched to opposite states, subject to
        // showLittleAsset.
        setSearchLayoutVisible(isVisible);
        setFlexBoxVisible(!isVisible);

    }

    //设置是否展示小额资产
    public void setShowLittleAssetCheck(boolean isCheck) {
        // Setting true again only lifts the gate; it does not show the three views hidden below.
        this.showLittleAsset = isCheck;
        if (!isCheck) {
            flexLayout.setVisibility(GONE);
            searchLayout.setVisibility(GONE);
            searchView.setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            boolean isCheck = com.jess.arms.utils.DataHelper.c(getContext(), SharedPrefKeys.k);
            hideSmallAssetsCheckbox.setChecked(isCheck);
        }
    }

    public void setStick(boolean stick) {
        this.stick = stick;
    }


    //保存动画
    private void keepAnimator(Animator animator) {
        this.animator = animator;
    }

    //保存收起动画
    private void releaseAnimator(Animator animator) {
        this.animator = animator;
    }

    //取消按钮
    private void onCancelClick(View view) {
        // The first callback stores the animator it receives; the second collapses the search bar.
        SearchBarFadeAnimator.b(searchLayout, this::releaseAnimator, this::collapseSearch);
    }

    //隐藏小额选框
    private void onTipClick(View view) {
        if (listener != null) {
            listener.onTipClicked(LocalizedTexts.Ct(), LocalizedTexts.Gt());
        }
    }


    //展示搜索框
    private void onSearchShown(Animator animator) {
        // Notifies the listener before passing the real edit text to ArmsUtils.D.
        if (listener != null) {
            listener.onSearchLayoutToggled(true, stick);
        }
        ArmsUtils.D(searchEdit.getEditText());
    }

    //展开搜索框
    private void expandSearch(View v) {
        // The layouts switch at once, before the animation is started.
        setSearchLayoutVisible(true);
        setFlexBoxVisible(false);
        SearchBarFadeAnimator.a(searchLayout, this::keepAnimator, this::onSearchShown);

    }

    //勾选小额事件
    private void onHideSmallChecked(Context context, View buttonView, boolean isChecked) {
        // The isPressed check limits this to user presses, so setChecked calls from the
        // constructor, setVisibility and setHideSmallAssetsCheckbox neither store the value nor
        // notify. The value is written before the listener is told.
        if (listener != null && buttonView.isPressed()) {
            com.jess.arms.utils.DataHelper.y(context, SharedPrefKeys.k, isChecked);
            listener.onHideSmallChanged(isChecked);
        }
    }


    //过滤事件
    private void onSearchTextChanged(Editable editable) {
        // The text is trimmed before it is sent, so "  abc " arrives as "abc".
        String text = searchEdit.getText().trim();
        // Runs only while the edit text has focus, so text set from code without focus reaches no
        // listener.
        if (listener != null && searchEdit.getEditText().hasFocus()) {
            listener.onSearch(text, stick);
        }
        // Non-empty text expands the bar; clearing the text does not collapse it.
        if (!TextUtils.isEmpty(text)) {
            setSearchLayoutVisible(true);
            setFlexBoxVisible(false);
        }
    }

    //关闭
    private void collapseSearch(Animator animator) {
        setSearchLayoutVisible(false);
        setFlexBoxVisible(true);
        // The input is cleared before the toggle notification, so the listener sees it already
        // empty.
        searchEdit.setText("");
        if (listener != null) {
            listener.onSearchLayoutToggled(false, stick);
        }
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops a running animation from calling back into a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }


}
