/*
 * Read-only product card holding a picture URL and two prices, each kept as text, so comparing the
 * prices needs parsing first.
 */
package com.dortario.common;

import java.io.Serializable;

public class SeckKill implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pic_url;
    private String reserve_price;
    private String zk_final_price;

    public String getPic_url() {
        return pic_url;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }
}

