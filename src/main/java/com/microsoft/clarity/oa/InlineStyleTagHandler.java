/*
 * Turns the inline style of one custom tag into Android text spans while Html.fromHtml builds its
 * text. On the first tag call, the XML reader's content handler is wrapped so its startElement can
 * store the tag's style attribute in pendingStyle before the framework calls handleTag for the
 * opening tag. An opening tag pushes the current text length and that style onto a stack. A
 * closing tag pops the entry and styles the text written in between, so nested tags pair inner
 * with inner. Declarations that cannot be read are skipped without error.
 */
package com.microsoft.clarity.oa;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Tag handler of {@link Html#fromHtml(String, Html.ImageGetter, Html.TagHandler)} for one custom
 * tag (callers rename {@code span} to it so the framework leaves it alone): the inline
 * {@code style} of the tag is applied to its text. Handled properties: color, background-color,
 * font-size (px and dp count as density-independent pixels, pt and sp as scaled pixels) and
 * font-weight / font-style (bold, italic).
 */
public class InlineStyleTagHandler implements Html.TagHandler {

    private final String tagName;
    private final Context context;
    /**
     * One entry per open tag: its start offset in the output (Integer) and its style (String or
     * null).
     */
    private final Deque<Object[]> open = new ArrayDeque<>();
    /**
     * Set by the wrapped startElement and taken by the next opening handleTag.
     */
    private String pendingStyle;
    /**
     * Ensures the reader's handler is wrapped at most once per handler instance.
     */
    private boolean hooked;

    public InlineStyleTagHandler(String tagName, Context context) {
        this.tagName = tagName;
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!hooked && xmlReader != null) {
            hook(xmlReader);
        }
        // Other unknown tags pass through untouched; the match ignores case.
        if (tag == null || !tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            // The style is cleared after use, so a later tag with no style attribute does not
            // inherit this one.
            open.push(new Object[]{output.length(), pendingStyle});
            pendingStyle = null;
        } else if (!open.isEmpty()) {
            Object[] entry = open.pop();
            int start = (Integer) entry[0];
            int end = output.length();
            // Nothing is applied when the tag had no style or enclosed no text.
            if (entry[1] != null && end > start) {
                applyStyle(output, (String) entry[1], start, end);
            }
        }
    }

    /** The framework hands no attributes to a tag handler: the reader's handler is wrapped to see them. */
    private void hook(XMLReader reader) {
        hooked = true;
        final ContentHandler inner = reader.getContentHandler();
        // With no handler to wrap, hooked stays true, so no further attempt is made.
        if (inner == null) {
            return;
        }
        reader.setContentHandler(new ContentHandler() {
            @Override
            public void setDocumentLocator(Locator locator) {
                inner.setDocumentLocator(locator);
            }

            @Override
            public void startDocument() throws SAXException {
                inner.startDocument();
            }

            @Override
            public void endDocument() throws SAXException {
                inner.endDocument();
            }

            @Override
            public void startPrefixMapping(String prefix, String uri) throws SAXException {
                inner.startPrefixMapping(prefix, uri);
            }

            @Override
            public void endPrefixMapping(String prefix) throws SAXException {
                inner.endPrefixMapping(prefix);
            }

            @Override
            public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
                // The style is read with an empty namespace URI; a tag without the attribute
                // stores null.
                if (localName != null && localName.equalsIgnoreCase(tagName)) {
                    pendingStyle = atts == null ? null : atts.getValue("", "style");
                }
                // The style must be stored before forwarding, because forwarding is what leads the
                // framework to call handleTag for the opening tag.
                inner.startElement(uri, localName, qName, atts);
            }

            @Override
            public void endElement(String uri, String localName, String qName) throws SAXException {
                inner.endElement(uri, localName, qName);
            }

            @Override
            public void characters(char[] ch, int start, int length) throws SAXException {
                inner.characters(ch, start, length);
            }

            @Override
            public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
                inner.ignorableWhitespace(ch, start, length);
            }

            @Override
            public void processingInstruction(String target, String data) throws SAXException {
                inner.processingInstruction(target, data);
            }

            @Override
            public void skippedEntity(String name) throws SAXException {
                inner.skippedEntity(name);
            }
        });
    }

    private void applyStyle(Editable output, String style, int start, int end) {
        // Each declaration is read on its own, e.g. "color:#f00; font-size:14px" gives two.
        for (String declaration : style.split(";")) {
            int colon = declaration.indexOf(':');
            // A declaration with no colon, or with nothing before it, is skipped.
            if (colon <= 0) {
                continue;
            }
            // The property name is lower-cased to match the cases below; the value keeps its case
            // for the parsers.
            String name = declaration.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = declaration.substring(colon + 1).trim();
            if (value.isEmpty()) {
                continue;
            }
            switch (name) {
                case "color": {
                    Integer color = parseColor(value);
                    if (color != null) {
                        output.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
                case "background-color":
                // The shorthand is honoured only when its whole value parses as a single colour.
                case "background": {
                    Integer color = parseColor(value);
                    if (color != null) {
                        output.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
                case "font-size": {
                    int size = parseSize(value);
                    if (size > 0) {
                        output.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
                case "font-weight":
                    // Numeric weights count as bold from 600 up, e.g. "700"; "normal" parses to 0
                    // and stays regular.
                    if (value.equalsIgnoreCase("bold") || value.equalsIgnoreCase("bolder") || weight(value) >= 600) {
                        output.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                case "font-style":
                    if (value.equalsIgnoreCase("italic") || value.equalsIgnoreCase("oblique")) {
                        output.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns null for any value it cannot read, and the caller then sets no span.
     */
    private static Integer parseColor(String value) {
        String v = value.trim();
        try {
            // rgb() and rgba() give three integer channels plus an optional alpha fraction scaled
            // to 0-255, e.g. 0.5 becomes Math.round(127.5) = 128.
            if (v.toLowerCase(Locale.ROOT).startsWith("rgb")) {
                int open = v.indexOf('(');
                int close = v.indexOf(')');
                if (open < 0 || close < open) {
                    return null;
                }
                String[] parts = v.substring(open + 1, close).split(",");
                // Fewer than three channels cannot form a colour.
                if (parts.length < 3) {
                    return null;
                }
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(alpha, r, g, b);
            }
            // A three-digit shorthand has each digit doubled, e.g. "#f80" becomes "#ff8800".
            if (v.startsWith("#") && v.length() == 4) {
                v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
            }
            return Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private int parseSize(String value) {
        String v = value.trim().toLowerCase(Locale.ROOT);
        // A number with no unit is read as dp, e.g. "14" means 14dp.
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        if (v.endsWith("px") || v.endsWith("dp")) {
            // px is treated the same as dp here, so it scales with density.
            v = v.substring(0, v.length() - 2);
        } else if (v.endsWith("pt") || v.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            v = v.substring(0, v.length() - 2);
        }
        try {
            float number = Float.parseFloat(v.trim());
            // The result is rounded to whole pixels for AbsoluteSizeSpan, e.g. 14dp at density 2.0
            // gives 28.
            return Math.round(TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics()));
        } catch (NumberFormatException e) {
            // Any result of zero or less makes the caller skip the size span.
            return -1;
        }
    }

    private static int weight(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // Non-numeric weights fall to 0, which is below the bold threshold.
            return 0;
        }
    }
}
