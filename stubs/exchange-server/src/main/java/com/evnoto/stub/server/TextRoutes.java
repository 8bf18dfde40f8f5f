package com.evnoto.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Texts: the language packs that the app reads (r2.P): GET /code/app-i18n0611/&lt;language&gt;.json
 * answers the bare {"key":"text"} object of that language from the data file i18n/&lt;language&gt;.json,
 * with the names of the listing's concept plates under their entry keys (the app shows a plate's
 * name as the text of its key); a language without a pack answers 404, as a path that no route
 * answers. The notification languages (user/query-remote-notification-language-config) are those
 * with a pack, by code, each with its own name: the languages that notifications are written in.
 */
public final class TextRoutes implements RouteSet {

    /** ApiString.PATH_CODE_I18N. */
    static final String PATH = "/code/app-i18n0611/";
    /** The languages that have a pack. */
    static final List<String> LANGUAGES = List.of("en");

    private final Map<String, JsonElement> packs = new LinkedHashMap<>();

    @Override
    public void register(ExchangeServer server) {
        for (String language : LANGUAGES) {
            JsonObject pack = ExchangeServer.resource("i18n/" + language + ".json").getAsJsonObject();
            for (JsonElement plate : server.listing.getAsJsonArray("plates")) {
                String key = plate.getAsJsonObject().get("entryKey").getAsString();
                if (!pack.has(key)) {
                    pack.add(key, plate.getAsJsonObject().get("name"));
                }
            }
            packs.put(language, pack);
            server.raw(PATH + language + ".json", call -> packs.get(language));
        }
        server.route("/api/v1/user/query-remote-notification-language-config", call -> {
            Map<String, String> names = new LinkedHashMap<>();
            for (String language : packs.keySet()) {
                Locale locale = Locale.forLanguageTag(language);
                names.put(language, locale.getDisplayName(locale));
            }
            return names;
        });
    }

    /** The text of a key in a language's pack, or null (for a test that compares with the screen). */
    public String text(String language, String key) {
        JsonElement pack = packs.get(language);
        JsonElement text = pack == null ? null : pack.getAsJsonObject().get(key);
        return text == null ? null : text.getAsString();
    }
}
