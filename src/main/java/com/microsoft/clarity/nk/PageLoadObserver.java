package com.microsoft.clarity.nk;

import com.evnoto.client.mvvm.net.exception.ApiException;

/**
 * Observer of a page of a list loaded by a view model. It keeps the view model, whether the load
 * shows the loading state and whether it starts the list afresh (refresh); c() gets the page, b()
 * the failure.
 */
public abstract class PageLoadObserver<T, VM> extends a<T> {

    private final VM viewModel;
    private final boolean showLoading;
    private final boolean refresh;

    public PageLoadObserver(VM viewModel, boolean showLoading, boolean refresh) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
        this.refresh = refresh;
    }

    @Override
    public void onNext(T data) {
        if (viewModel instanceof com.microsoft.clarity.bl.BaseListViewModel && data instanceof java.util.List) {
            // A full page means more may follow; the next load asks for the page after this one.
            com.microsoft.clarity.bl.BaseListViewModel listViewModel = (com.microsoft.clarity.bl.BaseListViewModel) viewModel;
            listViewModel.n.postValue(((java.util.List<?>) data).size() >= listViewModel.m);
            listViewModel.l++;
        }
        if (viewModel instanceof com.microsoft.clarity.bl.BaseStateViewModel) {
            // The page arrived: the screen shows its content (state -1).
            ((com.microsoft.clarity.bl.BaseStateViewModel) viewModel).q(-1);
        }
        c(data);
    }

    @Override
    public void a(ApiException ex) {
        b(ex);
    }

    /** Called with the loaded page. */
    public void c(T data) {
    }

    /** Called with the failure of the load. */
    public void b(ApiException ex) {
    }

    public VM d() {
        return viewModel;
    }

    public boolean e() {
        return showLoading;
    }

    public boolean f() {
        return refresh;
    }
}
