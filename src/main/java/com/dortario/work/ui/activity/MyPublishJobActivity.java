/*
 * Shows the signed-in user's published job-seeking profile and lets them change its seeking
 * status, refresh it, or open the publish screens. onCreate runs initView, which binds views and
 * reads the cached refresh template from SharedPreferences, then registers a local receiver, then
 * calls getData; getData fetches the profile and hands it to fillData. The field work_status
 * mirrors the server's status and is changed locally before each status request, then reverted on
 * failure. publish_type records which publish screen was opened so that onActivityResult can
 * decide between reloading and finishing. isShowRefresh is set by fillData and cleared by
 * cleanRefreshTag after the user first touches the screen.
 */
package com.dortario.work.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.CommonMethod;
import com.dortario.util.NameUtil;
import com.dortario.util.NetWorkUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.work.bean.MyPublishJobBean;
import com.dortario.work.bean.WorkTemplate;
import com.dortario.work.bean.WorkUserInfo;
import com.dortario.work.dialog.PublicAccountDialog;
import com.dortario.work.utils.AuthDialogUtils;
import com.google.gson.Gson;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 此页已定夺删除
 */
@Deprecated
public class MyPublishJobActivity extends BaseActivity implements View.OnClickListener {
    private RoundeImageHashCodeTextLayout roundeImage;
    private TextView tv_name;
    private TextView tv_find_status;
    private ImageView iv_authenticated;
    private ImageView iv_real_name;
    private ImageView iv_commando_team;
    private ImageView iv_company_auth;
    private TextView tv_work_type;
    private TextView tv_work_level;
    private TextView tv_expect_addr;
    private TextView tv_introduce;
    private TextView tv_modify;
    private TextView tv_find_work;
    private RelativeLayout rl_work_info;
    private ImageView iv_publish;
    /**
     * Prompt shown by showUpdateDialog when a refresh is requested while work_status is not a
     * seeking value.
     */
    private String updateDialog = "请将状态更改为“正在找工作”后，再进行刷新";
    private RelativeLayout rl_refresh;
    private TextView tv_content;
    /**
     * Values 0 and 2 count as seeking work and any other value as not seeking; fillData sets it
     * from the server, and onClick and showUpdateDialog change it locally before a status request.
     */
    private int work_status;
    /**
     * Last non-null profile from getData; jumpPublishWork does nothing while this is null.
     */
    private MyPublishJobBean publishJobBean;
    /**
     * True while the server marks the refresh tag as shown; dispatchTouchEvent calls
     * cleanRefreshTag on every touch-down until a successful call resets it.
     */
    private boolean isShowRefresh;
    private LinearLayout layout_default;
    private TextView tv_default;
    private View layoutPublishDetail;
    private RelativeLayout rl_info;
    private ImageView iv_help;
    private View layoutPublishBtn;
    /**
     * These three values are stored in publish_type, which starts at -1 when nothing has been
     * opened; onActivityResult branches on it.
     */
    private static final int PUBLISH_WORK = 1;
    private static final int PUBLISH_RECRUIT = 2;
    private static final int PUBLISH_MODIFY_WORK = 3;
    private int publish_type = -1;
    /**
     * Set by MessageBroadcast; when true, a result from the publish-work screen closes this page
     * instead of reloading.
     */
    private boolean isBackToResume;
    private LinearLayout ll_update;
    private WorkTemplate workTemplate;
    /**
     * Taken from the cached template; fillData only updates the refresh banner when this is
     * non-null.
     */
    private WorkTemplate.RefershFontListDataBean refershFontListDataBean;
    private List<String> stringList;
    private TextView tv_prompt;
    private String refreshPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish_job);
        initView();
        registerReceiver();
        // initView must run first, because fillData reads refershFontListDataBean and the bound
        // views when the response arrives.
        getData();
    }

    private void initView() {
        roundeImage = findViewById(com.torlanex.workerimpl.R.id.riv_head);
        tv_name = findViewById(com.jz.common.R.id.tv_name);
        tv_find_status = findViewById(R.id.tv_find_status);
        iv_authenticated = findViewById(R.id.iv_authenticated);
        iv_real_name = findViewById(R.id.iv_real_name);
        iv_commando_team = findViewById(R.id.iv_commando_team);
        iv_company_auth = findViewById(R.id.iv_company_auth);
        tv_work_type = findViewById(R.id.tv_work_type);
        tv_work_level = findViewById(R.id.tv_work_level);
        tv_expect_addr = findViewById(R.id.tv_expect_addr);
        tv_introduce = findViewById(R.id.tv_introduce);
        tv_modify = findViewById(R.id.tv_modify);
        tv_find_work = findViewById(R.id.tv_find_work);
        ll_update = findViewById(R.id.ll_update);
        rl_work_info = findViewById(R.id.rl_work_info);
        iv_publish = findViewById(R.id.iv_publish);
        rl_refresh = findViewById(R.id.rl_refresh);
        tv_content = findViewById(com.jz.common.R.id.tv_content);
        tv_prompt = findViewById(com.jz.common.R.id.tv_prompt);
        layoutPublishDetail = findViewById(R.id.layout_publish_detail);
        layoutPublishBtn = findViewById(R.id.layout_publish_btn);

        rl_info = findViewById(R.id.rl_info);
        layout_default = findViewById(R.id.layout_default);
        tv_default = findViewById(com.torlanex.workerimpl.R.id.tv_default);
        iv_help = findViewById(R.id.iv_help);
        rl_work_info.setOnClickListener(this);
        tv_modify.setOnClickListener(this);
        tv_find_work.setOnClickListener(this);
        ll_update.setOnClickListener(this);
        iv_publish.setOnClickListener(this);
        iv_help.setOnClickListener(this);
        layoutPublishDetail.setOnClickListener(this);
        findViewById(R.id.layout_publish_recruit).setOnClickListener(this);
        findViewById(R.id.layout_publish_work).setOnClickListener(this);
        findViewById(R.id.img_publish_close).setOnClickListener(this);

        // Cached template JSON; when it is empty, workTemplate stays null and the prompt and
        // refresh banner keep their layout defaults.
        String work_refresh_data = (String) SPUtils.get(getApplicationContext(), "work_refresh_data", "", "jlongg");
        if (!TextUtils.isEmpty(work_refresh_data)) {
            workTemplate = new Gson().fromJson(work_refresh_data, WorkTemplate.class);
        }
        if (workTemplate != null) {
            refershFontListDataBean = workTemplate.getRefersh_font_list_data();
            stringList = workTemplate.getSelf_worker_announcement();
            if (stringList != null && stringList.size() > 0) {
                tv_prompt.setVisibility(View.VISIBLE);
                // Joins the announcement lines with newlines and adds none after the last, e.g.
                // ["a","b","c"] becomes "a\nb\nc".
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < stringList.size(); i++) {
                    if (i != stringList.size() - 1) {
                        stringBuffer.append(stringList.get(i) + "\n");
                    } else {
                        stringBuffer.append(stringList.get(i));
                    }
                }
                tv_prompt.setText(stringBuffer.toString());
            }
            // Both show-refresh flags are cleared to 0, so the copy written back at the end no
            // longer marks the refresh tags as shown.
            WorkTemplate.RefreshDataBean refresh_data = workTemplate.getRefresh_data();
            if (refresh_data != null) {
                if (refresh_data.getIs_show_refresh_tag() == 1) {
                    refresh_data.setIs_show_refresh_tag(0);
                }
                if (refresh_data.getIs_show_work_refresh_tag() == 1) {
                    refresh_data.setIs_show_work_refresh_tag(0);
                }
                workTemplate.setRefresh_data(refresh_data);
            }
            // Runs whenever a template was read, even if it has no refresh data, rewriting the
            // cache with the same serialization.
            SPUtils.put(this, "work_refresh_data", new Gson().toJson(workTemplate), "jlongg");
        }
    }

    /**
     * 本地接收
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("back_to_my_publish_job");
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }

    private void getData() {
        // Without a network the empty-state layout shows the no-network text and no request is
        // sent; nothing here retries later.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            layout_default.setVisibility(View.VISIBLE);
            tv_default.setText(getString(R.string.not_net_prompt_text));
            return;
        }
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        expandRequestParams.addBodyParameter("source", "1");
        CommonHttpRequest.commonRequest(MyPublishJobActivity.this, "https://napi.workhub.example/foreman/get-publish-worker-info", MyPublishJobBean.class, CommonHttpRequest.OBJECT, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                MyPublishJobBean bean = (MyPublishJobBean) o;

                // A null bean or a failed request leaves every view as it was, since onFailure is
                // empty.
                if (bean != null) {
                    publishJobBean = bean;
                    // A tag of 1 shows the profile block; any other value hides it and shows the
                    // not-yet-published message.
                    if (bean.getIs_publish_work_tag() == 1) {
                        rl_info.setVisibility(View.VISIBLE);
                        layout_default.setVisibility(View.GONE);
                        fillData(bean);
                    } else {
                        rl_info.setVisibility(View.GONE);
                        layout_default.setVisibility(View.VISIBLE);
                        tv_default.setText("  你还没有发布找活信息  \n发布后老板会主动联系你哦");
                    }
                }

                LUtils.e("info2---", o);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void fillData(MyPublishJobBean bean) {
        roundeImage.setView(bean.getHead_pic(), bean.getReal_name(), 0);
        tv_name.setText(NameUtil.setName(bean.getReal_name()));
        // The server value is compared as a double, then truncated to int for the field, e.g. 2.0
        // shows the seeking label and stores 2.
        double work_status = bean.getWork_status();
        tv_find_status.setText(work_status == 0 || work_status == 2 ? "[正在找工作]" : "[暂不找工作]");
        this.work_status = (int) work_status;
        // The toggle text always names the state opposite to the current one.
        tv_find_work.setText(this.work_status == 0 || this.work_status == 2 ? "设为暂不找工作" : "设为正在找工作");
        int role_type = bean.getRole_type();
        List<MyPublishJobBean.ExpectAddrBean> expect_addr = bean.getExpect_addr();

        // Names are joined with " | ", e.g. cities A and B give the prefix followed by "A | B";
        // with no addresses the view keeps whatever text it had.
        if (expect_addr != null && expect_addr.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("期望工作地：");
            int i = 0;
            for (MyPublishJobBean.ExpectAddrBean expectAddrBean : expect_addr) {
                builder.append(i == 0 ? expectAddrBean.getName() : " | " + expectAddrBean.getName());
                i++;
            }
            tv_expect_addr.setText(builder.toString());
        }

        // Role 1 fills work types and level, role 2 fills the crew line and hides the level; any
        // other role leaves both views untouched.
        if (role_type == 1) {
            //普通工人
            MyPublishJobBean.WorkerInfoBean worker_info = bean.getWorker_info();
            if (worker_info != null) {
                StringBuilder builder = new StringBuilder();
                if (worker_info.getWorktype() != null) {
                    if (worker_info.getWorktype().size() > 0) {
                        builder.append("工种：");
                        int i = 0;
                        for (MyPublishJobBean.WorkerInfoBean.WorktypeBean worktypeBean : worker_info.getWorktype()) {
                            builder.append(i == 0 ? worktypeBean.getName() : " | " + worktypeBean.getName());
                            i++;
                        }
                    }
                }
                tv_work_type.setText(builder.toString());
                tv_work_level.setVisibility(View.VISIBLE);
                // A missing level shows an empty string while the view stays visible.
                tv_work_level.setText(worker_info.getWorklevel() != null ? worker_info.getWorklevel().getName() : "");
            }
        } else if (role_type == 2) {
            //班组长
            MyPublishJobBean.ForemanInfoBean foreman_info = bean.getForeman_info();
            // The crew line uses only the first work type and the scale formatted by
            // Utils.m1NoZero; without work types the text becomes empty.
            tv_work_level.setVisibility(View.GONE);
            if (foreman_info != null) {
                StringBuilder builder = new StringBuilder();
                if (foreman_info.getWorktype() != null && foreman_info.getWorktype().size() > 0) {
                    builder.append("班组长：");
                    builder.append("拥有" + Utils.m1NoZero(foreman_info.getScale()) + "人的" + foreman_info.getWorktype().get(0).getName() + "班组");
                }
                tv_work_type.setText(builder.toString());
            }
        }

        // The personal-auth badge needs is_auth 1 and is_company_auth 0, while the company badge
        // needs is_company_auth 1, so those two never show together.
        iv_real_name.setVisibility(bean.getIdverified() == 1 ? View.VISIBLE : View.GONE);
        iv_commando_team.setVisibility(bean.getIs_auth_commando() == 1 ? View.VISIBLE : View.GONE);
        iv_authenticated.setVisibility(bean.getIs_auth() == 1 && bean.getIs_company_auth() == 0 ? View.VISIBLE : View.GONE);
        iv_company_auth.setVisibility(bean.getIs_company_auth() == 1 ? View.VISIBLE : View.GONE);

        // Listeners are reattached on every fillData call, replacing the earlier ones, and are set
        // even on hidden badges.
        iv_real_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showVerifiedDialog(MyPublishJobActivity.this);
            }
        });
        iv_authenticated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog(MyPublishJobActivity.this, 1);
            }
        });
        iv_commando_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AuthDialogUtils.showAuthDialog(MyPublishJobActivity.this, 2);
            }
        });
        iv_company_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company page URL is built by appending the current user's uid as the id
                // parameter.
                X5WebViewActivity.actionStart(MyPublishJobActivity.this, "https://h5.workhub.example/my/comInfo?id=" + UclientApplication.getUid());
            }
        });

        tv_introduce.setText("自我介绍：" + bean.getIntroduce());
        // With no cached template the banner and isShowRefresh keep their previous state.
        if (refershFontListDataBean != null) {
            if (bean.getIs_show_work_refresh_tag() == 1) {
                isShowRefresh = true;
                // This reads the local double, not the field; a status of 1 hides the banner while
                // isShowRefresh stays true, so touches still clear the tag.
                if (work_status == 1) {
                    rl_refresh.setVisibility(View.GONE);
                } else {

                    rl_refresh.setVisibility(View.VISIBLE);
                    tv_content.setText(refershFontListDataBean.getInner_worker_refresh());
                }
            } else {
                isShowRefresh = false;
                rl_refresh.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_work_info:
                X5WebViewActivity.actionStart(MyPublishJobActivity.this, "https://h5.workhub.example/my/resume?refreshresume");
                break;
            case R.id.tv_modify:
                //去发布重新编辑

                jumpPublishWork("修改找活");
                layoutPublishDetail.setVisibility(View.GONE);
                publish_type = PUBLISH_MODIFY_WORK;
                break;
            case R.id.tv_find_work:
                // The status is flipped before the request, 0 or 2 to 1 and 1 to 0;
                // updateWorkStatus reverts it if the call fails.
                if (work_status == 0 || work_status == 2) {
                    work_status = 1;
                } else {
                    work_status = 0;
                }
                updateWorkStatus();
                break;
            case R.id.ll_update:
                //refresh-worker-info  刷新
                if (work_status == 0 || work_status == 2) {
                    updateResume(false);
                } else {
                    showUpdateDialog();
                }
                break;
            case R.id.iv_publish:
                showPublishAnimation();
                break;
            case R.id.layout_publish_recruit:
                //发布工作机会
                ARouter.getInstance()
                        .build("/work/publish_recruit")
                        .navigation(this, 1);
                layoutPublishDetail.setVisibility(View.GONE);
                iv_publish.setVisibility(View.VISIBLE);
                publish_type = PUBLISH_RECRUIT;
                break;
            case R.id.layout_publish_work:
                //发布找活
                jumpPublishWork("发布找活");
                layoutPublishDetail.setVisibility(View.GONE);
                iv_publish.setVisibility(View.VISIBLE);
                publish_type = PUBLISH_WORK;
                break;
            case R.id.iv_help:
                X5WebViewActivity.actionStart(MyPublishJobActivity.this, "https://h5.workhub.example/help/hpDetail?id=223");
                break;
            // Clicks on the overlay backdrop are taken and ignored, so only the close button or
            // back dismisses the sheet.
            case R.id.layout_publish_detail:
                break;
            case R.id.img_publish_close:
                hidePublishAnimation();
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                //沟通记录
                ARouter.getInstance()
                        .build("/contact/record")
                        .navigation(this, 1);
                break;
        }
    }

    /**
     * Sends the current work_status with op set to "m"; success reloads the profile through
     * getData, so the labels follow the server's stored value.
     */
    private void updateWorkStatus() {
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(MyPublishJobActivity.this);
        expandRequestParams.addBodyParameter("op", "m");
        expandRequestParams.addBodyParameter("work_status", String.valueOf(work_status));
        CommonHttpRequest.commonRequest(MyPublishJobActivity.this, "https://api.workhub.example/jlwork/workstatus", Object.class, CommonHttpRequest.OBJECT, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                getData();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Reverts by flipping: 1 becomes 0 and any other value becomes 1, e.g. a toggle
                // from 0 to 1 that fails restores 0.
                work_status = work_status == 1 ? 0 : 1;
            }
        });
    }

    /**
     * isUpdateWorkStatus is true only from showUpdateDialog, which has already set work_status to
     * 0; the status request is chained after a successful refresh, so a failed refresh never
     * changes the status.
     */
    private void updateResume(boolean isUpdateWorkStatus) {
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(MyPublishJobActivity.this);
        CommonHttpRequest.commonRequest(MyPublishJobActivity.this, "https://napi.workhub.example/foreman/refresh-worker-info", Object.class, CommonHttpRequest.OBJECT, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The success notice is shown for both callers before any chained status update
                // starts.
                CommonMethod.makeNoticeLong(getApplicationContext(), "刷新成功", true);
                if (isUpdateWorkStatus) {
                    updateWorkStatus();
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (isUpdateWorkStatus) {
                    // Restores the not-seeking value that showUpdateDialog replaced with 0.
                    work_status = 1;
                }
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events trigger the clear, and the event is still passed to super, so the
        // touch behaves normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShowRefresh) {
                cleanRefreshTag();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Set in onDestroy so the cleanRefreshTag callback does not touch views after the activity is
     * gone.
     */
    private boolean isDestroy;

    @Override
    protected void onDestroy() {
        isDestroy = true;
        super.onDestroy();
    }

    /**
     * Handles the local "back_to_my_publish_job" broadcast by marking isBackToResume and reloading
     * the profile.
     */
    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action makes the string switch throw, and the catch absorbs it along with any
            // other error.
            try {
                String action = intent.getAction();
                switch (action) {
                    case "back_to_my_publish_job":
                        LUtils.e("BACK_TO_MY_PUBLISH_JOB");
                        isBackToResume = true;
                        getData();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success hides the banner and resets isShowRefresh, which stops later touches from sending
     * the request again; failure leaves both unchanged, so the next touch-down retries.
     */
    private void cleanRefreshTag() {
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(MyPublishJobActivity.this);
        expandRequestParams.addBodyParameter("type", "2");
        CommonHttpRequest.commonRequest(MyPublishJobActivity.this, "https://napi.workhub.example/user/clean-refresh-tag", Object.class, CommonHttpRequest.OBJECT, expandRequestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (isDestroy) {
                    return;
                }
                isShowRefresh = false;
                rl_refresh.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 动画显示招聘详情view
     */
    void showPublishAnimation() {
        // The overlay is shown and the publish button hidden before the height check, so an
        // unmeasured sheet still appears, just without sliding.
        layoutPublishDetail.setVisibility(View.VISIBLE);
        iv_publish.setVisibility(View.GONE);
        if (layoutPublishBtn.getHeight() == 0) {
            return;
        }
        int distance = layoutPublishBtn.getHeight();
        // Starts the sheet one full height below its resting place and slides it to 0 over 300 ms.
        layoutPublishBtn.setTranslationY(distance);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutPublishBtn, "translationY", 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * 动画关闭招聘详情view
     */
    void hidePublishAnimation() {
        // An unmeasured sheet cannot be animated, so the overlay is hidden at once.
        if (layoutPublishBtn.getHeight() == 0) {
            layoutPublishDetail.setVisibility(View.GONE);
            return;
        }
        int distance = layoutPublishBtn.getHeight();
        layoutPublishBtn.setTranslationY(0);
        // Slides the sheet down by its own height; the overlay stays visible until the animation
        // ends.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutPublishBtn, "translationY", distance);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the overlay and restoring the publish button wait for the end of the
                // slide so the sheet is visible while it moves.
                layoutPublishDetail.setVisibility(View.GONE);
                iv_publish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 71 and 297 with data are handled by publish_type: modify reloads after an
        // optional dialog, publish-work reloads or finishes, and anything else, including
        // PUBLISH_RECRUIT and -1, passes the result back and finishes.
        if ((resultCode == 71 || resultCode == 297) && data != null) {
            if (publish_type == PUBLISH_MODIFY_WORK) {
                LUtils.e("111111");
                // Any stored value other than 1, including the default 0, shows the account dialog
                // with type 3 and an empty follow callback.
                int is_pop_gzh = (int) SPUtils.get(this, "wechat_bind_status", 0, "jlongg");
                if (is_pop_gzh != 1) {
                    PublicAccountDialog publicAccountDialog = new PublicAccountDialog(this, 3, "", new PublicAccountDialog.OnClickFollowListener() {
                        @Override
                        public void onClickFollow() {
                        }
                    });
                    publicAccountDialog.show();
                }
                getData();
            } else if (publish_type == PUBLISH_WORK) {
                // After the back-to-profile broadcast, a finished publish closes this page instead
                // of reloading it.
                if (isBackToResume) {
                    LUtils.e("4444");
                    finish();
                } else {
                    isBackToResume = false;
                    LUtils.e("22222");
                    getData();
                }
            } else {
                LUtils.e("33333");
                setResult(resultCode, data);
                finish();
            }
        } else if (resultCode == 295) {
            setResult(resultCode, data);
            finish();
        } else {
            // Every other outcome, including a cancelled screen, reloads the profile.
            getData();
        }
    }

    /**
     * Opens the publish-work screen in update mode with request code 1. The result arrives in
     * onActivityResult. Nothing is opened until a successful getData has set publishJobBean.
     */
    private void jumpPublishWork(String from) {
        if (publishJobBean == null) {
            return;
        }
        ArrayList<CityInfoMode> expect_addr = new ArrayList<>();//期望工作地区
        WorkUserInfo workerUserInfo = new WorkUserInfo();
        WorkUserInfo foremanUserInfo = new WorkUserInfo();
        MyPublishJobBean.WorkerInfoBean worker_info = publishJobBean.getWorker_info();
        MyPublishJobBean.ForemanInfoBean foreman_info = publishJobBean.getForeman_info();
        List<WorkTypeListBean> workerWorktypeList = new ArrayList<>();
        List<WorkTypeListBean> foremanWorktypeList = new ArrayList<>();

        if (publishJobBean != null) {
            List<MyPublishJobBean.ExpectAddrBean> bean_expect_addr = publishJobBean.getExpect_addr();
            if (bean_expect_addr != null && bean_expect_addr.size() > 0) {
                for (MyPublishJobBean.ExpectAddrBean expectAddrBean : bean_expect_addr) {
                    CityInfoMode cityInfoMode = new CityInfoMode();
                    cityInfoMode.setName(expectAddrBean.getName());
                    cityInfoMode.setCode(expectAddrBean.getCode());
                    expect_addr.add(cityInfoMode);
                }
            }
        }
        workerUserInfo.setExpect_addr(expect_addr);
        workerUserInfo.setEdit_select_role(publishJobBean.getEdit_select_role());
        workerUserInfo.setEdit_default_select_role(publishJobBean.getEdit_default_select_role());
        workerUserInfo.setReal_name(publishJobBean.getReal_name());
        workerUserInfo.setIntroduce(publishJobBean.getIntroduce());
        if (worker_info != null) {
            List<MyPublishJobBean.WorkerInfoBean.WorktypeBean> bean_worktype = worker_info.getWorktype();
            if (bean_worktype != null && bean_worktype.size() > 0) {
                for (MyPublishJobBean.WorkerInfoBean.WorktypeBean worktypeBean : bean_worktype) {
                    WorkTypeListBean workTypeListBean = new WorkTypeListBean();
                    workTypeListBean.setCode(worktypeBean.getCode());
                    workTypeListBean.setName(worktypeBean.getName());
                    workerWorktypeList.add(workTypeListBean);
                }
            }
            if (worker_info.getWorklevel() != null) {
                WorkTypeListBean workTypeListBean = new WorkTypeListBean();
                workTypeListBean.setCode(worker_info.getWorklevel().getCode());
                workTypeListBean.setName(worker_info.getWorklevel().getName());
            }
        }
        if (foreman_info != null) {
            List<MyPublishJobBean.ForemanInfoBean.WorktypeBeanX> bean_worktype = foreman_info.getWorktype();
            if (bean_worktype != null && bean_worktype.size() > 0) {
                for (MyPublishJobBean.ForemanInfoBean.WorktypeBeanX worktypeBeanX : bean_worktype) {
                    WorkTypeListBean workTypeListBean = new WorkTypeListBean();
                    workTypeListBean.setCode(worktypeBeanX.getCode());
                    workTypeListBean.setName(worktypeBeanX.getName());
                    foremanWorktypeList.add(workTypeListBean);
                }

                foremanUserInfo.setScale(foreman_info.getScale());
            }
        }
        // The title passed on is the label chosen in onClick, either the modify text or the
        // publish text, and is_update is always true.
        ARouter.getInstance()
                .build("/work/publish_work")
                .withBoolean("is_update", true)
                .withString("title", from)
                .navigation(this, 1);
    }


    @Override
    public void onBackPressed() {
        // While the publish sheet is open, back closes it with the slide animation instead of
        // leaving the page.
        if (layoutPublishDetail.getVisibility() == View.VISIBLE) {
            hidePublishAnimation();
        } else {
            super.onBackPressed();
        }

    }

    private void showUpdateDialog() {
        DialogLeftRightBtnConfirm confirm = new DialogLeftRightBtnConfirm(this, null,
                updateDialog
                , new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // Sets the seeking value first, because updateResume(true) sends work_status in
                // its chained status request and resets it to 1 on failure.
                work_status = 0;
                updateResume(true);
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        confirm.setRightBtnTextColor(getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
        confirm.setRightBtnText("设为正在找工作");
        confirm.setLeftBtnText("取消");
        confirm.show();
    }
}
