/*
 * Serializable holder that wraps one NoteBook under note_detail, reachable both as a public field
 * and through its getter and setter.
 */
package com.torlanex.library.notebook.bean;

import java.io.Serializable;

/**
 * 笔记详情
 *
 */
public class NoteBookDetail implements Serializable {

    /**
     * note_detail 笔记详情
     */

    public NoteBook note_detail;

    public NoteBook getNote_detail() {
        return note_detail;
    }

    public void setNote_detail(NoteBook note_detail) {
        this.note_detail = note_detail;
    }
}
