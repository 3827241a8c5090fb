/*
 * Shows a screen for picking people to add. It has two pages of AddAddrListFragment, frequently
 * chosen workers and phone contacts, which the user switches by radio buttons or by swiping, plus
 * a search box, a letter side bar and, in multi-select mode, a horizontal strip of chosen people
 * with a confirm button. Fragments report picks back through the SelectMemberCallBackListener
 * methods, which keep selectList, the strip, the button label and both fragments in step.
 * Single-select returns the picked bean at once. Multi-select sends selectList to the group-member
 * request, or returns directly when no group id was passed. A dialog adds a person by hand,
 * checked first against the common list and otherwise created by a request.
 */
package com.dortario.account.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortario.account.ui.adapter.CommonViewPagerAdapter;
import com.dortario.account.ui.adapter.GroupMemberRecyclerViewAdapter;
import com.dortario.account.ui.fragment.AddAddrListFragment;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.AppDiverView;
import com.dortario.widget.ClearEditText;
import com.dortario.widget.WrapLinearLayoutManager;
import com.torlanex.jgj.corporate.databinding.AddGroupMemberBinding;
import com.torlanex.jgj.corporate.databinding.BottomRedButtonLayoutBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.widget.SideBar;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;

//添加成员界面
public class AddAddrListActivity extends BaseActivity implements View.OnClickListener, SelectMemberCallBackListener {
    /**
     * Contacts type values. They are also the page indexes, since initViewPagerTitle adds the
     * common-workers fragment first and the contacts fragment second.
     */
    public static final int COMMON_WORKER = 0;//常选人员
    public static final int LOCAL_TEL_CONTACTS = 1;//通讯录
    private NavigationRightTitleBinding navigationViewBinding;
    private AddGroupMemberBinding viewBinding;
    private BottomRedButtonLayoutBinding bottomRedButtonLayoutBinding;
    private ArrayList<Fragment> fragments = null;
    /**
     * People selected in multi-select mode, kept in the same order as the horizontal strip.
     * getSelectList hands out this very list.
     */
    private ArrayList<JgjAddrList> selectList = new ArrayList<>();
    private GroupMemberRecyclerViewAdapter horizontalAdapter; //头像的列表适配器
    /**
     * Read from the intent in initView. It must be set before initViewPagerTitle and
     * initRecyleListView, which pass it to the fragments and decide whether the strip exists.
     */
    private boolean isMultipartPerson;//是否是多选
    /**
     * Page currently shown, set in onPageSelected. It starts at 0, the common-workers page.
     */
    private int currentPosition;
    /**
     * Latest search text. Pending filter tasks compare their own text against it to drop outdated
     * queries.
     */
    private String matchString;
    /**
     * Page last chosen through the radio group, used to ignore a check on the page already shown.
     */
    private int mCurrentIndex;
    private boolean mustInputTelephone = false;//是否必须输入手机号 默认否


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extra bindings bind to the same root view, so the navigation bar and the bottom
        // button come from the one inflated layout.
        viewBinding = AddGroupMemberBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        navigationViewBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        bottomRedButtonLayoutBinding = BottomRedButtonLayoutBinding.bind(viewBinding.getRoot());
        // initView runs first because it builds the fragments list that the search box's
        // filterData loops over.
        initView();
        initSeatchEdit();

    }
    private void initViewPagerTitle() {
        fragments = new ArrayList<>();
        // Both pages are the same fragment class. The contacts_type argument from getBundle
        // decides which list each one loads.
        AddAddrListFragment jgjAddrListFragment = new AddAddrListFragment(this);
        AddAddrListFragment localTeleAddrListFragment = new AddAddrListFragment(this);
        jgjAddrListFragment.setArguments(getBundle(COMMON_WORKER));
        localTeleAddrListFragment.setArguments(getBundle(LOCAL_TEL_CONTACTS));
        fragments.add(jgjAddrListFragment);
        fragments.add(localTeleAddrListFragment);
        RadioButton leftRadioBtn = viewBinding.radiobtnLeft;
        RadioButton rightRadioBtn = viewBinding.radiobtnRight;
        leftRadioBtn.setText("常选人员");
        rightRadioBtn.setText("手机通讯录");
        final ViewPager viewPager = viewBinding.viewPager;
        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Swiping checks the matching radio button. That fires the radio listener below, which
            // updates mCurrentIndex and asks for the page already shown.
            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                AddAddrListFragment currentFragment = getCurrentFragment();
                // Entering the contacts page without READ_CONTACTS granted calls
                // loadContactsData(true) on that fragment.
                if (currentFragment.getContactsType() == LOCAL_TEL_CONTACTS) {
                    if (!checkContactsPermission()) {
                        currentFragment.loadContactsData(true);
                    }
                }
                switch (currentPosition) {
                    case COMMON_WORKER:
                        leftRadioBtn.setChecked(true);
                        break;
                    case LOCAL_TEL_CONTACTS:
                        rightRadioBtn.setChecked(true);
                        break;
                }
            }
        });
        viewBinding.navigationView.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radiobtn_left) {
                // Returning early when the chosen page is already recorded keeps a swipe-triggered
                // check from setting the page again.
                if (mCurrentIndex == COMMON_WORKER) return;
                viewPager.setCurrentItem(0);
                mCurrentIndex = COMMON_WORKER;
            } else if (checkedId == R.id.radiobtn_right) {
                if (mCurrentIndex == LOCAL_TEL_CONTACTS) return;
                viewPager.setCurrentItem(1);
                mCurrentIndex = LOCAL_TEL_CONTACTS;
            }
        });
    }

    /**
     * In multi-select mode builds the horizontal strip of chosen people. Tapping one deselects it,
     * removes it from selectList and the strip, tells both fragments and refreshes the button
     * label. Single-select hides the strip and its background.
     */
    private void initRecyleListView() {
        RecyclerView mRecyclerView = viewBinding.recyclerview;
        if (isMultipartPerson) {
            WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            horizontalAdapter = new GroupMemberRecyclerViewAdapter(this);
            mRecyclerView.setAdapter(horizontalAdapter);
            horizontalAdapter.setOnItemClickLitener((view, position) -> {
                // A negative adapter position is clamped to 0 so the list lookup does not get a
                // negative index.
                position = position<0?0:position;
                JgjAddrList bean = (JgjAddrList) horizontalAdapter.getList().get(position);
                bean.setIs_select(false);
                removeUnSelectedHorizontalAdapter(bean);
                frenshFragmentData(bean.getTelephone(), false);
                initRedBtnText();
            });
        } else {
            mRecyclerView.setVisibility(View.GONE);
            AppDiverView viewRecyclerviewBg = viewBinding.viewRecyclerviewBg;
            viewRecyclerviewBg.setVisibility(View.GONE);
        }
    }

    /**
     * Arguments each fragment reads: which list to show and whether multi-select is on.
     */
    private Bundle getBundle(int contactsType) {
        Bundle bundle = new Bundle();
        bundle.putInt("contacts_type", contactsType);
        bundle.putBoolean("is_multipart_person", isMultipartPerson);
        return bundle;
    }

    /**
     * Shows the count of chosen people on the confirm button, e.g. 3 selected gives 确定添加(3), and
     * hides the strip background when nothing is selected.
     */
    private void initRedBtnText() {
        int size = selectList.size();
        bottomRedButtonLayoutBinding.redBtn.setText(size == 0 ? "确定添加" : ("确定添加" + "(" + size + ")"));
        AppDiverView viewRecyclerviewBg = viewBinding.viewRecyclerviewBg;
        viewRecyclerviewBg.setVisibility((size == 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets up the title bar with a manual-add action, reads the mode flags from the intent and
     * wires the letter side bar to the current page. Then it builds the pages, the strip and the
     * button label in that order.
     */
    private void initView() {
        navigationViewBinding.title.setText(R.string.add_team_member);//添加成员
        TextView rightTitle = navigationViewBinding.rightTitle;
        Drawable drawable = getResources().getDrawable(R.drawable.add_black_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Padding in pixels: 5dp around the icon and at the sides, 7dp at the top and bottom.
        int padingsmall = DisplayUtils.dp2px(this, 5);
        int padingbig = DisplayUtils.dp2px(this, 7);
        rightTitle.setCompoundDrawablePadding(padingsmall);
        rightTitle.setCompoundDrawables(drawable, null, null, null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightTitle.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.rightMargin = DisplayUtils.dp2px(this, 10);
        rightTitle.setPadding(padingsmall, padingbig, padingsmall, padingbig);
        rightTitle.setText(R.string.manual_add);   //手动添加
        rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
        rightTitle.setTextSize(15f);
        Utils.setBackGround(rightTitle, getResources().getDrawable(R.drawable.draw_bg_white_right_title_radius));
        isMultipartPerson = getIntent().getBooleanExtra("is_multipart_person", false);
        // Single-select has no confirm button, because a pick returns at once through clickItem.
        if (!isMultipartPerson) {
            bottomRedButtonLayoutBinding.bottomLayout.setVisibility(View.GONE);
        }
        SideBar sidrbar = viewBinding.sidrbar;
        sidrbar.setTextView(viewBinding.centerText);
        // A touched letter scrolls only the page shown, and only when its fragment is attached.
        sidrbar.setOnTouchingLetterChangedListener(s -> {
            if (currentPosition != -1) {
                AddAddrListFragment currentFragment = getCurrentFragment();
                if (currentFragment != null && currentFragment.isAdded()) {
                    currentFragment.setSelection(s);
                }
            }
        });
        initViewPagerTitle();
        initRecyleListView();
        initRedBtnText();
        // Read only by the manual-add dialog in onClick.
        mustInputTelephone = getIntent().getBooleanExtra("mustInputTelephone", false);
    }

    /**
     * 设置查询条件
     */
    private void initSeatchEdit() {
        ClearEditText mEmailEdit = (ClearEditText) findViewById(R.id.filterEdit);
        mEmailEdit.setHint(R.string.input_tel_name);
        // The length filter caps the query at 20 characters. Each change in the text runs
        // filterData.
        InputFilter[] filters = {new InputFilter.LengthFilter(20)};
        mEmailEdit.setFilters(filters);
        mEmailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Keeps only the newest query. The pooled task checks that its text still equals matchString
     * before posting and again on the UI thread, so a burst of keystrokes leaves stale filters
     * unapplied. Each attached fragment then gets the filter on the UI thread.
     */
    private void filterData(String filterStr) {
        matchString = filterStr;
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (filterStr.equals(matchString)) {
                runOnUiThread(() -> {
                    if (!filterStr.equals(matchString)) {
                        return;
                    }
                    // Fragments not yet attached are skipped and get no filter for this query.
                    for (Fragment fragment : fragments) {
                        if (fragment != null && fragment.isAdded()) {
                            ((AddAddrListFragment)fragment).setFilterString(filterStr);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The title action opens the manual-add dialog. The red button confirms a multi-select
        // pick.
        int id = v.getId();
        if (id == com.torlanex.workerimpl.R.id.right_title) {
            DiaLogAddMember addMember = new DiaLogAddMember(this, "添加成员", 2, mustInputTelephone);
            addMember.setListener((telephone, realName, type, uid) -> {
                // checkExist returns {matching bean, its index in the common list, flag}. It
                // returns null when no entry matches or the name is empty.
                Object[] objects = checkExist(realName, telephone);
                if (objects != null && objects.length == 3 && objects[0] != null) {
                    JgjAddrList bean = (JgjAddrList) objects[0];
                    int updateFlag = (int) objects[2];//3==表示手机号存在，姓名不同  2==姓名和手机号都相同  1==姓名相同，手机号不同
                    // Flag 1 (same name, other phone) keeps the dialog open so that a note can be
                    // added to the name.
                    if (updateFlag == 1)  {
                        CommonMethod.makeNoticeLong(getApplicationContext(),"中国太大，重名的人太多了，加个备注吧！如：王杰（大）", false);
                        return;
                    }
                    // Flag 2 on an entry that is not clickable, and flag 3, close the dialog as a
                    // duplicate. Flag 2 on a clickable entry goes on to select it.
                    if (!bean.isIs_clickable() && updateFlag == 2) {
                        CommonMethod.makeNoticeLong(getApplicationContext(),"该用户已存在", false);
                        addMember.dismiss();
                        return;
                    }
                    if (updateFlag == 3) {
                        CommonMethod.makeNoticeLong(getApplicationContext(),"该用户已存在", false);
                        addMember.dismiss();
                        return;
                    }
                    if (isMultipartPerson) {
                        //多选
                        AddAddrListFragment fragment = getPointFragment(COMMON_WORKER);
                        if (fragment != null && fragment.isAdded()) {
                            // An existing entry is selected only once. The common list then
                            // scrolls to the index that checkExist put in objects[1].
                            if (!bean.isIs_select()) {
                              bean.setIs_select(true);
                              addSingleObject(bean);
                            }
                            fragment.scrollTo((Integer) objects[1]);
                        }
                    } else {
                        //单选直接返回选中的人
                        clickItem(bean, 0);
                    }
                    addMember.dismiss();
                } else {
                    // With no match, the person is created on the server by manualAddMember.
                    manualAddMember(telephone, realName, uid);
                    addMember.dismiss();
                }

            });
            addMember.show();
        } else if (id == R.id.red_btn) {
            // Confirming with nothing selected just closes the screen without setting a result.
            if (selectList == null || selectList.size() == 0) {
                finish();
                return;
            }

            // The limit comes from stored preferences, 220 if unset. People already in the group
            // are counted from the comma-separated selected_ids extra. Example: limit 220,
            // selected_ids "1,2,3,4,5" and 216 chosen give 221 > 220, so a notice is shown and
            // nothing is sent.
            int groupPersonMaxNum = (int) SPUtils.get(getApplicationContext(), "group_person_max_num", Integer.valueOf(220), "jlongg");
            String saveSelectedList = getIntent().getStringExtra("selected_ids");
            int saveListFlag;
            if (!TextUtils.isEmpty(saveSelectedList)) {
                String[] split = saveSelectedList.split(",");
                saveListFlag = split.length;
            } else {
                saveListFlag = 0;
            }

            if (selectList.size() + saveListFlag > groupPersonMaxNum) {
                CommonMethod.makeNoticeLong(getApplicationContext(),"班组成员最多只能添加" + groupPersonMaxNum + "人", false);
                return;
            }
            // Passes null as the single bean, so without a group id the result carries no BEAN.
            operatorUser(selectList, null);
        }
    }

    /**
     * 判单当前真实姓名和手机号是否存在，然后选中
     *
     * @param realName
     * @param telephone
     */
    private Object[] checkExist(String realName, String telephone) {
        // Scans the common-workers list in order and returns at the first entry matching by name
        // or phone, so an earlier phone-only match (flag 3) wins over a later entry matching both.
        // With a phone: both equal gives 2, name only gives 1, phone only gives 3. Without a
        // phone: a same-name entry gives 2 if it has no phone, else 1. It returns null for an
        // empty name, a list that is not attached or empty, or no match.
        if (TextUtils.isEmpty(realName)){
            return null;
        }
        Object[] objects = new Object[3];
        AddAddrListFragment point = getPointFragment(COMMON_WORKER);
        if (point != null && point.isAdded()) {
            ArrayList<JgjAddrList> list = point.list;
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    JgjAddrList bean = list.get(i);
                    if (!TextUtils.isEmpty(telephone)) {
                        //名字和手机号都有
                        if (realName.equals(bean.getReal_name()) && telephone.equals(bean.getTelephone())) {
                            //姓名和手机号都相同
                            objects = new Object[3];
                            objects[0] = bean;
                            objects[1] = i;
                            objects[2] = 2;
                            return objects;
                        } else if (realName.equals(bean.getReal_name())) {
                            //姓名相同，手机号不同
                            objects = new Object[3];
                            objects[0] = bean;
                            objects[1] = i;
                            objects[2] = 1;
                            return objects;
                        } else if (telephone.equals(bean.getTelephone())) {
                            //手机号相同，姓名不同
                            objects = new Object[3];
                            objects[0] = bean;
                            objects[1] = i;
                            objects[2] = 3;
                            return objects;
                        }
                    } else {
                        if (realName.equals(bean.getReal_name())) {
                            //名字存在
                            objects = new Object[3];
                            objects[0] = bean;
                            objects[1] = i;
                            // Example: entering name A without a phone against an entry A that has
                            // a phone yields 1, which shows the name-clash notice.
                            boolean isDis = TextUtils.isEmpty(bean.getTelephone());
                            objects[2] = isDis ? 2 : 1;
                            return objects;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds the attached fragment whose contacts type equals index. It returns null if that
     * fragment is not attached yet.
     */
    public AddAddrListFragment getPointFragment(int index) {
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                AddAddrListFragment instance = (AddAddrListFragment)fragment;
                if (instance.getContactsType() == index) {
                    return instance;
                }
            }
        }
        return null;
    }

    /**
     * Indexes by page position, relying on fragments being in page order.
     */
    private AddAddrListFragment getCurrentFragment() {
        return (AddAddrListFragment) fragments.get(currentPosition);
    }

    /**
     * Called by fragments and the manual-add paths when a person is picked. It appends to
     * selectList and the strip, updates the button, then lets both pages mark the same phone. It
     * needs multi-select mode, as horizontalAdapter is only created there.
     */
    @Override
    public void addSingleObject(Object object) {
        JgjAddrList bean = (JgjAddrList) object;
        selectList.add(bean);
        horizontalAdapter.addSingleData(bean, viewBinding.recyclerview);
        initRedBtnText();
        frenshFragmentData(bean.getTelephone(), true);
    }

    /**
     * Reverse of addSingleObject. Removal matches by phone, or by name when the phone is empty.
     */
    @Override
    public void deleteSingleObject(Object object) {
        JgjAddrList bean = (JgjAddrList) object;
        removeUnSelectedHorizontalAdapter(bean);
        initRedBtnText();
        frenshFragmentData(bean.getTelephone(), false);
    }

    /**
     * Single-select result. It puts the bean into the launching intent and adds click_type 0 only
     * when the common-workers page is shown, then sets result 288 and finishes.
     */
    @Override
    public void clickItem(Object object, int pos) {
        Intent intent = getIntent();
        intent.putExtra("BEAN", (Serializable) object);
        if (viewBinding.viewPager.getCurrentItem() == 0) {
            intent.putExtra("click_type", viewBinding.viewPager.getCurrentItem());
        }
        setResult(288, intent);
        finish();
    }

    /**
     * 刷新数据
     *
     * @param sameTel
     * @param delete
     */
    public void frenshFragmentData(String sameTel, boolean delete) {
        // The second argument is true from addSingleObject and false from the removal paths. Each
        // attached fragment updates its entries with that phone.
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                AddAddrListFragment instance = (AddAddrListFragment)fragment;
                instance.checkSameTelAddrList(sameTel, delete);
            }
        }
    }

    /**
     * 移除数据
     *
     * @param bean
     */
    private void removeUnSelectedHorizontalAdapter(JgjAddrList bean) {
        // Removes the first selected entry whose phone matches, or whose name matches when bean
        // has no phone. The break right after remove stops the for-each before its iterator sees
        // the changed list. The strip is told to remove bean even if no entry matched.
        int index = 0;
        for (JgjAddrList addList : selectList) {
            if (TextUtils.isEmpty(bean.getTelephone())) {
                //手机号是空
                if (bean.getReal_name().equals(addList.getReal_name())) {
                    selectList.remove(index);
                    break;
                }
            } else {
                if (bean.getTelephone().equals(addList.getTelephone())) {
                    selectList.remove(index);
                    break;
                }
            }
            index++;
        }
        horizontalAdapter.removeUnSelectedData(bean);
    }

    public String getProId() {
        return getIntent().getStringExtra("pro_id");
    }

    public String getGroupId() {
        return getIntent().getStringExtra("group_id");
    }

    public String getClassType() {
        return getIntent().getStringExtra("classType");
    }

    /**
     * Below API 23 permissions are granted at install, so only newer versions are checked at
     * runtime.
     */
    public boolean checkContactsPermission() {
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public String getSelectedTelephons() {
        return getIntent().getStringExtra("selected_telephone");
    }

    public String getSelectedUids() {
        return getIntent().getStringExtra("selected_ids");
    }

    /**
     * Returns the field itself, so changes made by fragments change this screen's selection.
     */
    public ArrayList<JgjAddrList> getSelectList() {
        return selectList;
    }

    /**
     * 切换到手机通讯录
     */
    public void scrollToContactsPerson() {
        // fragments.size() is 2, one past the last page. ViewPager clamps it to the last page, the
        // phone contacts.
        viewBinding.viewPager.setCurrentItem(fragments.size());
    }

    //添加操作
    private void operatorUser(ArrayList<JgjAddrList> selectList, JgjAddrList jgjAddrList) {

        // Without a group id, the bean is returned with result 288 and no request is made. From
        // the red button the bean is null.
        String groupId = getGroupId();
        if (TextUtils.isEmpty(groupId)) {
            //没有班组id时直接把选中的人返回
            Intent backIntent = getIntent();
            backIntent.putExtra("BEAN", jgjAddrList);
            setResult(288, backIntent);
            finish();
            return;
        }
        // An empty list sends nothing and leaves the screen open.
        if (selectList == null || selectList.isEmpty()) {
            return;
        }

        // On success the server response goes back as the array extra with result 289. A failure
        // leaves the screen open with the selection kept.
        CommonHttpRequest.operatorUser(this, getProId(), groupId, getClassType(), selectList, "0", new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object responseObject) {
                Intent intent = getIntent();
                intent.putExtra("array", (ArrayList) responseObject);
                setResult(289, intent);
                finish();
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });

    }

    /**
     * 常选人员添加接口
     *
     * @param telephone
     * @param realName
     * @param uid
     */
    private void manualAddMember(String telephone, String realName, String uid) {
        // Telephone and uid are sent only when filled in. real_name is always sent.
        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(this);
        if (!TextUtils.isEmpty(telephone)) {
            expandRequestParams.addBodyParameter("telephone", telephone);
        }
        if (!TextUtils.isEmpty(uid)){
            expandRequestParams.addBodyParameter("uid", uid);
        }
        expandRequestParams.addBodyParameter("real_name", realName);
        CommonHttpRequest.commonRequest(this, "https://api.teamapp.example/workday/add-commons-members", JgjAddrList.class, CommonHttpRequest.OBJECT, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object responseObject) {

                JgjAddrList bean = (JgjAddrList) responseObject;
                CommonMethod.makeNoticeLong("添加成功",true);
                // Multi-select adds the new person to the common list and selects it, but only
                // while that fragment is attached. Single-select appends to selectList and calls
                // operatorUser with the bean, so without a group id that bean is returned
                // directly.
                if (isMultipartPerson) {
                    bean.setIs_select(true);
                    AddAddrListFragment fragment = getPointFragment(COMMON_WORKER);
                    if (fragment != null && fragment.isAdded()) {
                        fragment.addData(bean);
                        addSingleObject(bean);
                    }
                } else {
                    selectList.add(bean);
                    operatorUser(selectList, bean);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * 常选人员删除
     *
     * @param jgjAddrList
     * @param pos
     */
    public void deleteAddMember(JgjAddrList jgjAddrList, int pos) {

        RequestParams expandRequestParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        // Sends the entry's id as text. On success the common-workers fragment drops the entry by
        // uid and position pos.
        expandRequestParams.addBodyParameter("id", jgjAddrList.getId() + "");
        CommonHttpRequest.commonRequest(this, "https://api.teamapp.example/workday/del-commons-members", JgjAddrList.class, CommonHttpRequest.LIST, expandRequestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object responseObject) {
                CommonMethod.makeNoticeLong(getApplicationContext(),getString(R.string.delete_success), true);//删除成功
                AddAddrListFragment fragment = getPointFragment(COMMON_WORKER);
                // getPointFragment returns only attached fragments, so null here means the common
                // page is not attached and nothing is removed locally.
                if (fragment != null) {
                    fragment.removeData(jgjAddrList.getUid(),pos);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });


    }
}
