package com.microsoft.clarity.gd;

/**
 * View contract of the simple list page (its presenter calls only the base view members).
 */
public interface SimpleListViewContract extends com.jess.arms.mvp.IView {
}
