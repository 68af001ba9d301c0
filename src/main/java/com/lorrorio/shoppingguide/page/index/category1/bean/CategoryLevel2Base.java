/*
 * Groups all second-level categories under one first-level category, together with that parent's
 * id and name.
 */
package com.lorrorio.shoppingguide.page.index.category1.bean;

import com.lorrorio.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.io.Serializable;
import java.util.List;

/**
 * 一个一级分类下的全部二级分类
 */
public class CategoryLevel2Base implements Serializable {
    private String c_id, c_name;
    /**
     * This field is transient, so Java serialization of the bean keeps only the id and name; after
     * deserialization the list is null until it is set again.
     */
    private transient List<CategoryLevel2> categoryLevel2;

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
