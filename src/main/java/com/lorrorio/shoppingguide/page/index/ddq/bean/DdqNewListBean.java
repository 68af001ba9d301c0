/*
 * Models one entry of the round list held by DdqNewDataBean: a goods record with title, image,
 * price, coupon and sales fields, plus a nested list of ListBean records carrying nearly the same
 * fields. Every member is a plain field with a getter and setter, and no method reads or changes
 * another field, so keeping the outer record and its nested list consistent is left to whoever
 * fills them.
 */
package com.lorrorio.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewListBean {

    /**
     * id and goods_id are separate fields, and nothing here links or compares them.
     */
    private String id;
    private String title;
    private String image;
    /**
     * Price, coupon count, coupon value and sales count are stored as text, so any arithmetic or
     * sorting needs parsing by the caller, and a null or unparsable value must be handled there.
     */
    private String price;
    private String quan_num;
    /**
     * is_video, type, overdue and tag are ints that read as 0 until set, which looks the same as
     * an explicit 0; the String fields read as null instead.
     */
    private int is_video;
    private String new_words;
    private String quan_over;
    private String sell_num;
    private String coupon_value;
    private String huodong_type;
    private int type;
    private int overdue;
    private int tag;
    /**
     * No unit or epoch for start_time is fixed by this class; it reads 0 until set.
     */
    private long start_time;
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public void setQuan_num(String quan_num) {
        this.quan_num = quan_num;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getNew_words() {
        return new_words;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public String getQuan_over() {
        return quan_over;
    }

    public void setQuan_over(String quan_over) {
        this.quan_over = quan_over;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * The nested list is null until setList is called, so callers must check before iterating; a
     * missing list and an empty one are different states.
     */
    private List<ListBean> list;

    /**
     * The stored reference itself is returned, so changes made to the returned list change this
     * record.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean repeats the outer record's fields except type and the nested list, so it cannot
     * nest further entries. Being static, it holds no reference to an enclosing DdqNewListBean and
     * can be created on its own.
     */
    public static class ListBean {

        private String id;
        private String title;
        private String image;
        private String price;
        private String quan_num;
        private String new_words;
        private String quan_over;
        private String sell_num;
        private String coupon_value;
        private String huodong_type;
        /**
         * As in the outer class, the int and long fields default to 0 and the strings to null when
         * never set.
         */
        private int is_video;
        private int overdue;
        private int tag;
        private long start_time;
        private String goods_id;

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuan_num() {
            return quan_num;
        }

        public void setQuan_num(String quan_num) {
            this.quan_num = quan_num;
        }

        public String getNew_words() {
            return new_words;
        }

        public void setNew_words(String new_words) {
            this.new_words = new_words;
        }

        public String getQuan_over() {
            return quan_over;
        }

        public void setQuan_over(String quan_over) {
            this.quan_over = quan_over;
        }

        public String getSell_num() {
            return sell_num;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public int getOverdue() {
            return overdue;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }
    }
}
