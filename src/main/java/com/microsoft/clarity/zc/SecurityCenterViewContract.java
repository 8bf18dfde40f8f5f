package com.microsoft.clarity.zc;

/**
 * View contract of {@code AccountCenterActivity}: what its presenter calls on it. g0 shows which of
 * mobile, Google and e-mail are bound; G0 the account, KYC text and level, big-customer flag and
 * register date; o2 the anti-phishing code; u0 hides the passkey entry; H2 follows a tap on Google
 * when it is bound, G4 when it is not; I3 opens the binding of a factor (code) with the bound
 * factors (loginWay) and the user's mobile and e-mail.
 */
public interface SecurityCenterViewContract extends com.jess.arms.mvp.IView {
    void g0(boolean isBindMobile, boolean isBindGoogle, boolean isBindEmail);

    void G0(String account, String kycStatus, boolean showKycTip, int kycLevel, boolean isBigCustomer, String registerDate);

    void o2(String antiPhishingCode);

    void u0();

    void H2();

    void G4();

    void I3(int code, int loginWay, String mobile, String email);
}
