/*
 * Lets the user pick labour group members from two ViewPager tabs, frequent workers and the
 * phone's contacts, in either a multi-select mode or a single-pick mode chosen by an intent flag.
 * preActive reads the intent before building views and then attaches listeners, because the views
 * depend on the mode and the group id. In multi-select mode, selections gather in selectList, the
 * tabs are kept in sync by telephone, and confirming checks the group size cap before the view
 * model adds or operates on users; a successful LiveData result ends the screen with code 289. In
 * single-pick mode, the chosen or typed person is returned with code 288.
 */
package com.dortario.mvvm.laborteam.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.CommonViewPagerAdapter;
import com.dortario.account.ui.adapter.GroupMemberRecyclerViewAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.mvvm.laborteam.dialog.DialogAddMember;
import com.dortario.mvvm.laborteam.dialog.DialogSearchMember;
import com.dortario.mvvm.laborteam.fragment.ContactsMemberFragment;
import com.dortario.mvvm.laborteam.fragment.TeamMemberListFragment;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.SPUtils;
import com.torlanex.jgj.corporate.databinding.AddLabourGroupMemberBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchViewLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 通讯录成员列表
 */
public class TeamMemberActivity extends BaseActivity<AddLabourGroupMemberBinding, LaborTeamViewModel> implements View.OnClickListener, SelectMemberCallBackListener {

    /**
     * Tab type constants, passed to each fragment under "contacts_type" by getBundle.
     */
    public static final int COMMON_WORKER = 0;
    public static final int LOCAL_TEL_CONTACTS = 1;

    /**
     * Page index last reported by a swipe; mCurrentIndex tracks the page set through the radio
     * buttons.
     */
    private int currentPosition;
    private ArrayList<Fragment> fragments = null;
    /**
     * Members picked in multi-select mode; its size drives the confirm label and the group cap
     * check.
     */
    private ArrayList<JgjAddrList> selectList = new ArrayList();
    private DialogAddMember dialogAddMember;
    /**
     * Comma-separated ids and phone numbers from the caller; uIds marks people who cannot be
     * picked, and tels is exposed through getSelectedTels.
     */
    private String uIds, tels;
    private int mCurrentIndex;
    /**
     * True for multi-select mode, false for single pick; it decides the title, the bottom bar and
     * how the search and add dialogs return.
     */
    boolean isMultipartPerson;

    private String labourGroupId;//工人组id

    private NavigationCenterTitleBinding bindingNavigation;
    private SearchViewLayoutGrayBinding bindingSearch;
    private GroupMemberRecyclerViewAdapter horizontalAdapter;

    /**
     * Opens the route with request code 1, so the caller's result arrives for request code 1 as
     * 288 (single pick) or 289 (members added).
     */
    public static void startAction(Activity activity, Bundle bundle, boolean isMultipartPerson, String labourGroup, String uIds, String mobile) {
        ARouter.getInstance().build("/labour/add_team_member")
                .with(bundle)
                .withBoolean("BOOLEAN", isMultipartPerson)
                .withString("laborGroupId", labourGroup)
                .withString("STRING", uIds)
                .withString("STRING1", mobile)
                .navigation(activity, 1);
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        // Fires after addUser succeeds in multi-select mode; a non-null member returns the
        // unchanged launching intent with result 289.
        mViewModel.addMemberLiveData.observe(this, new Observer<JgjAddrList>() {
            @Override
            public void onChanged(JgjAddrList jgjAddrList) {
                if (jgjAddrList != null) {
                    Intent intent = getIntent();
                    setResult(289, intent);
                    finish();
                }
            }
        });
        // Fires after operateUser; only a non-empty result list ends the screen, so an empty or
        // null reply keeps the user here.
        mViewModel.operateUserLiveData.observe(this, dataList -> {
            if (dataList != null && !dataList.isEmpty()) {
                Intent intent = getIntent();
                setResult(289, intent);
                finish();
            }
        });
    }

