/*
 * Shows the signed-in user's published recruitment posts as a paged list (20 per page) with
 * pull-to-refresh and load-more, and lets the user edit, delete, refresh, mark as full or unpin
 * each post. The fields page and isFulsh are shared by every reload path: getData sends the
 * current page, and setValues either replaces mList (isFulsh true) or appends to it. Broadcasts,
 * activity results and adapter row callbacks mostly end in a page-1 reload through getData or
 * refreshLayout.autoRefresh. A floating publish button opens a sliding panel, and a touch-release
 * or back-press hook asks the server to clear refresh tags when any loaded post still carries one.
 */
package com.dortario.work.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.BaseNetNewBean;
import com.dortario.common.ChatManagerItem;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.popwindow.CommonBlackPopWindow;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BuyKaiGongDouUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.NetWorkUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.bean.MyPublishRecruitBean;
import com.dortario.work.bean.MyWorkTypeBean;
import com.dortario.work.bean.WorkInfo;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkTemplate;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OperateSuccessListener only to open the publish screen from doSuccess; view clicks
 * all go through the single onClick switch.
 */
@Deprecated
public class MyPublishRecruitActivity extends BaseActivity implements View.OnClickListener, BuyKaiGongDouUtil.OperateSuccessListener {

    /**
     * Floating publish button: hidden while the publish panel is open and after an upward swipe,
     * shown again after a downward swipe.
     */
    private ImageView iv_publish;
    /**
     * Full overlay holding the two publish choices; onBackPressed checks its visibility to decide
     * whether back closes the panel or the screen.
     */
    private View layoutPublishDetail;
    /**
     * The part of the overlay that slides; its measured height is used as the slide distance in
     * both animations.
     */
    private View layoutPublishBtn;

    private ListView listView;

    private SmartRefreshLayout refreshLayout;
    /**
     * Row data for the adapter: replaced by the server list on a refresh and extended on a load
     * more; null until the first successful response.
     */
    private List<MyPublishRecruitBean.ProjectListBean> mList;
    /**
     * Stays true until the first laid-out refresh result, so the insert animation on the first
     * data row runs at most once.
     */
    private boolean isFirstEnter = true;
    /**
     * Intent extra "BEAN"; the first-row animation in setValues runs only when this is non-null.
     */
    private WorkInfoList workInfoList;

    private MyPublishRecruitAdapter adapter;
    /**
     * One-based page sent as "pg". Load more increments it before the request; the offline path, a
     * failed request and an empty page each step it back so the same page is asked for again.
     */
    private int page = 1;
    private TextView txt_unread;
    private LinearLayout layout_default;
    private TextView tv_default;
    /**
     * Latest unread count, taken from the list response or the "update_find_job" broadcast, shown
     * as a badge capped at "99+" and reset to 0 when the browse-record screen is opened.
     */
    private int unread_num;
    private ImageView iv_help;
    /**
     * Read from each list response; 1 makes the right title open a two-item popup, any other value
     * opens the browse-record screen directly.
     */
    private int is_buy_stick;//是否开通招工置顶

    /**
     * Reloads only when a "modify_recruit_status" broadcast arrived while the screen was away, so
     * returning from other screens does not refetch every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload so one broadcast causes exactly one refetch.
        if (isRefreshList) {
            isRefreshList = false;
            page = 1;
            isFulsh = true;
            getData();
        }
    }

    /**
     * Views and listeners are set up before the receiver is registered, because broadcast handling
     * touches txt_unread and calls getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish_recruit);
        initView();
        registerReceiver();
    }

    /**
     * Set by the receiver and consumed in onResume.
     */
    boolean isRefreshList;//是否刷新招工列表

