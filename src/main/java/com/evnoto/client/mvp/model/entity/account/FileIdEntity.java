package com.evnoto.client.mvp.model.entity.account;

import lombok.Data;

/**
 * The id the server gave an uploaded file; later requests refer to the file by it.
 */
@Data
public class FileIdEntity {
    private String fileId;
}
