/*
 * Opens help pages in a web activity and drives a two-stage hint with a bobbing animation, keyed
 * to a persisted counter. The two action methods append an id or class id to a help URL and route
 * to /webactivity/x5 through ARouter with request code 5, so the result returns to the calling
 * Activity. The hint count is stored with SPUtils under the caller's countType key.
 * initSbHelpCenter sets the hint visibility on start, clickSbHelpLayout advances the count on each
 * tap of the help text, and both call transactionAnim when the count reaches SB_HELP_COUNT.
 */
package com.torlanex.library.base.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlanex.library.core.common.JKit;

/**
 * 保存常用项目 点加号播放帮助引导动画工具类
 */
public class HelpCenterUtil {


    /**
     * 账号记录
     */
    public static int ACCOUNT_RECORD = 55;


    /**
     * 考勤记录
     */
    public static int SIGN_HELP = 414;
    /**
     * 通讯录
     */
    public static int TEL_BOOK = 416;
    /**
     * 教育培训
     */
    public static int EDU = 415;

    /**
     * 成员管理
     */
    public static int MEMBER_MANAGER = 420;

    /**
     * 项目本
     */
    public static int NOTE_BOOK = 421;

    /**
     * 相册帮助
     */
    public static int ALBUM_HELP = 419;

    /**
     * 收付款
     */
    public static int PROJECT_RECEIVE_PAYMENT = 460;
    /**
     * 对账单
     */
    public static int PROJECT_INVOICE = 461;

    /**
     * 项目部删除分类说明
     */
    public static int DELETE_PRO_DESC = 240;


    /**
     * 质量安全
     */
    public static int TASK_TEAM = 183;

    public static int SAFE_TEAM = 181;

    public static int CLOUD = 513;


    public static int QUALITY_TEAM = 180;

    public static int SIGN_TEAM = 185;

    public static int LOG_TEAM = 188;

    public static int WEATHER = 189;

    public static int REPOSITORY = 190;

    public static int NOTICE_TEAM = 195;

    public static void actionStartHelpActivity(Activity context, int keyId) {
        ARouter.getInstance()
                .build("/webactivity/x5")
                .withString("url", "https://help.example/help/hpDetail?id=" + keyId)
                .navigation(context, 5);
    }

    public static void actionStartListHelpActivity(Activity context, int class_id) {
        ARouter.getInstance()
                .build("/webactivity/x5")
                .withString("url", "https://help.example/help?class_id=" + class_id)
                .navigation(context, 5);
    }

    /**
     * Threshold of the hint counter: below it the first hint shows, exactly at it the second hint
     * shows and animates, and above it neither shows.
     */
    public static int SB_HELP_COUNT = 50;


    //首页点击加号初始化帮助中心
    public static void initSbHelpCenter(String countType, AnimatorSet animatorSet, View firstHelp, View secondHelp, View
                                        mContentRl) {
        // A missing key reads as 0, so on first use the first hint is visible.
        int helpCount = (Integer) SPUtils.get(JKit.getmApplication(), countType, 0, "jlongg");
        firstHelp.setVisibility(helpCount < SB_HELP_COUNT ? View.VISIBLE : View.GONE);
        secondHelp.setVisibility(helpCount == SB_HELP_COUNT ? View.VISIBLE : View.GONE);

        // At 50 the second hint shows and the count becomes 51, so later starts no longer show it.
        if (helpCount == SB_HELP_COUNT) {
            SPUtils.put(JKit.getmApplication(), countType, ++helpCount, "jlongg");
            transactionAnim(mContentRl, animatorSet);
        }

    }

    private static void transactionAnim(View view, AnimatorSet animatorSet) {
        // Nothing animates when the content view is absent or not visible.
        if (view == null || view.getVisibility() != View.VISIBLE)
            return;
        // anim1 moves the view from its current offset to 3 dp lower; with INFINITE repeats and
        // REVERSE mode it keeps bobbing down and back, each pass taking 1000 ms on an accelerating
        // curve.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), view.getTranslationY() + DensityUtils.dp2px(JKit.getmContext(), 3));
        anim1.setRepeatCount(ObjectAnimator.INFINITE);
        anim1.setRepeatMode(ObjectAnimator.REVERSE);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY() + DensityUtils.dp2px(JKit.getmContext(), 3), view.getTranslationY());
        anim2.setRepeatCount(ObjectAnimator.INFINITE);
        anim2.setRepeatMode(ObjectAnimator.RESTART);
        anim1.setInterpolator(new AccelerateInterpolator());
        anim1.setDuration(1000);
        anim2.setInterpolator(new AccelerateInterpolator());
        anim2.setDuration(1000);
        // anim1 plays first and anim2 is ordered after it, in a set that the caller owns and can
        // cancel.
        animatorSet.play(anim1).before(anim2);
        animatorSet.start();
    }


    /***
     * 点击 加号帮助文字
     * @param view 帮助布局
     * @param animatorSet 需要执行的动画
     * @param countType 保存次数key
     * @param firstHelp
     * @param secondHelp
     * @param mContentRl
     * @param clickHelp 点击帮助不再显示的文本
     * @param cancelHelp  点击空白区域不再显示
     */
    public static void clickSbHelpLayout(View view, AnimatorSet animatorSet, String countType, View firstHelp, View secondHelp, View
            mContentRl, int clickHelp, int cancelHelp) {
        // Worked example: stored 49, a tap on the clickHelp view saves 50, hides the first hint,
        // shows the second and starts the animation; another tap saves 51 and hides both.
        int helpCount = (Integer) SPUtils.get(JKit.getmApplication(), countType, 0, "jlongg");
        if (view.getId() == clickHelp) {
            helpCount++;
            SPUtils.put(JKit.getmApplication(), countType, helpCount, "jlongg");
            firstHelp.setVisibility(helpCount < SB_HELP_COUNT ? View.VISIBLE : View.GONE);
            secondHelp.setVisibility(helpCount == SB_HELP_COUNT ? View.VISIBLE : View.GONE);
            if (helpCount == SB_HELP_COUNT) {
                transactionAnim(mContentRl, animatorSet);
            }
        }

        // A tap on the cancelHelp view hides the second hint only while its animation is running,
        // and stops that animation; the count is left unchanged.
        if (view.getId() == cancelHelp) {
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
                secondHelp.setVisibility(View.GONE);
            }
        }
    }
}
