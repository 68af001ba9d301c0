/*
 * Mutable holder filled through setters. In the second-level pager, item_type and title decide how
 * a row is drawn, pic feeds banner images, and a type 1 row searches by its title.
 */
package com.lorrorio.shoppingguide.page.index.category.bean;

/**
 * 二级分类项：item_type 4 标题，2 横幅，1 子分类；jump_type 1 搜索 jump_value，2 打开半价页
 */
public class CategoryLevel2 {
    /**
     * parentPosition and c_id can be set but have no getters here.
     */
    private int parentPosition, item_type, jump_type;
    private String c_id, title, pic, jump_value;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
