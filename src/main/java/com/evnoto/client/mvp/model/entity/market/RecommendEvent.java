package com.evnoto.client.mvp.model.entity.market;

import lombok.Data;

/**
 * A recommended (hot) event of the search page.
 */
@Data
public class RecommendEvent {
    private String title;
    private String subtitle;
    /**
     * JSON array of image paths, e.g. ["a.png"]; the first one is the event's icon.
     */
    private String contentImages;
}
