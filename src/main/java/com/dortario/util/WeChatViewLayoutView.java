/*
 * A LinearLayout that shows or hides a WeChat contact block depending on which screen it sits on.
 * The constructors only inflate the layout, so callers must call initWeChatContent with a position
 * code before any content appears. That method reads a JSON config string from SPUtils and parses
 * it with Gson. It then checks a master switch and a per-position switch, and only when both are 1
 * does it pass the block to initWeChatText. initWeChatText fills in the account text and wires the
 * copy button. On every failing branch the block is set to GONE, and each visibility change is
 * also reported to VdsAgent.
 */
package com.dortario.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.application.UclientApplication;
import com.dortario.common.WechatCustomerConfigBean;
import com.dortario.dialog.DialogCopyGoToWx;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.di.GsonPointKt;

public class WeChatViewLayoutView extends LinearLayout {
    //  1 找活找人 2 项目热门工种 3 项目详情 4 找工人 6 考勤首页
    public static final int WECHAT_CUSTOMER_FINDJOB_FINDWORKER_SWITCH = 1;
    public static final int WECHAT_CUSTOMER_HOT_WORKTYPE_SWITCH = 2;
    public static final int WECHAT_CUSTOMER_PROJECT_DETAIL_SWITCH = 3;
    public static final int WECHAT_CUSTOMER_FIND_WORKER_SWITCH = 4;
    public static final int WECHAT_CUSTOMER_WORKDAY_INDEX_SWITCH = 6;

    public WeChatViewLayoutView(Context context) {
        super(context);
        init();
    }

    public WeChatViewLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is why the findViewById calls below can reach them.
        inflate(getContext(), R.layout.wechat_tips, this);
    }

    /**
     * Takes one of the position constants and decides visibility from the stored config. A
     * malformed JSON string is not caught here, so a Gson parse exception reaches the caller.
     */
    public void initWeChatContent(int weChatCustomerPostion) {
        View layoutWechat = findViewById(R.id.layout_wehcat_content);
        // The empty default makes a missing key take the final else branch and hide the block.
        String configStr = (String) SPUtils.get(UclientApplication.getInstance(), "wechat_customer_config", "", "jlongg");
        if (!TextUtils.isEmpty(configStr)) {
            WechatCustomerConfigBean configBean = GsonPointKt.getGson().fromJson(configStr, WechatCustomerConfigBean.class);
            // Without the position config, no per-position switch can be read, so the block is
            // hidden early.
            if (configBean == null || configBean.getWechat_customer_position_config() == null) {
                layoutWechat.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(layoutWechat, GONE);
                return;
            }
            boolean positionShow = false;
            switch (weChatCustomerPostion) {
                case WECHAT_CUSTOMER_FINDJOB_FINDWORKER_SWITCH:
                    positionShow = configBean.getWechat_customer_position_config().getWechat_customer_findjob_findworker_switch() == 1;
                    break;
                case WECHAT_CUSTOMER_HOT_WORKTYPE_SWITCH:
                    positionShow = configBean.getWechat_customer_position_config().getWechat_customer_hot_worktype_switch() == 1;
                    break;
                case WECHAT_CUSTOMER_PROJECT_DETAIL_SWITCH:
                    positionShow = configBean.getWechat_customer_position_config().getWechat_customer_project_detail_switch() == 1;
                    break;
                case WECHAT_CUSTOMER_FIND_WORKER_SWITCH:
                    positionShow = configBean.getWechat_customer_position_config().getWechat_customer_find_worker_switch() == 1;
                    break;
                case WECHAT_CUSTOMER_WORKDAY_INDEX_SWITCH:
                    positionShow = configBean.getWechat_customer_position_config().getWechat_customer_workday_index_switch() == 1;
                    break;
            }
            // Both flags must be exactly 1; for example, a master switch of 1 with a position
            // switch of 0 hides the block.
            if (configBean.getWechat_customer_switch() == 1 && positionShow) {
                initWeChatText(configBean, layoutWechat);
            } else {
                layoutWechat.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(layoutWechat, GONE);
            }
        } else {
            layoutWechat.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(layoutWechat, GONE);
        }
    }

    /**
     * The block is shown only when the account data, its common config and a non-empty
     * join_group_string are all present; otherwise it stays hidden.
     */
    private void initWeChatText(WechatCustomerConfigBean configBean, View layoutWechat) {
        WechatCustomerConfigBean.WechatAccountBean configAccountBean = configBean.getWechat_account_data();
        if (configAccountBean != null) {
            WechatCustomerConfigBean.WechatAccountBean.CommonConfigBean configBbean = configAccountBean.getCommon_config();
            // Visibility depends on join_group_string, while the text and the clipboard both use
            // getWechat_account().
            if (configBbean != null && !TextUtils.isEmpty(configBbean.getJoin_group_string())) {
                layoutWechat.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(layoutWechat, VISIBLE);
                ((TextView) findViewById(R.id.txt_join_wechat)).setText(String.format(getContext().getString(R.string.str_formate), "加微信：" + configBbean.getWechat_account()));
                // The lambda captures configBbean, so a later call to initWeChatContent replaces
                // the listener with one bound to the newer account.
                findViewById(R.id.btn_join_group).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // The account is copied before the dialog opens, so it is already on the
                    // clipboard when the dialog appears.
                    Utils.setClipboardFirstContent(getContext(), configBbean.getWechat_account());
                    DialogCopyGoToWx dialogCopyGoToWx = new DialogCopyGoToWx(getContext(), configBbean.getWechat_account());
                    dialogCopyGoToWx.show();
                    VdsAgent.showDialog((Dialog) dialogCopyGoToWx);
                });
            } else {
                layoutWechat.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(layoutWechat, GONE);
            }
        } else {
            layoutWechat.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(layoutWechat, GONE);
        }
    }

}
