package com.evnoto.client.mvp.ui.activity.window;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.databinding.ActivityWindowDisplayItemsBinding;
import com.evnoto.client.mvp.model.window.WindowDisplayItemsModel;
import com.evnoto.client.mvp.presenter.window.WindowDisplayItemsPresenter;
import com.evnoto.client.mvp.ui.activity.BaseMvpBindingActivity;
import com.evnoto.client.mvp.ui.fragment.window.WindowDisplayItemsChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.microsoft.clarity.hd.WindowDisplayItemsViewContract;

/**
 * The pairs shown in the floating market window: the list of chosen pairs, and a button that
 * opens the search page to add more.
 */
public class WindowDisplayItemsActivity extends BaseMvpBindingActivity<WindowDisplayItemsPresenter, ActivityWindowDisplayItemsBinding> implements WindowDisplayItemsViewContract {

    /** Trade type of the spot pairs, as passed in the key_trade_type link parameter. */
    public static int requestCode = 1;
    /** Trade type of the futures pairs, as passed in the key_trade_type link parameter. */
    public static int sourceType = 2;

    @Override
    public void B2(AppComponent appComponent) {
        WindowDisplayItemsModel model = new WindowDisplayItemsModel(appComponent.k(), appComponent.g(), appComponent.application());
        presenter = new WindowDisplayItemsPresenter(model, this, appComponent.h(), appComponent.application(), null, appComponent.c());
    }

    @Override
    public void w(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.addNewButton.setText(com.microsoft.clarity.t8.LocalizedTexts.Wy());
        binding.addNewButton.setOnClickListener(this::openSearch);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, WindowDisplayItemsChildFragment.newInstance())
                    .commit();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openSearch(View view) {
        startActivity(new Intent(this, WindowDisplayItemsSearchActivity.class));
    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public String getPageName() {
        return "悬浮窗显示项";
    }
}
