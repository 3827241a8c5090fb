/*
 * Carries changes to a chat's settings as a LiveEvent for LiveEventBus: the group id, class type,
 * logo, sticky and do-not-disturb flags, a message type and a groupIds string, all kept as
 * strings. One constructor sets only groupIds and the other sets nothing.
 */
package com.dortario.common;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class MessageChatChange  implements LiveEvent {
    private String group_id;
    private String class_type;

    private String logo;

    private String is_sticked;

    private String is_no_disturbed;
    private    String groupIds;

    public MessageChatChange(String groupIds) {
        this.groupIds = groupIds;
    }


    public MessageChatChange() {
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIs_sticked() {
        return is_sticked;
    }

    public void setIs_sticked(String is_sticked) {
        this.is_sticked = is_sticked;
    }

    public String getIs_no_disturbed() {
        return is_no_disturbed;
    }

    public void setIs_no_disturbed(String is_no_disturbed) {
        this.is_no_disturbed = is_no_disturbed;
    }

    /**
     * Returns an empty string instead of null, so callers can use the result without a null check.
     * There is no setter, so groupIds is fixed once the object is built.
     */
    public String getGroupIds() {
        return groupIds==null?"":groupIds;
    }

    /**
     * msg_type is declared at the end of the class; Java lets methods refer to fields declared
     * after them.
     */
    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    private String msg_type;
}
