/*
 * Inflates a view binding after the host setup and uses its root as the whole content view.
 */
package com.evnoto.client.mvvm.actiivty;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnoto.client.databinding.ActivityCompatStatusBarBinding;
import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseMvvmViewModel;

public class BaseVMBindingActivity<VM extends BaseMvvmViewModel, VB extends ViewBinding>
        extends BaseVMHostActivity<VM> {
    public VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must come first, because it creates viewModel and its observers before
        // the binding exists.
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }

    public final VB inflateBinding() {
        Class<VB> viewBindingClass = BindingTypeResolver.b(
                getClass(), 
                BaseVMBindingActivity.class, 
                "VB"
        );
        // When the resolver returns no class, ActivityCompatStatusBarBinding is inflated instead.
        if (viewBindingClass == null) {
            viewBindingClass = (Class<VB>) ActivityCompatStatusBarBinding.class;
        }
        return (VB) BindingTypeResolver.c(viewBindingClass, getLayoutInflater());
    }

}
