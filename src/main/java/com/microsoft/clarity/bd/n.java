package com.microsoft.clarity.bd;


/**
 * View contract of {@code ContractTransactionDetailsActivity}: what its presenter calls on it.
 */
public interface n extends com.jess.arms.mvp.IView {

}
