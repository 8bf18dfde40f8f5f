/*
 * Drops whitespace from typed or pasted text, copying characters only after the first whitespace
 * character is found.
 */
package com.microsoft.clarity.bm;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of account fields (phone number, email): whitespace typed or pasted is dropped.
 */
public class NoWhitespaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isWhitespace(ch)) {
                if (kept == null) {
                    // At the first whitespace, the characters before it are copied once, so input
                    // without whitespace allocates nothing.
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(ch);
            }
        }
        // Null keeps the input as typed; "a b" gives "ab".
        return kept == null ? null : kept.toString();
    }
}
