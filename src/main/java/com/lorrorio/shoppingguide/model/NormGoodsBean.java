/*
 * Read-only goods record holding id, title, image, price, original price, coupon value and sales
 * as strings, plus an integer overdue flag. It has getters only and no constructor, so its fields
 * can be set only by reflection. Until then every string is null and overdue is 0.
 */
package com.lorrorio.shoppingguide.model;

import java.io.Serializable;

/**
 * 商品
 */
public class NormGoodsBean implements Serializable {
    private String id;
    private String title;
    private String image;
    private String price;
    private String original_price;
    private String coupon_value;
    private String sell_num;
    private int overdue;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public int getOverdue() {
        return overdue;
    }
}