    /**
     * Reads the intent extras, binds views and listeners, loads the cached template from SPUtils,
     * and finally triggers the first page load through autoRefresh.
     */
    private void initView() {
        workInfoList = (WorkInfoList) getIntent().getSerializableExtra("BEAN");
        txt_unread = findViewById(R.id.txt_unread);
        layout_default = findViewById(R.id.layout_default);
        tv_default = findViewById(com.torlanex.workerimpl.R.id.tv_default);
        iv_publish = findViewById(R.id.iv_publish);
        iv_help = findViewById(R.id.iv_help);
        listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Both callbacks only set page and isFulsh and then call getData; setValues uses isFulsh
        // to choose between replacing and appending.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFulsh = false;
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFulsh = true;
                page = 1;
                getData();
            }
        });
        iv_publish.setOnClickListener(this);
        layoutPublishDetail = findViewById(R.id.layout_publish_detail);
        layoutPublishBtn = findViewById(R.id.layout_publish_btn);
        findViewById(R.id.layout_publish_recruit).setOnClickListener(this);
        findViewById(R.id.layout_publish_work).setOnClickListener(this);
        findViewById(R.id.img_publish_close).setOnClickListener(this);
        iv_help.setOnClickListener(this);
        layoutPublishDetail.setOnClickListener(this);
        // is_new_project is read here before autoRefresh runs, so the first adapter built in
        // setValues already carries it.
        WorkInfoList workInfoList = (WorkInfoList) getIntent().getSerializableExtra("BEAN");
        if (workInfoList != null) {
            is_new_project = workInfoList.getIs_new_project();

            // The dialog appears only when the post reports pub_to_update equal to 1;
            // showStickDialog checks that itself.
            showStickDialog(workInfoList);
        }
        // Cached template JSON kept under key "work_refresh_data" in store "jlongg"; when it is
        // empty, workTemplate stays null and the header text and refresh label stay unset.
        String jsonString = (String) SPUtils.get(getApplicationContext(), "work_refresh_data", "", "jlongg");
        if (!TextUtils.isEmpty(jsonString)) {
            workTemplate = new Gson().fromJson(jsonString, WorkTemplate.class);
        }
        if (workTemplate != null) {
            refershFontListDataBean = workTemplate.getRefersh_font_list_data();
            stringList = workTemplate.getSelf_recruit_announcement();
            // Joins the announcement lines with a newline between them and none after the last:
            // ["a", "b"] becomes "a\nb". initHeadView shows this text in the list header.
            if (stringList != null && stringList.size() > 0) {
                stringBuilder = new StringBuilder();
                for (int i = 0; i < stringList.size(); i++) {
                    if (i != stringList.size() - 1) {
                        stringBuilder.append(stringList.get(i) + "\n");
                    } else {
                        stringBuilder.append(stringList.get(i));
                    }
                }
            }
            // Both show-tag flags are set to 0 in the cached copy and the template is saved back
            // below, so later reads of the cache see them cleared.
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
            if (refershFontListDataBean != null) {
                // Passed to each new adapter through setRefresh.
                refresh = refershFontListDataBean.getInner_recruit_refresh();
            }
            SPUtils.put(this, "work_refresh_data", new Gson().toJson(workTemplate), "jlongg");
        }

        // Fires the onRefresh callback above, which sets page 1 and issues the first request.
        refreshLayout.autoRefresh();
    }

    /**
     * Offers to pin a post that was refreshed instead of published again; does nothing unless
     * pub_to_update is 1.
     */
    private void showStickDialog(WorkInfoList workInfoList) {
        if (workInfoList == null) {
            return;
        }
        if (workInfoList.getPub_to_update() != 1) {
            return;
        }
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, null,
                "存在相似招工信息，已为你成功刷新，置顶招工信息可更快找到合适的工人", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // The right button opens the pin screen with the post's pid and city; it silently
                // does nothing when the post has no work_info. The left button only closes the
                // dialog.
                WorkInfo workInfo = workInfoList.getWork_info();
                if (workInfo != null) {
                    ActionStartUtils.actionStartToStick(MyPublishRecruitActivity.this, 1, workInfo.getPid() + "", workInfo.getCity_code(), workInfo.getCity_code_name());
                }
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialog.setRightBtnText("去置顶");
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * Listens for three actions through BaseActivity's registerLocal; the receiver reads and
     * writes the same page, isFulsh and unread_num fields as the rest of the screen.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("modify_recruit_status");
        filter.addAction("refresh_fit_person_unread");//已查看需要刷新列表
        filter.addAction("update_find_job");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    /**
     * Inflated in initHeadView; removed from the list whenever the empty view is shown.
     */
    private View headView;
    private TextView tv_prompt;
    private List<String> stringList;
    private StringBuilder stringBuilder;
    private WorkTemplate workTemplate;
    private WorkTemplate.RefershFontListDataBean refershFontListDataBean;
    private String refresh;
    /**
     * Set in onDestroy; checked by the cleanRefreshTag callback so a late reply does not start a
     * refresh on a destroyed screen.
     */
    private boolean isDestroy;
    /**
     * 1 when the intent post is new or after a post is inserted from an activity result; every
     * touch release resets it to 0 on the adapter.
     */
    private int is_new_project;

    /**
     * "modify_recruit_status" only sets a flag for onResume, "refresh_fit_person_unread" reloads
     * page 1 at once, and "update_find_job" updates the unread badge. Any exception inside is
     * printed and swallowed.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                switch (action) {
                    case "modify_recruit_status":
                        isRefreshList = true;
                        break;
                    case "refresh_fit_person_unread":
                        page = 1;
                        isFulsh = true;
                        getData();
                        break;
                    case "update_find_job":
                        unread_num = intent.getIntExtra("unread_num", 0);
                        if (unread_num > 0) {
                            txt_unread.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(txt_unread, View.VISIBLE);
                            // Counts above 99 are capped: 150 shows "99+", 7 shows "7".
                            txt_unread.setText(unread_num > 99 ? "99+" : String.valueOf(unread_num));
                        } else {
                            txt_unread.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(txt_unread, View.GONE);
                        }
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inflates a fresh header each call and adds it to the list only when the joined announcement
     * text is non-empty; callers call it only when the list has no header, to avoid adding a
     * second one.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_my_publish_recruit, null);
        tv_prompt = headView.findViewById(com.jz.common.R.id.tv_prompt);
        if (stringBuilder != null && !TextUtils.isEmpty(stringBuilder.toString())) {
            tv_prompt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_prompt, View.VISIBLE);
            tv_prompt.setText(stringBuilder.toString());
            listView.addHeaderView(headView);
        }
    }

    private void getData() {
        // Offline path: stops both spinners, rolls back a load-more page increment and shows the
        // no-network empty view without sending a request.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A refresh already has page 1 and is left alone; a load more from page 2 to 3 goes
            // back to 2, so the next load more asks for 3 again.
            if (!isFulsh && page > 1)
                page--;
            // The header is removed so the announcement is not shown above the empty view.
            if (listView.getHeaderViewsCount() != 0) {
                listView.removeHeaderView(headView);
            }
            layout_default.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layout_default, View.VISIBLE);
            tv_default.setText(getString(R.string.not_net_prompt_text));
            return;
        }
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        // The list is fetched in pages of 20 items, numbered from 1.
        expandRequestParams.addBodyParameter("pg", String.valueOf(page));
        expandRequestParams.addBodyParameter("pagesize", "20");

        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/foreman/self-project-list", MyPublishRecruitBean.class, CommonHttpRequest.OBJECT,
                expandRequestParams, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object dataObj) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A page-1 reply always replaces the list, even when isFulsh was false at
                        // the time it arrives.
                        if (page == 1)
                            isFulsh = true;
                        MyPublishRecruitBean myPublishRecruitBean = (MyPublishRecruitBean) dataObj;
                        if (myPublishRecruitBean != null) {
                            // Kept for the right-title click, which chooses between the popup and
                            // direct navigation.
                            is_buy_stick = myPublishRecruitBean.getIs_buy_stick();
                            unread_num = myPublishRecruitBean.getRed_num();
                            if (myPublishRecruitBean.getRed_num() > 0) {
                                txt_unread.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(txt_unread, View.VISIBLE);
                                txt_unread.setText(myPublishRecruitBean.getRed_num() > 99 ? "99+" : String.valueOf(myPublishRecruitBean.getRed_num()));
                            } else {
                                txt_unread.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(txt_unread, View.GONE);
                            }
                            setValues(myPublishRecruitBean.getProject_list());
                        }

                        LUtils.e("info4---", dataObj);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Same rollback as the offline path, so a failed load more does not skip a
                        // page.
                        if (!isFulsh && page > 1)
                            page--;
                    }

                });
    }

    private boolean isFulsh;
    private boolean isShowRefresh;

    /**
     * Refresh mode swaps in the new list, rebuilds the adapter and re-attaches every row callback;
     * load-more mode appends to mList and notifies the adapter. Both end by choosing between the
     * empty view and the header.
     */
    public void setValues(List<MyPublishRecruitBean.ProjectListBean> list) {
        if (mList == null)
            mList = new ArrayList<>();
        if (isFulsh) {
            mList = list;
            if (isFirstEnter)
                listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (listView.getHeight() == 0)
                            return;
                        if (workInfoList != null && isFirstEnter) {
                            // Child indexes count header views too, so offsetting by the header
                            // count picks the first post row rather than the announcement header.
                            View view = listView.getChildAt(listView.getHeaderViewsCount());
                            if (view != null) {
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.listview_insert_animation);
                                view.startAnimation(animation);
                            }

                        }
                        isFirstEnter = false;
                        Utils.removeLoadCallBack(listView, this);
                    }
                });
            // A new adapter is built on each refresh, so it picks up the current is_new_project
            // and refresh label.
            adapter = new MyPublishRecruitAdapter(this, mList);
            adapter.setIs_new_project(is_new_project);
            adapter.setRefresh(refresh);
            listView.setAdapter(adapter);
            adapter.setOnUpdateFullListener(new MyPublishRecruitAdapter.OnUpdateFullListener() {

                @Override
                public void onUpdateStatus(int updateStatus, int pid, int position) {
                    updateRecruitStatus(updateStatus, pid, position);
                }
            });
            adapter.setOnUpdateResumeListenter(new MyPublishRecruitAdapter.OnUpdateResumeListenter() {

                @Override
                public void updateResume(int pid) {
                    doUpdateResume(pid, true);
                }
            });
            adapter.setModifyInfoListener(new MyPublishRecruitAdapter.OnModifyInfoListener() {

                @Override
                public void modifyInfoListener(int position, int pid) {
                    // The row position is stored in modify_position before the edit screen opens.
                    modify_position = position;
                    getProDetail(pid);
                }
            });
            adapter.setOnDelListener(new MyPublishRecruitAdapter.OnDelListener() {

                @Override
                public void doDelListener(int pid) {
                    deletePro(pid);
                }
            });
            adapter.setOnCancelStickListener(new MyPublishRecruitAdapter.OnCancelStickListener() {

                @Override
                public void cancelStick(int pid) {
                    showCancelStickDialog(pid);
                }
            });

        } else {
            // Load-more branch: new items are appended to the existing list instead of replacing
            // it.
            mList.addAll(list);
            if (adapter == null) {
                adapter = new MyPublishRecruitAdapter(this, mList);
            } else
                adapter.notifyDataSetChanged();
            //加载更多如果返回给数据为空，页码--需要还原
            if (list.size() == 0) {
                page--;
            }
        }
        // With no posts, the empty view replaces the list header and shows the no-posts message.
        if (mList.size() == 0) {
            if (listView.getHeaderViewsCount() != 0) {
                listView.removeHeaderView(headView);
            }
            layout_default.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layout_default, View.VISIBLE);
            tv_default.setText("  你还没有发布招工信息  \n发布后工人会主动联系你哦");
        } else {
            // The header is added only if none is present, so repeated refreshes with posts do not
            // stack headers.
            if (listView.getHeaderViewsCount() == 0) {
                initHeadView();
            }
            layout_default.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layout_default, View.GONE);
        }
    }

    private int modify_position;

    /**
     * Asks for confirmation before unpinning; only the right button sends the request, and the
     * rest styles the dialog text and buttons.
     */
    private void showCancelStickDialog(int pid) {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, null, "取消置顶不会退还开工豆\n确定取消置顶吗？",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        cancelStickStatus(pid);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
        dialog.setCloseIcon(true);
        dialog.setCenterGravity();
        dialog.setContentText(15, Color.parseColor("#666666"));
        dialog.setLeftBtn(Color.parseColor("#666666"), 18);
        dialog.setRightBtnSize(18);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * Sends stick_way "1", stick_type "job" and the post id as object_id; on success it shows a
     * toast and reloads page 1, and a failure leaves the list unchanged.
     */
    private void cancelStickStatus(int pid) {
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        expandRequestParams.addBodyParameter("stick_way", "1");
        expandRequestParams.addBodyParameter("stick_type", "job");
        expandRequestParams.addBodyParameter("object_id", String.valueOf(pid));
        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/foreman/operate-stick-info", Object.class, CommonHttpRequest.OBJECT
                , expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object dataObj) {
                        CommonMethod.makeNoticeLong(MyPublishRecruitActivity.this, "取消置顶成功！", true);
                        page = 1;
                        isFulsh = true;
                        getData();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    /**
     * Handles the publish panel, the two publish choices, the help page and the right-title menu;
     * every other view id is ignored.
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

            case R.id.iv_publish:
                showPublishAnimation();
                break;
            case R.id.img_publish_close:
                hidePublishAnimation();
                break;
            case R.id.layout_publish_recruit:
                // The two choices differ only in the third flag passed to
                // actionStartPublishRecruit; the panel is hidden at once, without the slide-out
                // animation.
                ActionStartUtils.actionStartPublishRecruit(MyPublishRecruitActivity.this, false, false);
                layoutPublishDetail.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layoutPublishDetail, View.GONE);
                iv_publish.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_publish_work:
                ActionStartUtils.actionStartPublishRecruit(MyPublishRecruitActivity.this, false, true);
                layoutPublishDetail.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layoutPublishDetail, View.GONE);
                iv_publish.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_help:
                X5WebViewActivity.actionStart(this, "https://help.recruit.example/help/hpDetail?id=223");
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                // With pinning bought, a popup offers the browse record (flag 1) and the pin
                // history (flag 2); otherwise the browse record opens directly.
                if (is_buy_stick == 1) {
                    Resources resources = getResources();
                    List<ChatManagerItem> datas = new ArrayList<>();
                    ChatManagerItem chatManagerItem = new ChatManagerItem("谁看过我",
                            1, resources.getDrawable(R.drawable.img_look_me_white),
                            unread_num == 0 ? null : unread_num > 99 ? "99+" : String.valueOf(unread_num), false);
                    datas.add(chatManagerItem);
                    ChatManagerItem chatManagerItem2 = new ChatManagerItem("招工置顶记录",
                            2, resources.getDrawable(R.drawable.icon_sticky_record),
                            null, false);

                    datas.add(chatManagerItem2);
                    CommonBlackPopWindow commonBlackPopWindow = new CommonBlackPopWindow(this, datas, flag -> {
                        switch (flag) {
                            case 1:
                                // Opened with request code 1 so its result comes back through
                                // onActivityResult; the badge is cleared locally without waiting
                                // for the server.
                                ARouter.getInstance().build("/recruit/browse/record").navigation(this, 1);
                                unread_num = 0;
                                txt_unread.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(txt_unread, View.GONE);
                                break;
                            case 2:
                                ARouter.getInstance().build("/top/publish/recruit").navigation(this);
                                break;
                        }
                    });
                    // Shifts the popup arrow 30 dp from the right and drops the popup 20 px below
                    // the title.
                    commonBlackPopWindow.setImgSanJiaoMarginRight(DisplayUtils.dp2px(this, 30));
                    View rightView = findViewById(com.torlanex.workerimpl.R.id.right_title);
                    commonBlackPopWindow.showAsDropDown(rightView, 0, 20);
                    VdsAgent.showAsDropDown(commonBlackPopWindow, rightView, 0, 20);
                } else {
                    ARouter.getInstance().build("/recruit/browse/record").navigation(this, 1);
                    unread_num = 0;
                    txt_unread.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(txt_unread, View.GONE);
                }
                break;
        }
    }

    // 更新招工信息的招满状态
    private void updateRecruitStatus(int updateStatus, int pid, int position) {

        // On success with status 1, it deletes local work-type rows of type 5 for the row's work
        // type and then refreshes the post quietly; database errors are ignored so the refresh
        // still runs.
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        expandRequestParams.addBodyParameter("pid", String.valueOf(pid));
        expandRequestParams.addBodyParameter("status", String.valueOf(updateStatus));

        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/project/update-full-tag", Object.class, CommonHttpRequest.OBJECT,
                expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object dataObj) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (updateStatus == 1) {

                            try {
                                List<MyWorkTypeBean> myWorkTypeBeans;
                                // The position comes from the adapter callback and indexes mList,
                                // so it must still match the list that was shown when the row was
                                // tapped.
                                myWorkTypeBeans = DBFactory.getWorkTypeListDbHelperImpl().queryMyWorkId(mList.get(position).getWork_type());
                                for (int i = 0; i < myWorkTypeBeans.size(); i++) {
                                    MyWorkTypeBean myWorkTypeBean = myWorkTypeBeans.get(i);
                                    if (myWorkTypeBean.getType() == 5) {
                                        DBFactory.getWorkTypeListDbHelperImpl().deleteMyWork(myWorkTypeBean);
                                    }
                                }
                            } catch (Exception e) {

                            }

                            // Passing false skips the "refresh succeeded" toast.
                            doUpdateResume(pid, false);
                        }

                        LUtils.e("info5---", dataObj);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }

                });
    }

    /**
     * Touch-down and touch-up Y positions used to tell a swipe from a tap.
     */
    float y1 = 0;
    float y2 = 0;

    /**
     * Sees every touch before child views, including list scrolls, and always passes the event on
     * to super, so scrolling and clicks behave as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y1 = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float y = ev.getY();
                y2 = y;
                // A rise of more than 20 px hides the publish button and a drop shows it: down at
                // 500 and up at 470 gives 30, so the button hides and the refresh-tag check is
                // skipped.
                if (y1 - y > 20) {
                    iv_publish.setVisibility(View.GONE);
                } else if (y - y1 > 20) {
                    iv_publish.setVisibility(View.VISIBLE);
                }
                // 轻触时若存在刷新标记则清除
                if (Math.abs(y1 - y2) <= 20) {
                    if (mList != null && mList.size() > 0) {
                        for (MyPublishRecruitBean.ProjectListBean projectListBean : mList) {
                            if (projectListBean.getIs_show_refresh_tag() == 1) {
                                isShowRefresh = true;
                                break;
                            }

                        }
                    }
                    if (isShowRefresh)
                        cleanRefreshTag(false);
                }
                // Every touch release drops the new-post state, so the adapter receives 0 from the
                // first release onward.
                if (adapter != null) {
                    is_new_project = 0;
                    adapter.setIs_new_project(0);
                    adapter.notifyDataSetChanged();
                }
                break;

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * With isClickBackKey, the screen closes once the server answers, also when the request fails.
     * Otherwise the list is reloaded after 100 ms, unless the activity is already destroyed.
     */
    private void cleanRefreshTag(boolean isClickBackKey) {
        // Sends type "1"; a reply leads either to finish or to a delayed page-1 reload through
        // onRefresh.
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        expandRequestParams.addBodyParameter("type", "1");
        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/user/clean-refresh-tag", Object.class, CommonHttpRequest.OBJECT
                , expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object dataObj) {
                        if (isClickBackKey) {
                            finish();
                        } else {
                            if (!isDestroy) {
                                isShowRefresh = false;
                                // The 100 ms autoRefresh goes through onRefresh, so page 1 is
                                // fetched again with the cleared tags.
                                refreshLayout.autoRefresh(100);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (isClickBackKey) {
                            finish();
                        }
                    }
                });
    }


    // 展示发布详情动画
    void showPublishAnimation() {
        layoutPublishDetail.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layoutPublishDetail, View.VISIBLE);
        iv_publish.setVisibility(View.GONE);
        // Before the panel has been measured its height is 0, so it is shown without sliding.
        if (layoutPublishBtn.getHeight() == 0) {
            return;
        }
        int height = layoutPublishBtn.getHeight();
        // Moves the panel down by its own height and animates it back to 0 in 300 ms, so it slides
        // up from below: a 240 px panel goes from 240 to 0.
        layoutPublishBtn.setTranslationY(height);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutPublishBtn, "translationY", 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    // 关闭发布详情
    void hidePublishAnimation() {
        // With no measured height the overlay is hidden at once and no animation runs.
        if (layoutPublishBtn.getHeight() == 0) {
            layoutPublishDetail.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutPublishDetail, View.GONE);
            return;
        }
        int height = layoutPublishBtn.getHeight();
        layoutPublishBtn.setTranslationY(0);
        // Slides the panel from 0 down to its height; only when the animation ends is the overlay
        // hidden and the publish button shown again.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutPublishBtn, "translationY", height);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                layoutPublishDetail.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layoutPublishDetail, View.GONE);
                iv_publish.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * 刷新招工信息
     */
    private void doUpdateResume(int pid, final boolean isShowRefresh) {
        // The parameter isShowRefresh is separate from the field of the same name and only decides
        // whether a toast appears; a failure is silent.
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        expandRequestParams.addBodyParameter("pid", String.valueOf(pid));

        CommonHttpRequest.commonRequest(this, "https://napi.recruit.example/foreman/pro-refresh", Object.class, CommonHttpRequest.OBJECT,
                expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object dataObj) {
                        if (isShowRefresh)
                            CommonMethod.makeNoticeLong(getApplicationContext(),
                                    "刷新成功", true);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 320 with no item position either reloads page 1 (when the post reports
        // pub_to_update 1) or inserts the returned post through addObject; a given item position
        // always reloads page 1.
        if (resultCode == 320) {
            WorkInfoList workInfoList = (WorkInfoList) data.getSerializableExtra("BEAN");
            int update_item_position = data.getIntExtra("update_item_position", -1);
            LUtils.i("update_item_position:" + update_item_position);
            if (update_item_position == -1) {
                if (workInfoList != null && workInfoList.getPub_to_update() == 1) {
                    isFulsh = true;
                    page = 1;
                    getData();
                } else if (adapter != null) {
                    if (listView.getHeaderViewsCount() == 0) {
                        initHeadView();
                    }
                    layout_default.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(layout_default, View.GONE);
                    // Marks the inserted post as new until the next touch release resets the flag.
                    is_new_project = 1;
                    adapter.setIs_new_project(1);
                    adapter.addObject(workInfoList, listView);
                }
            } else {
                isFulsh = true;
                page = 1;
                getData();
            }

        } else if (resultCode == 297) {
            // Results 297 and 295 are passed on unchanged to the caller and this screen closes;
            // result 311 reloads page 1.
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 311) {//修改拉取招人信息
            page = 1;
            isFulsh = true;
            getData();
        } else if (resultCode == 295) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so callbacks arriving during teardown already see it.
        isDestroy = true;
        super.onDestroy();
    }

    /**
     * 打开完善招工信息页面
     *
     * @param pid 招工信息id
     */
    private void getProDetail(int pid) {
        ActionStartUtils.actionStartPerfectJob(this, String.valueOf(pid));
    }

    @Override
    public void doSuccess(boolean isPay, boolean isPublish) {
        ActionStartUtils.actionStartPublishRecruit(this, true, false);
    }

    @Override
    public void onBackPressed() {
        if (mList != null && mList.size() > 0) {
            for (MyPublishRecruitBean.ProjectListBean projectListBean : mList) {
                if (projectListBean.getIs_show_refresh_tag() == 1) {
                    isShowRefresh = true;
                    break;
                }

            }
        }
        if (isShowRefresh)
            cleanRefreshTag(true);
        else {
            if (layoutPublishDetail.getVisibility() == View.VISIBLE) {
                hidePublishAnimation();
            } else
                super.onBackPressed();
        }
    }

    /**
     * 删除招工信息
     */
    private void deletePro(final int pid) {
        // The request runs only after the right button is pressed; success triggers a delayed
        // page-1 reload through onRefresh, and a failure leaves the list as it was.
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, null, " 确认删除该招工信息？",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());
                        expandRequestParams.addBodyParameter("pid", pid + "");
                        // This call parses the reply as a list of BaseNetNewBean, unlike the other
                        // requests here, which expect a single object.
                        CommonHttpRequest.commonRequest(MyPublishRecruitActivity.this, "https://api.recruit.example/jlforemanwork/sliceproject", BaseNetNewBean.class, CommonHttpRequest.LIST,
                                expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                                    @Override
                                    public void onSuccess(Object dataObj) {
                                        refreshLayout.autoRefresh(100);
                                    }

                                    @Override
                                    public void onFailure(HttpException error, String msg) {
                                    }
                                });
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

}
