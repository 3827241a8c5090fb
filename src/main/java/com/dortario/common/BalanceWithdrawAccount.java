/*
 * A Serializable holder whose only content is a company_auth_info object. It has no setter, so
 * only reflective deserialization can fill it.
 */
package com.dortario.common;

import com.jz.workspace.bean.CompanyAuthInfoBean;

import java.io.Serializable;

public class BalanceWithdrawAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    private CompanyAuthInfoBean company_auth_info;

    public CompanyAuthInfoBean getCompany_auth_info() {
        return company_auth_info;
    }
}

