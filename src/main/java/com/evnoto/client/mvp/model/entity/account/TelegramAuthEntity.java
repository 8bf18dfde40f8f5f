/*
 * Serializable holder for a Telegram login's user and authentication fields, all strings; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.evnoto.client.mvp.model.entity.account;

import java.io.Serializable;

import lombok.Data;

@Data
public class TelegramAuthEntity implements Serializable
{
    private String userId;
    private String firstName;
    private String lastName;
    private String username;
    private String photoUrl;
    private String authDate;
    private String hash;
}
