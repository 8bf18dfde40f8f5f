package com.microsoft.clarity.yc;


/**
 * View contract of {@code WebActivity}: what its presenter and the page's bridge call on it. r
 * follows a deep link the page raises, x2 opens an address the page hands over, q2 saves an image
 * the page gives as base64 text, D4 shares a picture of the page, l0 shows or hides the error view
 * over the page.
 */
public interface WebActivityViewContract extends com.jess.arms.mvp.IView {

    void r(android.net.Uri uri);

    void x2(String url);

    void q2(String url, String base64Data);

    void D4();

    void l0(boolean isShow);
}
