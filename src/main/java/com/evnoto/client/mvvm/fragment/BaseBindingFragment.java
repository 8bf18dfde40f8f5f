/*
 * Gives subclasses both a ViewBinding and a ViewModel. The ViewModel is created in onCreate,
 * before any view exists, and lives as long as the fragment; the binding is built on the first
 * onCreateView and cleared in onDestroyView, so it is usable only between those callbacks. Once
 * the view is created, each value emitted by the view model's c_3 is passed to showToast, anchored
 * to the parent fragment's view when there is a parent. ViewModels come from a ViewModelProvider
 * scoped to this fragment unless a subclass passes another owner.
 */
package com.evnoto.client.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.evnoto.component.base.fragment.BaseVMFragment;
import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseMvvmViewModel;
import com.microsoft.clarity.bl.PlainViewModel;
import com.microsoft.clarity.ma.WarningMessageHelper;

public abstract class BaseBindingFragment<VM extends BaseMvvmViewModel, VB extends ViewBinding> extends BaseVMFragment<VM> {

    public VB binding;
    public VM viewModel;

    /**
     * 根据泛型参数 VB 反射创建 ViewBinding
     */
    @SuppressWarnings("unchecked")
    public final VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Class clazz = BindingTypeResolver.b(getClass(), BaseBindingFragment.class, "VB");
        if (clazz == null) {
            clazz = BaseBindingFragment.class;
        }
        // The cast to VB is unchecked, so a mismatched class fails only where binding is first
        // used as VB.
        return (VB) BindingTypeResolver.d(clazz, inflater, container, false);
    }

    /**
     * 根据泛型参数 VM 创建 ViewModel
     */
    @SuppressWarnings("unchecked")
    public final VM createViewModel() {
        Class clazz = BindingTypeResolver.b(getClass(), BaseBindingFragment.class, "VM");
        if (clazz == null) {
            // When the lookup for VM yields null, a PlainViewModel is created instead.
            clazz = PlainViewModel.class;
        }
        return (VM) getViewModel(clazz);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and onViewCreated depends on it: observing through a null
        // viewModel would throw.
        viewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured once per view creation; with a parent fragment whose view is gone, this is null
        // and that null is what reaches showToast.
        View parentView = getParentFragment() != null ? getParentFragment().getView() : getView();
        // Tying the observer to getViewLifecycleOwner ends delivery when this view is destroyed,
        // so a recreated view registers again without piling up duplicate observers.
        viewModel.c_3.observe(getViewLifecycleOwner(),
                it -> showToast(parentView, it));
    }

    public static void showToast(View view, String message) {
       WarningMessageHelper.b(view,message);
    }

    @Override
    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    @Override
    public <T extends ViewModel> T getViewModelFromOwner(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    @Override
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Using this fragment as owner returns the same instance for the same modelClass across
        // configuration changes while the fragment lives; calling getViewModelFromOwner with, say,
        // the activity shares one instance between fragments.
        return getViewModelFromOwner(this, modelClass);
    }

}
