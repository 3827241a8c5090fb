/*
 * Bundles a single example_group Company with two Company lists, company_list and
 * not_company_groups, through plain accessors that store and return the lists by reference, so
 * edits show through on both sides; all three stay null until set.
 */
package com.dortario.common;

import java.util.List;

public class CompanyList {
    private Company example_group;
    private List<Company> company_list;
    private List<Company> not_company_groups;

    public Company getExample_group() {
        return example_group;
    }

    public void setExample_group(Company example_group) {
        this.example_group = example_group;
    }

    public List<Company> getCompany_list() {
        return company_list;
    }

    public void setCompany_list(List<Company> company_list) {
        this.company_list = company_list;
    }

    public List<Company> getNot_company_groups() {
        return not_company_groups;
    }

    public void setNot_company_groups(List<Company> not_company_groups) {
        this.not_company_groups = not_company_groups;
    }
}
