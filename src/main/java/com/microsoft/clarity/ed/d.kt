package com.microsoft.clarity.ed


/**
 * View contract of {@code HomePageFragment}: what its presenter calls on it.
 */
interface d : com.jess.arms.mvp.IView {

}
