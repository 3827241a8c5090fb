/*
 * Serializable pair of a contract's display name and its type code, both strings; the no-argument
 * constructor leaves both null, and no setter exists to fill them later.
 */
package com.dortario.common;

import java.io.Serializable;

public class ContractType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String contractName;
    private String contractType;

    public ContractType() {
    }

    public ContractType(String contractName, String contractType) {
        this.contractName = contractName;
        this.contractType = contractType;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractType() {
        return contractType;
    }
}

