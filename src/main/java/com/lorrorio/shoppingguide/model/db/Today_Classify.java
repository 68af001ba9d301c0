/*
 * Immutable pair of an integer category id and a display name, set once by the constructor and
 * read through getters.
 */
package com.lorrorio.shoppingguide.model.db;

/**
 * 首页分类
 */
public class Today_Classify {
    private int cid;
    private String name;

    public Today_Classify(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
