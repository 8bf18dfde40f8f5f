/*
 * Holds one account's identity and login data as six strings and gives it value semantics. equals,
 * hashCode and toString all read the same six fields through their getters, in the same order.
 * Because hashCode depends on mutable fields, changing a field with a setter after the object is
 * placed in a hash-based collection leaves it filed under its old hash.
 */
package com.evnoto.client.mvp.model.entity;

public class AccountEntity {

    private      String uid;
    private      String account;
    private      String loginName;
    private      String loginType;
    private      String areaCode;
    private      String countryCode;

    /**
     * Stores each argument as given, with no null or format checks.
     */
    public AccountEntity(String uid, String account, String loginName, String loginType, String areaCode, String countryCode) {
        this.uid = uid;
        this.account = account;
        this.loginName = loginName;
        this.loginType = loginType;
        this.areaCode = areaCode;
        this.countryCode = countryCode;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject plain
     * AccountEntity keeps equality symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof AccountEntity;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountEntity)) return false;
        final AccountEntity other = (AccountEntity) o;
        // Checks from the other side, so a.equals(b) and b.equals(a) agree when one of them is a
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        // Each field comparison is null-safe: two nulls count as equal, a null and a non-null do
        // not, and otherwise String.equals decides.
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$loginName = this.getLoginName();
        final Object other$loginName = other.getLoginName();
        if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
        final Object this$loginType = this.getLoginType();
        final Object other$loginType = other.getLoginType();
        if (this$loginType == null ? other$loginType != null : !this$loginType.equals(other$loginType)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$countryCode = this.getCountryCode();
        final Object other$countryCode = other.getCountryCode();
        if (this$countryCode == null ? other$countryCode != null : !this$countryCode.equals(other$countryCode))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus the field's hash, or 43 when the field is null.
        // With uid null the first step gives 1 * 59 + 43 = 102. Int overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $loginName = this.getLoginName();
        result = result * PRIME + ($loginName == null ? 43 : $loginName.hashCode());
        final Object $loginType = this.getLoginType();
        result = result * PRIME + ($loginType == null ? 43 : $loginType.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $countryCode = this.getCountryCode();
        result = result * PRIME + ($countryCode == null ? 43 : $countryCode.hashCode());
        return result;
    }

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Null fields print as "null".
     */
    @Override
    public String toString() {
        return "AccountEntity(uid=" + this.getUid() + ", account=" + this.getAccount() + ", loginName=" + this.getLoginName() + ", loginType=" + this.getLoginType() + ", areaCode=" + this.getAreaCode() + ", countryCode=" + this.getCountryCode() + ")";
    }
}
