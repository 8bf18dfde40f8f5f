/*
 * Supplies the content view for the state page by inflating a view binding.
 * BaseStateActivity.onCreate calls createContentView only once the frame exists, so binding stays
 * null until then.
 */
package com.evnoto.client.mvvm.actiivty;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evnoto.client.databinding.ActivityBaseStateBinding;
import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseStateViewModel;

public class BaseBindingStateActivity<VM extends BaseStateViewModel, VB extends ViewBinding>
        extends BaseStateActivity<VM> {
    public VB binding;

    @Override
    public View createContentView() {
        this.binding = inflateBinding();
        return binding.getRoot();
    }

    /**
     * Asks BindingTypeResolver for a class, passing the runtime class, this base class and the
     * name VB. A null answer falls back to ActivityBaseStateBinding before inflation.
     */
    public final VB inflateBinding() {
        Class<VB> viewBindingClass = BindingTypeResolver.b(
                getClass(),
                com.evnoto.client.mvvm.actiivty.BaseBindingStateActivity.class,
                "VB"
        );
        if (viewBindingClass == null) {
            viewBindingClass = (Class<VB>) ActivityBaseStateBinding.class;
        }
        return (VB) BindingTypeResolver.c(viewBindingClass, getLayoutInflater());
    }
}
