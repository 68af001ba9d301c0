/*
 * Holds the display settings of one home-page module as plain fields with getters and setters and
 * no other logic. Text fields start as empty strings and numeric fields start at zero, so a
 * freshly built object reads as an untitled module with no spacing and no size. Each setter stores
 * its argument unchanged, with no range check, and each getter returns whatever was last stored.
 */
package com.lorrorio.shoppingguide.page.index.home.bean;

/**
 * 描述：title                 模块名称
 * subtitle              模块副标题
 * title_visible         模块标题是否显示
 * bg_color              模块背景颜色
 * bg_image              图片地址
 * margin_top            上边距
 * margin_bottom         下边距
 * margin_left           左边距
 * margin_right          右边距
 * padding_left          边内距左距
 * padding_right         边内距右距
 * padding_top           边内距上距
 * padding_bottom        边内距下距
 * width_unit            宽度类型
 * module_width          模块宽度
 * module_height         模块高度
 * row_quantity          行列数
 * logo                  模块logo
 */


public class HomePageModulesInfoBean {

    /**
     * The String fields start as empty strings rather than null, so methods such as length() or
     * equals() can be called on a fresh object's values; a setter given null replaces that default
     * with null.
     */
    private String title = "";
    private String subtitle = "";
    /**
     * title_visible is an int, not a boolean; nothing in this class gives meaning to its values,
     * and any int passes through unchanged.
     */
    private int title_visible = 0;
    private String bg_color = "";
    private String bg_image = "";
    /**
     * Margins and paddings are plain ints with no sign or range check, so negative values are
     * stored as given.
     */
    private int margin_top = 0;
    private int margin_bottom = 0;
    private int margin_left = 0;
    private int margin_right = 0;
    private int padding_left = 0;
    private int padding_right = 0;
    private int padding_top = 0;
    private int padding_bottom = 0;
    /**
     * width_unit is kept separate from module_width; this class never combines them, so how a
     * width is read from the pair is left to the code that uses the bean.
     */
    private int width_unit = 0;
    private int module_width = 0;
    private int module_height = 0;
    private int row_quantity = 0;
    private String logo = "";
    /**
     * after_close, btn_interval and close_btn have no initializer, but as int fields they still
     * start at 0, like the fields above.
     */
    private int    after_close;
    private int    btn_interval;
    // 关闭按钮显示样式
    private int    close_btn;


    /**
     * Accessors follow the alphabetical order of field names, with getters first and then setters,
     * not the order the fields are declared.
     */
    public int getAfter_close() {
        return after_close;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    /**
     * Like every setter here, it stores the reference as given; passing null replaces the
     * empty-string default with null.
     */
    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
