/*
 * Describes one banner or ad slot: its image, where a tap leads, display sizes, an optional title
 * image and button, tracking keys and attached extra items. link_type and link_key decide how the
 * target in the string fields is read, while can_jump and ad_class decide whether a tap navigates
 * at all. Neither this class nor its nested BannerStatisticInfo and BannerExpandInfo types is
 * Serializable, and none of them parses anything. content stays raw JSON text, and every code
 * stays a string or int as received.
 */
package com.dortario.common;

import java.util.List;

public class BannerDetail {
    /**
     * Codes are strings, so compare them with equals against "1" or "5", not with ==.
     */
    private String link_type;   //1为H5网页，5为原生页面
    private String img_path;    //广告图片
    private String link_key;    //1代表url,5代表原生页面
    private String link_api;
    private String aid;          //跳转链接
    private String pid;         //当link_type为1时为web地址，link_type为5时为路由key
    /**
     * Kept as unparsed JSON text; the reader must parse it and handle null when it was never set.
     */
    private String content;      //当link_type为5时路由参数 {"key":"value","key1":"value1"}
    private int activity_type;   //是否是活动 1代表是活动
    /**
     * The setter keeps the caller's array itself, so later edits to that array change this banner
     * too; null when absent.
     */
    private float[] ad_size;       //长宽比
    /**
     * Unset reads 0, the no-jump value.
     */
    private int can_jump;    //是否跳转 0不跳转，弹框（ad_class==3时暂时不提供跳转），1跳转
    private String ad_class;
    /**
     * Null until set, so check it before reading the keys.
     */
    private BannerStatisticInfo statistic_info;//统计信息
    /**
     * Null until set, not an empty list; entries may nest further BannerExpandInfo objects.
     */
    private List<BannerExpandInfo> attach_img_path; //扩展内容(如活动时间之类的)
    private String button_text;  //按钮文字
    private String title_path;   //标题图
    private float[] title_path_size;
    private String ad_content_type;  //内容类型，1需要会员 2按钮样式
    private int is_show_partner; //首页合作商入口是否显示（1-0），默认0

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLink_api() {
        return link_api;
    }

    public void setLink_api(String link_api) {
        this.link_api = link_api;
    }

    public String getLink_key() {
        return link_key;
    }

    public void setLink_key(String link_key) {
        this.link_key = link_key;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public float[] getAd_size() {
        return ad_size;
    }

    public void setAd_size(float[] ad_size) {
        this.ad_size = ad_size;
    }

    public int getCan_jump() {
        return can_jump;
    }

    public void setCan_jump(int can_jump) {
        this.can_jump = can_jump;
    }

    public String getAd_class() {
        return ad_class;
    }

    public void setAd_class(String ad_class) {
        this.ad_class = ad_class;
    }

    public BannerStatisticInfo getStatistic_info() {
        return statistic_info;
    }

    public void setStatistic_info(BannerStatisticInfo statistic_info) {
        this.statistic_info = statistic_info;
    }

    public List<BannerExpandInfo> getAttach_img_path() {
        return attach_img_path;
    }

    public void setAttach_img_path(List<BannerExpandInfo> attach_img_path) {
        this.attach_img_path = attach_img_path;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getAd_content_type() {
        return ad_content_type;
    }

    public void setAd_content_type(String ad_content_type) {
        this.ad_content_type = ad_content_type;
    }

    public String getTitle_path() {
        return title_path;
    }

    public void setTitle_path(String title_path) {
        this.title_path = title_path;
    }

    public float[] getTitle_path_size() {
        return title_path_size;
    }

    public void setTitle_path_size(float[] title_path_size) {
        this.title_path_size = title_path_size;
    }

    public int getIs_show_partner() {
        return is_show_partner;
    }

    public void setIs_show_partner(int is_show_partner) {
        this.is_show_partner = is_show_partner;
    }
}
