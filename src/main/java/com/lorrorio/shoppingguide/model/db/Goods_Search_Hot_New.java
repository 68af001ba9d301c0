/*
 * Serializable hot-search word with a name, a description and three integer flags, filled through
 * setters. The category pager builds one with act 1 and the sub-category title as both name and
 * description, then hands it to the search screen as an extra. type has a setter but no getter
 * here.
 */
package com.lorrorio.shoppingguide.model.db;

import java.io.Serializable;

/**
 * 热搜词：assign 为 1 时显示在搜索框，act 为 1 时直接搜索
 */
public class Goods_Search_Hot_New implements Serializable {
    private String name;
    private String describe;
    private int type;
    private int assign;
    private int act;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
