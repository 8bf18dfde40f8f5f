package com.microsoft.clarity.vj;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.evnoto.client.mvp.ui.fragment.BaseFragment;

/**
 * Base of the controllers that run one part of a screen: it holds the screen's fragment (a()), the
 * page name used in tracking (b()) and the screen's view model (c()); z() lets the part go when
 * the screen's view is destroyed.
 */
public abstract class BaseScreenPartController<VM extends ViewModel, F extends Fragment> {

    private final F fragment;
    private final VM viewModel;

    protected BaseScreenPartController(F fragment, VM viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    public final F a() {
        return fragment;
    }

    public String b() {
        if (fragment instanceof BaseFragment) {
            return ((BaseFragment<?>) fragment).getPageName();
        }
        return fragment.getClass().getSimpleName();
    }

    public final VM c() {
        return viewModel;
    }

    /** Lets go of the views this part holds. */
    public void z() {
    }
}
