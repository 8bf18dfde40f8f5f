package com.microsoft.clarity.bd;


/**
 * View contract of {@code ContractConfirmationPopActivity}: what its presenter calls on it.
 */
public interface j extends com.jess.arms.mvp.IView {

}
