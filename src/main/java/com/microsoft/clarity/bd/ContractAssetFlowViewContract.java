package com.microsoft.clarity.bd;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.microsoft.clarity.ul.r;
import java.util.List;

/**
 * View contract of {@code ContractAssetFlowFragment}: what its presenter calls on it.
 */
public interface ContractAssetFlowViewContract extends com.jess.arms.mvp.IView {

    FragmentManager getSupportFragmentManager();

    void f();

    void h();

    void a(BaseQuickAdapter adapter);

    Bundle l4();

    void C2(List<r> currencies);

    void R1(List<r> currencies);
}
