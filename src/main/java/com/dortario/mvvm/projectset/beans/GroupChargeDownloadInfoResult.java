/*
 * Groups a GroupChargeDownloadInfo, an int flag and a nested holder of consume counts into one
 * result. All three are plain fields with accessors and no logic.
 */
package com.dortario.mvvm.projectset.beans;

public class GroupChargeDownloadInfoResult{

    private GroupChargeDownloadInfo group_charge_download_info;
    /**
     * is_show_top_font is an int, not a boolean, and reads 0 when never set; the class places no
     * range on it.
     */
    private int is_show_top_font;

    private GroupDownloadConsumeInfo group_download_consume_info;

    public GroupChargeDownloadInfo getGroup_charge_download_info() {
        return group_charge_download_info;
    }

    public void setGroup_charge_download_info(GroupChargeDownloadInfo group_charge_download_info) {
        this.group_charge_download_info = group_charge_download_info;
    }

    public int getIs_show_top_font() {
        return is_show_top_font;
    }

    public void setIs_show_top_font(int is_show_top_font) {
        this.is_show_top_font = is_show_top_font;
    }

    public GroupDownloadConsumeInfo getGroup_download_consume_info() {
        return group_download_consume_info;
    }

    public void setGroup_download_consume_info(GroupDownloadConsumeInfo group_download_consume_info) {
        this.group_download_consume_info = group_download_consume_info;
    }

    /**
     * Being a static nested class, it can be built without an outer instance. Its two int counts
     * are set separately and neither is computed from the other, so the class does not keep their
     * sum equal to any total.
     */
    public static class GroupDownloadConsumeInfo {
        private int download_consume_num;
        private int surplus_num;

        public int getDownload_consume_num() {
            return download_consume_num;
        }

        public void setDownload_consume_num(int download_consume_num) {
            this.download_consume_num = download_consume_num;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(int surplus_num) {
            this.surplus_num = surplus_num;
        }
    }
}
