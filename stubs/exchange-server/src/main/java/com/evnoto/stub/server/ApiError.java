package com.evnoto.stub.server;

/** An error answer of a route: the envelope carries this code and message. */
public final class ApiError extends Exception {

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
