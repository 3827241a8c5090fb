/*
 * Runs a three-page bookkeeping screen (hour work, all work, borrow) in a ViewPager, with a radio
 * group and an arrow marker kept in step with the page, plus an end-side drawer for picking a
 * labor group. onCreate binds the layouts, reads pro_id from the intent, builds the drawer and the
 * fragments, and only then registers a local broadcast receiver. Group choices arrive from
 * broadcasts or the drawer and are pushed into fragments through setJgjProInfo or
 * setModifyJgjProInfo, either to the visible page or to every added fragment. currentIndex is
 * shared by the radio listener, the page listener, onActivityResult and setSelectGroup, so it must
 * always name the visible page.
 */
package com.dortario.account.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.account.ui.fragment.AllWorkAccountFragment;
import com.dortario.account.ui.fragment.BorrowAccountFragment;
import com.dortario.account.ui.fragment.HourWorkAccountFragment;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityAccountNewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.widget.EasyGuideView;
import com.torlanex.scaffold.widget.ScaffoldTriangleContainer;
import com.torlanex.scaffold.widget.ScaffoldTriangleContainerKt;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * pro_id is read once in getIntentData and then stamped onto every LaborGroupInfo handed to the
 * drawer or the fragments, so they all carry this activity's project id.
 */
public class AccountActivity extends BaseActivity {
    protected int pro_id;
    /**
     * Set in initView; the broadcast handlers and HTTP callbacks use it, which is why the receiver
     * is registered only after initView has run.
     */
    private AccountActivity mActivity;

    private ActivityAccountNewBinding viewBinding;
    /**
     * Bound to the same root as viewBinding, to reach the shared title bar views inside the
     * activity layout.
     */
    private NavigationCenterTitleBinding binding;

