package com.evnoto.stub.server;

/** One route of the server replacement: the data of its answer, worked out from the request. */
@FunctionalInterface
public interface Route {
    Object answer(Call call) throws ApiError;
}
