package com.evnoto.client.app;

/**
 * App-wide constant sets shared by the screens, entities and requests. Each enum carries the value
 * that is sent to or read from the server (or stored locally) for that state or type.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /**
     * Spot ("NORMAL") or contract trading; passed in trade intents and asset items.
     */
    public enum CurrencyTradeType {
        NORMAL("NORMAL"),
        CONTRACT("CONTRACT");

        private final String type;

        CurrencyTradeType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Which sides of the order book the depth view shows.
     */
    public enum DepthPositionType {
        BUY_AND_SELL(0),
        BUY(1),
        SELL(2);

        private final int value;

        DepthPositionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Withdrawal record states, as the server names them (see model.enums.WithdrawState).
     */
    public enum CashStatus {
        APPLY("APPLY"),
        AUDITING("AUDITING"),
        WAIT("WAIT"),
        PROCESSING("PROCESSING"),
        WAIT_PACKAGING("WAIT_PACKAGING"),
        WAIT_CONFIRM("WAIT_CONFIRM"),
        SUCCESS("SUCCESS"),
        FAILED("FAILED"),
        CANCEL("CANCEL"),
        MANUAL("MANUAL");

        private final String status;

        CashStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Deposit record states.
     */
    public enum RechargeStatus {
        PENDING("PENDING"),
        TIME_DELAY("TIME_DELAY"),
        LARGE_DELAY("LARGE_DELAY"),
        SUCCESS("SUCCESS"),
        REFUND("REFUND");

        private final String status;

        RechargeStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Filter of the other (airdrop etc.) asset records; sent as "assetLogType".
     */
    public enum OtherRecordState {
        ALL("ALL");

        private final String status;

        OtherRecordState(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Direction filter of the contract transfer records.
     */
    public enum TransferState {
        CURRENCY_TO_CONTRACT("CURRENCY_TO_CONTRACT"),
        CONTRACT_TO_CURRENCY("CONTRACT_TO_CURRENCY");

        private final String type;

        TransferState(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Business type of a verification code (sms, email, google) or of a captcha check.
     */
    public enum SendVerfType {
        LOGIN("LOGIN"),
        BINDINGPHONE("BIND_PHONE"),
        MODIFY_PHONE("MODIFY_PHONE"),
        BIND_EMAIL("BIND_EMAIL"),
        MODIFY_EMAIL("MODIFY_EMAIL"),
        BIND_GOOGLE_AUTH("BIND_GOOGLE_AUTH"),
        UNBIND_GOOGLE_AUTH("UNBIND_GOOGLE_AUTH"),
        WITHDRAW_VERIFY("WITHDRAW_VERIFY"),
        QR_CODE_LOGIN("QR_CODE_LOGIN");

        private final String type;

        SendVerfType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Business type sent with the country list request, and passed to the country picker as
     * "SELECT_COUNTRY_MODULE_TYPE".
     */
    public enum SelectCountryModuleType {
        BINDING_PHONE("BINDING_PHONE"),
        MODIFY_PHONE("MODIFY_PHONE"),
        KYC("KYC");

        private final String value;

        SelectCountryModuleType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * KYC level of the user: none, junior (primary) or senior (advanced).
     */
    public enum KycLevel {
        NO_LEVEL(0),
        JUNIOR(1),
        SENIOR(2);

        private final int level;

        KycLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * Review state of a KYC record (junior, senior or institution).
     */
    public enum KycState {
        PROGRESS(1),
        SUCCESS(2),
        FAIL(3);

        private final int state;

        KycState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Which price opens a kline candle; stored under "sf_k_line_open_price_settings".
     */
    public enum KLineOpenPriceType {
        FIRST_TRADING_PRICE("FIRST_TRADING_PRICE"),
        LAST_CLOSING_PRICE("LAST_CLOSING_PRICE");

        private final String value;

        KLineOpenPriceType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Category of a contract order: a plain limit/market order, an order placed by the system
     * escrow, an auto-deleveraging order, or a forced liquidation.
     */
    public enum ContractCategory {
        LIMIT(1),
        ESCROW(2),
        ADL(3),
        FORCE_CLOSE(4);

        private final int type;

        ContractCategory(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * State of a normal contract order.
     */
    public enum ContractNormalOrderState {
        WAIT_SEND(1),
        UNDONE(2),
        DONE(3),
        REVOKED(4),
        INVALID(5);

        private final int status;

        ContractNormalOrderState(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * State of a plan (trigger) or stop order: 1 not triggered, 2 canceled, 3 executed,
     * 4 invalid, 5 failed.
     */
    public enum ContractPlanOrderState {
        NOT_TRIGGERED(1),
        CANCELED(2),
        EXECUTED(3),
        INVALID(4),
        FAIL(5);

        private final int status;

        ContractPlanOrderState(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * State of a contract position.
     */
    public enum ContractHoldPositionState {
        HOLDING(1),
        CLOSED(3);

        private final int status;

        ContractHoldPositionState(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * State of an OTC order.
     */
    public enum OTCOrderStatus {
        NOT_PAID(1),
        PROCESSING(2);

        private final int status;

        OTCOrderStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Third-party sign-in providers.
     */
    public enum ThirdLoginType {
        GOOGLE("google"),
        KAKAO("kakao"),
        TELEGRAM("telegram");

        private final String type;

        ThirdLoginType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Function entries of the home page and the more-functions page; the server sends the value
     * as the entry's int "type". A type this app does not know maps to UNKNOWN.
     */
    public enum HomePageFunctionModuleType {
        UNKNOWN(-1),
        SERVICE(1),
        COIN_KLINE(2),
        CONTRACT_KLINE(3),
        MARGIN_KLINE(4),
        INVITE_REBATE(5),
        H5(6),
        RESPONSIVE_WEB(7),
        MORE(8),
        VIP(9),
        TRANSFER(10),
        OTC(11),
        MY_ASSETS(12),
        RECHARGE(13),
        QUOTE(14),
        COIN_TRADE(15),
        MARGIN_TRADE(16),
        CONTRACT_TRADE(17),
        USER_CENTER(18),
        LOGIN(19),
        REGISTER(20);

        private final int value;

        HomePageFunctionModuleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static HomePageFunctionModuleType valueOf(int value) {
            for (HomePageFunctionModuleType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
