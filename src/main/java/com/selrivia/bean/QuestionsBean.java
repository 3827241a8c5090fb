/*
 * Holds one answer option's symbol and text for TestDetailAdapter rows; both fields start as empty
 * strings, so an option never set shows blank text rather than null.
 */
package com.selrivia.bean;

import java.io.Serializable;

public class QuestionsBean implements Serializable {

    private String option_symbol = "";
    private String option_content = "";


    public String getOption_symbol() {
        return option_symbol;
    }

    public void setOption_symbol(String option_symbol) {
        this.option_symbol = option_symbol;
    }

    public String getOption_content() {
        return option_content;
    }

    public void setOption_content(String option_content) {
        this.option_content = option_content;
    }
}
