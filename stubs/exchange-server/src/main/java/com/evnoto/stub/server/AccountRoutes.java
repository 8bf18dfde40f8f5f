package com.evnoto.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The user's account and its security: the profile (auth-user-info), the nickname, the bound mail,
 * phone and Google authenticator, the verification codes that the server sends by mail or SMS
 * (kept here, and read by a test with {@link #lastCode}), the country list and the KYC config;
 * and the validation of a session's token (ExchangeServer.login: one session an account) and the
 * logout of all its devices.
 */
public final class AccountRoutes implements RouteSet {

    /** A verification code or authenticator code that does not match. */
    public static final int CODE_ERROR = 10100;
    /** A mail address or phone number that is already bound. */
    public static final int ALREADY_BOUND = 10101;
    /** Validation's answer for a token that names no session (its login expired). */
    public static final int LOGIN_EXPIRED = 10009;
    /** Validation's answer for a token whose session a login on another device ended. */
    public static final int LOGGED_IN_ELSEWHERE = 11246;

    private static final String GOOGLE_KEY = "account.googleKey";
    private static final String GOOGLE_PENDING = "account.googlePending";
    private static final String CUSTOM_FEATURES = "account.customFeatures";
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private final SecureRandom random = new SecureRandom();
    /** Purpose + "|" + mail address or phone number -> the code last sent there. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Mail address or phone number -> the last code sent there (what arrived in its inbox). */
    private final Map<String, String> inbox = new ConcurrentHashMap<>();

    @Override
    public void register(ExchangeServer server) {
        server.routeMain("/api/v1/user/auth-user-info", call -> userInfo(call.requireAccount()));
        server.route("/api/v1/user/check-user-token", call -> userInfo(call.requireAccount()));
        server.route("/api/v1/user/validation", call -> validation(server, call));
        server.route("/api/v1/user/login-out-all-device", call -> {
            if (server.logoutAllDevices(call.token()) == null) {
                throw new ApiError(LOGIN_EXPIRED, "Your login has expired, please log in again");
            }
            return "";
        });
        server.route("/api/v1/user/nick-effective", call -> nick(call.requireAccount()));
        server.route("/api/v1/user/user-device-online", call -> devices(call.requireAccount()));
        server.route("/api/v1/user/user-bind-info", call -> bindInfo(call.requireAccount()));
        server.route("/api/v1/user/anti-phishing-code", call -> {
            Object code = call.requireAccount().data.get("account.antiPhishingCode");
            return code == null ? "" : code;
        });
        server.route("/api/v1/user/passkeys", call -> passkeys(call.requireAccount()));
        server.route("/api/v1/user/send-email-verification-code", this::sendEmailCode);
        server.route("/api/v1/user/send-sms-verification-code", this::sendSmsCode);
        server.route("/api/v1/user/google-auth-info", call -> googleAuthInfo(call.requireAccount()));
        server.route("/api/v1/user/bind-google-verification-code", call -> bindGoogle(call, true));
        server.route("/api/v1/user/un-bind-google-verification-code", call -> bindGoogle(call, false));
        server.routeMain("/api/v1/user/bind-email", this::bindEmail);
        server.routeMain("/api/v1/user/modify-email", this::modifyEmail);
        server.routeMain("/api/v1/user/bind-mobile", this::bindMobile);
        server.routeMain("/api/v1/user/mobile-modify", this::modifyMobile);
        server.route("/api/v1/user/update-custom-feature", this::updateCustomFeatures);
        server.route("/api/v1/user/country-list", call -> ExchangeServer.resource("countries.json"));
        server.route("/api/v1/user/kyc-config", this::kycConfig);
        server.route("/api/v1/order/order-count", call -> orderCount(server, call.requireAccount()));
    }

    /**
     * The account's open spot orders by kind, as OrderCountEntity reads them: its limit orders
     * (SpotRoutes keeps them); the spot book takes no trigger orders, and nothing else is counted.
     */
    private static Map<String, Object> orderCount(ExchangeServer server, Account account) {
        int limit = 0;
        for (SpotRoutes.Order order : server.routes(SpotRoutes.class).orders(account)) {
            if (order.open() && SpotRoutes.LIMIT.equals(order.type)) {
                limit++;
            }
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("commonCount", 0);
        count.put("limitCount", limit);
        count.put("triggerCount", 0);
        count.put("totleCount", limit);
        return count;
    }

    /**
     * Whether the token that a request is sent with is still its account's (the success code), or
     * was replaced by a login on another device (11246 with its message). A token that names no
     * session answers the login-expired code: not 401, as the app answers every 401 by asking
     * validation again.
     */
    private static Object validation(ExchangeServer server, Call call) throws ApiError {
        if (call.account() != null) {
            return "";
        }
        if (server.replaced(call.token())) {
            throw new ApiError(LOGGED_IN_ELSEWHERE, "Your account was logged in on another device");
        }
        throw new ApiError(LOGIN_EXPIRED, "Your login has expired, please log in again");
    }

    /** The profile of an account as UserInfoEntity reads it. */
    public static Map<String, Object> userInfo(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("account", account.email.isEmpty() ? account.mobile : account.email);
        info.put("memberId", account.memberId);
        info.put("digitalId", account.digitalId);
        info.put("nickName", account.nickName);
        info.put("email", account.email);
        info.put("mobile", account.mobile);
        info.put("country", account.country);
        info.put("registerTime", account.registerTime);
        // 2 is the second factor that the security screens read as a bound Google authenticator
        info.put("secondAuthType", account.bindGoogle ? 2 : 0);
        info.put("bindGoogle", account.bindGoogle);
        // an account invites others with its digital id (the share cards' invite code and QR code)
        info.put("inviteCode", account.digitalId);
        return info;
    }

    /** The last verification code that the server sent to a mail address or phone number, or null. */
    public String lastCode(String to) {
        return inbox.get(to);
    }

    /**
     * The code that an authenticator app shows now for a key given by google-auth-info (RFC 6238:
     * HMAC-SHA1 over 30-second steps, 6 digits).
     */
    public static String authenticatorCode(String key) {
        return totp(key, System.currentTimeMillis() / 30_000);
    }

    /**
     * Binds a new authenticator key to an account, as one that bound it earlier (a test's set-up),
     * and gives the key.
     */
    public String bindAuthenticator(Account account) {
        String key = (String) googleAuthInfo(account).get("secret");
        account.data.remove(GOOGLE_PENDING);
        account.data.put(GOOGLE_KEY, key);
        account.bindGoogle = true;
        return key;
    }

    /**
     * The ids of the home entrances that the account chose, in its order (update-custom-feature),
     * or null while it keeps the default ones; the home entrances of the account follow it.
     */
    @SuppressWarnings("unchecked")
    public static List<String> customFeatures(Account account) {
        Object features = account.data.get(CUSTOM_FEATURES);
        return features == null ? null : new ArrayList<>((List<String>) features);
    }

    /**
     * The home entrances (home-feature-entrance, which MarketRoutes answers) as an account sees
     * them: the groups of home_features.json, and as its top entrances the fixed ones
     * (highPriorityEnabled) followed by those it chose, in its order; the default ones while it
     * chose none (or without a login).
     */
    public static JsonObject homeFeatures(Account account) {
        JsonObject features = ExchangeServer.resource("home_features.json").getAsJsonObject();
        List<String> chosen = account == null ? null : customFeatures(account);
        if (chosen == null) {
            return features;
        }
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        JsonArray top = new JsonArray();
        for (JsonElement item : features.getAsJsonArray("topLevelItems")) {
            byId.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
            if (fixed(item.getAsJsonObject())) {
                top.add(item);
            }
        }
        for (JsonElement group : features.getAsJsonArray("groups")) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                byId.putIfAbsent(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
            }
        }
        for (String id : chosen) {
            JsonObject item = byId.get(id);
            if (item != null && !fixed(item)) {
                top.add(item);
            }
        }
        features.add("topLevelItems", top);
        return features;
    }

    private static boolean fixed(JsonObject item) {
        return item.has("highPriorityEnabled") && item.get("highPriorityEnabled").getAsBoolean();
    }

    /** A list of entrance ids stores the account's choice; no body goes back to the default. */
    private Object updateCustomFeatures(Call call) throws ApiError {
        Account account = call.requireAccount();
        JsonElement body = call.jsonBody();
        if (!body.isJsonArray()) {
            account.data.remove(CUSTOM_FEATURES);
            return "";
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement id : body.getAsJsonArray()) {
            ids.add(id.getAsString());
        }
        account.data.put(CUSTOM_FEATURES, ids);
        return "";
    }

    // ---- profile

    private static Map<String, Object> nick(Account account) {
        Map<String, Object> nick = new LinkedHashMap<>();
        nick.put("nickname", account.nickName);
        nick.put("avatar", account.data.get("account.avatar"));
        return nick;
    }

    /** The devices logged in: the one asking, an Android phone with the account's token. */
    private static List<Map<String, Object>> devices(Account account) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("platform", "ANDROID");
        device.put("loginStatus", "ONLINE");
        return List.of(device);
    }

    private static Map<String, Object> bindInfo(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mobile", account.mobile);
        info.put("email", account.email);
        info.put("needGoogleAuth", account.bindGoogle);
        return info;
    }

    private static Map<String, Object> passkeys(Account account) {
        Object keys = account.data.get("account.passkeys");
        return Map.of("passKeys", keys == null ? List.of() : keys);
    }

    // ---- verification codes

    /** A code for a purpose, sent by mail: to the given address, else to the account's own. */
    private Object sendEmailCode(Call call) throws ApiError {
        String type = call.required("type");
        String email = call.param("email");
        if (email == null || email.isEmpty()) {
            email = call.requireAccount().email;
        }
        issue(type, email);
        return "";
    }

    /** A code for a purpose, sent by SMS: to the given number, else to the account's own. */
    private Object sendSmsCode(Call call) throws ApiError {
        String type = call.required("type");
        String mobile = call.param("mobile");
        if (mobile == null || mobile.isEmpty()) {
            mobile = call.requireAccount().mobile;
        }
        if (mobile == null || mobile.isEmpty()) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, "missing parameter mobile");
        }
        issue(type, mobile);
        return "";
    }

    private void issue(String type, String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(type + "|" + to, code);
        inbox.put(to, code);
    }

    /** Checks a code sent for a purpose to an address; the request's codes are used up once all are right. */
    private void check(String type, String to, String code, List<String> used) throws ApiError {
        String sent = codes.get(type + "|" + to);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(CODE_ERROR, "verification code error");
        }
        used.add(type + "|" + to);
    }

    /** The account's own proofs: the code sent to its mail, or to its phone when it has no mail. */
    private void checkAccountCode(Account account, String type, Call call, List<String> used) throws ApiError {
        if (!account.email.isEmpty()) {
            check(type, account.email, call.param("emailCode"), used);
        } else {
            check(type, account.mobile, call.param("smsCode"), used);
        }
    }

    private void checkGoogle(Account account, String code) throws ApiError {
        if (account.bindGoogle && !validTotp((String) account.data.get(GOOGLE_KEY), code)) {
            throw new ApiError(CODE_ERROR, "google auth code error");
        }
    }

    // ---- Google authenticator

    /** A new key for the account to bind (kept until it is bound), and its otpauth URI. */
    private Map<String, Object> googleAuthInfo(Account account) {
        byte[] bytes = new byte[10];
        random.nextBytes(bytes);
        String secret = base32(bytes);
        account.data.put(GOOGLE_PENDING, secret);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("secret", secret);
        info.put("qrcode", "otpauth://totp/" + account.email + "?secret=" + secret);
        return info;
    }

    /**
     * Binds the key last given (bind) or removes the bound one (unbind): the account's code for
     * the purpose, and the authenticator's code of that key (validationCode).
     */
    private Object bindGoogle(Call call, boolean bind) throws ApiError {
        Account account = call.requireAccount();
        String key = (String) account.data.get(bind ? GOOGLE_PENDING : GOOGLE_KEY);
        if (key == null || bind == account.bindGoogle) {
            throw new ApiError(ExchangeServer.PARAM_ERROR, bind ? "no key to bind" : "google auth not bound");
        }
        List<String> used = new ArrayList<>();
        checkAccountCode(account, bind ? "BIND_GOOGLE_AUTH" : "UNBIND_GOOGLE_AUTH", call, used);
        if (!validTotp(key, call.param("validationCode"))) {
            throw new ApiError(CODE_ERROR, "google auth code error");
        }
        if (bind) {
            account.data.remove(GOOGLE_PENDING);
            account.data.put(GOOGLE_KEY, key);
        } else {
            account.data.remove(GOOGLE_KEY);
        }
        account.bindGoogle = bind;
        codes.keySet().removeAll(used);
        return "";
    }

    // ---- mail and phone

    private Object bindEmail(Call call) throws ApiError {
        Account account = call.requireAccount();
        List<String> used = new ArrayList<>();
        String email = call.required("email");
        if (!account.email.isEmpty()) {
            throw new ApiError(ALREADY_BOUND, "email already bound");
        }
        check("BIND_EMAIL", email, call.param("emailCode"), used);
        check("BIND_EMAIL", account.mobile, call.param("smsCode"), used);
        checkGoogle(account, call.param("google_auth_code"));
        account.email = email;
        codes.keySet().removeAll(used);
        return "";
    }

    private Object modifyEmail(Call call) throws ApiError {
        Account account = call.requireAccount();
        List<String> used = new ArrayList<>();
        String email = call.required("newEmail");
        check("MODIFY_EMAIL", account.email, call.param("emailCode"), used);
        check("MODIFY_EMAIL", email, call.param("newEmailCode"), used);
        if (account.bindGoogle) {
            checkGoogle(account, call.param("google_auth_code"));
        } else if (!account.mobile.isEmpty()) {
            check("MODIFY_EMAIL", account.mobile, call.param("smsCode"), used);
        }
        account.email = email;
        codes.keySet().removeAll(used);
        return "";
    }

    private Object bindMobile(Call call) throws ApiError {
        Account account = call.requireAccount();
        List<String> used = new ArrayList<>();
        String mobile = call.required("mobile");
        if (!account.mobile.isEmpty()) {
            throw new ApiError(ALREADY_BOUND, "mobile already bound");
        }
        check("BIND_PHONE", mobile, call.param("smsCode"), used);
        if (account.bindGoogle) {
            checkGoogle(account, call.param("google_auth_code"));
        } else {
            check("BIND_PHONE", account.email, call.param("emailCode"), used);
        }
        account.mobile = mobile;
        account.country = call.required("country");
        codes.keySet().removeAll(used);
        return "";
    }

    private Object modifyMobile(Call call) throws ApiError {
        Account account = call.requireAccount();
        List<String> used = new ArrayList<>();
        String mobile = call.required("newMobile");
        check("BIND_PHONE", mobile, call.param("newSmsCode"), used);
        if (call.param("smsCode") != null) {
            check("MODIFY_PHONE", account.mobile, call.param("smsCode"), used);
        } else {
            check("MODIFY_PHONE", account.email, call.param("emailCode"), used);
        }
        checkGoogle(account, call.param("google_auth_code"));
        account.mobile = mobile;
        account.country = call.required("country");
        codes.keySet().removeAll(used);
        return "";
    }

    // ---- KYC

    /** The photos that a country's documents need (kyc-config.json, by country code; else its default). */
    private Object kycConfig(Call call) throws ApiError {
        JsonObject configs = ExchangeServer.resource("kyc-config.json").getAsJsonObject();
        JsonElement config = configs.get(call.required("scene").toLowerCase());
        return config != null ? config : configs.get("default");
    }

    // ---- TOTP

    private static boolean validTotp(String key, String code) {
        if (key == null || code == null) {
            return false;
        }
        long step = System.currentTimeMillis() / 30_000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(key, s).equals(code.trim())) {
                return true;
            }
        }
        return false;
    }

    private static String totp(String key, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(key), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base32(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(BASE32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            out.append(BASE32.charAt((buffer << (5 - bits)) & 31));
        }
        return out.toString();
    }

    private static byte[] unbase32(String text) {
        List<Byte> out = new ArrayList<>();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase().toCharArray()) {
            int value = BASE32.indexOf(c);
            if (value < 0) {
                continue;
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.add((byte) (buffer >> (bits - 8)));
                bits -= 8;
            }
        }
        byte[] bytes = new byte[out.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = out.get(i);
        }
        return bytes;
    }
}
