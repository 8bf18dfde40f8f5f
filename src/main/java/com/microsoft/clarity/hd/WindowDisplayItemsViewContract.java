package com.microsoft.clarity.hd;

/**
 * View contract of the floating window display items page (its presenter calls only the base
 * view members).
 */
public interface WindowDisplayItemsViewContract extends com.jess.arms.mvp.IView {
}
