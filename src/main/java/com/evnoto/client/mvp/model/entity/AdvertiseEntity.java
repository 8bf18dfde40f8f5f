/*
 * Models an advertising payload: a version string and a list of DataEntity entries, each carrying
 * text, link and image strings plus two int fields, isShow and type. Both classes are plain getter
 * and setter holders with no logic.
 */
package com.evnoto.client.mvp.model.entity;

import java.util.List;

public class AdvertiseEntity {

    private String            version;
    private List<DataEntity>  data;

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested, so it can be created without an enclosing AdvertiseEntity instance; its int
     * fields stay 0 until set.
     */
    public static class DataEntity {

        private String content;
        private String contentUrl;
        private String imageUrl;
        private int    isShow;
        private String title;
        private int    type;

        public String getContent() {
            return content;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsShow() {
            return isShow;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
