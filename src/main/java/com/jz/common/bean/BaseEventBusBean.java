/*
 * An event object with a type string and an optional groupId, both readable and replaceable after
 * construction; the one-argument constructor leaves groupId null.
 */
package com.jz.common.bean;

/**
 * EventBus通用事件：type区分事件，groupId为事件相关的项目/企业id
 */
public class BaseEventBusBean {

    private String type;
    private String groupId;

    public BaseEventBusBean(String type) {
        this.type = type;
    }

    public BaseEventBusBean(String type, String groupId) {
        this.type = type;
        this.groupId = groupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
