package com.microsoft.clarity.ej;

/**
 * A row of the recommended-favorites list: a() the shown name, b() the symbol (coin quoted in
 * USDT), c() the coin as given, d() whether the row is checked, changed with e().
 */
public class FavoriteRecommendItem {

    private final String name;
    private final String symbol;
    private final String coin;
    private boolean checked;

    public FavoriteRecommendItem(String name, String symbol, String coin, boolean checked) {
        this.name = name;
        this.symbol = symbol;
        this.coin = coin;
        this.checked = checked;
    }

    public String a() {
        return name;
    }

    public String b() {
        return symbol;
    }

    public String c() {
        return coin;
    }

    public boolean d() {
        return checked;
    }

    public void e(boolean checked) {
        this.checked = checked;
    }
}
