/*
 * Serializable record for one in-app letter, holding its text, timing, label, link addresses and
 * read state. Read state lives in a string field, and isRead and markAsRead translate it to and
 * from a boolean through READ_TRUE. getContentAddress and getBackstageIdLong are the only derived
 * views; the other methods are plain accessors.
 */
package com.evnoto.client.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class StationLetterEntity implements Serializable {


    /**
     * Compared with equals on the constant, so a null or any other value in read counts as unread.
     */
    private static final String READ_TRUE = "1";

    /**
     * 消息id
     */
    private String id;
    private long publishTime;
    /**
     * 消息内容
     */
    private String content;
    private String contentTarget;
    /**
     * "1" 表示已读
     */
    private String read;

    private String message;

    /**
     * 标签名称
     */
    private String label;

    private String type;

    /**
     * 标签重要程度
     */
    private int important;

    private String contentAddress;

    private String domainContentAddress;

    private String linkedTitleApp;

    private String picture;

    private String backstageId;

    public long getBackstageIdLong() {
        // Returns 0 for a null or empty id and also when parsing fails: "42" gives 42, while "4x2"
        // throws NumberFormatException, which is caught, printed and turned into 0. Callers can't
        // tell a real 0 from a failed parse.
        if (!TextUtils.isEmpty(backstageId)) {
            try {
                return Long.parseLong(backstageId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String getContentAddress() {

        // domainContentAddress wins whenever it holds text; only a null or empty value falls back
        // to contentAddress, which may itself be null.
        if (!TextUtils.isEmpty(domainContentAddress)) {
            return domainContentAddress;
        }

        return contentAddress;
    }

    public String getBackstageId() {
        return backstageId;
    }


    public String getContent() {
        return content;
    }


    public String getContentTarget() {
        return contentTarget;
    }


    public String getId() {
        return id;
    }


    public int getImportant() {
        return important;
    }


    public String getLabel() {
        return label;
    }


    public String getLinkedTitleApp() {
        return linkedTitleApp;
    }


    public String getMessage() {
        return message;
    }


    public String getPicture() {
        return picture;
    }


    public long getPublishTime() {
        return publishTime;
    }


    public String getRead() {
        return read;
    }


    public String getType() {
        return type;
    }

    public boolean isRead() {
        return READ_TRUE.equals(read);
    }

    /**
     * Stores the same string isRead checks for, so isRead returns true afterwards and getRead
     * returns "1".
     */
    public void markAsRead() {
        this.read = READ_TRUE;
    }

    public void setBackstageId(String backstageId) {
        this.backstageId = backstageId;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setContentAddress(String contentAddress) {
        this.contentAddress = contentAddress;
    }


    public void setContentTarget(String contentTarget) {
        this.contentTarget = contentTarget;
    }


    public void setId(String id) {
        this.id = id;
    }


    public void setImportant(int important) {
        this.important = important;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    public void setLinkedTitleApp(String linkedTitleApp) {
        this.linkedTitleApp = linkedTitleApp;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setPicture(String picture) {
        this.picture = picture;
    }


    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }


    public void setRead(String read) {
        this.read = read;
    }


    public void setType(String type) {
        this.type = type;
    }

}
