/*
 * Wraps WebView so that each loadUrl call sends a referer header built from the target url, and
 * passes vertical scroll offsets to an optional ScrollListener. The ViewGroup field is only stored
 * and returned here, for callers to use.
 */
package com.evnoto.client.mvp.ui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public class CustomWebView extends WebView {

    public interface ScrollListener {

        void onScroll(int y);

    }

    public ViewGroup viewGroup;

    public ScrollListener scrollListener;

    public CustomWebView(Context context) {

        super(context);

    }

    public CustomWebView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    /**
     * Adds a referer made of the url's scheme, "://" and host, so path, port and query are
     * dropped. The header map is created before parsing, so a url that fails to parse still goes
     * through the header-taking overload, just with an empty map.
     */
    @Override
    public void loadUrl(@NonNull String url) {

        final Map<String, String> headers = new HashMap<>();
        // URI.create throws IllegalArgumentException on a malformed url, so such urls are loaded
        // without a referer.
        final URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            super.loadUrl(url, headers);
            return;
        }

        headers.put("referer", uri.getScheme() + "://" + uri.getHost());
        super.loadUrl(url, headers);

    }

    public void setOnScrollListener(ScrollListener listener) {

        scrollListener = listener;

    }

    /**
     * Only the new vertical offset reaches the listener; horizontal and old offsets are dropped,
     * and nothing is sent while no listener is set.
     */
    @Override
    public void onScrollChanged(int leftX, int topY, int oldLeftX, int oldTopY) {

        super.onScrollChanged(leftX, topY, oldLeftX, oldTopY);
        if (scrollListener != null)
            scrollListener.onScroll(topY);

    }

    public void setViewGroup(ViewGroup viewGroup) {

        this.viewGroup = viewGroup;

    }

    public ViewGroup getViewGroup() {

        return viewGroup;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // On touch down at the top, move the content one pixel down from the top edge
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getScrollY() <= 0)
                scrollTo(0, 1);
        }
        return super.onTouchEvent(event);

    }

}
