/*
 * Shows, for one project and one selected day, which work teams signed in. It also shows the
 * signed and unsigned counts and a red dot for pending approvals. onCreate reads a SignBaseBean
 * from the "group_info" extra and closes the screen if it is missing; otherwise it sets up the
 * title, the date controls and the list, then refreshes. Both list refresh directions call
 * getSignListByPro with the project id, the list's page number and the inherited dateTime. A
 * successful reply updates approval_red, the counts and the adapter. The previous and next arrows
 * and the date picker change dateTime and refresh the list. Screens started from here use request
 * code 5, and their result codes 1 and 2 either reload the list or clear the red dot.
 */
package com.torlanex.library.signin.ui.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.HelpCenterUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.adapter.SignProJectAdapter;
import com.torlanex.library.signin.databinding.ActivityProjectSignListBinding;
import com.torlanex.library.signin.util.SignHttpUtil;
import com.torlanex.library.signin.util.SignUtil;
import com.torlanex.library.signin.util.TimeSelectUtil;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

//总的项目签到
public class ProJectSignListActivity extends SignListBaseActivity implements View.OnClickListener, TimePickerView.OnTimeSelectListener {
    private ActivityProjectSignListBinding viewBinding;
    /**
     * Set in initView and used as the context inside callbacks and lambdas.
     */
    private ProJectSignListActivity mActivity;
    /**
     * Required for everything below: it supplies pro_id, group_id and the manager flag, so most
     * methods assume it is non-null.
     */
    private SignBaseBean group_info; //班组
    private SignProJectAdapter signProJectAdapter; //数据集合
    /**
     * Pending-approval count from the last successful response; the red dot shows only when it is
     * above 0 and the user is a manager.
     */
    private int approval_red;

    /*帮助中心*/
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityProjectSignListBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // getIntentData may already have called finish(); the return below stops initView from
        // dereferencing a null group_info.
        getIntentData();
        if (group_info == null) {
            return;
        }
        initView();
        initListView();
        HelpCenterUtil.initSbHelpCenter("help_sp_sign", mSet1, viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        SignHttpUtil.initialize().setSbHelpText(this, "" + HelpSpKeyConstance.getId("help_sp_sign"), viewBinding.instructions);
        // initListView has run before this, so the refresh reaches the callbacks that call
        // getSignListByPro.
        viewBinding.listView.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Rereads the extras from the new intent. A missing group_info finishes the screen inside
        // getIntentData, so the list is reloaded only when the bean is present.
        if (intent != null) {
            setIntent(intent);
            getIntentData();
            if (group_info != null) {
                viewBinding.listView.autoRefresh();
            }
        }
    }

    /**
     * Both onCreate and onNewIntent depend on this finishing the activity when the extra is
     * absent.
     */
    public void getIntentData() {
        group_info = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        if (group_info == null) {
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
            finish();
            return;
        }

        LUtils.e("group_info:", group_info);
    }

