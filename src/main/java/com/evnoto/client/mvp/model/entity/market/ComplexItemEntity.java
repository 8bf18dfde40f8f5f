package com.evnoto.client.mvp.model.entity.market;

import java.io.Serializable;

import lombok.Data;

/**
 * One announcement (help-center article) of the notice list. The field names follow the article
 * JSON; the list travels between screens as a Serializable extra.
 */
@Data
public class ComplexItemEntity implements Serializable {
    private String title;
    private String html_url;
    private String created_at;
}
