package com.microsoft.clarity.hd;

/**
 * View contract of the floating window display items search page (its presenter calls only the
 * base view members).
 */
public interface WindowDisplayItemsSearchViewContract extends com.jess.arms.mvp.IView {
}
