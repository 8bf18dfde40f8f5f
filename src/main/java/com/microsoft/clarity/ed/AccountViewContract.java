package com.microsoft.clarity.ed;


/**
 * View contract of {@code NewAccountFragment}: what its presenter calls on it.
 */
public interface AccountViewContract extends com.jess.arms.mvp.IView {

    /** Shows the order count (the new-order dot) and caches it for other screens. */
    void showOrderCount(com.evnoto.client.mvp.model.entity.account.OrderCountEntity orderCountEntity);

    /** Shows the nickname and avatar; the flag is false for a phone user. */
    void showNickAndAvatar(boolean isPhoneUser, String nickName, String headUrl);

    /** Shows or hides the notice that the account is logged in on another device. */
    void updateDeviceOnline(boolean isOnline);

    /** Called once the invite rebate switch has been turned on. */
    void onLoadingChanged(boolean isProgress);

    /** Shows the account header: account names, KYC state and level, customer type, nick and avatar. */
    void showAccountInfo(String phone, String email, com.evnoto.client.mvp.model.entity.account.UserInfoEntity userInfo,
                         String defaultEmail, boolean isPhoneUser, int kycLevel, boolean isVIP, boolean isInstitution,
                         String nickName, String headImg, String glodName, int vl);

    /** Shows the accounts of the user (with the origin account once loaded). */
    void showAccountList(com.evnoto.client.mvp.model.entity.account.UserInfoEntity userInfo);
}