    public void initView() {
        mActivity = this;
        // setTextTitleAndRight puts the change-approver action in tv_right_title; the manager
        // check below may hide it.
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.project_signin, R.string.change_approval_manager);
        /*帮助中心*/
        TextView tv_title = ((TextView) findViewById(R.id.tv_title));
        Resources resources = getResources();
        AppsUtils.isClientTypePerson();
        // Adds a help icon to the right of the title; tapping the title is routed to the help
        // branch in onClick.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(com.talbenor.library_base.R.drawable.helper_white), null);
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablePadding(10);
        findViewById(R.id.tv_title).setOnClickListener(this);
        boolean isManager = group_info.isManager();
        //非管理人员不展示换审批人
        if (!isManager) {
            View rightTitle = findViewById(R.id.tv_right_title);
            rightTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rightTitle, View.GONE);
            View redCircle = findViewById(R.id.view_red_circle);
            redCircle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(redCircle, View.GONE);
        }
        /*创建班组*/
        viewBinding.includeDefault.btnAdd.setOnClickListener(this);
        viewBinding.includeDefault.btnAdd.setText("添加劳务班组");
        /*帮助中心*/
        viewBinding.instructionsLayout.setOnClickListener(this);
        // initDateTime runs before setSelectMonthDay so the date label has a value to show. These
        // helpers and initClickListener are inherited.
        initDateTime();

        initClickListener(this);
        initStartTime();
        setSelectMonthDay(viewBinding.tvContentDate);
    }


    /**
     * Replaces the inherited list setup. Both pull directions call the same request;
     * setListViewData uses the page number to choose between replacing and appending.
     */
    protected void initListView() {
        viewBinding.listView.setPullDownToRefreshView(viewBinding.swipeLayout);
        viewBinding.listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullDownToRefresh(int i) {
                getSignListByPro();
            }

            @Override
            public void callBackPullUpToRefresh(int i) {
                getSignListByPro();
            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.tv_right_title) {
            // approval_red is passed so the more menu can reflect pending approvals.
            showDialogMorePop(mActivity, SignUtil.MoreProject(mActivity, approval_red), group_info);

        } else if (v.getId() == R.id.red_default_layout) {
            CommonMethod.makeNoticeLong(mActivity, "add", false);
        } else if (v.getId() == R.id.tv_left_date) {
            // Moving back has no lower bound here; only the picker below is limited by startDate.
            dateTime = dateTime.minusDays(1);
            setSelectMonthDay(viewBinding.tvContentDate);
            viewBinding.listView.autoRefresh();
        } else if (v.getId() == R.id.tv_right_date) {
            //判断是否为今天，不能再往后增加天数
            DateTime nowTime = new DateTime();
            // Both strings are built from year, month and day without zero padding, so equal
            // strings mean the same calendar day, and the next-day arrow stops at today.
            String nowTimeStr = nowTime.getYear() + "-" + nowTime.getMonthOfYear() + "-" + nowTime.getDayOfMonth();
            String dateStr = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
            if (dateStr.equals(nowTimeStr)) {
                CommonMethod.makeNoticeLong(mActivity, "今天是可切换的最后一天", false);
                return;
            }

            dateTime = dateTime.plusDays(1);
            setSelectMonthDay(viewBinding.tvContentDate);
            viewBinding.listView.autoRefresh();
        } else if (v.getId() == R.id.tv_content_date) {
            // Picker limited by startDate and the current dateTime; the chosen day comes back in
            // onTimeSelect.
            TimeSelectUtil.showSignTimeYearMonthDayPickView(mActivity, dateTime, startDate, this);
        } else if (v.getId() == R.id.btn_add) {
            // Opens team creation for this project and group with request code 5; a result of 1
            // reloads the list in onActivityResult.
            ARouter.getInstance().build("/create/work/team")
                    .withString("pro_id", group_info.getPro_id())
                    .withString("group_id", group_info.getGroup_id())
                    .navigation(mActivity, 5);

        } else if (v.getId() == R.id.tv_title || v.getId() == R.id.instructions_layout) {
            // Toggles the help popup and then opens the help page for the same "help_sp_sign" key.
            HelpCenterUtil.clickSbHelpLayout(v, mSet1, "help_sp_sign", viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop, R.id.instructions_layout, R.id.title);
            HelpCenterUtil.actionStartHelpActivity(this, HelpSpKeyConstance.getId("help_sp_sign"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen opened from here uses request code 5. Result 1 means the data changed, and
        // result 2 means approvals were handled, so only the red dot is cleared and nothing is
        // reloaded.
        if (requestCode == 5 && resultCode == 1) {
            /*刷新列表*/
            viewBinding.listView.autoRefresh();
        } else if (requestCode == 5 && resultCode == 2) {
            /*清除审批红点*/
            approval_red = 0;
            setRightCircle();
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Replaces the selected day with the picked date, updates the label and reloads the list.
        dateTime = new DateTime(date);
        setSelectMonthDay(viewBinding.tvContentDate);
        viewBinding.listView.autoRefresh();
    }

    public void getSignListByPro() {
        // Fetches one page for the project on the selected dateTime; the page number comes from
        // the list view.
        SignHttpUtil.initialize().getSignListByPro(mActivity, group_info.getPro_id(), viewBinding.listView.getPageNum(), dateTime, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                SignProListBean proInfo = (SignProListBean) result;
                /*审批红点*/
                approval_red = proInfo.getApproval_red();
                setRightCircle();
                /*设置签到人数*/
                setSignInfo(viewBinding.tvSignInfo, proInfo.getSign_num(), proInfo.getUnsign_num());
                setListViewData(proInfo, proInfo.getList());
            }

            @Override
            public void httpFail() {
                // On failure only the swipe spinner stops; the list keeps its previous rows.
                viewBinding.swipeLayout.setRefreshing(false);
            }
        });
    }

    //设置【换批人】是否显示红点
    public void setRightCircle() {
        View viewRedCircle = findViewById(com.torlanex.library.signin.client.R.id.view_red_circle);
        // Example: approval_red 3 with a non-manager gives GONE; approval_red 3 with a manager
        // gives VISIBLE.
        int visibility = approval_red > 0 && group_info.isManager() ? View.VISIBLE : View.GONE;
        viewRedCircle.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(viewRedCircle, visibility);
    }

    //listview添加数据
    public void setListViewData(SignProListBean groupInfo, final List<SignProListBean> list) {
        // The adapter is created on the first reply. Later replies replace the rows when the page
        // is 1 and append them on any later page.
        int pageNum = viewBinding.listView.getPageNum();
        if (signProJectAdapter == null) {
            signProJectAdapter = new SignProJectAdapter(mActivity, list)
                    .setSignListClick(position -> {
                        ARouter.getInstance().build("/signin_client/group_sign_list")
                                .withSerializable("group_info", group_info)
                                .withSerializable("date_time", dateTime)
                                .withSerializable("BEAN", signProJectAdapter.getItem(position).getGroup_info())
                                .navigation(mActivity, 5);
                    })
                    .setWaterPictureClick(position -> {
                        //跳到图片页面
                        ARouter.getInstance().build("/mvvm/signin/activity/group_pictures_activity")
                                .withSerializable("BEAN", signProJectAdapter.getItem(position).getGroup_info())
                                .navigation(this, 5);
                    })
            ;
            viewBinding.listView.setAdapter(signProJectAdapter);
        } else if (pageNum == 1) {
            signProJectAdapter.updateListView(list);
        } else {
            signProJectAdapter.addMoreList(list);
        }

        // The list hides when the adapter holds no rows after this update.
        int listVisibility = signProJectAdapter.getCount() > 0 ? View.VISIBLE : View.GONE;
        viewBinding.listView.setVisibility(listVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.listView, listVisibility);
        /*有数据或有班组时显示顶部*/
        boolean isShowBottom = (signProJectAdapter.getCount() > 0 || groupInfo.getHas_group() > 0);
        int topVisibility = isShowBottom ? View.VISIBLE : View.GONE;
        viewBinding.linTop.setVisibility(topVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.linTop, topVisibility);
        int defaultVisibility = isShowBottom ? View.GONE : View.VISIBLE;
        viewBinding.includeDefault.emptyViews.setVisibility(defaultVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.includeDefault.emptyViews, defaultVisibility);

        /*有班组但列表为空*/
        boolean isShow = (isShowBottom && (signProJectAdapter.getCount() <= 0));
        int noGroupVisibility = isShow ? View.VISIBLE : View.GONE;
        viewBinding.includeNoGroup.emptyViews.setVisibility(noGroupVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.includeNoGroup.emptyViews, noGroupVisibility);
        // Called after the adapter is updated so the list can settle its paging state from this
        // page's size.
        viewBinding.listView.loadDataFinish(list);
    }
}
