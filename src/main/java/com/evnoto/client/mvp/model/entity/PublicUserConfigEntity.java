/*
 * Lombok @Data bean mapping String keys to AccountEntity values.
 */
package com.evnoto.client.mvp.model.entity;

import java.util.Map;

import lombok.Data;

@Data
public class PublicUserConfigEntity {

    private Map<String,AccountEntity> accountMap;

    @Override
    public String toString() {
        return "PublicUserConfigEntity{" +
                "accountMap=" + accountMap +
                '}';
    }
}
