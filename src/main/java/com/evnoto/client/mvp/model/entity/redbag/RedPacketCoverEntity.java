package com.evnoto.client.mvp.model.entity.redbag;

import lombok.Data;

/**
 * A red packet cover (poster) picture; checked marks the one the user picked.
 */
@Data
public class RedPacketCoverEntity {
    private String id;
    /**
     * Image path, turned into a full URL with Api.getImageUrl.
     */
    private String address;
    private boolean checked;
}
