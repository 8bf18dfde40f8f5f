/*
 * Holds one filter option: a text, a checked flag that starts false, and either an int state or a
 * string leverState, depending on which constructor is used. It implements r. getDisplayField
 * returns the text, and getFormatText hands this item to DisplayItemFormatter.a.
 */
package com.evnoto.client.mvp.model.account;

import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

public class FilterItemEntity implements r {
    private String content;
    private int state;
    private String leverState;
    private boolean isCheck = false;


    /**
     * With this constructor, leverState stays null.
     */
    public FilterItemEntity(int state, String content) {
        this.state = state;
        this.content = content;
    }

    /**
     * With this constructor, state stays 0, the int default, so a state of 0 cannot by itself tell
     * the two constructors apart.
     */
    public FilterItemEntity(String leverState,  String content) {
        this.leverState = leverState;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLeverState() {
        return leverState;
    }

    public void setLeverState(String leverState) {
        this.leverState = leverState;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public String getDisplayField() {
        return this.content;
    }

    @Override
    public String getFormatText() {
        return DisplayItemFormatter.a(this);
    }
}
