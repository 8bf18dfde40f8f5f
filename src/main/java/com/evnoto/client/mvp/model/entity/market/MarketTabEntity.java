/*
 * A mutable model of one market tab, with an id, a display name, buriedName and a hot flag. The
 * no-argument constructor leaves every field null or false; the two-argument constructor sets only
 * id and name.
 */
package com.evnoto.client.mvp.model.entity.market;

/**
 * MarketTabEntity
 *
 */
public class MarketTabEntity {

    private String id;
    private String name;
    private String buriedName;
    private boolean isHot;

    public MarketTabEntity() {
    }

    public MarketTabEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getBuriedName() {
        return buriedName;
    }

    public void setBuriedName(String buriedName) {
        this.buriedName = buriedName;
    }

    public boolean isHot() {
        return isHot;
    }

    /**
     * Writes the isHot field that isHot() reads; the default is false.
     */
    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
