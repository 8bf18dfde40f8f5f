// Stand-in for the app's Flutter route opener (com.microsoft.clarity.wc.a): it opens a page of the
// Flutter module by its route, with arguments. No Flutter engine runs here, so an opened route is
// kept (the last route and its arguments) instead of being shown.
package com.microsoft.clarity.wc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class a {

    /** The opener. */
    public static final a a_4 = new a();

    private String lastRoute;

    private Map<String, Object> lastArguments = Collections.emptyMap();

    private a() {
    }

    /** Opens the page of route without arguments. */
    public void b(String route) {
        c(route, null);
    }

    /** Opens the page of route with the given arguments (none when null). */
    public synchronized void c(String route, Map<String, ?> arguments) {
        lastRoute = route;
        lastArguments = arguments == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, Object>(arguments));
    }

    /** The route opened last, or null. */
    public synchronized String getLastRoute() {
        return lastRoute;
    }

    /** The arguments of the route opened last. */
    public synchronized Map<String, Object> getLastArguments() {
        return lastArguments;
    }
}
