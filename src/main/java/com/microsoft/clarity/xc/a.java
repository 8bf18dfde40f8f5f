package com.microsoft.clarity.xc;

/**
 * Told the outcome of a request a Flutter bridge made on the page's behalf (e.g. whether the
 * permissions asked for are granted); a(...) gets the value.
 */
public interface a {

    void a(Object value);
}
