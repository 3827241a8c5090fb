/*
 * The outer serializable class has no fields of its own and serves only as the namespace for the
 * nested LGoods.
 */
package com.dortario.common;

import java.io.Serializable;

public class LikeGoods implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * One goods entry with a picture url, a title, a volume and the price and amount fields
     * zk_final_price, new_price and coupon_amount. All of these are kept as strings, so any
     * arithmetic on them needs parsing first and must handle null or non-numeric text.
     */
    public static class LGoods implements Serializable {
        private static final long serialVersionUID = 1L;

        private String pict_url;
        private String title;
        private String zk_final_price;
        private String new_price;
        private String volume;
        private String coupon_amount;

        public String getPict_url() {
            return pict_url;
        }

        public String getTitle() {
            return title;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public String getNew_price() {
            return new_price;
        }

        public String getVolume() {
            return volume;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }
    }
}

