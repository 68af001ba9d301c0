/*
 * Pairs a list of NormGoodsBean goods with a long saving value; list is null and saving is 0 until
 * their setters are called.
 */
package com.lorrorio.shoppingguide.page.index.home.bean;

import com.lorrorio.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {
    private List<NormGoodsBean> list;
    private long                saving;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public long getSaving() {
        return saving;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
