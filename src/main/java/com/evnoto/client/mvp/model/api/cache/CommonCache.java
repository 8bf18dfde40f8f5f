/*
 * Empty interface that declares no methods, constants or nested types.
 */
package com.evnoto.client.mvp.model.api.cache;

public interface CommonCache {

}
