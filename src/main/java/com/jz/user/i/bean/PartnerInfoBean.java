/*
 * Serializable holder of a partner status, plus a helper that picks a relative page path from that
 * status, the stored partner switch and whether a login token exists.
 */
package com.jz.user.i.bean;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.i.ITokenProvider;

import java.io.Serializable;

public class PartnerInfoBean implements Serializable {

    private int partner_status;

    public PartnerInfoBean() {
    }

    public PartnerInfoBean(int partner_status) {
        this.partner_status = partner_status;
    }

    public int getPartner_status() {
        return partner_status;
    }

    public void setPartner_status(int partner_status) {
        this.partner_status = partner_status;
    }

    public static String getPartner_url(Context context, PartnerInfoBean partnerBean) {

        // Any switch value other than "1", including the empty default, yields an empty path.
        String partner_url = DataStoreProxy.instance().getValue("partner_switch", "", "jlongg");
        String token = ARouter.getInstance().navigation(ITokenProvider.class).readToken();

        if (!TextUtils.isEmpty(partner_url) && partner_url.equals("1")) {
            // Without a token or a bean the intro path is used; with both, status 0 gives the auth
            // path, 1 gives the partner path, and any other status gives an empty string.
            if (TextUtils.isEmpty(token) || partnerBean == null) {
                partner_url = "jgjview/partner-intro";
            } else {
                if (partnerBean.getPartner_status() == 0) {
                    partner_url = "jgjview/partner-auth";
                } else if (partnerBean.getPartner_status() == 1) {
                    partner_url = "jgjview/partner";
                } else {
                    partner_url = "";
                }
            }
        } else {
            partner_url = "";
        }

        return partner_url;
    }
}
