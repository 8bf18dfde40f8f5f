// The app's Flutter route opener (com.microsoft.clarity.wc.FlutterRouteOpener): it opens a page of the Flutter module
// by its route, with arguments, through Router (a Flutter container for the page), and keeps the
// route opened last and its arguments.
package com.microsoft.clarity.wc;

import com.microsoft.clarity.router.Router;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlutterRouteOpener {

    /** The opener. */
    public static final FlutterRouteOpener a_4 = new FlutterRouteOpener();

    private String lastRoute;

    private Map<String, Object> lastArguments = Collections.emptyMap();

    private FlutterRouteOpener() {
    }

    /** Opens the page of route without arguments. */
    public void b(String route) {
        c(route, null);
    }

    /** Opens the page of route with the given arguments (none when null). */
    public void c(String route, Map<String, ?> arguments) {
        synchronized (this) {
            lastRoute = route;
            lastArguments = arguments == null
                    ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<String, Object>(arguments));
        }
        Router.navigate(route, arguments);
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
