package com.microsoft.clarity.lh;

import com.evnoto.client.mvvm.biz.desktopwidget.KcexDesktopWidgetManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The coins that the floating market window and the desktop widget show, in their order: the
 * desktop widget manager's list ({@link KcexDesktopWidgetManager}, kept on the device, at most 10
 * coins; the market data puts the first ones in on the first run), which the pair screens change.
 * a contains, b adds (false when the list is full), c the list, d removes, e moves to the top,
 * f replaces the order.
 */
public class WatchlistStore {

    WatchlistStore() {
    }

    private static KcexDesktopWidgetManager manager() {
        return KcexDesktopWidgetManager.getInstance();
    }

    public boolean a(String coinName) {
        return manager().getCoinNames().contains(coinName);
    }

    public boolean b(String coinName) {
        return a(coinName) || manager().addSymbol(coinName);
    }

    public List<String> c() {
        return new ArrayList<>(manager().getCoinNames());
    }

    public boolean d(String coinName) {
        return manager().removeSymbol(coinName);
    }

    public void e(String coinName) {
        manager().moveToTop(coinName);
    }

    public void f(List<String> coinNames) {
        manager().setCoinList(coinNames);
    }
}