    private void initView() {

        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchViewLayoutGrayBinding.bind(mViewBinding.getRoot());


        // Multi-select mode shows the confirm bar and hides the single add button; single-pick
        // mode does the reverse.
        bindingNavigation.title.setText(isMultipartPerson ? R.string.add_team_member : R.string.choose_foreman);
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
        if (isMultipartPerson) {
            mViewBinding.llBottom.setVisibility(View.VISIBLE);
            mViewBinding.btnAdd.setVisibility(View.GONE);
        } else {
            mViewBinding.llBottom.setVisibility(View.GONE);
            mViewBinding.btnAdd.setVisibility(View.VISIBLE);
        }
        initViewPager();
        initRedBtnText();
    }

    private void initListener() {
        mViewBinding.tvAddMember.setOnClickListener(this);
        mViewBinding.tvConfirm.setOnClickListener(this);
        bindingSearch.tvEdit.setOnClickListener(view -> {
            showSearchDialog();
        });
        mViewBinding.btnAdd.setOnClickListener(v -> showAddUserDialog());
    }

    private void showSearchDialog() {
        // Fragments exist only after initViewPager, so a search tapped earlier does nothing.
        if (fragments == null) {
            return;
        }
        ArrayList<JgjAddrList> phones = null;
        ArrayList<JgjAddrList> contactsList = null;
        Fragment fragm;
        for (int i = 0; i < fragments.size(); i++) {
            fragm = fragments.get(i);
            if (fragm instanceof TeamMemberListFragment) {
                phones = ((TeamMemberListFragment) fragm).getList();
            }

            if (fragm instanceof ContactsMemberFragment) {
                contactsList = ((ContactsMemberFragment) fragm).getList();
            }
        }
        // Either list stays null if its fragment type is absent; the loading state is cleared
        // inside the observer once all users are merged.
        mViewModel.showLoadingUI(true);
        mViewModel.getAllUserList(phones, contactsList).observe(this, allUsers -> {
            mViewModel.showLoadingUI(false);
            DialogSearchMember dialogSearchMember = new DialogSearchMember(this, allUsers, !isMultipartPerson, isMultipartPerson, new DialogSearchMember.OnSingleListener() {
                @Override
                public void onSingle(JgjAddrList jgjAddrList, int position) {
                    // In multi-select mode, the row's is_select flag decides whether it joins or
                    // leaves selectList; single-pick mode treats the hit like tapping a row.
                    if (isMultipartPerson) {
                        if (jgjAddrList.isIs_select()) {
                            addSingleObject(jgjAddrList);
                        } else {
                            deleteSingleObject(jgjAddrList);
                        }
                    } else {
                        clickItem(jgjAddrList, position);
                    }
                }
            });
            dialogSearchMember.showAsDropDown(bindingNavigation.layoutHead);
        });
    }


    private void initIntentData() {
        // The group id and class type must be set on the view model here, because getBundle later
        // reads getGroupIdBean for each fragment.
        mViewModel.initGroupIdClassType(getIntent());
        isMultipartPerson = getIntent().getBooleanExtra("BOOLEAN", false);
        uIds = getIntent().getStringExtra("STRING");
        tels = getIntent().getStringExtra("STRING1");
        labourGroupId = getIntent().getStringExtra("laborGroupId");
        mViewModel.setLabourGroupId(labourGroupId);
    }

    private Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("contacts_type", type);
        // The group info is nested under "args" so each fragment receives it as one bundle.
        bundle.putBundle("args", mViewModel.getGroupIdBean().createBundleInner());
        bundle.putBoolean("is_multipart_person", isMultipartPerson);
        bundle.putString("laborGroupId", labourGroupId);
        return bundle;
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Each fragment gets this activity as its select listener, so ticks in either tab reach
        // addSingleObject and deleteSingleObject.
        TeamMemberListFragment TeamMemberListFragment = com.dortario.mvvm.laborteam.fragment.TeamMemberListFragment.newInstance(getBundle(COMMON_WORKER), this);
        ContactsMemberFragment ContactsMemberFragment = com.dortario.mvvm.laborteam.fragment.ContactsMemberFragment.newInstance(getBundle(LOCAL_TEL_CONTACTS), this);
        fragments.add(TeamMemberListFragment);
        fragments.add(ContactsMemberFragment);
        final RadioButton leftRadioBtn = mViewBinding.radiobtnLeft;
        final RadioButton rightRadioBtn = mViewBinding.radiobtnRight;
        leftRadioBtn.setText("常选人员");
        rightRadioBtn.setText("手机通讯录");

