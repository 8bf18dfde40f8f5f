package com.microsoft.clarity.jl;

/**
 * Listener of a WebSocket channel: gets each message pushed on the channel as its raw text.
 */
public interface d {

    void onMessage(String message);
}
