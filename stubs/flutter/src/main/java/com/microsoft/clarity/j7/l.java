// Stand-in for a page container of the app's Flutter module (com.microsoft.clarity.j7.l): one
// Flutter page shown in an activity, named by its route url.
package com.microsoft.clarity.j7;

import android.app.Activity;

public interface l {

    /** The route url of the page, e.g. "/profile/login". */
    String getUrl();

    /** The activity that shows the page. */
    Activity i0();
}
