package com.microsoft.clarity.yl;

/**
 * Check of an edit layout's text: a(text) gives the error message to show, or an empty one when the
 * text is valid.
 */
public interface EditTextErrorValidator {

    String a(String text);
}
