/*
 * Shows a single fragment whose class and argument bundle arrive as intent extras, after the host
 * setup in super.onCreate.
 */
package com.evnoto.client.mvvm.actiivty;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evnoto.component.base.fragment.BaseVMHostFragment;
import com.microsoft.clarity.bl.BaseMvvmViewModel;

public class FragmentContainerActivity extends BaseVMHostActivity<BaseMvvmViewModel> {
    public boolean isLandscape;

    @Override
    public void finish() {
        // 从横屏K线打开时，关闭前切回横屏
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Class<? extends BaseVMHostFragment> fragmentClass =
                (Class<? extends BaseVMHostFragment>)intent.getSerializableExtra("extra_fragment_class");
        // A missing argument bundle leaves isLandscape false, and the fragment gets no arguments.
        Bundle bundle = intent.getBundleExtra("extra_fragment_arguments");
        if(bundle != null){
            // The same bundle doubles as the fragment's arguments. Its isFromHorizontalKLine flag,
            // false when absent, decides whether finish requests landscape orientation.
            isLandscape = bundle.getBoolean("isFromHorizontalKLine",false);
        }
        showFragment(fragmentClass,bundle);
    }
}
