/*
 * Holds a response code and an existence flag, with Lombok-generated getters and setters only.
 */
package com.evnoto.client.mvp.model.entity.contract;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConctractAccountExist {
    private int code;
    private boolean exist;
}
