/*
 * Declares an empty class in this package, with no fields, constructors or methods of its own.
 */
package com.evnoto.client.app.utils.contract;

public class SerializableUtils {
}
