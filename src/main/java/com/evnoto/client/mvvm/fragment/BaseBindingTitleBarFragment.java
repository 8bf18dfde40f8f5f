/*
 * Fills the content area of a title-bar fragment from a ViewBinding that is built on the first
 * createContentView and cleared in onDestroyView. Once the view exists it calls initData and then
 * initView, so initView can rely on whatever initData set, and both run again each time the view
 * is recreated. When the lookup for VB returns null, the binding class falls back to
 * FragmentBaseTitlebarFragmentBinding.
 */
package com.evnoto.client.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.client.databinding.FragmentBaseTitlebarFragmentBinding;
import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseMvvmViewModel;

public abstract class BaseBindingTitleBarFragment<VM extends BaseMvvmViewModel, VB extends ViewBinding> extends BaseTitleBarFragment<VM> {
    public VB binding;

    @Override
    @NonNull
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Reuses a present binding, so a second call before onDestroyView returns the same root.
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * 根据泛型参数 VB 反射创建 ViewBinding
     */
    @SuppressWarnings("unchecked")
    public final VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Class clazz = BindingTypeResolver.b(getClass(), BaseBindingTitleBarFragment.class, "VB");
        if (clazz == null) {
            clazz = FragmentBaseTitlebarFragmentBinding.class;
        }
        return (VB) BindingTypeResolver.d(clazz, inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the field is null until createContentView runs again, so code reaching
        // binding outside the view's lifetime would throw.
        binding = null;
    }
}
