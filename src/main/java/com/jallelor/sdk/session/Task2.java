package com.jallelor.sdk.session;

/**
 * A task the session hands to its host, carried by a terminal task event.
 */
public interface Task2 {
}
