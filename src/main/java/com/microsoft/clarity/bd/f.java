package com.microsoft.clarity.bd;


/**
 * View contract of {@code ContractFragmentV2}: what its presenter calls on it.
 */
public interface f extends com.jess.arms.mvp.IView {

    void A3();

    void b4();

    void I4();

    void J1();
}
