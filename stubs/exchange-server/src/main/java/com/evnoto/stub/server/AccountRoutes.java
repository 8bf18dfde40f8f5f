package com.evnoto.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** The user's account: its profile (auth-user-info). */
public final class AccountRoutes implements RouteSet {

    @Override
    public void register(ExchangeServer server) {
        server.routeMain("/api/v1/user/auth-user-info", call -> userInfo(call.requireAccount()));
    }

    /** The profile of an account as UserInfoEntity reads it. */
    public static Map<String, Object> userInfo(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("account", account.email);
        info.put("memberId", account.memberId);
        info.put("digitalId", account.digitalId);
        info.put("nickName", account.nickName);
        info.put("email", account.email);
        info.put("mobile", account.mobile);
        info.put("country", account.country);
        info.put("registerTime", account.registerTime);
        info.put("secondAuthType", account.bindGoogle ? 1 : 0);
        info.put("bindGoogle", account.bindGoogle);
        return info;
    }
}
