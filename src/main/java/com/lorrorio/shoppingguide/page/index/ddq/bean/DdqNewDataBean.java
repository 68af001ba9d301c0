/*
 * Holds one decoded round-list response: the current round label, an is_started flag, the round's
 * entries as DdqNewListBean records, and a banner list of unspecified element type. Only getters
 * and setters; nothing is validated.
 */
package com.lorrorio.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewDataBean {

    private String current_round;
    /**
     * is_started is an int, not a boolean, and reads 0 until set.
     */
    private int is_started;

    public int getIs_started() {
        return is_started;
    }

    public void setIs_started(int is_started) {
        this.is_started = is_started;
    }

    private List<DdqNewListBean> list;
    private List<?> banner;

    public String getCurrent_round() {
        return current_round;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }

    public List<?> getBanner() {
        return banner;
    }

    public void setBanner(List<?> banner) {
        this.banner = banner;
    }
}