        ViewPager viewPager = mViewBinding.viewPager;
        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe checks the matching radio button, which fires the checked listener
                // below; that listener sees a changed mCurrentIndex and updates it, and
                // setCurrentItem to the page already shown does nothing, so the two indexes stay
                // in step.
                currentPosition = position;
                switch (currentPosition) {
                    case 0:
                        leftRadioBtn.setChecked(true);
                        break;
                    case 1:
                        rightRadioBtn.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewBinding.navigationView.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobtn_left) {
                // The guard stops a tap on the already active tab from setting the page again.
                if (mCurrentIndex == 0) {
                    return;
                }
                viewPager.setCurrentItem(0);
                mCurrentIndex = 0;
            } else if (checkedId == R.id.radiobtn_right) {
                if (mCurrentIndex == 1) {
                    return;
                }
                viewPager.setCurrentItem(1);
                mCurrentIndex = 1;
            }
        });
    }


    private void initRedBtnText() {
        int count = selectList.size();
        // For example, three picks show "确定添加(3)", and none shows the plain label.
        mViewBinding.tvConfirm.setText(count == 0 ? "确定添加" : "确定添加(" + count + ")");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_member) {
            showAddUserDialog();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            // Confirming with nothing picked closes the screen without setting a result.
            if (selectList == null || selectList.size() == 0) {
                finish();
                return;
            }
            // Members already in the group arrive as comma-separated ids and count toward the cap.
            final String selectedMembers = getIntent().getStringExtra("selected_ids");
            int exisCount = 0;
            if (!TextUtils.isEmpty(selectedMembers)) {
                String[] mems = selectedMembers.split(",");
                if (mems != null && mems.length > 0) {
                    exisCount = mems.length;
                }
            }

            // The cap comes from preferences with 220 as default; for example, 3 existing ids plus
            // 218 picks make 221, so a notice is shown and no request is sent.
            int personMaxNums = (int) SPUtils.get(getApplicationContext(), "group_person_max_num", 220, "jlongg");
            if ((selectList.size() + exisCount) > personMaxNums) {
                CommonMethod.makeNoticeLong(this, "该班组人数已达上限", false);
                return;
            }
            operatorUser(selectList);
        }
    }

    private void showAddUserDialog() {
        dialogAddMember = new DialogAddMember(TeamMemberActivity.this, "添加成员", 2, true);
        dialogAddMember.setListener(new DialogAddMember.AddGroupMemberListener() {

            @Override
            public void add(String text, String workName, String member_id, String uid) {

                // In multi-select mode, the typed person is sent to the view model and the screen
                // closes only when addMemberLiveData reports success.
                if (isMultipartPerson) {//add_worker
                    mViewModel.addUser(workName, text);
                } else {
                    Intent intent = getIntent();
                    JgjAddrList jgjAddrList = new JgjAddrList();
                    jgjAddrList.setTelephone(text);
                    jgjAddrList.setReal_name(workName);
                    if (!TextUtils.isEmpty(uid)) {
                        jgjAddrList.setUid(uid);
                    }
                    intent.putExtra("BEAN", jgjAddrList);
                    // click_type is put only on the first tab, where its value is 0, so its
                    // absence tells the caller the pick came from the contacts tab.
                    if (mViewBinding.viewPager.getCurrentItem() == 0) {
                        intent.putExtra("click_type", mViewBinding.viewPager.getCurrentItem());
                    }
                    setResult(288, intent);
                    finish();
                }
            }

        });
        dialogAddMember.show();
    }

    @Override
    public void addSingleObject(Object object) {
        JgjAddrList jgjAddrList = (JgjAddrList) object;
        // After the list changes, the label is refreshed and both tabs are told to tick the same
        // phone number, so one person shown in both tabs stays consistent.
        selectList.add(jgjAddrList);
        initRedBtnText();
        freshFragmentData(jgjAddrList.getTelephone(), true);
    }

    @Override
    public void deleteSingleObject(Object object) {
        JgjAddrList jgjAddrList = (JgjAddrList) object;
        // List.remove(Object) drops the first entry equal to this one under JgjAddrList's equals.
        selectList.remove(jgjAddrList);
        initRedBtnText();
        freshFragmentData(jgjAddrList.getTelephone(), false);
    }

    @Override
    public void clickItem(Object o, int position) {
        // Single pick returns the tapped object as "BEAN" on the launching intent with result 288;
        // the cast requires the item to be Serializable.
        Intent intent = getIntent();
        intent.putExtra("BEAN", (Serializable) o);
        if (mViewBinding.viewPager.getCurrentItem() == 0) {
            intent.putExtra("click_type", mViewBinding.viewPager.getCurrentItem());
        }
        setResult(288, intent);
        finish();
    }

    /**
     * targetId is the telephone number; fragments not yet added to the activity are skipped, since
     * their lists may not exist yet.
     */
    public void freshFragmentData(String targetId, boolean ischeck) {
        Fragment fragment;
        for (int i = 0; i < fragments.size(); i++) {
            fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (fragment instanceof TeamMemberListFragment) {
                    ((TeamMemberListFragment) fragment).checkSameTelList(targetId, ischeck);
                } else if (fragment instanceof ContactsMemberFragment) {
                    ((ContactsMemberFragment) fragment).checkSameTelList(targetId, ischeck);
                }
            }
        }
    }

    /**
     * 不可点击的已选人员
     *
     * @param data
     */
    public void checkSelectedPerson(ArrayList<JgjAddrList> data) {
        // uIds is split into a map used as a set, and a person whose uid is in it is marked not
        // clickable; for example, uIds "12,34" locks the person with uid "34". People without a
        // uid are left as they are.
        if (data != null && data.size() > 0) {
            if (!TextUtils.isEmpty(uIds)) {
                Map<String, String> uidsMap = new HashMap<>();
                String[] selectIds = uIds.split(",");
                if (selectIds != null && selectIds.length > 0) {
                    //添加保存
                    for (String selectedId : selectIds) {
                        uidsMap.put(selectedId, selectedId);
                    }
                }
                for (JgjAddrList person : data) {
                    if (!TextUtils.isEmpty(person.getUid())) {
                        if (uidsMap.get(person.getUid()) != null) {
                            person.setIs_clickable(false);
                        }
                    }

                }
            }
        }
    }

    /**
     * 判断读取通讯录权限
     *
     * @return
     */
    public boolean checkContactsPermission() {
        // Runtime permissions start at API 23; below that, READ_CONTACTS is granted at install, so
        // true is returned.
        if (Build.VERSION.SDK_INT >= 23) {//先判断有没有权限
            if (ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public String getSelectedTels() {
        return tels;
    }

    public String getUIds() {
        return uIds;
    }

    /**
     * Returns the activity's own list, so fragments see its later changes.
     */
    public ArrayList<JgjAddrList> getSelectList() {
        return selectList;
    }

    public void scrollToContactsPerson() {
        // With two fragments this passes 2, and ViewPager clamps an index past the end to the last
        // page, so the contacts tab is shown.
        mViewBinding.viewPager.setCurrentItem(fragments.size());
    }

    private void operatorUser(ArrayList<JgjAddrList> selectList) {
        // Only a non-empty list reaches the view model; the outcome comes back through
        // operateUserLiveData.
        if (selectList != null && !selectList.isEmpty()) {
            mViewModel.operateUser(selectList, "0");
        }
    }
}
