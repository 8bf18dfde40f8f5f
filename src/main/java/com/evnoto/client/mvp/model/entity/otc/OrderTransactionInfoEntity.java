/*
 * Describes one order in detail: amounts, coin and currency, timestamps, complaint and appeal
 * data, the other party's merchant or user info, and a list of payment methods. Whether userInfo
 * is set decides if the order counts as a merchant deal. The same check drives getState, which
 * swaps two status codes from AppConfig.OTCOrderStatus. The BigDecimal getters turn null into
 * BigDecimal.ZERO and store it. The two nested beans each hold a merchant profile or one payment
 * method, and all three classes are Serializable.
 */
package com.evnoto.client.mvp.model.entity.otc;

import com.evnoto.client.app.AppConfig.OTCOrderStatus;
import com.microsoft.clarity.ma.HtmlTextHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderTransactionInfoEntity implements Serializable {

    public static final int USER_TYPE_NORMAL = 1;
    public static final int USER_TYPE_MERCHANT = 2;

    private boolean complained;

    private BigDecimal amount;

    private String coinName;

    private String currency;

    private String id;

    private int state;

    private BigDecimal price;

    private BigDecimal quantity;

    private long appealableTime;

    private String autoResponse;

    private long createTime;

    private long expirationTime;

    private int tradeType;

    private long responseTime;

    private long updateTime;

    private String orderId;

    private String merchantId;

    /**
     * Kept apart from userInfo: only userInfo decides isMerchantDeal and the state swap, whatever
     * this field or merchantId holds.
     */
    private MerchantInfoBean merchantInfo;

    private OtcUserInfoEntity userInfo;

    /**
     * May be null; the getter returns this same list object, so changes made through it show up
     * here.
     */
    private List<PaymentInfoBean> paymentInfo;


    public OrderTransactionInfoEntity() {
    }

    public BigDecimal getAmount() {
        // Stores ZERO on first read, like getPrice and getQuantity below, so the field stays
        // non-null afterwards.
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        return amount;
    }

    public BigDecimal getPrice() {
        if (price == null) {
            price = BigDecimal.ZERO;
        }
        return price;
    }

    public BigDecimal getQuantity() {
        if (quantity == null) {
            quantity = BigDecimal.ZERO;
        }
        return quantity;
    }

    /**
     * For merchant deals the NOT_PAID and PROCESSING states are swapped.
     */
    public int getState() {
        // The stored code is only read here, never rewritten. Example: with userInfo set, a stored
        // NOT_PAID is returned as PROCESSING and a stored PROCESSING as NOT_PAID. Any other code,
        // or any code while userInfo is null, passes through. setState stores the raw value, so on
        // a merchant deal feeding getState's result back into setState flips these two codes.
        int originState = state;
        // Same test as isMerchantDeal.
        if (userInfo != null) {
            if (originState == OTCOrderStatus.NOT_PAID.getStatus()) {
                return OTCOrderStatus.PROCESSING.getStatus();
            } else if (originState == OTCOrderStatus.PROCESSING.getStatus()) {
                return OTCOrderStatus.NOT_PAID.getStatus();
            }
        }
        return originState;
    }

    public long getAppealableTime() {
        return appealableTime;
    }

    public String getAutoResponse() {
        return autoResponse;
    }

    public String getCoinName() {
        return this.coinName;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCurrency() {
        return this.currency;
    }

    public long getExpirationTime() {
        return this.expirationTime;
    }

    public String getId() {
        return this.id;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public List<PaymentInfoBean> getPaymentInfo() {
        return this.paymentInfo;
    }

    public long getResponseTime() {
        return this.responseTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public OtcUserInfoEntity getUserInfo() {
        return this.userInfo;
    }

    public boolean isComplained() {
        return this.complained;
    }

    public boolean isMerchantDeal() {
        // True whenever userInfo is set, whatever merchantInfo or merchantId hold.
        return this.userInfo != null;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAppealableTime(long appealableTime) {
        this.appealableTime = appealableTime;
    }

    public void setAutoResponse(String autoResponse) {
        this.autoResponse = autoResponse;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setComplained(boolean complained) {
        this.complained = complained;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantInfo(MerchantInfoBean merchantInfoBean) {
        this.merchantInfo = merchantInfoBean;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentInfo(List<PaymentInfoBean> paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }


    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserInfo(OtcUserInfoEntity otcUserInfoEntity) {
        this.userInfo = otcUserInfoEntity;
    }


    /**
     * Profile of the merchant side of an order; OrderRecordListEntity uses this type for its
     * merchant info too.
     */
    public static class MerchantInfoBean implements Serializable {
        private String account;

        /**
         * Public, unlike the other fields, so it can be set directly as well as through
         * setGreenDiamond.
         */
        public boolean greenDiamond;

        private String imId;

        private String mobile;

        private String nickName;

        private String realName;

        private long registry;

        private long uid;


        public MerchantInfoBean() {
        }

        public String getAccount() {
            return this.account;
        }

        public String getImId() {
            return this.imId;
        }

        public String getMobile() {
            // Passes the stored mobile through HtmlTextHelper.b before returning it. getNickName
            // does the same, while the other getters return their fields unchanged.
            return HtmlTextHelper.b(mobile);
        }

        public String getNickName() {
            return HtmlTextHelper.b(nickName);
        }

        public String getRealName() {
            return this.realName;
        }

        public long getRegistry() {
            return this.registry;
        }

        public long getUid() {
            return this.uid;
        }

        public boolean isGreenDiamond() {
            return this.greenDiamond;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setGreenDiamond(boolean greenDiamond) {
            this.greenDiamond = greenDiamond;
        }

        public void setImId(String imId) {
            this.imId = imId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRegistry(long registry) {
            this.registry = registry;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

    /**
     * One payment method on an order, with account, bank, payee, extend and QR code details as
     * plain strings and payMethod as an integer code.
     */
    public static class PaymentInfoBean implements Serializable {
        private String account;

        private String bankAddress;

        private String bankName;

        private String extend;

        private int id;

        private int payMethod;

        private String payee;

        private String qrCode;

        public PaymentInfoBean() {
        }

        public String getAccount() {
            return this.account;
        }

        public String getBankAddress() {
            return this.bankAddress;
        }

        public String getBankName() {
            return this.bankName;
        }

        public String getExtend() {
            return this.extend;
        }

        public int getId() {
            return this.id;
        }

        public int getPayMethod() {
            return this.payMethod;
        }

        public String getPayee() {
            return this.payee;
        }

        public String getQrCode() {
            return this.qrCode;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
