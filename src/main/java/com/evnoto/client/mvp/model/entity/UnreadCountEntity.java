package com.evnoto.client.mvp.model.entity;

import lombok.Data;

/**
 * Number of station letters (in-app messages) the user has not read.
 */
@Data
public class UnreadCountEntity {
    private int count;
}
