package com.dortario.common.resolve;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * What the chat connection pushes: the action it answers or announces and its data.
 */
public class WebSocketCommonJson implements Serializable {
    private static final long serialVersionUID = 1L;

    private String action;

    private JsonElement data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JsonElement getData() {
        return data;
    }
}
