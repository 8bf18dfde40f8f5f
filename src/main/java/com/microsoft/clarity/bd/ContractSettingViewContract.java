package com.microsoft.clarity.bd;

import com.evnoto.client.mvp.model.entity.contract.UserPrefEntity;

/**
 * View contract of {@code ContractConfirmationPopActivity}: what its presenter calls on it.
 */
public interface ContractSettingViewContract extends com.jess.arms.mvp.IView {

    /** The user's preferences were loaded from the server. */
    void o0(UserPrefEntity userPref);

    /** The preference {@code key} now has value {@code var} ("1" on, "0" off). */
    void v2(String key, String var);

    /** The preference {@code key} was saved with value {@code var}. */
    void x1(String key, String var);
}
