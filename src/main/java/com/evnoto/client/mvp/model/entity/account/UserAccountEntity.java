/*
 * Account entry used as a multi-type list item: getItemType returns the public type field, for
 * which TYPE_MOBILE (1) and TYPE_MAIL (2) are defined. Lombok adds accessors and a constructor
 * taking type, name and namePlainText in that order.
 */
package com.evnoto.client.mvp.model.entity.account;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class UserAccountEntity implements Serializable, MultiItemEntity
{
    public int type;
    private String name;
    private String namePlainText;

    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_MAIL = 2;

    @Override
    public int getItemType()
    {
        return type;
    }
}
