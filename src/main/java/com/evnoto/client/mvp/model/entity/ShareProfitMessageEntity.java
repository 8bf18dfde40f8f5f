/*
 * Plain holder for share-profit message settings: a lower and an upper numeric limit plus lists of
 * background, image and message strings, with messagesEn kept beside messages. It has no logic;
 * each getter returns the stored reference and each setter replaces it.
 */
package com.evnoto.client.mvp.model.entity;

import java.util.List;

public class ShareProfitMessageEntity {

    /**
     * The two limits are stored without any check between them; nothing here enforces that
     * downLimit is at most upLimit.
     */
    private double downLimit;
    private double upLimit;
    private List<String> background;
    private List<String> images;
    private List<String> messages;
    private List<String> messagesEn;

    public List<String> getBackground() {
        return background;
    }

    public double getDownLimit() {
        return downLimit;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<String> getMessagesEn() {
        return messagesEn;
    }

    public double getUpLimit() {
        return upLimit;
    }

    public void setBackground(List<String> background) {
        this.background = background;
    }

    public void setDownLimit(double downLimit) {
        this.downLimit = downLimit;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setMessagesEn(List<String> messagesEn) {
        this.messagesEn = messagesEn;
    }

    public void setUpLimit(double upLimit) {
        this.upLimit = upLimit;
    }
}
