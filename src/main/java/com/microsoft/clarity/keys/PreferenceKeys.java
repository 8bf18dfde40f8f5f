package com.microsoft.clarity.keys;

/**
 * Keys of values the Flutter pages keep in the shared preferences.
 */
public final class PreferenceKeys {

    /** The country last chosen on a country picker, as the JSON of a CountryEntity. */
    public static final String COUNTRY_ENTITY = com.microsoft.clarity.f9.SharedPrefKeys.d;

    /** The asset search history of the asset pages, as the JSON list Flutter sends. */
    public static final String ASSET_SEARCH_HISTORY = "SF_STRING_ASSET_SEARCH_HISTORY";

    private PreferenceKeys() {
    }
}
