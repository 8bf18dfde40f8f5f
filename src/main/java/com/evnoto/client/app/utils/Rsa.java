/*
 * Declares an empty class with no fields or methods.
 */
package com.evnoto.client.app.utils;

public class Rsa {
}
