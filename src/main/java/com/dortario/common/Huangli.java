/*
 * Plain holder for one day's almanac entry, with eight String fields, each with a getter and
 * setter and no parsing or validation. The sample in the Javadoc shows yi and ji as
 * period-separated lists stored whole in a single string, and solarDate as year-month-day text.
 */
package com.dortario.common;

public class Huangli {

    /**
     * yi : 祭祀.祈福.拆卸.开市.纳财.入宅.会亲.求嗣.安抚.出货财.立券
     * ji : 伐木.破土.乘船.装水败.余事勿取
     * xishen : 正南
     * caishen : 东南
     * fushen : 正北
     * jieqi : 雨水
     * solarDate : 2019-02-20
     * jishi : 木雁子时临大吉，雷墩寅日逢时发。乙卯闰丙辰受乘田远，巳吉贵，马归时，酉午下空房应知否。
     */


    private String yi;
    /**
     * Like yi, a single string; splitting it into items is left to the reader.
     */
    private String ji;
    private String xishen;
    private String caishen;
    private String fushen;
    private String jieqi;
    /**
     * Kept as text and never converted to a date type here, so any ordering or comparison of it is
     * string-based.
     */
    private String solarDate;
    /**
     * Free-form text, stored unchanged.
     */
    private String jishi;

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public String getXishen() {
        return xishen;
    }

    public void setXishen(String xishen) {
        this.xishen = xishen;
    }

    public String getCaishen() {
        return caishen;
    }

    public void setCaishen(String caishen) {
        this.caishen = caishen;
    }

    public String getFushen() {
        return fushen;
    }

    public void setFushen(String fushen) {
        this.fushen = fushen;
    }

    public String getJieqi() {
        return jieqi;
    }

    public void setJieqi(String jieqi) {
        this.jieqi = jieqi;
    }

    public String getSolarDate() {
        return solarDate;
    }

    public void setSolarDate(String solarDate) {
        this.solarDate = solarDate;
    }

    public String getJishi() {
        return jishi;
    }

    public void setJishi(String jishi) {
        this.jishi = jishi;
    }
}
