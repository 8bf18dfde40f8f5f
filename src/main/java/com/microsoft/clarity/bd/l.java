package com.microsoft.clarity.bd;


/**
 * View contract of {@code ContractStopLossListActivity}: what its presenter calls on it.
 */
public interface l extends com.jess.arms.mvp.IView {

}
