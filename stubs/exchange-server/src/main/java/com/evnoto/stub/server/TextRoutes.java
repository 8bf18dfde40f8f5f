package com.evnoto.stub.server;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Texts: the language packs that the app reads (r2.P): GET /code/app-i18n0611/&lt;language&gt;.json
 * answers the bare {"key":"text"} object of that language from the data file i18n/&lt;language&gt;.json;
 * a language without a pack answers 404, as a path that no route answers.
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
            packs.put(language, ExchangeServer.resource("i18n/" + language + ".json"));
            server.raw(PATH + language + ".json", call -> packs.get(language));
        }
    }

    /** The text of a key in a language's pack, or null (for a test that compares with the screen). */
    public String text(String language, String key) {
        JsonElement pack = packs.get(language);
        JsonElement text = pack == null ? null : pack.getAsJsonObject().get(key);
        return text == null ? null : text.getAsString();
    }
}
