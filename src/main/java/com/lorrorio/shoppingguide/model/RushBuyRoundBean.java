/*
 * Read-only round entry of four strings with getters only. Its fields can be filled only by
 * reflection, and all of them stay null until then.
 */
package com.lorrorio.shoppingguide.model;

import java.io.Serializable;

/**
 * 场次（疯抢、半价、9块9 的分页）：source 是取商品的接口前缀
 */
public class RushBuyRoundBean implements Serializable {
    private String round;
    private String title;
    private String status;
    private String source;

    public String getRound() {
        return round;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }
}
