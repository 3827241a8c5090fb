/*
 * Opens help pages in the in-app web view and drives a first-install help prompt on a screen. A
 * per-user counter in preferences decides what shows: initSbHelpCenter sets the views when the
 * screen loads, and clickSbHelpLayout raises the counter on each tap and updates them. When the
 * counter reaches SB_HELP_COUNT, either method starts an endless bobbing animation on the help
 * layout through the caller's AnimatorSet, and the dismiss tap cancels that same set.
 * setSbHelpText and its variant fetch help text from the server into a TextView whose parent row
 * is visible.
 */
package com.dortario.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.HelpBean;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.core.common.JKit;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

/**
 * 帮助中心的帮助信息
 *
 */
public class HelpCenterUtil {

    /**
     * These ids are not final, so any code can reassign them at runtime.
     */
    public static int QUALITY_TEAM = 180;//质量班组
    public static int SAFE_TEAM = 181;//	安全班组
    public static int CHECKS_CONTENT = 182;//巡场
    public static int CHECKS_LIST = 514;//巡场
    public static int TASK_TEAM = 183;//	任务班组
    public static int LOG_TEAM = 188;//	日志班组
    public static int WEATHER = 189;//	天气
    public static int REPOSITORY = 190;//	材料仓库
    public static int NOTICE_TEAM = 195;//	公告班组
    public static int CREATEINSP = 141;//	创建信息录入
    public static int DELETE_PRO_DESC = 240;//	删除项目说明

    public static int SYNCMANAGER = 95;//同步到项目组
    public static int ACCOUNT_RECORD = 423;//账号管理
    public static int LABOR_REAL_NAME = 424;//实名制
    public static int LABOR_CREDIT_RECORD = 449;//诚信记录
    public static int CONTRACT = 452;//合同管理
    public static int COST_ANALYSIS = 453;//成本分析
    public static int MATERIAL_PURCHASE = 451;//材料采购
    public static int PRO_EXPENDITURE = 454;//支出
    public static int LABOUR_ACCOUNT = 455;//劳务核算
    public static int SCHEDULE_MANAGEMENT = 458;//进度管理
    public static int INVOICE_MANAGEMENT = 458;//发票管理
    public static int COOPERATOR_LIST = 457;//分包单位列表
    public static int CHANGEVISA = 456;//变更签证


    public static int MATERIAL = 417;//材料
    public static int NORMATIVE_INFORMATION = 418;//标准资料
    public static int REWARD_PUNISH = 413;//劳务奖惩
    public static int LABOR_EVALUATE = 412;//劳务评价
    public static int LABOR_GROUP = 411;//劳务圈分组

    /**
     * Threshold for the counter: below it the prompt shows, at exactly this value the help
     * container and animation show, and above it neither shows.
     */
    public static int SB_HELP_COUNT = 50;//首次安装时，默认帮助信息展示次数

    public static void actionStartHelpActivity(Activity context, int helpId) {
        // The id becomes a query value of the detail page address, so it names one page;
        // actionStartListHelpActivity instead takes a class id for a list.
        X5WebViewActivity.actionStart(context, "https://help.buildapp.example/help/hpDetail?id=" + helpId);
    }

    public static void actionStartListHelpActivity(Activity context, int classId) {
        X5WebViewActivity.actionStart(context, "https://help.buildapp.example/help?class_id=" + classId);
    }


    /**
     * 首次安装时显示的帮助信息
     * @param userId           记录展示次数的键
     * @param isSbPrompt       动画
     * @param prompt           提示
     * @param helpContainerTv  帮助内容
     * @param helpCenterLayout 帮助中心布局
     */
    public static void initSbHelpCenter(String userId, AnimatorSet isSbPrompt, View prompt, View helpContainerTv, View helpCenterLayout) {
        // A user with no stored value reads as 0, so a fresh install shows the prompt and hides
        // the container; a stored 12 gives the same result.
        int helpCount = (int) SPUtils.get(JKit.getmApplication(), userId, 0, "jlongg");

        int promptVisibility = helpCount < SB_HELP_COUNT ? View.VISIBLE : View.GONE;
        prompt.setVisibility(promptVisibility);
        VdsAgent.onSetViewVisibility(prompt, promptVisibility);
        // The container shows only at exactly 50; the counter then moves to 51, so this branch and
        // its animation run once, and later calls show neither view.
        int helpContainerVisibility = helpCount == SB_HELP_COUNT ? View.VISIBLE : View.GONE;
        helpContainerTv.setVisibility(helpContainerVisibility);
        VdsAgent.onSetViewVisibility(helpContainerTv, helpContainerVisibility);

        if (helpCount == SB_HELP_COUNT) {
            helpCount += 1;
            SPUtils.put(JKit.getmApplication(), userId, helpCount, "jlongg");
            // The animation runs only if helpCenterLayout is visible, and it needs a non-null
            // AnimatorSet from the caller.
            transactionAnim(helpCenterLayout, isSbPrompt);
        }
    }

