/*
 * Gives a state fragment a ViewBinding for its state view: the binding class comes from
 * BindingTypeResolver.b for this subclass and the name VB, defaulting to
 * FragmentBaseStateFragmentBinding, and BindingTypeResolver.d builds it from the inflater and
 * container. createStateView builds it once and returns its root, and onDestroyView drops it.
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

public abstract class BaseBindingStateFragment<VM extends BaseStateViewModel, VB extends ViewBinding> extends BaseStateFragment<VM> {

    public VB binding;

    /**
     * 根据泛型参数 VB 反射创建 ViewBinding
     */
    @SuppressWarnings("unchecked")
    public final VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Class clazz = BindingTypeResolver.b(getClass(), BaseBindingStateFragment.class, "VB");
        if (clazz == null) {
            clazz = FragmentBaseStateFragmentBinding.class;
        }
        return (VB) BindingTypeResolver.d(clazz, inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Nullable
    @Override
    public View createStateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Builds only when absent, so repeated calls while the view lives return the same root
        // view.
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        return binding.getRoot();
    }
}
