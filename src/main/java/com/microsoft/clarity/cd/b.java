package com.microsoft.clarity.cd;

import java.util.List;

/**
 * View contract of the home trade pair list: what its presenter calls on it.
 */
public interface b extends com.jess.arms.mvp.IView {

    /** Shows the symbols of the chosen ranking. */
    void showSymbols(List<?> symbols);

    void hideLoading();
}
