/*
 * A transfer method option holding a code, a title and a checked flag. It implements r:
 * getDisplayField returns the title, and getFormatText takes its text from
 * DisplayItemFormatter.a(this).
 */
package com.evnoto.client.mvp.model.entity.lever;

import com.microsoft.clarity.ul.DisplayItemFormatter;
import com.microsoft.clarity.ul.r;

public class LeverTransferMethodEntity implements r {
    private String method;
    private String title;
    private boolean isCheck;

    /**
     * All three fields are set at creation. Afterward only the checked flag is normally changed,
     * through setCheck.
     */
    public LeverTransferMethodEntity(String method, String title, boolean isCheck) {
        this.method = method;
        this.title = title;
        this.isCheck = isCheck;
    }

    @Override
    public String getDisplayField() {
        return title;
    }

    @Override
    public String getFormatText() {
        return DisplayItemFormatter.a(this);
    }


    public String getMethod() {
        return method;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
