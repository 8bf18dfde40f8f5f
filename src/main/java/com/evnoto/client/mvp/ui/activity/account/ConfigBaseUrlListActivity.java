/*
 * Debug screen listing three fixed staging base URLs. Tapping one returns it to the caller in the
 * "base_url" extra with result code 200 and then closes. ConfigSettingActivity opens it and copies
 * that extra into its base URL field when the result code is 200.
 */
package com.evnoto.client.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnoto.R;
import com.evnoto.client.mvp.ui.activity.BaseActivity;
import com.microsoft.clarity.ba.QuickAdapterItemClickListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ConfigBaseUrlListActivity extends BaseActivity {
    @Override
    public int x3(Bundle savedInstanceState) {
        return R.layout.activity_config_base_url_list;
    }

    @Override
    public void B2(AppComponent appComponent) {

    }

    @Override
    public boolean useCustomStatusBar() {
        return true;
    }

    @Override
    public void w(Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recycler_View);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list is built afresh on each w call, and its order is the on-screen order, so
        // position 0 is the alpha URL.
        List<String> url = new ArrayList<>();
        url.add("https://www.stage-alpha.example");
        url.add("https://www.stage-beta.example");
        url.add("https://www.stage-gamma.example");
        BaseUrlAdapter urlAdapter = new BaseUrlAdapter(url);
        recyclerView.setAdapter(urlAdapter);
        recyclerView.setLayoutManager(layoutManager);
        urlAdapter.setOnItemClickListener(new QuickAdapterItemClickListener() {
            @Override
            public void b(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position's string is put both into this activity's own intent and
                // into the result. The result code is the custom value 200 rather than RESULT_OK,
                // and the caller checks for 200 explicitly.
                String baseUrl = urlAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("base_url", baseUrl);
                setIntent(intent);
                setResult(200,intent);
                Z2();
            }
        });

    }

    @Override
    public void Z2() {
        finish();
    }

    @Override
    public void i2(Intent intent) {

    }

    /**
     * Binds each URL string into the tv_base_url view of layout_recent_test_base_url_item, one row
     * per list entry.
     */
    public static class BaseUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BaseUrlAdapter(@Nullable List<String> data) {
            super(R.layout.layout_recent_test_base_url_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_base_url, item);
        }
    }
}
