package com.microsoft.clarity.activityresult;

import android.content.Intent;

/**
 * Receives the results of activities started for a result on behalf of a Flutter bridge. The
 * default ignores the result, so an implementation handles only what it started.
 */
public interface ActivityResultListener {

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
