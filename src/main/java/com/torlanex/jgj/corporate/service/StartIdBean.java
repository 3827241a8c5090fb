/*
 * Request body for startRegisterId that carries only the push registration ID, set once in the
 * constructor.
 */
package com.torlanex.jgj.corporate.service;

public class StartIdBean {
    public StartIdBean(String register_id) {
        this.register_id = register_id;
    }

    private String register_id;
}
