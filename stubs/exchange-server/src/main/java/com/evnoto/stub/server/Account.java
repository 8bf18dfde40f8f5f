package com.evnoto.stub.server;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A user of the server replacement: its ids, its session's token, its profile fields and the balances
 * of its wallets (spot, futures ...). Domains keep their own state of an account in {@link #data}.
 */
public final class Account {

    public static final String SPOT = "spot";
    public static final String FUTURES = "futures";

    public final String memberId;
    public final String digitalId;
    /** The token of the account's session, and the device that holds it (ExchangeServer.login). */
    public volatile String token;
    volatile String device;
    public String email;
    public String mobile = "";
    public String country = "";
    public String nickName;
    public boolean bindGoogle;
    public final long registerTime = System.currentTimeMillis();
    /** Wallet -> currency -> balance. */
    private final Map<String, Map<String, Balance>> wallets = new LinkedHashMap<>();
    /** What a domain keeps of this account, under a key of its own. */
    public final Map<String, Object> data = new ConcurrentHashMap<>();

    Account(String memberId, String digitalId, String email) {
        this.memberId = memberId;
        this.digitalId = digitalId;
        this.email = email;
        this.nickName = email;
    }

    /** The balance of a currency in a wallet, made (at zero) on first use. */
    public synchronized Balance balance(String wallet, String currency) {
        return wallets.computeIfAbsent(wallet, k -> new LinkedHashMap<>())
                .computeIfAbsent(currency, Balance::new);
    }

    /** The balances of a wallet, in the order their currencies came. */
    public synchronized Map<String, Balance> wallet(String wallet) {
        return new LinkedHashMap<>(wallets.getOrDefault(wallet, Map.of()));
    }

    /** One currency of a wallet: what can be used and what open orders hold. */
    public static final class Balance {
        public final String currency;
        public BigDecimal available = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;

        Balance(String currency) {
            this.currency = currency;
        }

        public BigDecimal total() {
            return available.add(frozen);
        }

        /** Moves amount from available to frozen; refused when not enough is available. */
        public void freeze(BigDecimal amount) throws ApiError {
            if (available.compareTo(amount) < 0) {
                throw new ApiError(ExchangeServer.BALANCE_ERROR, "insufficient balance");
            }
            available = available.subtract(amount);
            frozen = frozen.add(amount);
        }

        public void unfreeze(BigDecimal amount) {
            frozen = frozen.subtract(amount);
            available = available.add(amount);
        }
    }
}
