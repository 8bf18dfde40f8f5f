package com.evnoto.client.mvp.model.entity.account;

import java.util.List;

import lombok.Data;

/**
 * The verification items (such as EMAIL, MOBILE, GOOGLE) the user has to pass for the current
 * security request.
 */
@Data
public class UserVerifyItemEntity {
    private List<String> verifyItems;
}
