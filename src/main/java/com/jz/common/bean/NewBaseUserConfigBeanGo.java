/*
 * Models a configuration JSON object that Gson maps onto fields by name: int flags at the top
 * level plus two nested blocks, one holding invite details and one holding counters. No method
 * does more than read or write its own field, and nothing ties one field to another. Absent int
 * keys stay 0, and absent Strings and nested blocks stay null, so callers must null-check
 * invite_user_config and red_dots before reading inside them.
 */
package com.jz.common.bean;

public class NewBaseUserConfigBeanGo {

    private InviteUserConfigDTO invite_user_config;
    private RedDotsDTO red_dots;
    //是否认证
    private int verified;
    //示例工程
    private int example_project;
    /**
     * photo_local and photo_watermark are separate int flags with no link between them in code.
     */
    private int photo_local;
    private int photo_watermark;
    //活动开关
    private int activity_show;
    //合作开关
    private int cooperate_show;
    //拼图活动开关
    private int index_puzzle_activity;

    public int getIndex_puzzle_activity() {
        return index_puzzle_activity;
    }

    public void setIndex_puzzle_activity(int index_puzzle_activity) {
        this.index_puzzle_activity = index_puzzle_activity;
    }

    public int getPhoto_watermark() {
        return photo_watermark;
    }

    public void setPhoto_watermark(int photo_watermark) {
        this.photo_watermark = photo_watermark;
    }

    public int getExample_project() {
        return example_project;
    }

    public void setExample_project(int example_project) {
        this.example_project = example_project;
    }

    public int getPhoto_local() {
        return photo_local;
    }

    public void setPhoto_local(int photo_local) {
        this.photo_local = photo_local;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public InviteUserConfigDTO getInvite_user_config() {
        return invite_user_config;
    }

    public void setInvite_user_config(InviteUserConfigDTO invite_user_config) {
        this.invite_user_config = invite_user_config;
    }

    public RedDotsDTO getRed_dots() {
        return red_dots;
    }

    public void setRed_dots(RedDotsDTO red_dots) {
        this.red_dots = red_dots;
    }

    public int getActivity_show() {
        return activity_show;
    }

    public void setActivity_show(int activity_show) {
        this.activity_show = activity_show;
    }

    public int getCooperate_show() {
        return cooperate_show;
    }

    public void setCooperate_show(int cooperate_show) {
        this.cooperate_show = cooperate_show;
    }

    /**
     * Invite details: counts are ints and text values are Strings; app_id and path are plain
     * Strings with no link in code to url.
     */
    public static class InviteUserConfigDTO {

        private int invite_give_beans_num;
        /**
         * A String while invite_give_beans_num is an int, so this value is kept as text, and any
         * arithmetic needs it parsed first.
         */
        private String reg_get_beans;
        private int invite_num;
        private int invite_integral;
        private String invite_code;
        private String url;
        private String title;
        private String content;
        private String img_url;

        private String app_id;
        private String path;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getInvite_integral() {
            return invite_integral;
        }

        public void setInvite_integral(int invite_integral) {
            this.invite_integral = invite_integral;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getInvite_give_beans_num() {
            return invite_give_beans_num;
        }

        public void setInvite_give_beans_num(int invite_give_beans_num) {
            this.invite_give_beans_num = invite_give_beans_num;
        }

        public String getReg_get_beans() {
            return reg_get_beans;
        }

        public void setReg_get_beans(String reg_get_beans) {
            this.reg_get_beans = reg_get_beans;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Two int counters; each is 0 when its key is missing, and the whole block is null when
     * red_dots is absent.
     */
    public static class RedDotsDTO {

        private int feedback_num;
        private int pending_order_num;

        public int getFeedback_num() {
            return feedback_num;
        }

        public void setFeedback_num(int feedback_num) {
            this.feedback_num = feedback_num;
        }

        public int getPending_order_num() {
            return pending_order_num;
        }

        public void setPending_order_num(int pending_order_num) {
            this.pending_order_num = pending_order_num;
        }
    }

}
