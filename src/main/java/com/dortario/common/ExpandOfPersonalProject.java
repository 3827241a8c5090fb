/*
 * Pairs one fixed Company reference with a mutable, public expand flag.
 */
package com.dortario.common;

public class ExpandOfPersonalProject {

    /**
     * 展开状态默认折叠
     */
    public boolean expand = false;

    public final Company mCompany;

    public ExpandOfPersonalProject(Company company) {
        this.mCompany = company;
    }

}
