/*
 * Response model holding a status plus a list of top-level categories. Each category carries a
 * banner, jump fields and a nested list of sub-classes with name, icon and jump fields. There are
 * no setters, so values are filled only reflectively. ApiService.getCategoryPro returns it as its
 * typed result.
 */
package com.lorrorio.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * r=home/agg-class 的返回
 */
public class ResponseCategoryPro {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so it can be instantiated without an outer instance.
     */
    public static class DataBean {
        private String cid, name, banner, jump_value;
        private int jump_type;
        private List<SubClassBean> sub_class;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        /**
         * Leaf entry with the same jump_type and jump_value pair as its parent, but an icon
         * instead of a banner.
         */
        public static class SubClassBean {
            private String name, icon, jump_value;
            private int jump_type;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
