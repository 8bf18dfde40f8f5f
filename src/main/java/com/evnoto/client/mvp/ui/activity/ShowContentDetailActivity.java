/*
 * Fills a toolbar title and a text body from the start intent. Built-in fallback texts apply only
 * to the futures rule type, and title or content extras that are present always win over them. Any
 * text still missing is shown as an empty string.
 */
package com.evnoto.client.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.evnoto.client.databinding.ActivityShowContentDetailBinding;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Shows a long text (a set of rules) on a scrolling page under a toolbar. The extras name what to
 * show: BUNDLE_KEY_TITLE and BUNDLE_KEY_CONTENT give the texts, BUNDLE_KEY_RULE_TYPE picks a rule
 * text of the app (1: the futures trading rules).
 */
public class ShowContentDetailActivity extends BaseMvpBindingActivity<IPresenter, ActivityShowContentDetailBinding> {

    public static final String BUNDLE_KEY_RULE_TYPE = "BUNDLE_KEY_RULE_TYPE";
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String BUNDLE_KEY_CONTENT = "BUNDLE_KEY_CONTENT";

    public static final int RULE_TYPE_CONTRACT = 1;

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        // A missing extras bundle is replaced by an empty one, so the reads below give null or the
        // default 0 instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String title = extras.getString(BUNDLE_KEY_TITLE);
        String content = extras.getString(BUNDLE_KEY_CONTENT);
        // Only rule type 1 fills gaps. For example, type 1 with only a title extra keeps that
        // title and gets the built-in content, while any other type with no extras shows a blank
        // page.
        if (extras.getInt(BUNDLE_KEY_RULE_TYPE, 0) == RULE_TYPE_CONTRACT) {
            if (title == null) {
                title = "Futures trading rules";
            }
            if (content == null) {
                content = "Futures are traded on margin: a position is opened with a part of its value as margin "
                        + "and the leverage chosen. Profit and loss follow the mark price. When the margin of a "
                        + "position falls below its maintenance margin, the position is liquidated. Funding fees "
                        + "are exchanged between long and short positions at each funding time.";
            }
        }
        // A null title or content ends up as "", never as a null text.
        binding.toolbar.setTitle(title == null ? "" : title);
        binding.content.setText(content == null ? "" : content);
    }

    private void onBackClicked(View view) {
        // The toolbar arrow behaves exactly like the system back action.
        onBackPressed();
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public String getPageName() {
        return "规则详情";
    }
}
