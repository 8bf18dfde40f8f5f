/*
 * Hosts one fragment in a plain container layout and adds a slide transition to every finish of
 * the page, whoever calls it.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.evnoto.client.mvp.ui.fragment.NewAccountFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The personal center: hosts NewAccountFragment, which closes the page itself (sliding back to
 * the right) and relaunches it after a theme change.
 */
public class AccountActivity extends BaseActivity {

    @Override
    public void B2(AppComponent appComponent) {
    }

    @Override
    public int x3(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_container;
    }

    @Override
    public void w(@Nullable Bundle savedInstanceState) {
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing one, and replacing it again would throw away that instance and its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new NewAccountFragment())
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish(), which is what makes it apply to this
        // closing.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public String getPageName() {
        return "个人中心";
    }
}
