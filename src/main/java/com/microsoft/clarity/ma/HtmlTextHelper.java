package com.microsoft.clarity.ma;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text the server sends as HTML.
 * <ul>
 * <li>b the plain text of a value that may carry HTML entities (e.g. "&amp;amp;" becomes "&amp;");
 * null stays null</li>
 * <li>a a link to an address, as HTML to put after a text</li>
 * <li>c an HTML text ready to show, each link of it handing its address to the callback when
 * tapped instead of opening it</li>
 * </ul>
 */
public final class HtmlTextHelper {

    private HtmlTextHelper() {
    }

    public static String a(String targetType, String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String escaped = TextUtils.htmlEncode(address);
        return "<br/><a href=\"" + escaped + "\">" + escaped + "</a>";
    }

    public static String b(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static SpannableStringBuilder c(Context context, String html, final Function1<String, Unit> onLinkClick) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onLinkClick != null) {
                        onLinkClick.invoke(url);
                    }
                }
            }, start, end, flags);
        }
        return builder;
    }
}
