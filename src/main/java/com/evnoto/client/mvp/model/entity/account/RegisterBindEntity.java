/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.evnoto.client.mvp.model.entity.account;

public class RegisterBindEntity {
}