    /**
     * Order is fixed by initFragment: 0 hour work, 1 all work, 2 borrow. The radio cases, the page
     * listener, setLastAccountInfo and the adapter positions all rely on this order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    //页面显示position
    private int currentIndex;

    //可用宽度（屏幕宽度减去两侧边距）
    private float screenWidth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountNewBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // Must follow setContentView, because it binds views that already sit inside the inflated
        // root.
        binding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        // Runs before initView because initDrawerLayout copies pro_id into the group bean and
        // passes it to the drawer's group list request.
        getIntentData();
        initView();

        // Registered last: every handler touches fragments or the drawer, and those exist only
        // once initView has finished.
        registerBroadcast();
    }

    public void getIntentData() {
        // A missing extra yields 0. That case only raises a notice below; the screen still opens.
        pro_id = getIntent().getIntExtra("pro_id", 0);
        String group_id = getIntent().getStringExtra("group_id");
        // group_id is only logged here; the fragments receive it through attachEnvToFragment.
        LUtils.e("----AAAA-----" + group_id);
        if (pro_id == 0) {
            CommonMethod.makeNoticeLong(this, "项目id错误：" + pro_id, false);
        }
    }

    public int getPro_id() {
        return pro_id;
    }


    public void registerBroadcast() {
        // Each action added to the filter is handled in AccountProjectBroadcast.onReceive; an
        // action without a matching case falls to its default branch and is ignored.
        receiver = new AccountProjectBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("change_select_pro");
        intentFilter.addAction("default_select_group");
        intentFilter.addAction("create_group_pro");
        intentFilter.addAction("create_group_pro_only");
        intentFilter.addAction("update_pro");
        intentFilter.addAction("delete_pro");
        intentFilter.addAction("finishAct");

        registerLocal(receiver, intentFilter);
    }

    public void initView() {
        mActivity = this;
        binding.title.setText("记工记账");
        // A drawer locked closed cannot be swiped open by the user, but openDrawer can still open
        // it from code.
        viewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        transferee = Transferee.getDefault(mActivity);

        // initDrawerLayout can start setDefaultSelectGroup, whose HTTP callback reaches only the
        // fragments that are already added when the response arrives.
        initDrawerLayout();
        initFragment();
    }


    public void initFragment() {
        HourWorkAccountFragment hourWorkAccountFragment = new HourWorkAccountFragment();
        // Only the hour and all work pages get a guide listener; both share the same showGuide
        // overlay, and the borrow page has none.
        hourWorkAccountFragment.setShowGuideListener((targetView, doubleClickTargetView) -> {
            showGuide(targetView, doubleClickTargetView);
        });
        AllWorkAccountFragment allWorkAccountFragment = new AllWorkAccountFragment();
        allWorkAccountFragment.setShowGuideListener((targetView, doubleClickTargetView) -> {
            showGuide(targetView, doubleClickTargetView);
        });
        mFragments.add(attachEnvToFragment(hourWorkAccountFragment));
        mFragments.add(attachEnvToFragment(allWorkAccountFragment));
        mFragments.add(attachEnvToFragment(new BorrowAccountFragment()));

        currentIndex = 0;
        // Usable width for the three tabs. Example: a 1080 px screen at density 3 loses 78 px for
        // 26 dp, leaving 1002 px, so each tab is 334 px wide.
        screenWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(mActivity, 26);
        final ImageView imgArrowTop = viewBinding.imgArrowTop;
        viewBinding.viewPager.setAdapter(new AccountViewPageAdapter(getSupportFragmentManager()));
        // A limit of 3 covers all pages, so once created the pages stay alive while the user
        // swipes, and the isAdded loops below can reach each of them.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.rgAccount.setOnCheckedChangeListener((group, checkedId) -> {
            // getWidth is 0 before the first layout pass, so 24 is used until the arrow has been
            // measured.
            int arrowWidth = imgArrowTop.getWidth() == 0 ? 24 : imgArrowTop.getWidth();
            switch (checkedId) {
                case R.id.btn_hour_work:
                    currentIndex = 0;
                    // Arrow x is half a tab plus one arrow width, shifted by a full tab and
                    // another arrow width per step. Example with 1002 px and a 24 px arrow:
                    // 167+24=191, then 167+334+48=549, then 167+668+72=907.
                    imgArrowTop.setX(screenWidth / 3f / 2 + arrowWidth);
                    break;
                case R.id.btn_all_work:
                    currentIndex = 1;
                    imgArrowTop.setX(screenWidth / 3f / 2 + screenWidth / 3f + arrowWidth * 2);
                    break;
                case R.id.btn_borrow_work:
                    currentIndex = 2;
                    imgArrowTop.setX(screenWidth / 3f / 2 + screenWidth / 3f * 2 + arrowWidth * 3);
                    break;
                default:
                    break;
            }
            // The radio listener and the page listener call each other. The exchange stops because
            // selecting the page already shown, or checking the button already checked, fires no
            // further event.
            viewBinding.viewPager.setCurrentItem(currentIndex);
        });

        // The page listener is attached only after this check, so this first selection of page 0
        // moves the pager without passing through onPageSelected.
        viewBinding.rgAccount.check(R.id.btn_hour_work);
        viewBinding.viewPager.addOnPageChangeListener(onPageChangeListener);

        // Any page change made by the saved account type now goes through onPageSelected, which
        // updates the radio button and the arrow.
        setLastAccountInfo();
    }

    /**
     * 引导显示
     */
    private void showGuide(View targetView, View doubleClickTargetView) {
        // The first highlight is targetView and the second is doubleClickTargetView; the layout
        // callback positions the triangle tip over the first and the confirm button relative to
        // the second.
        new EasyGuideView
                .Builder(this)
                .setLightPositions(EasyGuideView.getRect(targetView), EasyGuideView.getRect(doubleClickTargetView))
                .setLayout(R.layout.hour_work_guide_layout, (view, lightPositions) -> {
                    ScaffoldTriangleContainer tc = view.findViewById(com.jz.common.R.id.tc);
                    TextView tv = view.findViewById(com.jz.common.R.id.tv_confirm);

                    ConstraintLayout.LayoutParams tvLayoutParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
                    // Limit for the second highlight: screen height minus 107 dp. The confirm
                    // button's bottom margin is 63 dp minus the navigation bar; if the highlight
                    // ends below the limit, the overflow and a further 16 dp are subtracted.
                    // Example at density 3 with a 126 px bar and 40 px overflow: 189-126-40-48 =
                    // -25 px.
                    int height = KteKt.getScreenHeight(this) - DisplayUtils.dp2px(this, 107);
                    if (((int) lightPositions.get(1).bottom - height) > 0) {
                        tvLayoutParams.bottomMargin = DensityUtils.dp2px(this, 63) - ImmersionBar.getNavigationBarHeight(this) - ((int) lightPositions.get(1).bottom - height) - DisplayUtils.dp2px(this, 16);
                    } else {
                        tvLayoutParams.bottomMargin = DensityUtils.dp2px(this, 63) - ImmersionBar.getNavigationBarHeight(this);
                    }

                    //更新三角布局
                    ScaffoldTriangleContainerKt.makeMeasure(tc);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tc.getLayoutParams();
                    // Places the triangle container 16 dp above the first highlight's top edge.
                    layoutParams.topMargin = (int) lightPositions.get(0).top - tc.getMeasuredHeight() - DisplayUtils.dp2px(this, 16);
                    // Centers the triangle's tip on the target: the highlight's left edge plus
                    // half the target width, minus the container padding and half the triangle
                    // width.
                    layoutParams.leftMargin = (int) lightPositions.get(0).left + targetView.getMeasuredWidth() / 2 - (int) tc.getPadding() - (int) tc.getTrvWidth() / 2;

                    tv.setOnClickListener(v -> {
                        // Stores hide_account_notice as true before the overlay is hidden.
                        SPUtils.put(this, "hide_account_notice", true);
                        view.hide();
                    });
                    // The layout callback has to return a value; null is returned because nothing
                    // is needed from it.
                    return null;
                })
                .setNavigationBarHeight(ImmersionBar.getNavigationBarHeight(this))
                .setRadius(DisplayUtils.dip2pxF(this, 3))
                .setDotLine(true)
                .setDotLineRadius(DisplayUtils.dip2pxF(this, 6))
                .setDotLineMargin(DisplayUtils.dp2px(this, 4))
                .build()
                .show();
    }

