/*
 * Bean for one home-page module. It holds a title and a subtitle, each with text and two pairs of
 * start and end color strings, plus a count-down flag read as an int and the module's goods list.
 */
package com.lorrorio.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * 首页模块数据
 */
public class HomePageModulesDataBean {
    private TitleBean title;
    private SubtitleBean subtitle;
    private int show_count_down;
    private List<NormGoodsBean> goods_list;

    public TitleBean getTitle() {
        return title;
    }

    public SubtitleBean getSubtitle() {
        return subtitle;
    }

    public int getShow_count_down() {
        return show_count_down;
    }

    public List<NormGoodsBean> getGoods_list() {
        return goods_list;
    }

    public static class TitleBean {
        /**
         * Colors are kept as strings exactly as received; nothing in this class parses them.
         */
        private String text, color_start, color_end, bg_start, bg_end;

        public String getText() {
            return text;
        }

        public String getColor_start() {
            return color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public String getBg_start() {
            return bg_start;
        }

        public String getBg_end() {
            return bg_end;
        }
    }

    /**
     * Has the same fields as TitleBean and exists as a separate type for the subtitle field.
     */
    public static class SubtitleBean extends TitleBean {
    }

    /**
     * Adds nothing to the shared goods model; the adapters and presenters on the home page refer
     * to this nested type.
     */
    public static class NormGoodsBean extends com.lorrorio.shoppingguide.model.NormGoodsBean {
    }
}
