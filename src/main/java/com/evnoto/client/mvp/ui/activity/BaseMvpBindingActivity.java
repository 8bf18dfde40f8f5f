/*
 * Backs the base activity with a ViewBinding instead of a layout id, which is why x3 is final and
 * returns 0. The binding class comes from the concrete subclass's VB type argument and is inflated
 * with the activity's own LayoutInflater. w4, getOrCreateBinding and requireBinding all share the
 * one binding field, so the first call inflates it and every later call returns the same instance.
 */
package com.evnoto.client.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.microsoft.clarity.bn.MvpBindingTypeResolver;
import com.microsoft.clarity.ma.ViewBindingInflater;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseMvpBindingActivity<P extends IPresenter, VB extends ViewBinding> extends BaseActivity<P> implements com.jess.arms.base.delegate.a.a_2 {

    public VB binding;

    @Override
    public final int x3(Bundle savedInstanceState) {
        return 0; // 使用 ViewBinding，不提供布局资源 id
    }

    @Override
    public final ViewBinding w4(Bundle savedInstanceState) {
        return getOrCreateBinding();
    }


    public final VB getOrCreateBinding() {
        if (binding == null) {
            binding = createViewBinding();
        }
        return binding;
    }

    /**
     * 根据泛型参数 VB 创建 ViewBinding
     * @return VB
     */
    public VB createViewBinding() {
        Class clazz = MvpBindingTypeResolver.b(
                getClass(),
                BaseMvpBindingActivity.class,
                "VB"
        );
        // A subclass that leaves VB unresolved fails here at first use instead of carrying a null
        // binding forward.
        if (clazz == null) {
            throw new IllegalStateException("ViewBinding var VB class not found.");
        }
        return (VB) ViewBindingInflater.a(clazz, getLayoutInflater());
    }

    @Override
    public void i2(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void Z2() {
        finish();
    }

    @NonNull
    public VB requireBinding() {
        return getOrCreateBinding();
    }

    /**
     * Empty by default, so subclasses that override it need not call super.
     */
    @Override
    public void w(Bundle savedInstanceState) {
    }

}
