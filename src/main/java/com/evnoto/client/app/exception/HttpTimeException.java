package com.evnoto.client.app.exception;

/**
 * An error the server reported in the body of an HTTP response (its code and message), as
 * opposed to a transport failure. The message is the server's own message.
 */
public class HttpTimeException extends RuntimeException {

    private final int code;

    public HttpTimeException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
