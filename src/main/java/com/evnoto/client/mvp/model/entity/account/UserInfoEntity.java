package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * The signed-in user's profile: account names, ids, security settings, KYC state and customer
 * flags. userToken is kept with the cached copy and is not part of the profile response.
 */
@Data
public class UserInfoEntity {
    private String account;
    private String memberId;
    private String digitalId;
    private String nickName;
    private String avatar;
    private String email;
    private String mobile;
    private String country;
    private String inviteCode;
    private long registerTime;
    private int secondAuthType;
    private boolean bindGoogle;
    /**
     * Two of the three verification methods (email, mobile, google) must be passed.
     */
    private boolean threeSelectTwoVerify;
    private boolean bigCustomer;
    private int bigCustomerLevel;
    /** The user's VIP level and since when it holds. */
    private com.evnoto.client.mvp.model.entity.account.VipInfoEntity userVipLevel;
    private boolean instCustomer;
    private KycInfoParentEntity kycInfo;
    private KycInstitutionInfoEntity institutionInfo;
    private UserOriginAccountEntity userOriginAccountEntity;
    private String userToken;
}
