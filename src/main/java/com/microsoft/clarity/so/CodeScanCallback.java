package com.microsoft.clarity.so;

import android.os.Bundle;

import com.google.zxing.Result;

/**
 * Callback of the code scanner ({@link CodeScanController}): b gets each decoded code, with a bundle for extra
 * data; a gets the failures, such as a camera that cannot be opened or a picture with no code.
 */
public interface CodeScanCallback {

    void b(Result result, Bundle data);

    void a(Exception e);
}
