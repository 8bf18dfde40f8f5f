/*
 * Declares a checked Throwable subtype that adds no fields or methods.
 */
package com.jallelor.sdk.break_sensing;

public class SensorBufferException extends Throwable {
}
