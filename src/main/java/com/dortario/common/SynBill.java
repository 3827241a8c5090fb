/*
 * Read-only person entry with sort letters, a name, a phone number and a description. It also
 * holds a count kept as a string, so comparing counts needs parsing first.
 */
package com.dortario.common;

import java.io.Serializable;

public class SynBill implements Serializable {
    private static final long serialVersionUID = 1L;

    private String sortLetters;
    private String real_name;
    private String telephone;
    private String descript;
    private String sync_pro_num;

    public String getSortLetters() {
        return sortLetters;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDescript() {
        return descript;
    }

    public String getSync_pro_num() {
        return sync_pro_num;
    }
}

