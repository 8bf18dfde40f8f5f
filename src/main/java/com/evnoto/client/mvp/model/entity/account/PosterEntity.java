/*
 * Holds a URL and a checked flag, both required by the constructor. setChecked changes the
 * selection without touching the URL.
 */
package com.evnoto.client.mvp.model.entity.account;

public class PosterEntity {
    private String url;
    private boolean isChecked;

    public PosterEntity(String url, boolean isChecked) {
        this.url = url;
        this.isChecked = isChecked;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
