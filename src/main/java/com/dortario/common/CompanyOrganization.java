/*
 * Wraps one Company in the final, non-reassignable mCompany field.
 */
package com.dortario.common;

public class CompanyOrganization {

    public final Company mCompany;

    public CompanyOrganization(Company company) {
        this.mCompany = company;
    }
}
