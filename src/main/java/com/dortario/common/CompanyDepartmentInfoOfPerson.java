/*
 * Wraps one Company in a final reference; the Company stays mutable.
 */
package com.dortario.common;

public class CompanyDepartmentInfoOfPerson {

    public final Company company;

    public CompanyDepartmentInfoOfPerson(Company company) {
        this.company = company;
    }
}