    /**
     * 根据上次记账类型切换到对应页面
     */
    public void setLastAccountInfo() {
        // Reads sp_account_type from the "jlongg" store, default 0. Types 1, 5/8 and 3 map to
        // pages 0, 1 and 2; any other value, including the default 0, keeps the current page,
        // which is page 0 at this point.
        int lastAccountType = (int) SPUtils.get(mActivity, "sp_account_type", 0, "jlongg");
        switch (lastAccountType) {
            case 1:
                currentIndex = 0;
                break;
            case 5:
            case 8:
                currentIndex = 1;
                break;
            case 3:
                currentIndex = 2;
                break;
        }
        viewBinding.viewPager.setCurrentItem(currentIndex);
    }

    private void initDrawerLayout() {
        //  锁定左侧drawer
        viewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
        viewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //关闭输入
                viewBinding.layoutDrawerChild.closeKeyBoard();
                viewBinding.layoutDrawerChild.cancelEditorStatus();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // When the caller passes a group bean, its project id is replaced with this activity's and
        // it is selected at once. With no bean, a blank laborGroup bean goes only to the drawer
        // and no fragment is updated.
        LaborGroupInfo projectInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");
        if (projectInfo != null) {
            projectInfo.setPro_id(pro_id);
            viewBinding.layoutDrawerChild.setInitFirst(true);
            setDefaultSelectGroup(projectInfo);
        } else {
            projectInfo = new LaborGroupInfo();
            projectInfo.setPro_id(pro_id);
            projectInfo.setClass_type("laborGroup");
        }

        viewBinding.layoutDrawerChild.inflateView(this
                , viewBinding.layoutDrawer
                , projectInfo
                , getIntent().getBooleanExtra("is_admin_or_creator", false)
        );

        TextView editTxt = viewBinding.layoutDrawerChild.getTxtEditorView();
        // The drawer's edit text control is hidden on this screen.
        editTxt.setVisibility(View.GONE);

        viewBinding.layoutDrawerChild.getTitleView().setTextColor(ContextCompat.getColor(this, com.jz.common.R.color.scaffold_text_high_dark));
        viewBinding.layoutDrawerChild.getReturnView().setText("返回");
        viewBinding.layoutDrawerChild.getReturnView().setCompoundDrawablePadding(DisplayUtils.dp2px(this, 8));

        // The drawer reloads its group list for this project; the create_group_pro_only broadcast
        // repeats the call with 1 in place of the last 0.
        viewBinding.layoutDrawerChild.getLaborGroupList(mActivity, pro_id, 2, 2, 0);
        checkEditPermission();

        // Permission is checked once now and again each time this DataBus channel posts.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this, (o) -> {
            checkEditPermission();
        });
    }

    private void checkEditPermission() {
        // Uses the global group id and class type, not this activity's intent extras. The bottom
        // action button is shown only when working-team-manage_add is granted.
        String eid = CommonCallServiceRepository.getEid(GlobalVariable.getGroupId(), GlobalVariable.getClassType());
        if (WorkspacePermissionUtils.getPermissionForPid(eid, GlobalVariable.getGroupId(), "working-team-manage_add")) {
            View view = viewBinding.layoutDrawerChild.getBottomActionButton();
            view.setVisibility(View.VISIBLE);
        } else {
            View view = viewBinding.layoutDrawerChild.getBottomActionButton();
            view.setVisibility(View.GONE);
        }
    }

    public void openDrawer(int type) {
        viewBinding.layoutDrawer.openDrawer(Gravity.END);
        // Opens the end drawer first, then preselects the item for the given type inside it.
        viewBinding.layoutDrawerChild.setSelectGroupItem(type);
    }

    /**
     * Keeps currentIndex, the radio button and the arrow in step when the user swipes between
     * pages.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            //记录当前切换的位置
            currentIndex = position;
            // 隐藏软键盘
            hideSoftKeyboard();
            // The pager is already on this page, so this call fires no second selection.
            viewBinding.viewPager.setCurrentItem(currentIndex);
            final ImageView imgArrowTop = viewBinding.imgArrowTop;
            // Same arrow formula as in the radio listener; setChecked below also triggers that
            // listener, which sets the same x.
            int arrowWidth = imgArrowTop.getWidth() == 0 ? 24 : imgArrowTop.getWidth();
            switch (position) {
                case 0:
                    viewBinding.btnHourWork.setChecked(true);
                    imgArrowTop.setX(screenWidth / 3f / 2 + arrowWidth);
                    break;
                case 1:
                    viewBinding.btnAllWork.setChecked(true);
                    imgArrowTop.setX(screenWidth / 3f / 2 + screenWidth / 3f + arrowWidth * 2);
                    break;
                case 2:
                    viewBinding.btnBorrowWork.setChecked(true);
                    imgArrowTop.setX(screenWidth / 3f / 2 + screenWidth / 3f * 2 + arrowWidth * 3);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onActivityResult(int mRequestCode, int mResultCode, Intent intent) {
        super.onActivityResult(mRequestCode, mResultCode, intent);
        // The target fragment is chosen from currentIndex before the request code is examined, so
        // photo results always go to the visible page.
        Fragment fragment = mFragments.get(currentIndex);

        switch (mRequestCode) {
            case 2: {
                // A cancelled picker, or one that returns an empty or missing select_result,
                // leaves the page untouched; finish_camera may be null.
                if (mResultCode != Activity.RESULT_OK) {
                    return;
                }
                ArrayList<String> results = intent.getStringArrayListExtra("select_result");
                String scrapPhotoDir = intent.getStringExtra("finish_camera");
                if (results == null || results.size() == 0) {
                    return;
                }
                if (fragment instanceof HourWorkAccountFragment) {
                    ((HourWorkAccountFragment) fragment).setImageList(results, scrapPhotoDir);
                } else if (fragment instanceof AllWorkAccountFragment) {
                    ((AllWorkAccountFragment) fragment).setImageList(results, scrapPhotoDir);
                } else if (fragment instanceof BorrowAccountFragment) {
                    ((BorrowAccountFragment) fragment).setImageList(results, scrapPhotoDir);
                }
                break;
            }
            case 100005: {
                // Member refresh runs for every added page, whatever the result code, with a null
                // argument and true.
                for (Fragment f : mFragments) {
                    if (f instanceof HourWorkAccountFragment && f.isAdded())
                        ((HourWorkAccountFragment) f).getGroupMember(null, true);
                    else if (f instanceof AllWorkAccountFragment && f.isAdded())
                        ((AllWorkAccountFragment) f).getGroupMember(null, true);
                    else if (f instanceof BorrowAccountFragment && f.isAdded())
                        ((BorrowAccountFragment) f).getGroupMember(null, true);
                }
            }
            break;
        }
    }

    public void addGroupMember(Intent intent) {

        // Returns silently when the list or group_id is empty. A non-numeric group_id makes
        // Integer.parseInt throw NumberFormatException.
        List<JgjAddrList> jgjAddrLists = (List<JgjAddrList>) intent.getSerializableExtra("array");
        String group_id = intent.getStringExtra("group_id");
        if (null == jgjAddrLists || jgjAddrLists.size() == 0 || TextUtils.isEmpty(group_id)) {
            return;
        }
        for (Fragment f : mFragments) {
            if (f instanceof HourWorkAccountFragment && f.isAdded())
                ((HourWorkAccountFragment) f).addGroupMember(jgjAddrLists, Integer.parseInt(group_id));
            else if (f instanceof AllWorkAccountFragment && f.isAdded())
                ((AllWorkAccountFragment) f).addGroupMember(jgjAddrLists, Integer.parseInt(group_id));
            else if (f instanceof BorrowAccountFragment && f.isAdded())
                ((BorrowAccountFragment) f).addGroupMember(jgjAddrLists, Integer.parseInt(group_id));
        }

    }

    public void delGroupMember(Intent intent) {

        List<JgjAddrList> jgjAddrLists = (List<JgjAddrList>) intent.getSerializableExtra("array");
        String group_id = intent.getStringExtra("group_id");
        if (null == jgjAddrLists || jgjAddrLists.size() == 0 || TextUtils.isEmpty(group_id)) {
            return;
        }
        // Fragments remove members by uid, so only the uids are pulled out of the returned
        // entries.
        List<String> uidList = new ArrayList<>();
        for (JgjAddrList jgj : jgjAddrLists) {
            uidList.add(jgj.getUid());
        }
        for (Fragment f : mFragments) {
            if (f instanceof HourWorkAccountFragment && f.isAdded())
                ((HourWorkAccountFragment) f).delGroupMenber(uidList, Integer.parseInt(group_id));
            else if (f instanceof AllWorkAccountFragment && f.isAdded())
                ((AllWorkAccountFragment) f).delGroupMenber(uidList, Integer.parseInt(group_id));
            else if (f instanceof BorrowAccountFragment && f.isAdded())
                ((BorrowAccountFragment) f).delGroupMenber(uidList, Integer.parseInt(group_id));
        }
    }

    /**
     * 设置默认显示班组
     */
    public void setDefaultSelectGroup(final LaborGroupInfo bean) {
        // A missing bean or a group id of 0 means the project has no labor group, so the notice is
        // shown and the whole activity is closed. The delete_pro broadcast reaches this same path.
        if (bean == null || bean.getGroup_id() == 0) {
            CommonMethod.makeNoticeLong(mActivity, "请先创建劳务班组", false);
            mActivity.finish();
            return;
        }

        final List<DateTime> web_list = new ArrayList<>();
        // Members are fetched for one date: the BEAN extra if present, otherwise the current time.
        DateTime calendar = (DateTime) getIntent().getSerializableExtra("BEAN");
        if (calendar == null)
            calendar = new DateTime();
        web_list.add(calendar);
        HttpUtils.initialize().getLaborMemBerList(mActivity, bean.getPro_id() + "", bean.getGroup_id() + "", true, false, web_list, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                // The response is cast to a raw List and passed, together with the bean, to every
                // added page.
                List lists = (List) result;
                for (Fragment fragment : mFragments) {
                    if (fragment instanceof HourWorkAccountFragment && fragment.isAdded())
                        ((HourWorkAccountFragment) fragment).setJgjProInfo(bean, lists, true);
                    else if (fragment instanceof AllWorkAccountFragment && fragment.isAdded())
                        ((AllWorkAccountFragment) fragment).setJgjProInfo(bean, lists, true);
                    else if (fragment instanceof BorrowAccountFragment && fragment.isAdded())
                        ((BorrowAccountFragment) fragment).setJgjProInfo(bean, lists, true);
                }
            }

            @Override
            public void httpFail() {
                // A failed member request also closes the activity, since the pages cannot work
                // without a group.
                CommonMethod.makeNoticeLong(mActivity, "劳务班组成员获取失败，请稍后重试", false);
                mActivity.finish();
            }
        });
    }

    /**
     * 设置创建好的班组
     *
     * @param bean 当前选中项bean
     */
    public void setCreateSelectGroup(LaborGroupInfo bean) {
        // Unlike setDefaultSelectGroup, an invalid bean is simply ignored. Pages receive the new
        // group with a null member list.
        if (bean == null || bean.getGroup_id() == 0) {
            return;
        }
        bean.setPro_id(pro_id);
        for (Fragment fragment : mFragments) {
            if (fragment instanceof HourWorkAccountFragment && fragment.isAdded())
                ((HourWorkAccountFragment) fragment).setJgjProInfo(bean, null, true);
            else if (fragment instanceof AllWorkAccountFragment && fragment.isAdded())
                ((AllWorkAccountFragment) fragment).setJgjProInfo(bean, null, true);
            else if (fragment instanceof BorrowAccountFragment && fragment.isAdded())
                ((BorrowAccountFragment) fragment).setJgjProInfo(bean, null, true);
        }
    }

    /**
     * 设置选中班组
     *
     * @param bean 当前选中项bean
     */
    public void setSelectGroup(LaborGroupInfo bean) {
        if (bean == null || bean.getGroup_id() == 0) {
            return;
        }
        bean.setPro_id(pro_id);
        // Only the visible page switches group; the other pages keep their previous selection.
        Fragment fragment = mFragments.get(currentIndex);
        if (fragment instanceof HourWorkAccountFragment) {
            ((HourWorkAccountFragment) fragment).setJgjProInfo(bean, null, true);
        } else if (fragment instanceof AllWorkAccountFragment) {
            ((AllWorkAccountFragment) fragment).setJgjProInfo(bean, null, true);
        } else if (fragment instanceof BorrowAccountFragment) {
            ((BorrowAccountFragment) fragment).setJgjProInfo(bean, null, true);
        }
    }

    /**
     * 更新班组信息
     */
    public void modifySelectGroup(LaborGroupInfo bean) {
        // Updates the group details on every added page without changing which group is selected.
        if (bean == null || bean.getGroup_id() == 0) {
            return;
        }
        bean.setPro_id(pro_id);
        for (Fragment fragment : mFragments) {
            if (fragment instanceof HourWorkAccountFragment && fragment.isAdded()) {
                ((HourWorkAccountFragment) fragment).setModifyJgjProInfo(bean);

            } else if (fragment instanceof AllWorkAccountFragment && fragment.isAdded()) {
                ((AllWorkAccountFragment) fragment).setModifyJgjProInfo(bean);
            } else if (fragment instanceof BorrowAccountFragment && fragment.isAdded()) {
                ((BorrowAccountFragment) fragment).setModifyJgjProInfo(bean);
            }
        }
    }

    private <F extends Fragment> Fragment attachEnvToFragment(F fragment) {
        // Reuses an existing arguments bundle so earlier values survive, then adds three intent
        // extras; each is null when the intent or the extra is missing.
        final Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        final Intent intent = getIntent();
        args.putString("company_id", intent == null ? null : intent.getStringExtra("company_id"));
        args.putString("group_id", intent == null ? null : intent.getStringExtra("group_id"));
        args.putString("pro_name", intent == null ? null : intent.getStringExtra("pro_name"));
        fragment.setArguments(args);
        return fragment;
    }


    public class AccountViewPageAdapter extends FragmentPagerAdapter {
        public AccountViewPageAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches RESUMED; the other pages stay at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initFragment, so positions follow the order of
            // mFragments.
            return mFragments.get(position);
        }

    }

    class AccountProjectBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LaborGroupInfo bean;
            // The actions are the ones registered in registerBroadcast; BEAN extras are cast
            // straight to LaborGroupInfo and then validated by each handler.
            switch (intent.getAction()) {
                case "change_select_pro":
                    bean = (LaborGroupInfo) intent.getSerializableExtra("BEAN");
                    setSelectGroup(bean);
                    break;
                case "default_select_group":
                case "delete_pro":
                    bean = (LaborGroupInfo) intent.getSerializableExtra("BEAN");
                    setDefaultSelectGroup(bean);
                    break;
                case "create_group_pro":
                    bean = (LaborGroupInfo) intent.getSerializableExtra("BEAN");
                    setCreateSelectGroup(bean);
                    break;
                case "create_group_pro_only":
                    if (viewBinding != null) {
                        // viewBinding is checked because the drawer list can be reloaded only once
                        // the views exist.
                        viewBinding.layoutDrawerChild.getLaborGroupList(mActivity, pro_id, 2, 2, 1);
                    }
                    break;
                case "update_pro":
                    bean = (LaborGroupInfo) intent.getSerializableExtra("BEAN");
                    modifySelectGroup(bean);
                    break;
                case "finishAct":
                    // Closes this screen when another component sends finishAct.
                    mActivity.finish();
                    break;
                default:
                    break;
            }

        }
    }

}
