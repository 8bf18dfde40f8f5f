/*
 * Gives each subclass a ViewModel taken from this fragment's own ViewModelStore in onCreate. Later
 * lookups of the same class on this fragment return that same instance.
 */
package com.evnoto.component.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.microsoft.clarity.al.BindingTypeResolver;
import com.microsoft.clarity.bl.BaseMvvmViewModel;

/**
 * Fragment with a ViewModel of the subclass's type argument VM (the base c class when it can't be
 * resolved), scoped to this fragment and ready right after super.onCreate.
 */
public abstract class BaseVMFragment<VM extends BaseMvvmViewModel> extends Fragment {

    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, viewModel is null, so code called before onCreate must not read it.
        viewModel = createFragmentViewModel();
    }

    @SuppressWarnings("unchecked")
    public final VM createFragmentViewModel() {
        // The cast below only satisfies the compiler. At runtime the object is of whatever class
        // was resolved, or BaseMvvmViewModel after the fallback.
        Class<VM> viewModelClass = BindingTypeResolver.b(getClass(), BaseVMFragment.class, "VM");
        if (viewModelClass == null) {
            viewModelClass = (Class<VM>) BaseMvvmViewModel.class;
        }
        return getViewModel(viewModelClass);
    }

    public VM getMViewModel() {
        return viewModel;
    }

    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    /**
     * ViewModelProvider returns the instance already in the owner's store for this class, or
     * creates it there. Passing the activity as owner shares it with the activity's other
     * fragments.
     */
    public <T extends ViewModel> T getViewModelFromOwner(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return getViewModelFromOwner(this, modelClass);
    }
}
