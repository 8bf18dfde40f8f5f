/*
 * Adds a ViewBinding to a business-state fragment: the binding class comes from
 * BindingTypeResolver.b called with this subclass, the base class and the name VB, falling back to
 * FragmentBaseStateFragmentBinding on null. It is built on the first createStateContentView call
 * and dropped in onDestroyView, so binding and getMBinding return null outside the view's
 * lifetime.
 */
package com.evnoto.client.mvvm.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.client.databinding.FragmentBaseStateFragmentBinding;
import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseStateViewModel;

public abstract class BaseBindingBizStateFragment<VM extends BaseStateViewModel, VB extends ViewBinding> extends BaseBizStateFragment<VM> {

    public VB binding;

    public VB getMBinding() {
        return binding;
    }

    /**
     * 根据泛型参数 VB 反射创建 ViewBinding
     */
    @SuppressWarnings("unchecked")
    public final VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Class clazz = BindingTypeResolver.b(getClass(), BaseBindingBizStateFragment.class, "VB");
        if (clazz == null) {
            clazz = FragmentBaseStateFragmentBinding.class;
        }
        // The cast to VB is unchecked because of erasure, so a mismatched type surfaces as
        // ClassCastException where a subclass uses binding, not here.
        return (VB) BindingTypeResolver.d(clazz, inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView makes the next createStateContentView build a new
        // binding rather than reuse views from the destroyed hierarchy.
        binding = null;
    }

    @Nullable
    @Override
    public View createStateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        return binding.getRoot();
    }
}
