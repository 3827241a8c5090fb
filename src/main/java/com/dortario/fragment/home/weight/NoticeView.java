/*
 * Shows a single notice line that hides itself when the content is empty and, when shown, opens
 * the notice module on tap. A tap is dropped when there is no top activity, when it is a rapid
 * repeat, or when the payment-status check fails. Only a tap that passes all three checks
 * navigates and records the click event.
 */
package com.dortario.fragment.home.weight;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.event.AppWorkEventUtils;
import com.dortario.functionmodule.ModuleType;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.torlanex.jgj.corporate.databinding.ViewHomeWorkFunctionNoticeBinding;
import com.torlanex.scaffold.jgjui.layout.JGJUILinearLayout;

public class NoticeView extends JGJUILinearLayout {
    private ViewHomeWorkFunctionNoticeBinding noticeBinding;

    public NoticeView(Context context) {
        this(context, null);

    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noticeBinding = ViewHomeWorkFunctionNoticeBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setNoticeText(CharSequence text) {
        noticeBinding.tvNotice.setText(text);
    }

    /**
     * Empty or null content hides the view and removes its click handler, so a hidden notice keeps
     * no stale listener.
     */
    public void init(String noitceContent) {
        if (TextUtils.isEmpty(noitceContent)) {
            setVisibility(GONE);
            setOnClickListener(null);
        } else {
            setNoticeText(noitceContent);
            setVisibility(VISIBLE);
            setOnClickListener(v -> {
                // Navigation uses the application's top activity rather than the view's context.
                Activity topActivity = UclientApplication.getInstance().getTopActivity();
                if (topActivity == null) {
                    return;
                }
                if (!FastClickUtil.isSafeFastDoubleClick(v)) {
                    return;
                }
                GroupDiscussionInfo currentInfo = GlobalVariable.getCurrentInfo();
                if (!CompanyAuthInfoUtil.checkPaymentStatus(topActivity, currentInfo.getCompany_auth_info())) {
                    return;
                }
                ActionStartUtils.actionStartFunctionModule(topActivity, currentInfo, ModuleType.NOTICE, 1);
                if (GlobalVariable.isCompany()) {
                    // The click event is recorded only after navigation has started; the label
                    // carries a "项目-" prefix outside a company.
                    AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "通知", 11);
                } else {
                    AppWorkEventUtils.clickWorkTitleCompanyIdButton(AppWorkEventUtils.checkPage(), "项目-通知", 11);
                }
            });
        }

    }
}
