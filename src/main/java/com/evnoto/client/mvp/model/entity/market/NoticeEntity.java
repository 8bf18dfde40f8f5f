/*
 * Wraps a response code and a nested Data block, and getMsg unwraps the ComplexItemEntity list
 * from that block. getMsg returns null when the Data block is missing, and otherwise passes on
 * whatever list Data holds, which may itself be null.
 */
package com.evnoto.client.mvp.model.entity.market;

import java.util.List;

public class NoticeEntity {

    private int code;
    private Data data;

    public List<ComplexItemEntity> getMsg(){
        if (data != null) {
            return data.getData();
        }
        return null;
    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Takes the Data wrapper rather than a list, even though getMsg returns the list inside it.
     */
    public void setMsg(Data msg) {
        this.data = msg;
    }

    /**
     * Has a private constructor and no setters, so its list and moreUrl are normally filled by
     * reflection, such as JSON deserialization.
     */
    public static class Data{

        private List<ComplexItemEntity> data;
        private String moreUrl;

        private Data() {}

        public List<ComplexItemEntity> getData() {
            return data;
        }

        public String getMoreUrl() {
            return moreUrl;
        }
    }
}
