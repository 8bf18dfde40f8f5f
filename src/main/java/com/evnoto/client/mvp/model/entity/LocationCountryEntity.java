/*
 * Mutable bean holding a location lookup result: an IP, a country code, a limitReg string, and
 * three text/code pairs for a pop-up, a need-choose pop-up and a floating prompt. Every field is
 * set and read only through its plain getter and setter, with no checks or derived values.
 */
package com.evnoto.client.mvp.model.entity;

public class LocationCountryEntity {

    private String ip;
    private String countryCode;
    private String limitReg;
    private String popUpText;
    /**
     * A primitive int, so it reads 0 until set, unlike the two Integer codes below.
     */
    private int popUpCode;
    private String needChoosePopUpText;
    /**
     * Integer, so this and floatingCode stay null until set; assigning the getter's result to an
     * int when unset throws NullPointerException on unboxing.
     */
    private Integer  needChoosePopUpCode;
    private String floatingPrompt;
    private Integer floatingCode;

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getFloatingCode() {
        return floatingCode;
    }

    public String getFloatingPrompt() {
        return floatingPrompt;
    }

    public String getIp() {
        return ip;
    }

    public String getLimitReg() {
        return limitReg;
    }

    public Integer getNeedChoosePopUpCode() {
        return needChoosePopUpCode;
    }

    public String getNeedChoosePopUpText() {
        return needChoosePopUpText;
    }

    public int getPopUpCode() {
        return popUpCode;
    }

    public String getPopUpText() {
        return popUpText;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFloatingCode(Integer floatingCode) {
        this.floatingCode = floatingCode;
    }

    public void setFloatingPrompt(String floatingPrompt) {
        this.floatingPrompt = floatingPrompt;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLimitReg(String limitReg) {
        this.limitReg = limitReg;
    }

    public void setNeedChoosePopUpCode(Integer needChoosePopUpCode) {
        this.needChoosePopUpCode = needChoosePopUpCode;
    }

    public void setNeedChoosePopUpText(String needChoosePopUpText) {
        this.needChoosePopUpText = needChoosePopUpText;
    }

    public void setPopUpCode(int popUpCode) {
        this.popUpCode = popUpCode;
    }

    public void setPopUpText(String popUpText) {
        this.popUpText = popUpText;
    }
}
