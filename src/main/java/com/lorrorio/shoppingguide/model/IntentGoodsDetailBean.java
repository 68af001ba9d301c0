/*
 * Serializable holder for a goods id and an integer origin code, so it can travel as a
 * serializable extra; both fields have plain getters and setters.
 */
package com.lorrorio.shoppingguide.model;

import java.io.Serializable;

/**
 * 打开商品时传递的数据
 */
public class IntentGoodsDetailBean implements Serializable {
    private String id;
    private int fromType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
