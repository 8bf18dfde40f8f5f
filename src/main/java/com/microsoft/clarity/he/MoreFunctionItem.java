package com.microsoft.clarity.he;

import com.evnoto.client.app.database.entity.HomeFeature;

/**
 * A cell of the "more functions" grid: type 0 is a group title (d()), type 1 a feature (b()) with
 * its numeric id (c()). a() tells whether the feature can still be added to the home page; it is
 * true until f(false) marks it as already there.
 */
public class MoreFunctionItem {

    private final int type;
    private String title;
    private int id;
    private boolean addable = true;
    private HomeFeature feature;

    public MoreFunctionItem(int type) {
        this.type = type;
    }

    public boolean a() {
        return addable;
    }

    public HomeFeature b() {
        return feature;
    }

    public int c() {
        return id;
    }

    public String d() {
        return title;
    }

    public int e() {
        return type;
    }

    public void f(boolean addable) {
        this.addable = addable;
    }

    public void g(HomeFeature feature) {
        this.feature = feature;
    }

    public void h(int id) {
        this.id = id;
    }

    public void i(String title) {
        this.title = title;
    }
}
