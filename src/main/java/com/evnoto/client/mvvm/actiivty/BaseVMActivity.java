/*
 * Creates the activity's view model right after the base onCreate, picking its class through
 * BindingTypeResolver and scoping it to this activity's ViewModelStore.
 */
package com.evnoto.client.mvvm.actiivty;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseMvvmViewModel;

class BaseVMActivity<VM extends BaseMvvmViewModel>
        extends BaseMvvmFakerActivity {

    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    public final VM createViewModel() {
        Class<VM> viewModelClass = BindingTypeResolver.b(
                getClass(),
                com.evnoto.client.mvvm.actiivty.BaseVMActivity.class,
                "VM"
        );
        // A null answer from the resolver falls back to the plain BaseMvvmViewModel.
        if (viewModelClass == null) {
            viewModelClass = (Class<VM>) BaseMvvmViewModel.class;
        }
        return obtainViewModel(viewModelClass);
    }

    /**
     * ViewModelProvider.get returns the instance already stored for this class in the owner's
     * store, or creates one. This means a recreated activity after a configuration change gets the
     * same view model.
     */
    public <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        ViewModelProvider provider = new ViewModelProvider(owner);
        return provider.get(cls);
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> viewModelClass) {
        return obtainViewModel(this, viewModelClass);

    }

}
