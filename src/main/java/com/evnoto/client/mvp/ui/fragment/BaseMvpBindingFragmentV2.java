/*
 * MVP base that, like BaseMvpBindingFragment, inflates the VB binding in y2 and clears it in
 * onDestroyView. getBinding, however, does not hand back the cleared field. Outside the view's
 * lifetime it falls back to a detached binding inflated from the application context and held only
 * weakly. Repeated calls reuse that fallback until the garbage collector reclaims it.
 */
package com.evnoto.client.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseApplication;
import com.microsoft.clarity.bn.MvpBindingTypeResolver;
import com.microsoft.clarity.ma.ViewBindingInflater;
import com.jess.arms.mvp.IPresenter;

import java.lang.ref.WeakReference;

/**
 * MVP + ViewBinding Fragment 基类
 */
public abstract class BaseMvpBindingFragmentV2<P extends IPresenter, VB extends ViewBinding> extends BaseFragment<P> {
    @Nullable
    public VB binding;
    /**
     * Holds the detached fallback from getBinding; because the reference is weak, the fallback can
     * be collected and later rebuilt.
     */
    public WeakReference<VB> weakBinding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @NonNull
    public VB getBinding() {
        VB b = binding;
        if (b != null) {
            return b;
        }

        // Example: a call after onDestroyView builds a new detached binding, and a second call
        // returns that same one while it is still reachable.
        if (weakBinding != null) {
            VB b1 = weakBinding.get();
            if (b1 != null) {
                return b1;
            }
        }

        // Inflated with no parent and never attached, so changes made through it do not reach any
        // view on screen.
        VB bindingCopy = createBinding(LayoutInflater.from(BaseApplication.d()), null);
        weakBinding = new WeakReference<>(bindingCopy);
        return bindingCopy;
    }

    public VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passes this class, not BaseMvpBindingFragment, as the generic base to search.
        Class bindingClass = MvpBindingTypeResolver.b(getClass(), BaseMvpBindingFragmentV2.class, "VB");
        if (bindingClass == null) {
            throw new IllegalStateException("ViewBinding var VB class not found.");
        }
        return (VB) ViewBindingInflater.b(bindingClass, inflater, container, false);
    }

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