    /**
     * 首次安装时收集的帮助信息
     */
    public static void setSbHelpText(Activity activity, String helpId, TextView sbHelpTv) {
        // The TextView's parent must be a LinearLayout or the cast throws. The request is sent
        // only while that parent is visible, so a hidden help row makes no network call.
        LinearLayout parent = (LinearLayout) sbHelpTv.getParent();
        if (parent != null && parent.getVisibility() == View.VISIBLE) {
            RequestParams requestParams = RequestParamsToken.getExpandRequestParams(JKit.getmApplication());
            // Posts the help id, with is_filter set to 1, on top of the common token parameters.
            requestParams.addBodyParameter("id", helpId);
            requestParams.addBodyParameter("is_filter", "1");
            CommonHttpRequest.commonRequest(activity, "https://api.buildapp.example/v2/helpcenter/helpcontent", HelpBean.class, false, requestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    HelpBean bean = (HelpBean) obj;
                    if (bean != null) {
                        sbHelpTv.setText(AppTextUtils.setTextNonNull(bean.getContent()));
                    }
                }

                @Override
                public void onFailure(HttpException e, String msg) {
                }
            });
        }
    }


    /**
     * 首次安装时收集的帮助信息
     */
    public static void setSbHelpTextForLaborEvaluate(Activity activity, String helpId, TextView sbHelpTv) {
        LinearLayout parent = (LinearLayout) sbHelpTv.getParent();
        if (parent != null && parent.getVisibility() == View.VISIBLE) {
            RequestParams requestParams = RequestParamsToken.getExpandRequestParams(JKit.getmApplication());
            requestParams.addBodyParameter("id", helpId);
            requestParams.addBodyParameter("is_filter", "1");
            CommonHttpRequest.commonRequest(activity,"https://api.buildapp.example/v2/helpcenter/helpcontent", HelpBean.class, false, requestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    HelpBean bean = (HelpBean) obj;
                    // Unlike setSbHelpText, the server text is written only if the view is still
                    // empty, so any text set before the reply arrives is kept.
                    if (bean != null&& TextUtils.isEmpty(sbHelpTv.getText().toString())) {
                        sbHelpTv.setText(AppTextUtils.setTextNonNull(bean.getContent()));
                    }
                }

                @Override
                public void onFailure(HttpException e, String msg) {
                }
            });
        }
    }

    /**
     * 首次安装时显示帮助的 点击切换以及取消帮助信息的展示
     */
    public static void clickSbHelpLayout(View view, AnimatorSet isSbPrompt, String userId, View prompt, View helpContainerTv, View helpCenterLayout, int sbHelpLayoutKey, int cancelSbRemindKey) {
        int helpCount = (int) SPUtils.get(JKit.getmApplication(), userId, 0, "jlongg");
        // Each tap on the help layout adds one to the counter. For example, a stored 49 becomes
        // 50, which hides the prompt, shows the container and starts the animation; a tap at 50
        // gives 51 and hides both.
        if (view.getId() == sbHelpLayoutKey) {
            helpCount += 1;
            SPUtils.put(JKit.getmApplication(), userId, helpCount, "jlongg");
            int promptVisibility = helpCount < SB_HELP_COUNT ? View.VISIBLE : View.GONE;
            prompt.setVisibility(promptVisibility);
            VdsAgent.onSetViewVisibility(prompt, promptVisibility);

            int helpContainerVisibility = helpCount == SB_HELP_COUNT ? View.VISIBLE : View.GONE;
            helpContainerTv.setVisibility(helpContainerVisibility);
            VdsAgent.onSetViewVisibility(helpContainerTv, helpContainerVisibility);

            if (helpCount == SB_HELP_COUNT) {
                // Unlike initSbHelpCenter, no extra increment follows here, so the counter stays
                // at 50 until the next tap.
                transactionAnim(helpCenterLayout, isSbPrompt);
            }
        }
        // Dismissing hides the container only while the animation is running. The counter is left
        // untouched, so a counter still at 50 shows the container again on the next
        // initSbHelpCenter call.
        if (view.getId() == cancelSbRemindKey) {
            if (isSbPrompt != null && isSbPrompt.isRunning()) {
                isSbPrompt.cancel();
                helpContainerTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(helpContainerTv, View.GONE);
            }
        }
    }

    private static void transactionAnim(View helpCenterLayout, AnimatorSet isSbPrompt) {
        moveHelpAnim(helpCenterLayout, isSbPrompt);
    }

    private static void moveHelpAnim(View helpCenterLayout, AnimatorSet isSbPrompt) {
        if (helpCenterLayout != null && helpCenterLayout.getVisibility() == View.VISIBLE) {
            // Both animators span the layout's current translationY and that offset plus 3 dp, so
            // the layout bobs within a 3 dp band from wherever it already sits.
            ObjectAnimator helpTransactionUp = ObjectAnimator.ofFloat(helpCenterLayout, "translationY", helpCenterLayout.getTranslationY(), helpCenterLayout.getTranslationY() + DensityUtils.dp2px(JKit.getmContext(), 3.0F));
            // This animator repeats forever and reverses each cycle, so it keeps the layout moving
            // out and back until the set is cancelled.
            helpTransactionUp.setRepeatCount(ValueAnimator.INFINITE);
            helpTransactionUp.setRepeatMode(ValueAnimator.REVERSE);

            ObjectAnimator helpTransactionDown = ObjectAnimator.ofFloat(helpCenterLayout, "translationY", helpCenterLayout.getTranslationY() + DensityUtils.dp2px(JKit.getmContext(), 3.0F), helpCenterLayout.getTranslationY());
            helpTransactionDown.setRepeatCount(ValueAnimator.INFINITE);
            helpTransactionDown.setRepeatMode(ValueAnimator.RESTART);

            helpTransactionUp.setInterpolator(new AccelerateInterpolator());
            helpTransactionUp.setDuration(1000);
            helpTransactionDown.setInterpolator(new AccelerateInterpolator());
            helpTransactionDown.setDuration(1000);

            // The caller's AnimatorSet holds the animators, which lets clickSbHelpLayout later
            // find it running and cancel it.
            isSbPrompt.play(helpTransactionUp).before(helpTransactionDown);
            isSbPrompt.start();
        }
    }
}
