package com.evnoto.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Content: the station letters of each account (their types from letter-types.json; the letters
 * that the operators send, with {@link #sendLetter}, as no request of the app makes one), their
 * pages by type and their read state.
 */
public final class ContentRoutes implements RouteSet {

    private static final String LETTERS = "content.letters";

    private int nextLetter = 1;

    @Override
    public void register(ExchangeServer server) {
        server.route("/uc/user_api/station_letter/types_with_all", call -> ExchangeServer.resource("letter-types.json"));
        server.route("/uc/user_api/station_letter_public/page", this::letterPage);
        server.route("/uc/user_api/station_letter/read", this::readLetter);
    }

    /**
     * Sends a station letter to an account (the operators' step): of a type and sub-type of
     * letter-types.json, with its title and HTML content; it comes unread, newest first.
     */
    public synchronized String sendLetter(Account account, int parentType, int type, String title, String content) {
        Map<String, Object> letter = new LinkedHashMap<>();
        letter.put("id", String.valueOf(nextLetter++));
        letter.put("publishTime", System.currentTimeMillis());
        letter.put("parentType", parentType);
        letter.put("type", String.valueOf(type));
        letter.put("message", title);
        letter.put("content", content);
        letter.put("read", "0");
        letter.put("important", 0);
        letters(account).add(0, letter);
        return (String) letter.get("id");
    }

    /** Whether a letter of the account is read. */
    public synchronized boolean isRead(Account account, String id) {
        return letters(account).stream().anyMatch(l -> id.equals(l.get("id")) && "1".equals(l.get("read")));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> letters(Account account) {
        return (List<Map<String, Object>>) account.data.computeIfAbsent(LETTERS, k -> new ArrayList<Map<String, Object>>());
    }

    /** A page of the account's letters of a type (0: every type) and sub-type (0: every sub-type). */
    private synchronized Map<String, Object> letterPage(Call call) throws ApiError {
        Account account = call.requireAccount();
        int page = Math.max(1, Integer.parseInt(call.required("page")));
        int size = Integer.parseInt(call.required("pageSize"));
        String parent = call.param("parentType");
        String type = call.param("type");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> letter : letters(account)) {
            if ((parent == null || "0".equals(parent) || parent.equals(String.valueOf(letter.get("parentType"))))
                    && (type == null || "0".equals(type) || type.equals(letter.get("type")))) {
                matching.add(letter);
            }
        }
        int from = Math.min((page - 1) * size, matching.size());
        List<Map<String, Object>> result = matching.subList(from, Math.min(from + size, matching.size()));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("currentPage", page);
        list.put("showCount", size);
        list.put("currentResult", from);
        list.put("totalResult", matching.size());
        list.put("totalPage", (matching.size() + size - 1) / size);
        list.put("resultList", new ArrayList<>(result));
        return list;
    }

    private synchronized Object readLetter(Call call) throws ApiError {
        Account account = call.requireAccount();
        String id = call.required("id");
        for (Map<String, Object> letter : letters(account)) {
            if (id.equals(letter.get("id"))) {
                letter.put("read", "1");
                return "";
            }
        }
        throw new ApiError(ExchangeServer.PARAM_ERROR, "no such letter");
    }
}
