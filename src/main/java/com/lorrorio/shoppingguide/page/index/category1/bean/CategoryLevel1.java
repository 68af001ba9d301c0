/*
 * Bean for a first-level category, with a settable id and a readable, settable title.
 */
package com.lorrorio.shoppingguide.page.index.category1.bean;

/**
 * 一级分类
 */
public class CategoryLevel1 {
    private String c_id, title;

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
