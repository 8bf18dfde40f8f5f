package com.microsoft.clarity.ok;

/**
 * The data of an API response that carries no data of its own (a submit or cancel call): only the
 * response code and message count.
 */
public class EmptyResponseData {
}
