// Stand-in for the push SDK of com.brinomex.privates (no push service runs here): the application
// context, set when one of the SDK's components (receiver, service, API) first gets a context.
package com.brinomex.privates.common.global;

import android.content.Context;

public final class MTGlobal {
    public static Context context;

    private MTGlobal() {
    }

    /** Keeps the application context of the given context, if none is kept yet. */
    public static void init(Context from) {
        if (context == null && from != null) {
            Context application = from.getApplicationContext();
            context = application != null ? application : from;
        }
    }
}
