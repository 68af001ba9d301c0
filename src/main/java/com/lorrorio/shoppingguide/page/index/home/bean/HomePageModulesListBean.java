/*
 * Groups one home-page module: its name and type strings, its display settings as a
 * HomePageModulesInfoBean, and its items as a list of HomePageModulesDataBean, exposed through
 * plain getters and setters.
 */
package com.lorrorio.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * 描述：首页模块列表
 */


public class HomePageModulesListBean {

    /**
     * No field has an initializer, so each getter returns null until its setter runs; callers must
     * check module_data and module_info before use.
     */
    private List<HomePageModulesDataBean> module_data;
    private HomePageModulesInfoBean       module_info;
    private String                        module_name;
    private String                        module_type;


    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }

    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
