/*
 * Deprecated MVP base whose content view is a ViewBinding of the subclass's VB type argument.
 * BaseFragment.onCreateView calls y2, which inflates the binding into binding and returns its root
 * for wrapping. onDestroyView clears binding, so it is usable only between those two callbacks.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.microsoft.clarity.bn.MvpBindingTypeResolver;
import com.microsoft.clarity.ma.ViewBindingInflater;
import com.jess.arms.mvp.IPresenter;

/**
 * MVP + ViewBinding Fragment 基类
 */
@Deprecated
public abstract class BaseMvpBindingFragment<P extends IPresenter, VB extends ViewBinding> extends BaseFragment<P> {
    public VB binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Reads VB from the generic signature of the runtime subclass; a subclass that does not
        // fix VB to a concrete class hits the exception below.
        Class bindingClass = MvpBindingTypeResolver.b(getClass(), BaseMvpBindingFragment.class, "VB");
        if (bindingClass == null) {
            throw new IllegalStateException("ViewBinding var VB class not found.");
        }
        return (VB) ViewBindingInflater.b(bindingClass, inflater, container, false);
    }

    /**
     * y2 and onCreateView are final, so the view always passes through this binding and
     * BaseFragment's wrapper.
     */
    @Override
    public final View y2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
