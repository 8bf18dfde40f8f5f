package com.microsoft.clarity.va;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a file a web page offers as a "blob:" address, which only the page itself can read: a()
 * has the page read the blob and hand it over as base64 text through a JavaScript interface (or
 * as the script's result when the page was loaded before the interface was added), then
 * writes it to the app's download folder. The callback hears b() when the reading starts, c(type,
 * path) when the file is written, a() when it could not be.
 */
public class BlobFileDownloader {

    /** Hears how saving a blob goes. */
    public interface a_2 {
        void a();

        void b();

        void c(String mimeType, String filePath);
    }

    private static final String BRIDGE_NAME = "AndroidBlobBridge";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private a_2 callback;
    private WebView attachedTo;

    public void a(WebView webView, String url, String mimeType, a_2 callback) {
        if (webView == null || url == null) {
            if (callback != null) {
                callback.a();
            }
            return;
        }
        this.callback = callback;
        if (attachedTo != webView) {
            webView.addJavascriptInterface(this, BRIDGE_NAME);
            attachedTo = webView;
        }
        if (callback != null) {
            callback.b();
        }
        String type = mimeType == null ? "" : mimeType;
        String script = "(function(){if(typeof " + BRIDGE_NAME + "!=='undefined'){"
                + "var x=new XMLHttpRequest();x.open('GET'," + quote(url) + ",true);"
                + "x.responseType='blob';x.onload=function(){var r=new FileReader();"
                + "r.onloadend=function(){" + BRIDGE_NAME + ".onBlob(r.result," + quote(type) + ");};"
                + "r.readAsDataURL(x.response);};x.onerror=function(){" + BRIDGE_NAME + ".onBlob(''," + quote(type) + ");};"
                + "x.send();return null;}"
                + "try{var y=new XMLHttpRequest();y.open('GET'," + quote(url) + ",false);"
                + "y.overrideMimeType('text/plain; charset=x-user-defined');y.send();"
                + "var t=y.responseText,s='';for(var i=0;i<t.length;i++){s+=String.fromCharCode(t.charCodeAt(i)&255);}"
                + "return 'data:;base64,'+btoa(s);}catch(e){return '';}})();";
        webView.evaluateJavascript(script, value -> {
            if (value != null && value.startsWith("\"")) {
                String dataUrl = value.substring(1, value.length() - 1);
                new Thread(() -> onBlob(dataUrl, type)).start();
            }
        });
    }

    @JavascriptInterface
    public void onBlob(String dataUrl, String mimeType) {
        final String path = save(dataUrl, mimeType);
        mainHandler.post(() -> {
            a_2 listener = callback;
            if (listener == null) {
                return;
            }
            if (path == null) {
                listener.a();
            } else {
                listener.c(mimeType, path);
            }
        });
    }

    private String save(String dataUrl, String mimeType) {
        if (dataUrl == null) {
            return null;
        }
        int comma = dataUrl.indexOf(',');
        if (comma < 0) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (attachedTo == null) {
            return null;
        }
        File dir = attachedTo.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = attachedTo.getContext().getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = new File(dir, "download_" + System.currentTimeMillis()
                + (extension == null ? "" : "." + extension));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String quote(String text) {
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
